/*
 * Fetches Semana records through the Hibernate session shared in V_Inicio_Sesion.usrSesion,
 * opening and committing a transaction around each query.
 */
package DAO;

import java.util.Date;

import org.hibernate.Query;

import renrinia.Model.Semana;
import renrinia.V_Inicio_Sesion;

public class SemanaDAO {

    public static Semana getSemana(Date fecha) {
        return new Semana();
    }

    /**
     * Returns null when no Semana has that id; uniqueResult throws if more than one does.
     */
    public static Semana getSemanaById(int idSemana) {
        Semana semana = null;
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Semana where idSemana =:idSemana");
        query.setParameter("idSemana", idSemana);
        semana = (Semana)query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return semana;
    }
}
