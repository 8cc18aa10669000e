/*
 * Route between an origin Sede and an end Sede, with a description, a duration, a demand figure,
 * an assignment-state string and a raw set of assignments. Each Sede keeps its own
 * rutasForSedeOrigen and rutasForSedeFin sets, and nothing here adds a route to those sets when
 * its endpoints change.
 */
package renrinia.Model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Ruta implements Serializable {
    
    private Integer idRuta;
    private Sede sedeBySedeFin;
    private Sede sedeBySedeOrigen;
    private String descripcion;
    private Integer duracion;
    private Integer demanda;
    private String estadoAsig;
    private Set asignacions = new HashSet(0);
    
    public Ruta() {
    }
    
    /**
     * The end Sede comes first and the origin second, so passing them in travel order builds a
     * reversed route. idRuta is left null, and the asignacions set is stored as passed, not
     * copied.
     */
    public Ruta(Sede sedeBySedeFin, Sede sedeBySedeOrigen, String descripcion, Integer duracion, Integer demanda, String estadoAsig, Set asignacions) {
        this.sedeBySedeFin = sedeBySedeFin;
        this.sedeBySedeOrigen = sedeBySedeOrigen;
        this.descripcion = descripcion;
        this.duracion = duracion;
        this.demanda = demanda;
        this.estadoAsig = estadoAsig;
        this.asignacions = asignacions;
    }
    
    public Integer getIdRuta() {
        return this.idRuta;
    }
    
    public void setIdRuta(Integer idRuta) {
        this.idRuta = idRuta;
    }
    public Sede getSedeBySedeFin() {
        return this.sedeBySedeFin;
    }
    
    public void setSedeBySedeFin(Sede sedeBySedeFin) {
        this.sedeBySedeFin = sedeBySedeFin;
    }
    public Sede getSedeBySedeOrigen() {
        return this.sedeBySedeOrigen;
    }
    
    public void setSedeBySedeOrigen(Sede sedeBySedeOrigen) {
        this.sedeBySedeOrigen = sedeBySedeOrigen;
    }
    public String getDescripcion() {
        return this.descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    public Integer getDuracion() {
        return this.duracion;
    }
    
    public void setDuracion(Integer duracion) {
        this.duracion = duracion;
    }
    public Integer getDemanda() {
        return this.demanda;
    }
    
    public void setDemanda(Integer demanda) {
        this.demanda = demanda;
    }
    public String getEstadoAsig() {
        return this.estadoAsig;
    }
    
    public void setEstadoAsig(String estadoAsig) {
        this.estadoAsig = estadoAsig;
    }
    public Set getAsignacions() {
        return this.asignacions;
    }
    
    public void setAsignacions(Set asignacions) {
        this.asignacions = asignacions;
    }
    
}
