/*
 * Stores, finds and updates Usuario rows through the Hibernate session shared in
 * V_Inicio_Sesion.usrSesion, each call in its own transaction that is committed before it returns.
 * BLUsuario calls these methods after its own input checks. The two writing methods roll back and
 * evict the entity when the session throws, so the shared session is left with neither an open
 * transaction nor the failed object attached.
 */
package DAO;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Transaction;

import renrinia.Model.Perfil;
import renrinia.Model.Usuario;
import renrinia.V_Inicio_Sesion;

public class UsuarioDAO {
    

    /**
     * Returns the same instance on success, or null when saving or committing throws.
     */
    public static Usuario registrarUsuario(Usuario usr) {
        try {
            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.save(usr);
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        } catch (Exception e) {
            // Nothing is stored, and the unsaved user leaves the shared session.
            V_Inicio_Sesion.usrSesion.session.getTransaction().rollback();
            V_Inicio_Sesion.usrSesion.session.evict(usr);
            return null;
        }
        return usr;
    }

    public static Usuario getUsuario(int idUsuario) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Usuario where idusuario = :idUsuario");
        query.setParameter("idUsuario", idUsuario);
        Usuario usr = (Usuario)query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return usr;
    }

    /**
     * Only users whose estadosesion is above zero are searched, so a name whose estadosesion is
     * zero or negative gives null; the password is then matched with equals against the stored
     * contrasena, exactly and case-sensitively.
     */
    public static Usuario login(String nombreUsuario, String pass) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Usuario where nombreusuario = :nombre and estadosesion > :estadoSesion");
        query.setParameter("nombre", nombreUsuario);
        query.setParameter("estadoSesion", BigDecimal.ZERO);
        Usuario usuario = (Usuario)query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        
        if (usuario != null && !usuario.getContrasena().equals(pass)) {
            usuario = null;
        }
        return usuario;
    }
    
    /**
     * Compares against the user held in V_Inicio_Sesion.usr, without querying the database.
     */
    public boolean esUsuario(String password) {
       String c = V_Inicio_Sesion.usr.getContrasena();
       return c.equals(password);
    }

    public static Usuario getUsuarioByNombre(String usuario) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Usuario where nombreusuario = :usuario");
        query.setParameter("usuario", usuario);
        Usuario usr = (Usuario)query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return usr;
    }
    

    /**
     * Delegates to getUsuarioByNombre, so a name held by two rows makes uniqueResult throw instead
     * of returning true.
     */
    public static boolean existeUsuario(String nombreUsuario) {
        Usuario usr = getUsuarioByNombre(nombreUsuario);
        return usr != null;
    }

    /**
     * A null nombre or null p drops that filter, and both null list every Usuario; nombre "ana"
     * with a profile gives "from Usuario where nombreusuario LIKE :usuario AND idperfil =
     * :idPerfil" with usuario bound to "%ana%".
     */
    public static List<Usuario> buscarUsuario(String nombre, Perfil p) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        String sqlQuery = "from Usuario ";
        String add = "";
        if (nombre != null) {
            // The trailing space keeps the AND clause added below apart from the parameter name.
            add += "where nombreusuario LIKE :usuario ";
        }
        if (p != null) {
            if (add.isEmpty()) {
                add += "where idperfil = :idPerfil ";
            } else {
                add += "AND idperfil = :idPerfil";
            }
        }
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery + add);

        // Binding repeats the tests that built the string, so each named parameter is bound
        // exactly when it appears in the query.
        if (nombre != null) {
            query.setParameter("usuario", "%" + nombre + "%");
        }
        if (p != null) {
            query.setParameter("idPerfil", p.getIdPerfil());
        }

        List<Usuario> lstUsuario = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return lstUsuario;
    }

    public static void modificarUsuario(Usuario usr) {
        try {
            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            Transaction tx = V_Inicio_Sesion.usrSesion.session.getTransaction();
            V_Inicio_Sesion.usrSesion.session.update(usr);
            tx.commit();
        } catch (Exception e) {
            // The change is not stored, and the caller is told so.
            V_Inicio_Sesion.usrSesion.session.getTransaction().rollback();
            V_Inicio_Sesion.usrSesion.session.evict(usr);
            // Rethrowing compiles without a throws clause because the try body can only throw
            // unchecked exceptions.
            throw e;
        }
    }
    
}
