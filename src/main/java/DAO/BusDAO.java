/*
 * Reads, creates and updates buses through the shared Hibernate session of V_Inicio_Sesion, each
 * operation in its own begin/commit pair. Licence type, model and state arrive as names and are
 * resolved to parameter entities through ParametroDAO. insertBus and updateBus run bean validation
 * first; on failure they put the violation templates in errorMsg and return false without writing.
 * modBus writes without validation, and listBus returns every bus, the list AlgoritmoDAO works
 * through.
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
import renrinia.V_Inicio_Sesion;

public class BusDAO {

    //Mensajes de error de validacion
    public static String errorMsg;

    //Obtiene un bus determinado por el ID
    public static Bus getBusById(int idBus) {

        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        Query query = V_Inicio_Sesion.usrSesion.session
                .createQuery("from Bus where idBus =:idBus");
        query.setParameter("idBus", idBus);
        // uniqueResult gives null when no bus has this id.
        Bus bus = (Bus) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return bus;

    }

    //Obtiene los buses filtrados por ID y/o Placa
    @SuppressWarnings({"unchecked", "null"})
    public static List<Bus> selectBus(int idBus, String placa) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        // The idBus>0 base clause lets each optional filter be appended with AND; idBus 0 together
        // with a null or empty placa adds no filter, so every bus with a positive id is returned.
        String sqlQuery="from Bus where idBus>0  ";
        if (placa!=null && !placa.equals("")){
            sqlQuery=sqlQuery + "AND placa =:placa";
        }
        if (idBus!=0){
            sqlQuery=sqlQuery + " AND idBus =:idBus";
        }

        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        // Parameters are bound under the same conditions that added their clauses, keeping the
        // query text and its bindings in step.
        if (placa!=null && !placa.equals("")){

            query.setParameter("placa", placa);

        }
        if (idBus!=0){

            query.setParameter("idBus", idBus);

        }
        List<Bus> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return listafinal;
    }

    //Actualiza informacion de un bus existente
    public static boolean updateBus(Bus bus, String estado, String modelo, int aniofabricacion, int capacidad, String tipobrevete) {
        //Bean Validator
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();

        // The bus object is changed before validation, so even when false is returned the caller's
        // object already holds the new values while the database row is unchanged.
        bus.setParametroByEstado(ParametroDAO.getEstadoBus(estado));
        bus.setAnioFabricacion(aniofabricacion);
        bus.setParametroByTipoBrevete(ParametroDAO.getTipoBrevete(tipobrevete));
        bus.setParametroByModelo(ParametroDAO.getModelo(modelo));
        bus.setCapacidad(capacidad);


        //Preparamos el assert
        Set<ConstraintViolation<Bus>> constraintViolations = validator.validate(bus);

        // The update is written only when validation found no violations.
        if (constraintViolations.size() == 0) {

            //Modifica
            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.update(bus);
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
            return true;
        }

        //Cuando falla un Assert
        errorMsg = new String();
        for (ConstraintViolation<Bus> constraintViolation : constraintViolations) {
            errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
        }
        return false;
    }
    //Actualiza informacion de un bus sin validacion
    public static void modBus(Bus bus){

            // No validation here; AlgoritmoDAO.limpiarListas uses this to store the reset
            // estadoAsig of each bus.
            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.getTransaction();

            V_Inicio_Sesion.usrSesion.session.update(bus);
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

    }

    //Inserta Bus nuevo
    public static boolean insertBus(String placa, int capacidad, int combustible, int aniofabricacion, String modelo, String sede, Date fechacontrato, String tipobrevete) {

        //Bean Validator
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();

        //Creo un objeto
        Bus bus = new Bus();
        bus.setPlaca(placa);
        bus.setAnioFabricacion(aniofabricacion);
        bus.setCapacidad(capacidad);
        bus.setCostoCombustible(combustible);
        bus.setFechaContratacion(fechacontrato);
        // Model, licence type and sede are looked up by name before validation, so their lookups
        // count toward the bus being valid.
        bus.setParametroByModelo(ParametroDAO.getModelo(modelo));
        bus.setParametroByTipoBrevete(ParametroDAO.getTipoBrevete(tipobrevete));
        bus.setSede(SedeDAO.getSedeByNombre(sede));

        // Every new bus starts in state "Excelente" with valor 0 and puntaje 100; puntaje is what
        // AlgoritmoDAO.funObj adds up when scoring plans.
        bus.setParametroByEstado(ParametroDAO.getEstadoBus("Excelente"));
        bus.setValor(0);
        bus.setPuntaje(100);


        //Preparamos el assert
        Set<ConstraintViolation<Bus>> constraintViolations = validator.validate(bus);

        //Si superó el assert, inserta
        if (constraintViolations.size() == 0) {

            //Inserto al Bus
            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.save(bus);
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
            return true;
        }

        //Cuando falla un Assert
        errorMsg = new String();
        for (ConstraintViolation<Bus> constraintViolation : constraintViolations) {
            errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
        }
        return false;
    }

    //Lista todos los Buses
    public static List<Bus> listBus() {

        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        // The HQL has no order clause, so the returned order, which AlgoritmoDAO uses as its
        // starting bus order, is whatever the database returns.
        Query queryResult = V_Inicio_Sesion.usrSesion.session.createQuery("from Bus");
        List<Bus> listaBuses = queryResult.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return listaBuses;

    }

}
