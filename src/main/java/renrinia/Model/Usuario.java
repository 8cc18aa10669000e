package renrinia.Model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * User of the program. contrasena holds the MD5 of the password (see Contrasena).
 */
public class Usuario implements Serializable {

    private Integer idUsuario;
    private Perfil perfil;
    private String nombreusuario;
    private String contrasena;
    // The database sets it on insert; login takes users whose value is above 0.
    private BigDecimal estadosesion;

    public Usuario() {
    }

    public Integer getIdUsuario() {
        return this.idUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Perfil getPerfil() {
        return this.perfil;
    }

    public void setPerfil(Perfil perfil) {
        this.perfil = perfil;
    }

    public String getNombreusuario() {
        return this.nombreusuario;
    }

    public void setNombreusuario(String nombreusuario) {
        this.nombreusuario = nombreusuario;
    }

    public String getContrasena() {
        return this.contrasena;
    }

    public void setContrasena(String contrasena) {
        this.contrasena = contrasena;
    }

    public void setEstadosesion(BigDecimal estadosesion) {
        this.estadosesion = estadosesion;
    }
}
