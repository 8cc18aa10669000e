/*
 * Site record with an id, a linked Parametro, a name, and raw sets of the routes that start at it,
 * the routes that end at it, buses and employees. The sets default to empty HashSets, so the
 * no-argument constructor never leaves them null. Getters hand out the stored sets themselves.
 */
package renrinia.Model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Sede implements Serializable {
    
    private Integer idSede;
    private Parametro parametro;
    private String nombre;
    private Set rutasForSedeOrigen = new HashSet(0);
    private Set rutasForSedeFin = new HashSet(0);
    private Set buses = new HashSet(0);
    private Set empleados = new HashSet(0);
    
    public Sede() {
    }
    
    /**
     * Leaves idSede null and stores each set reference as given, so a null argument replaces the
     * empty default.
     */
    public Sede(Parametro parametro, String nombre, Set rutasForSedeOrigen, Set rutasForSedeFin, Set buses, Set empleados) {
        this.parametro = parametro;
        this.nombre = nombre;
        this.rutasForSedeOrigen = rutasForSedeOrigen;
        this.rutasForSedeFin = rutasForSedeFin;
        this.buses = buses;
        this.empleados = empleados;
    }
    
    public Integer getIdSede() {
        return this.idSede;
    }
    
    public void setIdSede(Integer idSede) {
        this.idSede = idSede;
    }
    public Parametro getParametro() {
        return this.parametro;
    }
    
    public void setParametro(Parametro parametro) {
        this.parametro = parametro;
    }
    public String getNombre() {
        return this.nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    public Set getRutasForSedeOrigen() {
        return this.rutasForSedeOrigen;
    }
    
    public void setRutasForSedeOrigen(Set rutasForSedeOrigen) {
        this.rutasForSedeOrigen = rutasForSedeOrigen;
    }
    public Set getRutasForSedeFin() {
        return this.rutasForSedeFin;
    }
    
    public void setRutasForSedeFin(Set rutasForSedeFin) {
        this.rutasForSedeFin = rutasForSedeFin;
    }
    public Set getBuses() {
        return this.buses;
    }
    
    public void setBuses(Set buses) {
        this.buses = buses;
    }
    public Set getEmpleados() {
        return this.empleados;
    }
    
    public void setEmpleados(Set empleados) {
        this.empleados = empleados;
    }
    
    @Override
    public String toString() {
        return getNombre();
    }
    
}
