package DAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.Configuration;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.hibernate.Query;

import renrinia.Model.Asignacion;
import renrinia.Model.AsignacionId;
import renrinia.Model.Bus;
import renrinia.Model.Empleado;
import renrinia.Model.Horario;
import renrinia.Model.Ruta;
import renrinia.Model.Semana;
import renrinia.Model.Turno;
import renrinia.V_Inicio_Sesion;

public class AlgoritmoDAO {
    public static String errorMsg;
    //Listas Originales
    static List<Empleado> lstOriginalConductores = new ArrayList<Empleado>();
    static List<Bus> lstOriginalBuses = new ArrayList<Bus>();                 
    static List<Ruta> lstOriginalRutas = new ArrayList<Ruta>();
    static List<Turno> lstOriginalTurnos = new ArrayList<Turno>();
    //Listas Temporales
    static List<Empleado> lstTempConductores= new ArrayList<Empleado>();
    static List<Bus> lstTempBuses =new ArrayList<Bus>();
    static List<Ruta> lstTempRutas = new ArrayList<Ruta>();;
    static List<Turno> lstTempTurnos = new ArrayList<Turno>();
    //Lista Resultado Final (la mejor asignacion, es la que se guarda en bd)
    static List<Asignacion> lstFinalAsignaciones= new ArrayList<Asignacion>();
    //Lista de asignacion Temporal de cada ciclo
    static List<Asignacion> lstAsignaciones= new ArrayList<Asignacion>();
    
    
    /**
     * Algoritmo Principal para asignar los Activos (Buses, Conductores,
     * Rutas y Turnos)
     *
     * @param numSemana Numero de la semana a Evaluar
     * @param horario Horario a Evaluar
     * @return True la simulacion se realizo exitosamente;False ha habido un error durante el proceso de la simulacion
     */
    
    public static boolean asignarActivos(int numSemana,Horario  horario){
        // Cleared so a result from a previous call cannot win the comparison against this run.
        lstFinalAsignaciones.clear();       
        //Inicio Constraint Validator
        ValidatorFactory factory = Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        factory = config.buildValidatorFactory();
        Validator validator=factory.getValidator();     
        //Final ConstraintValidator
        
        boolean encontrado=false;
        boolean completo=false;
        
        Semana semana=SemanaDAO.getSemanaById(numSemana);
        
        //Lleno la lista temporal con Empleados, Buses,Rutas y Turnos
        lstTempConductores=EmpleadoDAO.listEmpleado();
        lstTempBuses=BusDAO.listBus();
        lstTempRutas=RutaDAO.listRuta();
        lstTempTurnos=HorarioDAO.listTurno(horario.getIdHorario());
        
        
        // Sizes are taken once. The limpiar and ciclobuses calls keep list lengths unchanged, so
        // these bounds stay valid for every cycle. With no buses the outer loop never runs and
        // nothing is saved.
        int max_turnos_bus=lstTempTurnos.size();
        int max_conductores=lstTempConductores.size();
        int max_buses=lstTempBuses.size();
        int max_rutas=lstTempRutas.size();
        
        /*
            Trabajo con la lista temporal
        */
        ordenarrutas(lstTempRutas);
        ordenarconductores(lstTempConductores);
        ordenarbuses(lstTempBuses);
        
        //Limpio los temporales
        lstTempConductores=new ArrayList<>( limpiarConductores(lstTempConductores));
        lstTempBuses=new ArrayList<>( limpiarBuses(lstTempBuses));
        lstTempRutas=new ArrayList<>( limpiarRutas(lstTempRutas));
        lstTempTurnos=new ArrayList<>( limpiarTurnos(lstTempTurnos));
        //Algoritmo Glotón
        
        for(int i=0;i<max_buses;i++) {
            
            //Limpio los temporales
            lstTempConductores=new ArrayList<>( limpiarConductores(lstTempConductores));
            // Each cycle resets estado and puntajeParcial on the same Bus and Empleado instances.
            // Assignments already kept in lstFinalAsignaciones point to those instances and see
            // the reset too. Only the bus order differs between cycles.
            lstTempBuses=new ArrayList<>( limpiarBuses(lstTempBuses));
            lstTempRutas=new ArrayList<>( limpiarRutas(lstTempRutas));
            lstTempTurnos=new ArrayList<>( limpiarTurnos(lstTempTurnos));

            //Recorro los turnos asignables
            for(int t=0;t<max_turnos_bus;t++){

                if(t==max_turnos_bus-1) completo=true;

               //Se recorre todas las rutas para buscar sillas y conductores disponibles
                for(int r=0;r<max_rutas;r++){
                    // Reset per route, so each route gets at most one bus-driver pair per shift.
                    encontrado=false;

                    //Recorro los buses
                    for(int b=0;b<max_buses;b++){
                        //Si bus se encuentra libre se le asignara una ruta
                        if(lstTempBuses.get(b).getEstadoAsig().equals("Asignado")) continue;
                        
                        if(verificarDispBus(lstTempBuses.get(b),lstTempTurnos.get(t),lstTempRutas.get(r),lstAsignaciones,semana)){                            
                            
                            //Recorro los conductores
                            for(int c=0;c<max_conductores;c++){

                                if(lstTempConductores.get(c).getEstadoAsig().equals("Asignado")) continue;

                                if(verificarDispConductor(lstTempConductores.get(c),lstTempBuses.get(b),lstTempTurnos.get(t),lstTempRutas.get(r),lstAsignaciones,semana)){
                                   
                                    // Both counters grow by the shift duration in hours before the
                                    // limit checks below.
                                    lstTempBuses.get(b).setPuntajeParcial(lstTempBuses.get(b).getPuntajeParcial()+lstTempTurnos.get(t).getHorario().getDuracion());
                                    lstTempConductores.get(c).setPuntajeParcial(lstTempConductores.get(c).getPuntajeParcial()+lstTempTurnos.get(t).getHorario().getDuracion());

                                    // The threshold adds the shift duration a second time, so a
                                    // bus is closed once its hours plus one more shift would pass
                                    // 10. With 4-hour shifts it is 4+4=8 after the first shift
                                    // (still free) and 8+4=12 after the second (Asignado). With
                                    // 5-hour shifts it is 10 after the first (free) and 15 after
                                    // the second.
                                    if(lstTempBuses.get(b).getPuntajeParcial()+lstTempTurnos.get(t).getHorario().getDuracion()>10) {
                                        lstTempBuses.get(b).setEstadoAsig("Asignado");
                                    }
                                    // Drivers use the same look-ahead rule with a limit of 8. With
                                    // 4-hour shifts the check gives 8, then 12, so a driver takes
                                    // two shifts. With 5-hour shifts the first shift already gives
                                    // 10 > 8, so the driver is closed after one shift.
                                    if(lstTempConductores.get(c).getPuntajeParcial()+lstTempTurnos.get(t).getHorario().getDuracion()>8){
                                        lstTempConductores.get(c).setEstadoAsig("Asignado");
                                    }
                                    //Registro la asignacion en la lista temporal
                                    AsignacionId asigId = new AsignacionId(lstTempBuses.get(b).getIdBus(),
                                            lstTempRutas.get(r).getIdRuta(),semana.getIdSemana(),
                                            lstTempConductores.get(c).getIdEmpleado(),
                                            lstTempTurnos.get(t).getId().getIdTurno(),
                                            horario.getIdHorario());
                                    Asignacion asig=new Asignacion(asigId, lstTempRutas.get(r), semana, 
                                            lstTempConductores.get(c), lstTempBuses.get(b),lstTempTurnos.get(t));
                                    lstAsignaciones.add(asig);                                 
                                    encontrado=true;
                                    // The first compatible driver wins. Together with the break on
                                    // encontrado, this keeps the greedy choice to the first free
                                    // bus and first free driver in list order.
                                    break;
                                }
                            }
                            //Si se encontró una dupla bus-conductor salgo del ciclo de buses
                            if(encontrado) break;
                        }
                    }
                }

            }           
            //COmparar Asignaciones
             lstFinalAsignaciones=new ArrayList<Asignacion>(   comparaAsignaciones(lstAsignaciones, lstFinalAsignaciones)   );
             //IMPRIMIR ASIGNACIONES Y COSTO DE CADA CICLO
        int costo=0;
             for(int m=0;m<lstAsignaciones.size();m++){
                 System.out.print("Ruta "+lstAsignaciones.get(m).getRuta().getIdRuta());
                 System.out.print(" - ");
                 System.out.print("  Turno "+lstAsignaciones.get(m).getTurno().getId().getIdTurno());
                 System.out.print(" - ");
                 System.out.print("  Bus "+lstAsignaciones.get(m).getBus().getIdBus());
                 System.out.print(" - "+lstAsignaciones.get(m).getBus().getPuntaje());
                 System.out.print("  Conductor "+lstAsignaciones.get(m).getEmpleado().getIdEmpleado());
                 System.out.print(" - "+lstAsignaciones.get(m).getEmpleado().getPuntaje());
                 // Running total uses the same terms as funObj, so the last printed cost of a
                 // cycle equals its funObj score.
                 costo=lstAsignaciones.get(m).getBus().getPuntaje()+lstAsignaciones.get(m).getEmpleado().getPuntaje()+costo;
                 System.out.println(" // Costo"+costo);
             }
             System.out.println(" ");             
             System.out.println(" /////////////////CICLO////////////////////// ");
             System.out.println(" ");
             //Aplicamos ciclo al aray de buses para que explore distintas soluciones
             lstTempBuses=new ArrayList<Bus>(  ciclobuses(lstTempBuses)  );
             
             // lstFinalAsignaciones was rebuilt as a new list just above. Clearing the cycle list
             // here therefore leaves the kept result intact, even when comparaAsignaciones
             // returned lstAsignaciones itself.
             lstAsignaciones.clear();
        }
        
        //Antes de Guardar Todos los Modelos Se Verifica cada uno de ellos
        Set<ConstraintViolation<Asignacion>> constraintViolations = new HashSet<ConstraintViolation<Asignacion>>();
        for (Asignacion asi:lstFinalAsignaciones){
            constraintViolations.addAll(validator.validate(asi));
        }
        
        if(constraintViolations.size()==0){
            //No existen errores de validacion
            for (Asignacion asi:lstFinalAsignaciones){                                   
                // Each assignment is committed in its own transaction. If a save fails
                // partway, the earlier rows stay in the database and its own is rolled back.
                try {
                    V_Inicio_Sesion.usrSesion.session.beginTransaction();
                    V_Inicio_Sesion.usrSesion.session.save(asi);
                    V_Inicio_Sesion.usrSesion.session.getTransaction().commit();               
                } catch (RuntimeException e) {
                    V_Inicio_Sesion.usrSesion.session.getTransaction().rollback();
                    throw e;
                }
            }
            // Runs on both success and failure, reloading drivers, buses and routes and persisting
            // each as "Libre".
            limpiarListas(horario);
            return true;
        }else{
            //Existen errores en alguno de los modelos
            errorMsg=new String();
            for (ConstraintViolation<Asignacion> constraintViolation : constraintViolations) {              
                // Each violation adds its message template on its own line.
                errorMsg=errorMsg+constraintViolation.getMessageTemplate()+"\n";
            }           
            limpiarListas(horario);
            return false;
        }
    }
    
    /**
     * Limpia la Base de Datos (Conductores, Buses y Rutas)
     */

    public static void limpiarListas(Horario horario){
        
            // Fresh copies are loaded from the database, so the in-memory flags from the run are
            // not what gets saved.
            lstTempConductores=EmpleadoDAO.listEmpleado();
            lstTempBuses=BusDAO.listBus();
            lstTempRutas=RutaDAO.listRuta();
            lstTempTurnos=HorarioDAO.listTurno(horario.getIdHorario());
            
            for (int i=0;i<lstTempConductores.size();i++){
                lstTempConductores.get(i).setEstadoAsig("Libre");
                EmpleadoDAO.modEmpleado(lstTempConductores.get(i));
            }
            
            for(int i=0;i<lstTempBuses.size();i++){
                lstTempBuses.get(i).setEstadoAsig("Libre");
                 BusDAO.modBus(lstTempBuses.get(i));
            }
            for(int i=0;i<lstTempRutas.size();i++){
                lstTempRutas.get(i).setEstadoAsig("Libre");
                 RutaDAO.modRuta(lstTempRutas.get(i));
            }
        
    }
    
    /**
     * Selecciona las Asignaciones de una semana o si se manda cero trae todas.
     * @param numSemana 
     * @return lista de Asignaciones
     */
    public static List<Asignacion> selectAsignaciones(int numSemana) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        String sqlQuery = "from Asignacion where ";
        if (numSemana != 0) {
            sqlQuery = sqlQuery + "  idSemana=:numSemana";
        } else {
            // idSemana>0 keeps the WHERE clause valid when numSemana is 0, which means all weeks.
            sqlQuery = sqlQuery + "  idSemana>0";
        } 
        
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        if (numSemana != 0) {
            query.setParameter("numSemana", numSemana);
        }
 
        List<Asignacion> listafinal = query.list();   
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listafinal;
    }
    /**
     * Selecciona las Asignaciones de un conductor en una semana o si se manda cero trae todas las del conductor.
     * @param numSemana 
     * @param empleado Conductor
     * @return lista de Asignaciones
     */
    public static List<Asignacion> selectAsignacionesbyConductor(int numSemana,Empleado empleado) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        // A numSemana of 0 drops the week filter and returns every assignment of the driver.
        String sqlQuery = "from Asignacion where idEmpleado=:idEmpleado ";
        if (numSemana != 0) {
            sqlQuery = sqlQuery + " AND idSemana=:numSemana";
        }         
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        query.setParameter("idEmpleado", empleado.getIdEmpleado());
        if (numSemana != 0) {
            query.setParameter("numSemana", numSemana);
        }
 
        List<Asignacion> listafinal = query.list();   
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listafinal;
    }
        /**
     * Selecciona las Asignaciones de un bus en una semana o si se manda cero trae todas las del bus.
     * @param numSemana 
     * @param bus Bus
     * @return lista de Asignaciones
     */
    public static List<Asignacion> selectAsignacionesbyBus(int numSemana,Bus bus) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
        // A numSemana of 0 drops the week filter and returns every assignment of the bus.
        String sqlQuery = "from Asignacion where idBus=:idBus ";
        if (numSemana != 0) {
            sqlQuery = sqlQuery + " AND idSemana=:numSemana";
        }         
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        query.setParameter("idBus", bus.getIdBus());
        if (numSemana != 0) {
            query.setParameter("numSemana", numSemana);
        }
 
        List<Asignacion> listafinal = query.list();   
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
        return listafinal;
    }

    /**
     * Calcula el Puntaje total de una solucion
     * @param lista Lista de Asginacion
     * @return Valor del Puntaje
     */
    public static double funObj(List<Asignacion> lista) {
        // Sums bus puntaje plus driver puntaje per entry, not puntajeParcial. Entries (3,5) and
        // (2,4) give 14. An empty list gives 0.
        double puntaje = 0;
        for(int i=0;i<lista.size();i++){
            puntaje=lista.get(i).getBus().getPuntaje()+(lista.get(i).getEmpleado().getPuntaje())+puntaje;
        }
        return puntaje;
    }
    /**
     * Verifica que Bus seleccionado se encuentre disponible 
     * (que no se encuentre Inactivo)
     * @param bus Bus
     * @param turno Turno
     * @param ruta Ruta
     * @param arAsignaciones ArrayList de Asignaciones
     * @param semana  Semana
     * @return True=disponible;False=Ocupado
     */
    private static boolean verificarDispBus(Bus bus, Turno turno,Ruta ruta,List<Asignacion> arAsignaciones,Semana semana) {
        boolean disponibleTurno=true;
        boolean disponibleActivo=true;
        boolean disponibleHoras=true;
        
        int cant_asignaciones=arAsignaciones.size();
        int i=0;
        
        //Revisar si bus se encuentra activo de acuerdo a sus restricciones de mantenimiento
        if(bus.getParametroByEstado().getValor().equals("Inactivo")) disponibleActivo=false;
        //Revisar que el bus no tenga ya una ruta en este turno de la semana
        for (i=0;disponibleTurno && cant_asignaciones>i;i++){
            if(arAsignaciones.get(i).getBus().getIdBus().equals(bus.getIdBus()) && arAsignaciones.get(i).getTurno().getId().equals(turno.getId()) && arAsignaciones.get(i).getSemana().getIdSemana().equals(semana.getIdSemana())) disponibleTurno=false;
        }
        return (disponibleTurno && disponibleActivo);
    }
    /**
     * Obtener el siguiente turno disponible para el bus seleccionado
     * @param bus Bus
     * @param turno Turno
     * @param arTurnos ArrayList de Turnos
     * @param ruta Ruta
     * @param arAsignaciones ArrayList de Asignaciones
     * @param semana  Semana
     * @return Id del Turno , 0=Ninguno disponible
     */
    private static int ObtenerProxTurno(Bus bus, Turno turno,List<Turno> arTurnos,Ruta ruta,List<Asignacion> arAsignaciones,Semana semana) {
        boolean disponibleTurno=true;
        boolean disponibleActivo=true;
        boolean disponibleHoras=true;
        
        int cant_asignaciones=arAsignaciones.size();
        int i=0;
        int idturno=0;
        
        //Si bus es menor a 8h de trabajo
        if(bus.getPuntajeParcial()<8){
            for (i=0;disponibleTurno && cant_asignaciones>i;i++){
                if(arAsignaciones.get(i).getBus().getIdBus().equals(bus.getIdBus()) && arAsignaciones.get(i).getSemana().getIdSemana().equals(semana.getIdSemana())){
                    //Validar las restricciones
                    if(bus.getPuntajeParcial()+turno.getHorario().getDuracion()<=8){
                        //Lsitar turnos de acuerdo a la hora de fin
                        arAsignaciones.get(i).getTurno().getHoraFinB();
                    }
                }
            }
        }
        //Revisar si bus se encuentra activo de acuerdo a sus restricciones de mantenimiento
        if(bus.getParametroByEstado().getValor().equals("Inactivo")) disponibleActivo=false;
        return idturno;
    }
    /**
     * Verifica que conductor seleccionado se encuentre disponible 
     * (que su brevete sea compatible con el bus y que no se encuentre Inactivo)
     * @param conductor Empleado
     * @param bus Bus
     * @param turno Turno
     * @param ruta Ruta
     * @param arAsignaciones ArrayList de Asignaciones
     * @param semana  Semana
     * @return True=disponible;False=Ocupado
     */
    private static boolean verificarDispConductor(Empleado conductor,Bus bus, Turno turno,Ruta ruta,List<Asignacion> arAsignaciones,Semana semana) {
        boolean disponibleBrevete=true;
        boolean disponibleTurno=true;
        boolean disponibleActivo=true;
        
        int cant_asignaciones=arAsignaciones.size();
        int i=0;
        //Verificar compatibilidad de brevetes con bus
        if(!bus.getParametroByTipoBrevete().getValor().equals(conductor.getParametroByTipoBrevete().getValor())) disponibleBrevete=false;
        
        //Revisar si conductor se encuentra activo
        if(conductor.getParametroByEstado().getValor().equals("Inactivo")) disponibleActivo=false;
        //Revisar que el conductor no tenga ya una ruta en este turno de la semana
        for (i=0;disponibleTurno && cant_asignaciones>i;i++){
            if(arAsignaciones.get(i).getEmpleado().getIdEmpleado().equals(conductor.getIdEmpleado()) && arAsignaciones.get(i).getTurno().getId().equals(turno.getId()) && arAsignaciones.get(i).getSemana().getIdSemana().equals(semana.getIdSemana())) disponibleTurno=false;
        }
        return (disponibleBrevete && disponibleTurno && disponibleActivo);
        
    }
    
    /**
     * Devuelve la lista de Asignaciones con mayor puntaje
     * @param lista1 Lista de Asignaciones
     * @param lista2 Lista de Asignaciones
     * @return lista1 si su puntaje es mayor, si no lista2
     */
    private static List<Asignacion> comparaAsignaciones(List<Asignacion> lista1,List<Asignacion>lista2){
        // Strictly greater wins, so on a tie lista2 is kept. In asignarActivos that means an
        // earlier cycle keeps its place over a later one with the same score.
        if(funObj(lista1)>funObj(lista2))
        return lista1;
        
        return lista2;

    }
    private static boolean esmejor(List<Asignacion> lista1,List<Asignacion>lista2){
        if(funObj(lista1)>funObj(lista2))
        return true;
        
        return false;

    }
    
    /**
     * Ordenar Buses (por ahora devuelve la lista sin cambios)
     * @param arBuses Lista de Buses
     * @return Lista de Buses
     */
    private static List<Bus> ordenarCandidatos(List<Bus> arBuses) {
               
        // Returns the given list unchanged.
        return arBuses;
    }
    //Rota la lista de buses: el primero pasa al final
    private static List<Bus> ciclobuses(List<Bus> arBuses){
        // Rotates the list one step, so [A,B,C] becomes [B,C,A]. Over max_buses cycles each bus
        // leads the search once. An empty list fails at get(0), but asignarActivos only calls this
        // inside a loop that runs when buses exist.
        List<Bus> lstNueva= new ArrayList<Bus>();
        Bus exprimero = arBuses.get(0);
        Bus actual;
        for(int i=1;i<arBuses.size();i++){       
            actual=arBuses.get(i);
            lstNueva.add(actual);
        }
        lstNueva.add(exprimero);
        return lstNueva;
    }
    private static List<Ruta> ordenarrutas(List<Ruta> arRutas){
        return arRutas;
    }
    private static List<Bus> ordenarbuses(List<Bus> arBuses){
        return arBuses;
    }
    private static List<Empleado> ordenarconductores(List<Empleado> arConductores){
        return arConductores;
    }
    /**
     * Mutates the given entities in place and returns the same list. The caller then wraps it in a
     * new ArrayList.
     */
    private static List<Empleado> limpiarConductores(List<Empleado> lstTempConductores){
               for(int i=0;i<lstTempConductores.size();i++){
            lstTempConductores.get(i).setEstadoAsig("Libre");
            lstTempConductores.get(i).setPuntajeParcial(0);
        }
        return lstTempConductores;
    }
    private static List<Bus> limpiarBuses(List<Bus> lstTempBuses){
        for(int i=0;i<lstTempBuses.size();i++){
            lstTempBuses.get(i).setEstadoAsig("Libre");
            lstTempBuses.get(i).setPuntajeParcial(0);
        }
        return lstTempBuses;
    }
    private static List<Ruta> limpiarRutas(List<Ruta> lstTempRutas){
          for(int i=0;i<lstTempRutas.size();i++){
            lstTempRutas.get(i).setEstadoAsig("Libre");
        }
        return lstTempRutas;
    }
    private static List<Turno> limpiarTurnos(List<Turno> lstTempTurnos){
          for(int i=0;i<lstTempTurnos.size();i++){
            lstTempTurnos.get(i).setEstadoAsig("Libre");
        }
        return lstTempTurnos;
    }

    
    
}
