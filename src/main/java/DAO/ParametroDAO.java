/*
 * Looks up Parametro rows, each marked by a tipo key and a text valor, on the shared session in
 * V_Inicio_Sesion.usrSesion. The get methods pick one row by a fixed tipo and the caller's valor,
 * and the list methods return all rows of one fixed tipo. Each method begins a transaction, runs
 * its query and commits before returning the result. EmpleadoDAO calls the get methods to turn
 * form text into references before it validates and saves an employee.
 */
package DAO;

import java.util.List;

import org.hibernate.Query;

import renrinia.Model.Parametro;
import renrinia.V_Inicio_Sesion;

/**
 * Reads Parametro rows grouped by tipo category keys such as CARGO or ESTADO. A single value is
 * looked up by exact tipo and valor.
 */
public class ParametroDAO {

    /**
     * Returns null when no row matches. uniqueResult throws if more than one row has the same tipo
     * and valor, so each pair must be unique.
     */
    public static Parametro getCargo(String tipocargo) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        // Every single-value lookup uses this same HQL text and differs only in the tipo bound
        // below; named parameters may be bound in any order.
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo and valor=:valor" );
        query.setParameter("valor", tipocargo);
        query.setParameter("tipo","CARGO");
        // The cast result is null when no CARGO row has this valor. For example, a cargo text of
        // "Chofer" with no such row makes insertEmpleado and updateEmpleado set the employee's
        // cargo reference to null.
        Parametro ptipocargo = (Parametro) query.uniqueResult();
        // Committing ends the lookup's own transaction, so the later beginTransaction in
        // insertEmpleado starts a fresh transaction for the save on the same shared session.
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return ptipocargo;
    }

    /**
     * insertEmpleado always asks for "Activo", so an ESTADO row with that valor must exist for new
     * employees to get a state.
     */
    public static Parametro getEstado(String estado) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo and valor=:valor" );
        query.setParameter("valor", estado);
        // updateEmpleado and updateConductor pass the caller's text here, so an estado text with
        // no ESTADO row gives that employee a null state.
        query.setParameter("tipo","ESTADO");
        Parametro pestado = (Parametro) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return pestado;
    }

    /**
     * Same lookup under the MODELO key, returning null when no row has the given valor.
     */
    public static Parametro getModelo(String modelo) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo and valor=:valor" );
        query.setParameter("valor", modelo);
        query.setParameter("tipo","MODELO");
        Parametro pmodelo = (Parametro) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return pmodelo;
    }

    /**
     * In EmpleadoDAO only insertEmpleado calls this, because updateEmpleado leaves the city as it
     * was.
     */
    public static Parametro getCiudad(String ciudad) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo and valor=:valor" );
        query.setParameter("valor", ciudad);
        query.setParameter("tipo","CIUDAD");
        Parametro pciudad = (Parametro) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return pciudad;
    }

    /**
     * Used by updateConductor. An unknown value sets the driver's license type to null.
     */
    public static Parametro getTipoBrevete(String tipobrevete) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo and valor=:valor" );
        query.setParameter("valor", tipobrevete);
        // TIPOBREVETE is the same key that listTipoBrevete reads, so a value taken from that list
        // finds its row here.
        query.setParameter("tipo","TIPOBREVETE");
        Parametro ptipobrevete = (Parametro) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return ptipobrevete;
    }

    /**
     * Used by insertIncidente for the incident's type.
     */
    public static Parametro getTipoIncidente(String tipoincidente) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo and valor=:valor" );
        query.setParameter("valor", tipoincidente);
        // Looks up under the TIPOINCIDENTE key; like the other lookups, it gives null for unknown
        // text and throws when two rows share the valor.
        query.setParameter("tipo","TIPOINCIDENTE");
        Parametro ptipoincidente = (Parametro) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return ptipoincidente;
    }

    /**
     * Same lookup under the ESTADOBUS key. listEstadoBus returns the values that can match here.
     */
    public static Parametro getEstadoBus(String estadobus) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo and valor=:valor" );
        query.setParameter("valor", estadobus);
        query.setParameter("tipo","ESTADOBUS");
        Parametro pestadobus = (Parametro) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return pestadobus;
    }

    /**
     * Same lookup under the ESTADOSESION key, returning null when no row has the given valor.
     */
    public static Parametro getEstadoSesion(String estadosesion) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo and valor=:valor" );
        query.setParameter("valor", estadosesion);
        query.setParameter("tipo","ESTADOSESION");
        Parametro pestadosesion = (Parametro) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return pestadosesion;
    }

    /**
     * The query sets no order, so the row order is whatever the database returns.
     */
    public static List<Parametro> listCargos() {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        // The leading space and doubled space in this HQL text do not change the query; only the
        // bound tipo chooses the rows.
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery( " from Parametro  where tipo=:tipo");

        query.setParameter("tipo","CARGO");
        List<Parametro> lstcargos = query.list();

        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return lstcargos;

    }

    /**
     * Returns all CIUDAD rows. A valor taken from this list is the text getCiudad matches against.
     */
    public static List<Parametro> listCiudades() {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery( " from Parametro  where tipo=:tipo");

        query.setParameter("tipo","CIUDAD");
        List<Parametro> lstCiudades = query.list();

        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return lstCiudades;

    }

    public static List<Parametro> listTipoBrevete() {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo");
        query.setParameter("tipo","TIPOBREVETE");
        // Query.list returns an empty list, not null, when no TIPOBREVETE rows exist, so callers
        // can iterate the result without a null check.
        List<Parametro> lstTipoBrevete = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return lstTipoBrevete;
    }

    /**
     * Returns every MODELO row, in the order the database returns them.
     */
    public static List<Parametro> listModelo() {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo");
        query.setParameter("tipo","MODELO");
        List<Parametro> lstModelos = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return lstModelos;
    }

    /**
     * Returns all ESTADOBUS rows, the counterpart of getEstadoBus.
     */
    public static List<Parametro> listEstadoBus() {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Parametro where tipo =:tipo");
        query.setParameter("tipo","ESTADOBUS");
        List<Parametro> lstEstadosBus = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return lstEstadosBus;
    }



}
