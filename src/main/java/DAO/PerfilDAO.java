/*
 * Inserts, lists and fetches profiles through the shared static Hibernate session, with one
 * committed transaction per call.
 */
package DAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Transaction;

import renrinia.Model.Perfil;
import renrinia.V_Inicio_Sesion;

public class PerfilDAO {

    /**
     * Returns 1 after a committed insert, and 0 when any exception occurs, after rolling back the
     * session's current transaction. The initial -1 is overwritten on both paths.
     */
    public static int insertPerfil(Perfil p) {

        int r = -1;

        try {
            // CREATE TRANSACTION
            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            Transaction tx = V_Inicio_Sesion.usrSesion.session.getTransaction();

            V_Inicio_Sesion.usrSesion.session.save(p); // INSERT

            tx.commit();

            r = 1;
        }
        catch (Exception e) {
            // Rolling back leaves the shared session free of the failed transaction for the next
            // call.
            V_Inicio_Sesion.usrSesion.session.getTransaction().rollback();
            r = 0;
        }

        // 1 = saved, 0 = error
        return r;

    }

    public static List<Perfil> listPerfiles() {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery( "from Perfil");

        List<Perfil> lstPerfil = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return lstPerfil;

    }

    public static Perfil getPerfil(int idPerfil) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        // Matches on the idperfil property; uniqueResult yields null when no profile has that id.
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Perfil where idperfil = :idPerfil" );
        query.setParameter("idPerfil", idPerfil);

        Perfil p = (Perfil) query.uniqueResult();

        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return p;

    }
}
