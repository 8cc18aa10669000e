/*
 * Creates, edits and searches employees, drivers included, through the same static Hibernate
 * session the other DAO classes use, with each method opening and committing its own transaction.
 * Insert and update methods copy arguments onto an Empleado. They resolve names such as estado,
 * cargo, ciudad and tipo de brevete through ParametroDAO and the sede through SedeDAO, then run
 * Bean Validation and write only when no violation is found. Failure text goes to the static
 * errorMsg. The search methods build HQL by appending one AND clause per supplied filter and bind
 * each named parameter under the same condition.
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
import org.hibernate.Transaction;

import renrinia.Model.Empleado;
import renrinia.Model.Parametro;
import renrinia.V_Inicio_Sesion;

public class EmpleadoDAO {

    /**
     * Joined message templates of the latest failed validation, one per line. A successful call
     * leaves it unchanged.
     */
    public static String errorMsg;


    /**
     * Creates an employee in the "Activo" state from form values and inserts it when valid.
     * Returns true when saved, or false with errorMsg set.
     */
    public static boolean insertEmpleado(String telefono, String email, String nrodocumento, String apmaterno,
                                         String appaterno,String nombres,String cargo,String sede,String ciudad,Date fechaContratacion,Date fechaNac) {

        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();

        Empleado empleado= new Empleado();
        empleado.setApPaterno(appaterno);
        empleado.setApMaterno(apmaterno);
        empleado.setParametroByEstado(ParametroDAO.getEstado("Activo"));
        empleado.setParametroByCargo(ParametroDAO.getCargo(cargo));
        empleado.setParametroByCiudad(ParametroDAO.getCiudad(ciudad));
        empleado.setSede(SedeDAO.getSedeByNombre(sede));
        empleado.setEmail(email);
        empleado.setFechaContratacion(fechaContratacion);
        empleado.setFechaNacimiento(fechaNac);
        empleado.setNombre(nombres);
        empleado.setDni(nrodocumento);
        empleado.setTelefono(telefono);
        // New employees start with costo 10, puntaje 100 and valor 0.
        // IncidenteDAO.asignarIncidenteConductor later adds incident points to this puntaje.
        empleado.setCosto(10); // DEFAULT
        empleado.setPuntaje(100); // VALOR INICIAL DE PUNTAJE
        empleado.setValor(0);

        Set<ConstraintViolation<Empleado>> constraintViolations = validator.validate(empleado);

        if (constraintViolations.size() == 0) { // size = 0 IS NO ERROR
            // OK SAVE

            V_Inicio_Sesion.usrSesion.session.beginTransaction();

            V_Inicio_Sesion.usrSesion.session.save(empleado); // INSERT
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

            return true;
        }
        else {
            // HAS ERROR
            errorMsg = new String();

            // Each violation appends its template and a newline, so a single violation gives
            // "template\n".
            for (ConstraintViolation<Empleado> constraintViolation : constraintViolations) {
                errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
            } // end for...

            return false;
        }

    }
    /**
     * Overwrites the personal, estado and cargo fields of an existing employee, then validates and
     * updates it. The setters run on the caller's object before validation, so it keeps the new
     * values even when false is returned. Sede, ciudad and the driver fields are left as they
     * were.
     */
    public static boolean updateEmpleado(
            Empleado empleado,
            String estado,
            Date fechaContratacion,
            Date fechaNacimiento,
            String celular,
            String email,
            String nrodocumento,
            String apmaterno,
            String appaterno,
            String nombres,
            String cargo
    ) {

        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();



        empleado.setApPaterno(appaterno);
        empleado.setApMaterno(apmaterno);
        empleado.setParametroByEstado(ParametroDAO.getEstado(estado));
        empleado.setParametroByCargo(ParametroDAO.getCargo(cargo));
        empleado.setFechaContratacion(fechaContratacion);
        empleado.setFechaNacimiento(fechaNacimiento);
        empleado.setEmail(email);
        empleado.setNombre(nombres);
        empleado.setDni(nrodocumento);
        empleado.setTelefono(celular);

        Set<ConstraintViolation<Empleado>> constraintViolations = validator.validate(empleado);

        if (constraintViolations.size() == 0) { // size = 0 IS NO ERROR
            // OK SAVE

            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.update(empleado); // UPDATE
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

            return true;
        }
        else {
            // HAS ERROR
            errorMsg = new String();

            for (ConstraintViolation<Empleado> constraintViolation : constraintViolations) {
                errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
            } // end for...

            return false;
        }

    }

    /**
     * Searches drivers, fixed by cargo=4 in the HQL, with optional filters. A null or empty
     * appaterno, an idempleado of 0 or a brevete of 0 each mean no filter on that field.
     */
    public static List<Empleado> selectConductor(int idempleado, int brevete, String appaterno) {

        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Transaction tx =  V_Inicio_Sesion.usrSesion.session.getTransaction();


        String sqlQuery = "from Empleado where cargo=4  ";
        // Clauses and parameter bindings are guarded by identical conditions; if they drift apart,
        // Hibernate rejects the query for an unbound or unknown named parameter. For example,
        // idempleado 7 with the other filters empty gives "from Empleado where cargo=4   AND
        // idEmpleado =:idempleado".
        if(appaterno!= null && !appaterno.equals("") ) {
            // The base string ends in spaces, so this clause needs no leading space of its own.
            sqlQuery +="AND ap_paterno =:appellido";
        }
        if(idempleado!=0) {
            sqlQuery+=" AND idEmpleado =:idempleado";
        }
        if(brevete!=0) {
            sqlQuery += " AND brevete =:brevete";
        }
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        if(appaterno!= null && !appaterno.equals("") ) {
            query.setParameter("appellido", appaterno);
        }
        if(idempleado!=0) {
            query.setParameter("idempleado", idempleado);
        }
        if(brevete!=0) {
            query.setParameter("brevete", brevete);
        }
        List<Empleado> listafinal = query.list();

        tx.commit();

        return listafinal ;
    }

    /**
     * Loads one employee by id, or returns null when none matches.
     */
    public static Empleado getEmpleadoById(int idEmpleado) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Empleado where idEmpleado = :idEmpleado" );
        query.setParameter("idEmpleado", idEmpleado);

        Empleado empleado = (Empleado) query.uniqueResult();


        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return empleado;
    }

    /**
     * Returns every employee, with no filter.
     */
    public static List<Empleado> listEmpleado() {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query queryResult = V_Inicio_Sesion.usrSesion.session.createQuery( "from Empleado");

        List<Empleado> listaEmpleados = queryResult.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return listaEmpleados;
    }
    /**
     * Sets estado, brevete, tipo de brevete and nombre, then validates and updates; the anios
     * argument is stored through setHorasManejo. As in updateEmpleado, the caller's object is
     * changed before validation runs.
     */
    public static  boolean updateConductor(Empleado conductor, String estado, String nombres, String brevete, int anios, String tipobrevete) {
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();


        conductor.setParametroByEstado(ParametroDAO.getEstado(estado));
        conductor.setBrevete(brevete);
        conductor.setParametroByTipoBrevete(ParametroDAO.getTipoBrevete(tipobrevete));
        conductor.setHorasManejo(anios);
        conductor.setNombre(nombres);

        Set<ConstraintViolation<Empleado>> constraintViolations = validator.validate(conductor);

        if (constraintViolations.size() == 0) { // size = 0 IS NO ERROR
            // OK SAVE

            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.update(conductor); // UPDATE
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

            return true;
        }
        else {
            // HAS ERROR
            errorMsg = new String();

            for (ConstraintViolation<Empleado> constraintViolation : constraintViolations) {
                errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
            } // end for...

            return false;
        }


    }

    /**
     * Writes the given employee as it is, with no validation and no errorMsg handling. The commit
     * uses the transaction captured right after it was begun.
     */
    public static void modEmpleado(Empleado persona) {

        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Transaction tx =  V_Inicio_Sesion.usrSesion.session.getTransaction();

        V_Inicio_Sesion.usrSesion.session.update(persona);

        tx.commit();

    }

    /**
     * General employee search. The fixed idEmpleado>0 condition lets every optional filter start
     * with AND. A zero idEmpleado or dni, or a null or empty apPaterno, skips that filter.
     */
    public static List<Empleado> selectEmpleado(int idEmpleado, int dni, String apPaterno, Parametro cargo) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        String sqlQuery = "from Empleado where idEmpleado>0  ";
        if(apPaterno!= null && !apPaterno.equals("") ) {
            sqlQuery +="AND ap_paterno =:appellido";
        }
        if(idEmpleado!=0) {
            sqlQuery+=" AND idEmpleado =:idempleado";
        }
        if(dni!=0) {
            sqlQuery += " AND dni =:dni";
        }
        if(cargo!=null && !cargo.equals("")) {
            sqlQuery += " AND cargo =:cargo";
        }
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        if(apPaterno!= null && !apPaterno.equals("") ) {
            query.setParameter("appellido", apPaterno);
        }
        if(idEmpleado!=0) {
            query.setParameter("idempleado", idEmpleado);
        }
        if(dni!=0) {
            query.setParameter("dni", dni);
        }
        if(cargo!=null && !cargo.equals("")) {
            // The cargo filter is bound to the parameter's idParametro, not to the Parametro
            // object itself.
            query.setParameter("cargo", cargo.getIdParametro());
        }

        List<Empleado> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listafinal;
    }
}
