/*
 * Looks up Sede rows through the Hibernate session shared in V_Inicio_Sesion.usrSesion, each call
 * in its own committed transaction; RutaDAO uses the name lookup to resolve route ends.
 */
package DAO;

import java.util.List;

import org.hibernate.Query;

import renrinia.Model.Sede;
import renrinia.V_Inicio_Sesion;

public class SedeDAO {
    /**
     * Returns null when no Sede has that Nombre; uniqueResult throws if several share it.
     */
    public static Sede getSedeByNombre(String sedenombre) {
        Sede psede = null;
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Sede where Nombre =:nombre");
        query.setParameter("nombre", sedenombre);
        psede = (Sede)query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
      return psede;
    }

    public static List<Sede> listSedes() {
    	V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(" from Sede ");        
        List<Sede> lstsedes = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return lstsedes;
    }
}
