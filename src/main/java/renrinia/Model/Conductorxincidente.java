/*
 * Holds one record linking an Empleado to an Incidente, with a description and a date, keyed by a
 * ConductorxincidenteId. It mirrors Busxincidente field for field, with Empleado in place of Bus.
 * The constructor stores its arguments unchanged, so nulls pass through and no field is checked
 * against the key.
 */
package renrinia.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * An incident that happened to a driver, on fecha.
 */
public class Conductorxincidente implements Serializable {

    private ConductorxincidenteId id;
    private Incidente incidente;
    private Empleado empleado;
    private String descripcion;
    private Date fecha;

    public Conductorxincidente() {
    }

    /**
     * Each argument is assigned as given, so Incidente and Empleado are shared by reference and
     * later edits to them show through this record.
     */
    public Conductorxincidente(ConductorxincidenteId id, Incidente incidente, Empleado empleado, String descripcion, Date fecha) {
        this.id = id;
        this.incidente = incidente;
        this.empleado = empleado;
        this.descripcion = descripcion;
        this.fecha = fecha;
    }

    public ConductorxincidenteId getId() {
        return this.id;
    }

    public void setId(ConductorxincidenteId id) {
        this.id = id;
    }

    public Incidente getIncidente() {
        return this.incidente;
    }

    public void setIncidente(Incidente incidente) {
        this.incidente = incidente;
    }

    public Empleado getEmpleado() {
        return this.empleado;
    }

    public void setEmpleado(Empleado empleado) {
        this.empleado = empleado;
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
