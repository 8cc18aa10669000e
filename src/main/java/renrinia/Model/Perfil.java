/*
 * Holds only the numeric id of a user profile, set through setIdPerfil after the no-argument
 * constructor.
 */
package renrinia.Model;

import java.io.Serializable;

/**
 * Profile of a user.
 */
public class Perfil implements Serializable {

    private Integer idPerfil;

    public Perfil() {
    }

    public Integer getIdPerfil() {
        return this.idPerfil;
    }

    public void setIdPerfil(Integer idPerfil) {
        this.idPerfil = idPerfil;
    }
}
