/*
 * Shift record keyed by a TurnoId, with a linked Horario, a separate idTurno number, a
 * description, two start/end pairs of time strings, an assignment-state string and a raw set of
 * assignments. setId copies the number out of the key into idTurno, so callers that change the key
 * should use setId rather than setIdTurno. Times are kept as strings, with no parsing or order
 * check.
 */
package renrinia.Model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Turno implements Serializable {
    
    private TurnoId id;
    private Horario horario;
    private Integer idTurno;
    private String descripcion;
    private String horaInicioA;
    private String horaFinA;
    private String horaInicioB;
    private String horaFinB;
    private String estadoAsig;
    private Set asignacions = new HashSet(0);
    
    public Turno() {
    }
    
    /**
     * Sets only the text fields and the assignments; id, horario and idTurno stay null until their
     * setters run.
     */
    public Turno(String descripcion, String horaInicioA, String horaFinA, String horaInicioB, String horaFinB, String estadoAsig, Set asignacions) {
        this.descripcion = descripcion;
        this.horaInicioA = horaInicioA;
        this.horaFinA = horaFinA;
        this.horaInicioB = horaInicioB;
        this.horaFinB = horaFinB;
        this.estadoAsig = estadoAsig;
        this.asignacions = asignacions;
    }
    
    public TurnoId getId() {
        return this.id;
    }

    /**
     * idTurno is the number inside the key, so it follows the key.
     */
    public void setId(TurnoId id) {
        this.id = id;
        // Runs after id has been assigned, so a null argument throws NullPointerException with id
        // already null and idTurno still holding its old value.
        this.idTurno = id.getIdTurno();
    }
    public Horario getHorario() {
        return this.horario;
    }

    public void setHorario(Horario horario) {
        this.horario = horario;
    }

    public Integer getIdTurno() {
        return this.idTurno;
    }
    
    /**
     * Changes only this field; the number inside id is not updated, so the two can differ after
     * this call.
     */
    public void setIdTurno(Integer idTurno) {
        this.idTurno = idTurno;
    }
    public String getDescripcion() {
        return this.descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    public String getHoraInicioA() {
        return this.horaInicioA;
    }
    
    public void setHoraInicioA(String horaInicioA) {
        this.horaInicioA = horaInicioA;
    }
    public String getHoraFinA() {
        return this.horaFinA;
    }
    
    public void setHoraFinA(String horaFinA) {
        this.horaFinA = horaFinA;
    }
    public String getHoraInicioB() {
        return this.horaInicioB;
    }
    
    public void setHoraInicioB(String horaInicioB) {
        this.horaInicioB = horaInicioB;
    }
    public String getHoraFinB() {
        return this.horaFinB;
    }
    
    public void setHoraFinB(String horaFinB) {
        this.horaFinB = horaFinB;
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
