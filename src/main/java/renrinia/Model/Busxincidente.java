/*
 * Holds one record linking a Bus to an Incidente, with its own description and date, identified by
 * a BusxincidenteId key. Objects are filled either through the five-argument constructor or
 * through the no-argument one followed by the setters. Nothing here checks that the key agrees
 * with the bus or incident the record holds.
 */
package renrinia.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * An incident that happened to a bus, on fecha.
 */
public class Busxincidente implements Serializable {

    private BusxincidenteId id;
    private Incidente incidente;
    private Bus bus;
    private String descripcion;
    /**
     * A mutable Date: getFecha hands out this same object, so a caller that changes it changes the
     * record as well.
     */
    private Date fecha;

    public Busxincidente() {
    }

    public Busxincidente(BusxincidenteId id, Incidente incidente, Bus bus, String descripcion, Date fecha) {
        this.id = id;
        this.incidente = incidente;
        this.bus = bus;
        this.descripcion = descripcion;
        this.fecha = fecha;
    }

    public BusxincidenteId getId() {
        return this.id;
    }

    public void setId(BusxincidenteId id) {
        this.id = id;
    }

    public Incidente getIncidente() {
        return this.incidente;
    }

    public void setIncidente(Incidente incidente) {
        this.incidente = incidente;
    }

    public Bus getBus() {
        return this.bus;
    }

    public void setBus(Bus bus) {
        this.bus = bus;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Date getFecha() {
        return this.fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }
}
