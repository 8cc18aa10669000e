/*
 * Describes a bus with its sede, three Parametro references, numeric attributes, a hiring date and
 * two collections of related records. It is a Serializable bean: setters and the full constructor
 * store references as given, and getters return them without copying, so callers share the same
 * Date and Set objects the bus holds. The Set fields are raw, so their element types are not
 * checked at compile time.
 */
package renrinia.Model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Bus  implements Serializable {
    /**
     * Boxed so it can stay null before an id is assigned; the full constructor never sets it.
     */
    private Integer idBus;
    /**
     * parametroByEstado, parametroByModelo and parametroByTipoBrevete are separate references,
     * each possibly to a different Parametro.
     */
    private Parametro parametroByEstado;
    private Parametro parametroByModelo;
    private Parametro parametroByTipoBrevete;
    private Sede sede;
    /**
     * These Integer fields may be null, so arithmetic on them needs a null check before unboxing.
     */
    private Integer capacidad;
    private String placa;
    private Integer anioFabricacion;
    private Integer costoCombustible;
    private Integer puntaje;
    private Integer valor;
    private Date fechaContratacion;
    /**
     * Held as text, unlike costoCombustible, so adding it to other costs needs parsing first.
     */
    private String costoMantenimiento;
    private String estadoAsig;
    /**
     * Both sets start empty, so their getters return null only after a setter or the full
     * constructor supplies null.
     */
    private Set busxincidentes = new HashSet(0);
    private Set asignacions = new HashSet(0);

   
    /**
     * Leaves every field except the two sets null.
     */
    public Bus() {
    }
	
    
    /**
     * Replaces the empty default sets with the ones passed in, so passing null makes those getters
     * return null.
     */
    public Bus(Parametro parametroByEstado, Parametro parametroByModelo, Parametro parametroByTipoBrevete, Sede sede, Integer capacidad, String placa, Integer anioFabricacion, Integer costoCombustible, Integer puntaje, Integer valor, Date fechaContratacion, String costoMantenimiento, String estadoAsig, Set busxincidentes, Set asignacions) {
        this.parametroByEstado = parametroByEstado;
        this.parametroByModelo = parametroByModelo;
        this.parametroByTipoBrevete = parametroByTipoBrevete;
        this.sede = sede;
        this.capacidad = capacidad;
        this.placa = placa;
        this.anioFabricacion = anioFabricacion;
        this.costoCombustible = costoCombustible;
        this.puntaje = puntaje;
        this.valor = valor;
        this.fechaContratacion = fechaContratacion;
        this.costoMantenimiento = costoMantenimiento;
        this.estadoAsig = estadoAsig;
        this.busxincidentes = busxincidentes;
        this.asignacions = asignacions;
    }
   
    public Integer getIdBus() {
        return this.idBus;
    }
    
    public void setIdBus(Integer idBus) {
        this.idBus = idBus;
    }
    public Parametro getParametroByEstado() {
        return this.parametroByEstado;
    }
    
    public void setParametroByEstado(Parametro parametroByEstado) {
        this.parametroByEstado = parametroByEstado;
    }
    public Parametro getParametroByModelo() {
        return this.parametroByModelo;
    }
    
    public void setParametroByModelo(Parametro parametroByModelo) {
        this.parametroByModelo = parametroByModelo;
    }
    public Parametro getParametroByTipoBrevete() {
        return this.parametroByTipoBrevete;
    }
    
    public void setParametroByTipoBrevete(Parametro parametroByTipoBrevete) {
        this.parametroByTipoBrevete = parametroByTipoBrevete;
    }
    public Sede getSede() {
        return this.sede;
    }
    
    public void setSede(Sede sede) {
        this.sede = sede;
    }
    public Integer getCapacidad() {
        return this.capacidad;
    }
    
    public void setCapacidad(Integer capacidad) {
        this.capacidad = capacidad;
    }
    public String getPlaca() {
        return this.placa;
    }
    
    public void setPlaca(String placa) {
        this.placa = placa;
    }
    public Integer getAnioFabricacion() {
        return this.anioFabricacion;
    }
    
    public void setAnioFabricacion(Integer anioFabricacion) {
        this.anioFabricacion = anioFabricacion;
    }
    public Integer getCostoCombustible() {
        return this.costoCombustible;
    }
    
    public void setCostoCombustible(Integer costoCombustible) {
        this.costoCombustible = costoCombustible;
    }
    public Integer getPuntaje() {
        return this.puntaje;
    }
    
    public void setPuntaje(Integer puntaje) {
        this.puntaje = puntaje;
    }
    public Integer getValor() {
        return this.valor;
    }
    
    public void setValor(Integer valor) {
        this.valor = valor;
    }
    public Date getFechaContratacion() {
        return this.fechaContratacion;
    }
    
    public void setFechaContratacion(Date fechaContratacion) {
        this.fechaContratacion = fechaContratacion;
    }
    public String getCostoMantenimiento() {
        return this.costoMantenimiento;
    }
    
    public void setCostoMantenimiento(String costoMantenimiento) {
        this.costoMantenimiento = costoMantenimiento;
    }
    public String getEstadoAsig() {
        return this.estadoAsig;
    }
    
    public void setEstadoAsig(String estadoAsig) {
        this.estadoAsig = estadoAsig;
    }
    public Set getBusxincidentes() {
        return this.busxincidentes;
    }
    
    public void setBusxincidentes(Set busxincidentes) {
        this.busxincidentes = busxincidentes;
    }
    /**
     * Returns the live set; adding an Asignacion here does not set that Asignacion's bus, and
     * nothing in this class keeps the two sides matched.
     */
    public Set getAsignacions() {
        return this.asignacions;
    }
    
    public void setAsignacions(Set asignacions) {
        this.asignacions = asignacions;
    }




}
