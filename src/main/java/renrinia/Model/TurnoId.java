/*
 * Holds the two-part key of a Turno and gives it value equality: two keys match when both the
 * turno number and the Horario id match, with a null Horario id matching only another null.
 */
package renrinia.Model;

import java.io.Serializable;

/**
 * Key of a Turno: the turno's number together with the Horario it belongs to.
 */
public class TurnoId implements Serializable {

    private int idTurno;
    private Integer idHorario;

    public TurnoId() {
    }

    public TurnoId(int idTurno, Integer idHorario) {
        this.idTurno = idTurno;
        this.idHorario = idHorario;
    }

    public int getIdTurno() {
        return this.idTurno;
    }

    public void setIdTurno(int idTurno) {
        this.idTurno = idTurno;
    }

    public Integer getIdHorario() {
        return this.idHorario;
    }

    public void setIdHorario(Integer idHorario) {
        this.idHorario = idHorario;
    }

    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof TurnoId) ) return false;
        TurnoId castOther = ( TurnoId ) other;

        // idTurno is an int compared with ==, while idHorario goes through Objects.equals so a
        // null on either side does not throw.
        return (this.getIdTurno()==castOther.getIdTurno())
                && java.util.Objects.equals(this.getIdHorario(), castOther.getIdHorario());
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Example: idTurno 2 and idHorario 5 give 37*17+2 = 631, then 37*631+5 = 23352; a null
        // idHorario adds 0.
        result = 37 * result + this.getIdTurno();
        result = 37 * result + java.util.Objects.hashCode(this.getIdHorario());
        return result;
    }

}
