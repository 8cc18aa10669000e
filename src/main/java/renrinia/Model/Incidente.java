package renrinia.Model;

import java.io.Serializable;

/**
 * Kind of incident. parametro is its TIPOINCIDENTE (bus or driver); puntaje is added to the
 * puntaje of the bus or driver it is assigned to.
 */
public class Incidente implements Serializable {

    private Integer idIncidente;
    private Parametro parametro;
    private String descripcion;
    private Integer puntaje;

    public Incidente() {
    }

    public Integer getIdIncidente() {
        return this.idIncidente;
    }

    public void setIdIncidente(Integer idIncidente) {
        this.idIncidente = idIncidente;
    }

    public Parametro getParametro() {
        return this.parametro;
    }

    public void setParametro(Parametro parametro) {
        this.parametro = parametro;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Integer getPuntaje() {
        return this.puntaje;
    }

    public void setPuntaje(Integer puntaje) {
        this.puntaje = puntaje;
    }
}
