/*
 * Returns every Turno row, loaded by an HQL query inside a transaction opened and committed on the
 * session shared in V_Inicio_Sesion.usrSesion.
 */
package DAO;

import java.util.List;

import org.hibernate.Query;

import renrinia.Model.Turno;
import renrinia.V_Inicio_Sesion;

public class TurnoDAO {
    public static List<Turno> listTurno (){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query queryResult = V_Inicio_Sesion.usrSesion.session.createQuery("from Turno");
        List<Turno> listaTurnos = queryResult.list();       
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return(listaTurnos);
    }
}
