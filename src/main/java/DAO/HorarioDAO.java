/*
 * Reads and writes Horario and Turno rows through the shared Hibernate session in
 * V_Inicio_Sesion.usrSesion, wrapping each query or save in its own begin/commit pair.
 * insertHorario stores the Horario first, then reads it back by description to get its id, and
 * gives each new Turno a composite key built from a running counter and that id. At the first turn
 * that fails bean validation it writes the messages to errorMsg and deletes what it had stored.
 * Lookups by description use uniqueResult, so they expect at most one matching Horario.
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

import renrinia.Model.Horario;
import renrinia.Model.Turno;
import renrinia.Model.TurnoId;
import renrinia.V_Inicio_Sesion;

public class HorarioDAO {
    /**
     * Holds the validation messages of the last failed insertHorario, one per line. It is static
     * and shared by all callers, and a successful insert does not reset it.
     */
    public static String errorMsg;
    
       /**
     * Lista todos los Turnos.
     * @return lista con todos los Turnos del sistema.
     */
    public static List<Turno> listTurno(){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        Query queryResult = V_Inicio_Sesion.usrSesion.session.createQuery("from Turno");
        List<Turno> listaTurnos=queryResult.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listaTurnos;
    }
       /**
     * Lista los Turnos de un Horario.
     * @param idhorario id del Horario
     * @return lista con los Turnos del Horario.
     */
        public static List<Turno> listTurno(int idhorario){
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        // Only the turns whose idHorario equals the argument are returned. An id with no turns
        // gives an empty list.
        String sqlQuery = "from Turno where idHorario=:idhorario ";        
      
        Query query= V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        query.setParameter("idhorario", idhorario);
        List<Turno> listafinal=query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listafinal;  
    }
             public static List<Horario> selectHorario(String desc,int duracion){
        
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        
        // The condition idHorario>0 lets each optional filter below be appended with AND. For
        // example, desc "Noche" with duracion 8 builds "from Horario where idHorario>0  AND
        // descripcion=:desc AND duracion=:duracion".
        String sqlQuery = "from Horario where idHorario>0  ";
        if(desc != null && !desc.equals("")){
            sqlQuery += "AND descripcion=:desc";
        }
        if (duracion != 0) {
            sqlQuery = sqlQuery + " AND duracion=:duracion";
        } 
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
      
        // Parameters are bound under the same tests that appended their clauses, so every named
        // parameter in the string gets a value. A null or empty desc and a zero duracion each mean
        // no filter on that field.
        if (desc != null && !desc.equals("")) {
            query.setParameter("desc", desc);
        }
       
        if (duracion != 0) {
            query.setParameter("duracion", duracion);
        }
 
        List<Horario> listafinal = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listafinal;
    }
    
      public static Horario getHorarioByDesc(String desc) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();       
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery("from Horario where descripcion =:desc");
        query.setParameter("desc", desc);
        // Hibernate's uniqueResult returns null when no row matches and throws when more than one
        // Horario has this description.
        Horario horario = (Horario) query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return horario;
    
    }
             public static boolean insertHorario(List<Turno> lstTurnos,
            String descripcion,
            int duracion,
            double lapso) {
        //Inicio Constraint Validator
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();
        //Final ConstraintValidator       
        Horario hora = new Horario();
        hora.setDescripcion(descripcion);
        hora.setEstadoAsig("Libre");
        hora.setDuracion(duracion);
        hora.setLapso(lapso);
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.save(hora);
        // The Horario is committed before any turn is validated; a turn that fails removes it
        // again below.
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        // The saved Horario is read back by its description to get its id, so the description must
        // identify this new row.
        Horario horario=getHorarioByDesc(descripcion);
        // Turn numbers continue from the count of all Turnos in the system. With 12 turns stored,
        // the first new turn gets 13 and the next gets 14. The counter advances only after a turn
        // is saved.
        int num=listTurno().size()+1;
        
        for (int i=0; i < lstTurnos.size(); i++) {         
                Turno turno=new Turno();
                // The key pairs the running number with the Horario id, and setId attaches it to
                // the turn below.
                TurnoId turnoId=new TurnoId(num, horario.getIdHorario());
                // Only the description and the A start and end hours are copied from each input
                // turn. The input turn's other fields are not used.
                turno.setDescripcion(lstTurnos.get(i).getDescripcion());
                turno.setHoraInicioA(lstTurnos.get(i).getHoraInicioA());
                turno.setHoraFinA(lstTurnos.get(i).getHoraFinA());
                turno.setHorario(horario);
                turno.setId(turnoId);
                Set<ConstraintViolation<Turno>> constraintViolations = validator.validate(turno);  
                if (constraintViolations.size() == 0) {
                    V_Inicio_Sesion.usrSesion.session.beginTransaction();
                    V_Inicio_Sesion.usrSesion.session.save(turno);
                    V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
                    num=num+1;               
                } else {
                    errorMsg = new String();
                    for (ConstraintViolation<Turno> constraintViolation : constraintViolations) {
                     errorMsg = errorMsg + constraintViolation.getMessageTemplate() + "\n";
                    }
                    // The Horario and the turns saved before this one are removed again, so a
                    // false result leaves nothing stored.
                    List<Turno> guardados = listTurno(horario.getIdHorario());
                    V_Inicio_Sesion.usrSesion.session.beginTransaction();
                    for (Turno guardado : guardados) {
                        V_Inicio_Sesion.usrSesion.session.delete(guardado);
                    }
                    V_Inicio_Sesion.usrSesion.session.delete(horario);
                    V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
                    return false;
                }
        }
            return true;
    }
   public static Horario selectHorario(String desc){
        
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        
        String sqlQuery = "from Horario where descripcion=:desc  ";
        
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
      
        query.setParameter("desc", desc);
       

        // Returns null when no Horario has this description, the same lookup as getHorarioByDesc.
        Horario horario=(Horario)query.uniqueResult();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return horario;
    }
   public static List<Horario> listHorarios() {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        // Lists every Horario with no filter and no ordering clause.
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(" from Horario");
        
        List<Horario> lsthorarios = query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
     
        return lsthorarios;
    }

}
