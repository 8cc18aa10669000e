/*
 * Describes one parameter entry: an id, a text value, a type string and a parent id number. It
 * also holds twelve raw sets, one for each kind of related record. Getters return the stored set
 * itself and setters replace it, so adding to a returned set changes this object. Nothing here
 * keeps these sets in step with the other side; for example, setting a Sede's parametro does not
 * add that Sede to sedes.
 */
package renrinia.Model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Parametro implements Serializable {
    /**
     * Stays null until setIdParametro is called; neither constructor assigns it.
     */
    private Integer idParametro;
    private String valor;
    private String tipo;
    /**
     * Held as a bare number rather than as a Parametro reference, so this class neither resolves
     * nor checks the parent.
     */
    private Integer idpadre;
    /**
     * Each set starts as an empty HashSet with initial capacity 0, so the no-argument constructor
     * gives every getter an empty set instead of null. The sets are raw, so element types are not
     * checked at compile time.
     */
    private Set sedes = new HashSet(0);
    private Set incidentes = new HashSet(0);
    private Set perfils = new HashSet(0);
    private Set empleadosForEstado = new HashSet(0);
    private Set busesForEstado = new HashSet(0);
    private Set empleadosForCargo = new HashSet(0);
    private Set busesForModelo = new HashSet(0);
    private Set usuariosForEstado = new HashSet(0);
    private Set busesForTipoBrevete = new HashSet(0);
    private Set usuariosForEstadoSesion = new HashSet(0);
    private Set empleadosForTipoBrevete = new HashSet(0);
    private Set empleadosForCiudad = new HashSet(0);

    public Parametro() {}   
    /**
     * Stores each argument as given. A null argument replaces the empty default with null, and the
     * caller's set is shared with this object instead of being copied.
     */
    public Parametro(String valor, String tipo, Integer idpadre, Set sedes, Set incidentes, Set perfils, Set empleadosForEstado, Set busesForEstado, Set empleadosForCargo, Set busesForModelo, Set usuariosForEstado, Set busesForTipoBrevete, Set usuariosForEstadoSesion, Set empleadosForTipoBrevete, Set empleadosForCiudad) {
        this.valor = valor;
        this.tipo = tipo;
        this.idpadre = idpadre;
        this.sedes = sedes;
        this.incidentes = incidentes;
        this.perfils = perfils;
        this.empleadosForEstado = empleadosForEstado;
        this.busesForEstado = busesForEstado;
        this.empleadosForCargo = empleadosForCargo;
        this.busesForModelo = busesForModelo;
        this.usuariosForEstado = usuariosForEstado;
        this.busesForTipoBrevete = busesForTipoBrevete;
        this.usuariosForEstadoSesion = usuariosForEstadoSesion;
        this.empleadosForTipoBrevete = empleadosForTipoBrevete;
        this.empleadosForCiudad = empleadosForCiudad;
    }
    
    public Integer getIdParametro() {
        return idParametro;
    }

    public void setIdParametro(Integer idParametro) {
        this.idParametro = idParametro;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Integer getIdpadre() {
        return idpadre;
    }

    public void setIdpadre(Integer idpadre) {
        this.idpadre = idpadre;
    }

    public Set getSedes() {
        return sedes;
    }

    public void setSedes(Set sedes) {
        this.sedes = sedes;
    }

    public Set getIncidentes() {
        return incidentes;
    }

    public void setIncidentes(Set incidentes) {
        this.incidentes = incidentes;
    }

    public Set getPerfils() {
        return perfils;
    }

    public void setPerfils(Set perfils) {
        this.perfils = perfils;
    }

    public Set getEmpleadosForEstado() {
        return empleadosForEstado;
    }

    public void setEmpleadosForEstado(Set empleadosForEstado) {
        this.empleadosForEstado = empleadosForEstado;
    }

    public Set getBusesForEstado() {
        return busesForEstado;
    }

    public void setBusesForEstado(Set busesForEstado) {
        this.busesForEstado = busesForEstado;
    }

    public Set getEmpleadosForCargo() {
        return empleadosForCargo;
    }

    public void setEmpleadosForCargo(Set empleadosForCargo) {
        this.empleadosForCargo = empleadosForCargo;
    }

    public Set getBusesForModelo() {
        return busesForModelo;
    }

    public void setBusesForModelo(Set busesForModelo) {
        this.busesForModelo = busesForModelo;
    }

    public Set getUsuariosForEstado() {
        return usuariosForEstado;
    }

    public void setUsuariosForEstado(Set usuariosForEstado) {
        this.usuariosForEstado = usuariosForEstado;
    }

    public Set getBusesForTipoBrevete() {
        return busesForTipoBrevete;
    }

    public void setBusesForTipoBrevete(Set busesForTipoBrevete) {
        this.busesForTipoBrevete = busesForTipoBrevete;
    }

    public Set getUsuariosForEstadoSesion() {
        return usuariosForEstadoSesion;
    }

    public void setUsuariosForEstadoSesion(Set usuariosForEstadoSesion) {
        this.usuariosForEstadoSesion = usuariosForEstadoSesion;
    }

    public Set getEmpleadosForTipoBrevete() {
        return empleadosForTipoBrevete;
    }

    public void setEmpleadosForTipoBrevete(Set empleadosForTipoBrevete) {
        this.empleadosForTipoBrevete = empleadosForTipoBrevete;
    }

    public Set getEmpleadosForCiudad() {
        return empleadosForCiudad;
    }

    public void setEmpleadosForCiudad(Set empleadosForCiudad) {
        this.empleadosForCiudad = empleadosForCiudad;
    }
    
    @Override
    public String toString() {
        return getValor();
    }
}
