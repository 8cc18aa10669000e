/*
 * Reads, inserts and updates Ruta rows through the one Hibernate session held in
 * V_Inicio_Sesion.usrSesion, which the other DAO classes use too. Each method opens a transaction
 * on that session, runs its HQL, save or update, and commits before returning, so no transaction
 * stays open between calls. An insert first resolves its two Sede ends by name through SedeDAO,
 * then checks the new Ruta with Bean Validation and leaves the messages in errorMsg when it is
 * rejected.
 */
package DAO;

import java.util.List;
import java.util.Set;

import javax.validation.Configuration;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.hibernate.Query;
import org.hibernate.Transaction;

import renrinia.Model.Ruta;
import renrinia.V_Inicio_Sesion;

public class RutaDAO {
    /**
     * Holds the messages of the last rejected insertRuta call; a later successful insert does not
     * clear it, so read it only after insertRuta returns false.
     */
    public static String errorMsg;
    
    /**
     * Returns null when no Ruta has that id; uniqueResult throws if the query finds more than one
     * row.
     */
    public static Ruta getRutaById(int idRuta) {
        Ruta ruta = null;
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Ruta where idRuta =:idRuta");
        query.setParameter("idRuta", idRuta);
        ruta =(Ruta) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return ruta;
   }
   
   public static boolean insertRuta(String descripcion,int demanda,int duracion,String sedeorigen, String sededestino){
    //validator 
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();
   //validator para el objeto 
        Ruta ruta=new Ruta();
        ruta.setDescripcion(descripcion);
        ruta.setDemanda(demanda);
        ruta.setDuracion(duracion);
        // Each lookup commits its own transaction on the shared session before the insert's
        // transaction begins; a name that matches no Sede leaves that end null.
        ruta.setSedeBySedeOrigen(SedeDAO.getSedeByNombre(sedeorigen));
        ruta.setSedeBySedeFin(SedeDAO.getSedeByNombre(sededestino));
       // ejecutamos el validador
       Set<ConstraintViolation<Ruta>> constraintViolations = validator.validate(ruta);
       if (constraintViolations.size()== 0) {		
            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.save(ruta);
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
            return true;           
        }else {
            // Starts empty and appends one newline-terminated line per violation, so two
            // violations give two lines; getMessageTemplate yields the raw template, not the
            // interpolated message.
            errorMsg = new String();
            for (ConstraintViolation<Ruta> constraintViolation : constraintViolations) {
                errorMsg += constraintViolation.getMessageTemplate() + "\n";
            }
            return false;
        }
   }

   
   /**
    * An idRuta of 0 lists every Ruta with a positive id; any other value adds an equality filter,
    * so 5 gives "from Ruta where idRuta>0  AND idRuta =:idRuta", and a negative id matches nothing
    * because of the idRuta>0 clause.
    */
   public static List<Ruta> selectRuta(int idRuta){
    V_Inicio_Sesion.usrSesion.session.beginTransaction();
    V_Inicio_Sesion.usrSesion.session.getTransaction();
    String sqlQuery = "from Ruta where idRuta>0  ";
            if (idRuta != 0) {
            sqlQuery += "AND idRuta =:idRuta";
            }
           Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
            if (idRuta != 0) {
            query.setParameter("idRuta", idRuta);
            }
            List<Ruta> listafinal = query.list();       
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
            return listafinal;
   }

    public static List<Ruta> listRuta (){
       V_Inicio_Sesion.usrSesion.session.beginTransaction();
       Query queryResult = V_Inicio_Sesion.usrSesion.session.createQuery("from Ruta");
       List<Ruta> listaRutas = queryResult.list();       
       V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
       return(listaRutas);
   }

    /**
     * update attaches the given Ruta to the session and the commit writes its state as an UPDATE.
     */
    public static void modRuta(Ruta ruta){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Transaction tx = V_Inicio_Sesion.usrSesion.session.getTransaction();
        V_Inicio_Sesion.usrSesion.session.update(ruta);
        tx.commit();
    }

}
