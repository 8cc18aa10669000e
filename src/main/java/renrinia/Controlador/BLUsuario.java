/*
 * Applies business checks before calling UsuarioDAO: duplicate names, empty login fields, empty
 * search text and the lookup that precedes a profile or state change.
 */
package renrinia.Controlador;

import DAO.UsuarioDAO;

import java.math.BigDecimal;
import java.util.List;

import renrinia.Model.Contrasena;
import renrinia.Model.Perfil;
import renrinia.Model.Usuario;

public class BLUsuario {
    /**
     * Returns null without a write when the name already exists; otherwise the password is set
     * from Contrasena.encriptarMD5 of the user name itself, and the DAO's result, possibly null,
     * is passed back.
     */
    public static Usuario registrarUsuario(String usuario, Perfil perfil){
        if (UsuarioDAO.existeUsuario(usuario)) {
            return null;    
        }    
        Usuario usr = new Usuario();
        usr.setNombreusuario(usuario);
        usr.setPerfil(perfil);

        usr.setContrasena(Contrasena.encriptarMD5(usuario));
        
        return UsuarioDAO.registrarUsuario(usr);
    }   
    
    
        public static Usuario login(String usuario, String pass) {

        if (usuario.isEmpty() || pass.isEmpty()) {
           return null;
        } else {
            return UsuarioDAO.login(usuario, pass);
        }
      }
        
    public boolean esUsuario(String password){
        return new UsuarioDAO().esUsuario(password);
    }
    

    public static List<Usuario> buscarUsuario(String nombre, Perfil p){
        
        // An empty name becomes null so the DAO adds no name clause to the query.
        if (nombre == null || nombre.isEmpty()) {
             nombre = null;
        }
            return UsuarioDAO.buscarUsuario(nombre, p); 
    }
    
    /**
     * Precondition: idUsuario must exist, since getUsuario returns null otherwise and the first
     * setter call then throws.
     */
    public static void modificarUsuario(int idUsuario, Perfil p, BigDecimal estado){
        Usuario usr = UsuarioDAO.getUsuario(idUsuario);
        usr.setPerfil(p);
        usr.setEstadosesion(estado);
        UsuarioDAO.modificarUsuario(usr);
    }
    
}
