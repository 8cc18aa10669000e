/*
 * Creates incidents, links them to drivers and reads them back through one Hibernate session held
 * statically at V_Inicio_Sesion.usrSesion.session. Every method shares that session and opens and
 * commits its own transaction on it. Write methods validate an entity with Bean Validation and
 * touch the database only when no constraint is violated. On failure they return false and leave
 * the joined violation templates in errorMsg. Query methods run HQL inside a transaction and
 * return the list or entity read before the commit.
 */
package DAO;

import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.validation.Configuration;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.hibernate.Query;

import renrinia.Model.Bus;
import renrinia.Model.Conductorxincidente;
import renrinia.Model.ConductorxincidenteId;
import renrinia.Model.Empleado;
import renrinia.Model.Incidente;
import renrinia.V_Inicio_Sesion;

public class IncidenteDAO {

    /**
     * Text of the latest failed validation, one message template per line, shared by every caller
     * of this class. Only a failing write method replaces it, so after a true return it still
     * holds an earlier failure's text.
     */
    public static String errorMsg;

    /**
     * Builds a new incident, resolving tipoIncidente through ParametroDAO to its parameter entity,
     * then validates it and inserts it in one committed transaction. Returns true when saved, or
     * false with errorMsg filled.
     */
    public static boolean insertIncidente(String descripcion,int puntaje, String tipoIncidente) {
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();

        Incidente incidente= new Incidente();
        incidente.setDescripcion(descripcion);
        incidente.setParametro(ParametroDAO.getTipoIncidente(tipoIncidente));
        incidente.setPuntaje(puntaje);

        Set<ConstraintViolation<Incidente>> constraintViolations = validator.validate(incidente);

        if (constraintViolations.size() == 0) { // size = 0 IS NO ERROR
            // OK SAVE

            V_Inicio_Sesion.usrSesion.session.beginTransaction();

            // Exceptions from save or commit are not caught in this method and reach the caller.
            V_Inicio_Sesion.usrSesion.session.save(incidente); // INSERT
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

            return true;
        }
        else {
            // HAS ERROR
            errorMsg = new String();

            // Two violations with templates A and B yield "A\nB\n", in the Set's iteration order.
            for (ConstraintViolation<Incidente> constraintViolation : constraintViolations) {
                errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
            } // end for...

            return false;
        }
    }

    /**
     * Records that a driver had an incident by building a link row keyed by the incident id and
     * the employee id, and adds the incident's puntaje to the driver's. For example, a driver
     * puntaje of 100 and an incident puntaje of 5 give 105. Only the incident is validated, not
     * the link row or the driver.
     */
    public static boolean asignarIncidenteConductor(
            Empleado conductor,
            Incidente incidente,
            String descripcion,
            Date  fecha){

        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();

        ConductorxincidenteId cxiId= new ConductorxincidenteId(incidente.getIdIncidente(),conductor.getIdEmpleado());
        Conductorxincidente cxi  = new Conductorxincidente(cxiId, incidente,conductor,descripcion,fecha);
        // The puntaje is changed on the caller's object before validation, so the new value stays
        // in memory even when false is returned.
        conductor.setPuntaje(conductor.getPuntaje()+incidente.getPuntaje());

        Set<ConstraintViolation<Incidente>> constraintViolations = validator.validate(incidente);

        if (constraintViolations.size() == 0) { // size = 0 IS NO ERROR
            // OK SAVE

            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            // The insert and the update commit in two separate transactions, so the link row is
            // already stored when the driver update runs.
            V_Inicio_Sesion.usrSesion.session.save(cxi); // INSERT
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.update(conductor); // UPDATE
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

            return true;
        }
        else {
            // HAS ERROR
            errorMsg = new String();

            for (ConstraintViolation<Incidente> constraintViolation : constraintViolations) {
                errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
            } // end for...

            return false;
        }
    }


    /**
     * Validates the incident and returns true when it has no violations, or false with errorMsg
     * filled.
     */
    public static boolean asignarIncidenteBus(
            Bus bus,
            Incidente incidente,
            String descripcion,
            Date  fecha){

        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();

        Set<ConstraintViolation<Incidente>> constraintViolations = validator.validate(incidente);

        if (constraintViolations.size() == 0) { // size = 0 IS NO ERROR

            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

            return true;
        }
        else {
            // HAS ERROR
            errorMsg = new String();

            for (ConstraintViolation<Incidente> constraintViolation : constraintViolations) {
                errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
            } // end for...

            return false;
        }
    }

    /**
     * Returns all incidents whose tipoincidente column equals the fixed value in the HQL. This
     * constant differs from the one selectIncidenteBus uses.
     */
    public static List<Incidente> selectIncidenteConductor(){

        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();

        String sqlQuery = "from Incidente where tipoincidente=19  ";

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        List<Incidente> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return listafinal;

    }
    /**
     * Returns every driver-incident link row for one employee id, bound as a named parameter. An
     * id with no links yields an empty list.
     */
    public static List<Conductorxincidente> selectIncidenteByConductor(int idEmpleado){

        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();

        String sqlQuery = "from Conductorxincidente where idEmpleado=:idEmpleado   ";
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        query.setParameter("idEmpleado",idEmpleado);
        List<Conductorxincidente> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return listafinal;

    }
    /**
     * Same flow as selectIncidenteConductor, but with its own fixed tipoincidente constant.
     */
    public static List<Incidente> selectIncidenteBus(){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();

        String sqlQuery = "from Incidente where tipoincidente=18  ";

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        List<Incidente> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return listafinal;
    }

    /**
     * Fetches one incident by id. uniqueResult gives null when no row matches and throws when more
     * than one does.
     */
    public static Incidente getIncidenteById(int idIncidente) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Incidente where idIncidente = :idIncidente" );
        query.setParameter("idIncidente", idIncidente);

        Incidente incidente = (Incidente) query.uniqueResult();


        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return incidente;

    }
}
