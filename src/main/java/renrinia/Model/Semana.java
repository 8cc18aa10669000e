package renrinia.Model;

import java.io.Serializable;

/**
 * Week of the year that an Asignacion belongs to; its id is the week's number.
 */
public class Semana implements Serializable {

    private Integer idSemana;

    public Semana() {
    }

    public Integer getIdSemana() {
        return this.idSemana;
    }

    public void setIdSemana(Integer idSemana) {
        this.idSemana = idSemana;
    }
}
