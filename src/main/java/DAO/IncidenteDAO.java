/*
 * Stores and reads incidents and their links to drivers and buses through the Hibernate session
 * held in V_Inicio_Sesion.usrSesion, which must be set before any call. The three writing methods
 * build a Bean Validation validator and check the Incidente. They then either save inside a
 * transaction and return true, or fill the shared errorMsg and return false. Assigning an incident
 * to a driver or bus also adds the incident's puntaje to that entity's score and saves it in a
 * second transaction. Each read begins a transaction, runs an HQL query and commits before
 * returning.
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
import renrinia.Model.Busxincidente;
import renrinia.Model.BusxincidenteId;
import renrinia.Model.Conductorxincidente;
import renrinia.Model.ConductorxincidenteId;
import renrinia.Model.Empleado;
import renrinia.Model.Incidente;
import renrinia.V_Inicio_Sesion;

public class IncidenteDAO {
    
    /**
     * Set only when validation fails, to one message template per violation. A successful call
     * leaves the previous text in place, so read it only after a false result.
     */
    public static String errorMsg;
    
         /**
          * Builds an Incidente from the given text, score and type name, resolving the type
          * through ParametroDAO.getTipoIncidente, and saves it only if it passes validation.
          */
         public static boolean insertIncidente(String descripcion,int puntaje, String tipoIncidente){
        Validation.buildDefaultValidatorFactory();
        // The validator comes from a factory configured from the default provider, and a new
        // factory is built on every call.
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();
        
        Incidente incidente=new Incidente();
        incidente.setDescripcion(descripcion);
        incidente.setParametro(ParametroDAO.getTipoIncidente(tipoIncidente));
        incidente.setPuntaje(puntaje);
        
        
        
        
        // Validate
    Set<ConstraintViolation<Incidente> > cv = validator.validate(incidente); 
        
        // Only with zero violations is the incident saved, in a transaction begun and committed
        // here on the shared session.
        if(cv.size()==0)
        {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.save(incidente);
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        
        return true;
        }
        else
        {
            // Starting from an empty string, two violations yield two lines, each ending in a
            // newline.
            errorMsg = new String();
            for (ConstraintViolation<Incidente> constraintViolation : cv) {
                errorMsg += constraintViolation.getMessageTemplate() + "\n";
            }
            return false;
        }
    }
    
    /**
     * Links a driver to an incident with its own description and date, and raises the driver's
     * score by the incident's puntaje. Both conductor and incidente must be non-null, since their
     * ids are read to build the key.
     */
    public static boolean asignarIncidenteConductor(Empleado conductor,Incidente incidente,String descripcion, Date fecha){
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();
        
        
        // The key pairs the incident id with the employee id, so linking the same pair twice
        // produces the same key.
        ConductorxincidenteId cxiId = new ConductorxincidenteId(incidente.getIdIncidente(), conductor.getIdEmpleado());
        Conductorxincidente cxi = new Conductorxincidente(cxiId, incidente, conductor, descripcion, fecha);
        
        
        
        
        
         // Validate
    Set<ConstraintViolation<Incidente> > cv = validator.validate(incidente);
        
        
        // Validation runs on the incident, not on the new link, so the link's description and date
        // are not checked here.
        if(cv.size()==0)
        {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.save(cxi);
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        // Example: a driver at 10 plus an incident worth 3 becomes 13. A refused link leaves the
        // score as it was.
        conductor.setPuntaje(conductor.getPuntaje()+incidente.getPuntaje());
        
        // The score update commits in its own transaction, after the link has already been
        // committed.
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.update(conductor);
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        
        return true;
        }
        else
        {
            errorMsg = new String();
            for (ConstraintViolation<Incidente> constraintViolation : cv) {
                errorMsg += constraintViolation.getMessageTemplate() + "\n";
            }
            return false;
        }
        
    }
    
   
        
        /**
         * Follows the same flow as asignarIncidenteConductor, but the key pairs the incident id
         * with the bus id and the bus's puntaje is raised.
         */
        public static boolean asignarIncidenteBus(Bus bus,Incidente incidente,String descripcion, Date fecha){
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();
        
        
        BusxincidenteId bxiId=new BusxincidenteId(incidente.getIdIncidente(),bus.getIdBus());
        Busxincidente bxi=new Busxincidente(bxiId,incidente,bus,descripcion,fecha);
        
         // Validate
    Set<ConstraintViolation<Incidente> > cv = validator.validate(incidente);
        
        if(cv.size()==0)
        {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.save(bxi);
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        // Example: a bus at 4 plus an incident worth 2 becomes 6, only once the link is stored.
        bus.setPuntaje(bus.getPuntaje()+incidente.getPuntaje());
        
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.update(bus);
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        
        return true;
        }
        else
        {
            errorMsg = new String();
            for (ConstraintViolation<Incidente> constraintViolation : cv) {
                errorMsg += constraintViolation.getMessageTemplate() + "\n";
            }
            return false;
        }
    }
    
       
     /**
      * Returns every Incidente whose tipoincidente equals the fixed value 19; selectIncidenteBus
      * does the same with 18. The read runs inside a transaction that is committed before the list
      * is returned.
      */
     public static List<Incidente> selectIncidenteConductor(){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        
        String sqlQuery="from Incidente where tipoincidente=19  ";
        
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        List<Incidente> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listafinal;
    }    
    
    /**
     * Returns the driver-incident links for one employee id, bound as a named parameter. An
     * employee with no incidents gives an empty list.
     */
    public static List<Conductorxincidente> selectIncidenteByConductor(int idEmpleado){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        
        String sqlQuery="from Conductorxincidente where idEmpleado=:idEmpleado   ";
        
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        query.setParameter("idEmpleado",idEmpleado);
        
        List<Conductorxincidente> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        
        return listafinal;
    }
    
    /**
     * Uses the same query shape as selectIncidenteByConductor, over Busxincidente filtered by bus
     * id.
     */
    public static List<Busxincidente> selectIncidenteByBus(int idBus){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        
        String sqlQuery="from Busxincidente where idBus=:idBus   ";
        
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        query.setParameter("idBus",idBus);
        
        List<Busxincidente> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        
        return listafinal;
    }

   public static List<Incidente> selectIncidenteBus(){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        
        String sqlQuery="from Incidente where tipoincidente=18  ";
        
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        List<Incidente> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listafinal;
    }    

    
    /**
     * Looks up one incident by id. uniqueResult gives null when none matches and throws if more
     * than one row matches.
     */
    public static Incidente getIncidenteById(int idIncidente){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Incidente where idIncidente = :idIncidente");
        query.setParameter("idIncidente", idIncidente);
        Incidente incidente = (Incidente)query.uniqueResult(); 
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        
        return incidente;
    }
    
    
}
