/*
 * Holds one schedule record as a serializable bean: an integer id, a description, an
 * assignment-state string, an integer duration, a fractional interval, two integer time values and
 * a raw Set of related entries, each reached through a plain getter and setter.
 */
package renrinia.Model;

import java.util.HashSet;
import java.util.Set;

/**
 * Clase POJO Horario.
 * Sus atributos se pueden ver en la definición de la clase.
 * Esta clase presenta una relación de uno a muchos con la clase Turno
 *
 *
 */
public class Horario  implements java.io.Serializable {


    /**
     * Left null by both constructors; it only gets a value through setIdHorario.
     */
    private Integer idHorario;
    private String descripcion;
    private String estadoAsig;
    private Integer duracion;
    private Double lapso;
    private Integer tiempoConductor;
    private Integer tiempoBus;
    /**
     * Starts as an empty HashSet, so an instance built with the no-argument constructor returns an
     * empty set from getTurnos instead of null.
     */
    private Set turnos = new HashSet(0);

    public Horario() {
    }

	
    /**
     * Stores the given set reference as is, so a null argument replaces the default empty set with
     * null, and the caller and this object share the same set.
     */
    public Horario(String descripcion, String estadoAsig, Integer duracion, Double lapso, Integer tiempoConductor, Integer tiempoBus, Set turnos) {
        this.descripcion = descripcion;
        this.estadoAsig = estadoAsig;
        this.duracion = duracion;
        this.lapso = lapso;
        this.tiempoConductor = tiempoConductor;
        this.tiempoBus = tiempoBus;
        this.turnos = turnos;
    }
   
    public Integer getIdHorario() {
        return this.idHorario;
    }
    
    public void setIdHorario(Integer idHorario) {
        this.idHorario = idHorario;
    }
    public String getDescripcion() {
        return this.descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    public String getEstadoAsig() {
        return this.estadoAsig;
    }
    
    public void setEstadoAsig(String estadoAsig) {
        this.estadoAsig = estadoAsig;
    }
    public Integer getDuracion() {
        return this.duracion;
    }
    
    public void setDuracion(Integer duracion) {
        this.duracion = duracion;
    }
    public Double getLapso() {
        return this.lapso;
    }
    
    public void setLapso(Double lapso) {
        this.lapso = lapso;
    }
    public Integer getTiempoConductor() {
        return this.tiempoConductor;
    }
    
    public void setTiempoConductor(Integer tiempoConductor) {
        this.tiempoConductor = tiempoConductor;
    }
    public Integer getTiempoBus() {
        return this.tiempoBus;
    }
    
    public void setTiempoBus(Integer tiempoBus) {
        this.tiempoBus = tiempoBus;
    }
    /**
     * Returns the stored set itself, so adding or removing through the result changes this
     * object's set.
     */
    public Set getTurnos() {
        return this.turnos;
    }
    
    public void setTurnos(Set turnos) {
        this.turnos = turnos;
    }




}
