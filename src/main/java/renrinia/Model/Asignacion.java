/*
 * Models one assignment tying together a Ruta, a Semana, a Bus, an Empleado and a Turno, keyed by
 * an AsignacionId and carrying an estado, a valor and an estadoAsig. It is a Serializable bean
 * whose constructors and setters store references as given and whose getters return them
 * unchanged.
 */
package renrinia.Model;

import java.io.Serializable;

public class Asignacion  implements Serializable {

     /**
      * The id repeats the five keys as ints; nothing here keeps it matched to the associated
      * objects, so a caller that changes ruta, bus or the others must update id too.
      */
     private AsignacionId id;
     private Ruta ruta;
     private Semana semana;
     private Bus bus;
     private Empleado empleado;
     private Turno turno;
     private String estado;
     /**
      * Boxed, so it may be null and unboxing it without a check throws NullPointerException.
      */
     private Integer valor;
     private String estadoAsig;

    /**
     * Leaves every field null, for code that fills the bean through setters.
     */
    public Asignacion() {
    }

	
    /**
     * Sets only the key and the five associations; estado, valor and estadoAsig stay null until
     * set.
     */
    public Asignacion(AsignacionId id, Ruta ruta, Semana semana, Bus bus, Empleado empleado, Turno turno) {
        this.id = id;
        this.ruta = ruta;
        this.semana = semana;
        this.bus = bus;
        this.empleado = empleado;
        this.turno = turno;
    }
    public Asignacion(AsignacionId id, Ruta ruta, Semana semana, Bus bus, Empleado empleado, Turno turno, String estado, Integer valor, String estadoAsig) {
       this.id = id;
       this.ruta = ruta;
       this.semana = semana;
       this.bus = bus;
       this.empleado = empleado;
       this.turno = turno;
       this.estado = estado;
       this.valor = valor;
       this.estadoAsig = estadoAsig;
    }
   
    public AsignacionId getId() {
        return this.id;
    }
    
    public void setId(AsignacionId id) {
        this.id = id;
    }
    public Ruta getRuta() {
        return this.ruta;
    }
    
    public void setRuta(Ruta ruta) {
        this.ruta = ruta;
    }
    public Semana getSemana() {
        return this.semana;
    }
    
    public void setSemana(Semana semana) {
        this.semana = semana;
    }
    public Bus getBus() {
        return this.bus;
    }
    
    public void setBus(Bus bus) {
        this.bus = bus;
    }
    public Empleado getEmpleado() {
        return this.empleado;
    }
    
    public void setEmpleado(Empleado empleado) {
        this.empleado = empleado;
    }
    public Turno getTurno() {
        return this.turno;
    }
    
    public void setTurno(Turno turno) {
        this.turno = turno;
    }
    public String getEstado() {
        return this.estado;
    }
    
    public void setEstado(String estado) {
        this.estado = estado;
    }
    public Integer getValor() {
        return this.valor;
    }
    
    public void setValor(Integer valor) {
        this.valor = valor;
    }
    public String getEstadoAsig() {
        return this.estadoAsig;
    }
    
    public void setEstadoAsig(String estadoAsig) {
        this.estadoAsig = estadoAsig;
    }




}
