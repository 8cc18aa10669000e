/*
 * Builds a weekly plan that pairs buses, drivers, routes and shifts, keeps the highest-scoring
 * plan over several passes and saves it. It also offers read queries for stored assignments.
 * asignarActivos loads every bus, employee, route and shift, then runs one greedy pass per bus;
 * the verificar methods decide which bus and driver fit each shift/route slot, and after each pass
 * ciclobuses moves the first bus to the end so the next pass starts from a different bus. funObj
 * scores a plan and comparaAsignaciones keeps the better one. The static lists carry state between
 * these methods during a call, and limpiarListas resets the stored estadoAsig of buses, employees
 * and routes to "Libre" at the end.
 */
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
import renrinia.Model.Ruta;
import renrinia.Model.Semana;
import renrinia.Model.Turno;
import renrinia.V_Inicio_Sesion;

public class AlgoritmoDAO {

    //Mensajes de error de validacion
    public static String errorMsg;


    static List<Empleado> lstOriginalConductores=new ArrayList<>();//Originales
    static List<Bus> lstOriginalBuses=new ArrayList<>();//Originales
    static List<Ruta> lstOriginalRutas=new ArrayList<>();//Originales
    static List<Turno> lstOriginalTurnos=new ArrayList<>();//Originales

    /**
     * Working copies loaded by asignarActivos and limpiarListas; their estadoAsig values mark what
     * the current pass has already used.
     */
    static List<Empleado> lstTempConductores=new ArrayList<>();//ejecucion
    static List<Bus> lstTempBuses=new ArrayList<>();//ejecucion
    static List<Ruta> lstTempRutas=new ArrayList<>();//ejecucion
    static List<Turno> lstTempTurnos=new ArrayList<>();//ejecucion

    /**
     * Best plan found so far in the current call; emptied at the start of asignarActivos and
     * replaced only by a pass with a strictly higher funObj score.
     */
    static List<Asignacion> lstFinalAsignaciones=new ArrayList<>();//Asignaciones Finales
    /**
     * Assignments of the pass in progress; the verificar methods scan it, and it is emptied after
     * each pass.
     */
    static List<Asignacion> lstAsignaciones=new ArrayList<>();//Asignaciones Temporales

    /**
     * Returns true when the best plan passes bean validation, after saving it one transaction per
     * assignment; returns false with errorMsg filled otherwise. An empty plan, e.g. when no
     * driver's licence type matches any bus, validates and returns true with nothing saved. A
     * failing save rolls back and rethrows.
     */
    public static boolean asignarActivos(int numSemana){
        //Bean Validator
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();

        // A plan starts from no best pass, so an earlier run's plan is not saved again.
        lstFinalAsignaciones.clear();

        boolean encontrado=false;
        boolean completo=false;
        //Seteo datos a la semana

        Semana semana=SemanaDAO.getSemanaById(numSemana);

        //Recuperacion de listas
        lstTempConductores=EmpleadoDAO.listEmpleado();
        lstTempBuses=BusDAO.listBus();
        lstTempRutas=RutaDAO.listRuta();
        lstTempTurnos=TurnoDAO.listTurno();

        //Cantidades
        int max_turnos_bus=lstTempTurnos.size();
        // The counts are taken once, before any loop; ciclobuses keeps the bus list the same size,
        // so max_buses stays a valid bound for every pass.
        int max_conductores=lstTempConductores.size();
        int max_buses=lstTempBuses.size();
        int max_rutas=lstTempRutas.size();
        //Ordenaciones
        ordenarrutas(lstTempRutas);
        ordenarconductores(lstTempConductores);
        ordenarbuses(lstTempBuses);

        // Sets every estadoAsig to "Libre" in memory only; the lists are copied, but the entity
        // objects inside them stay shared.
        lstTempConductores = new ArrayList<>(limpiarConductores(lstTempConductores));
        lstTempBuses = new ArrayList<>(limpiarBuses(lstTempBuses));
        lstTempRutas  = new ArrayList<>(limpiarRutas(lstTempRutas));
        lstTempTurnos = new ArrayList<>(limpiarTurnos(lstTempTurnos));

        // One pass per bus, so with buses [A,B,C] the passes try them in the orders A,B,C then
        // B,C,A then C,A,B; zero buses means no pass and an empty plan.
        for (int i = 0; i < max_buses; i++) { //Bucle correspondiente al numero de ciclos

            // Clears the "Asignado" marks left by the previous pass so every bus and driver is
            // available again.
            lstTempConductores = new ArrayList<>(limpiarConductores(lstTempConductores));
            lstTempBuses = new ArrayList<>(limpiarBuses(lstTempBuses));
            lstTempRutas  = new ArrayList<>(limpiarRutas(lstTempRutas));
            lstTempTurnos = new ArrayList<>(limpiarTurnos(lstTempTurnos));


            // Slots are filled shift by shift, and within a shift route by route, in list order.
            for (int t = 0; t < max_turnos_bus; t++) { //Inicio bucle de turnos
                if(t==max_turnos_bus-1){
                    completo=true;
                }
                for (int r = 0; r < max_rutas; r++) { // Inicio bucle de rutas
                    encontrado=false;
                    // Each slot takes the first free bus that has a compatible free driver; with 3
                    // buses, 2 shifts and 2 routes only 3 of the 4 slots can be filled, since a
                    // bus is used at most once per pass.
                    for (int b = 0; b < max_buses; b++) { //Inicio bucle de buses
                        if(lstTempBuses.get(b).getEstadoAsig().equals("Asignado")){
                            continue;
                        }
                        // To qualify, the bus must also be absent from this pass's assignments for
                        // the week.
                        if (verificarDispBus(lstTempBuses.get(b),lstTempTurnos.get(t),lstTempRutas.get(r),lstAsignaciones,semana)){
                            for (int c = 0; c < max_conductores; c++) { //Inicio bucle de conductor
                                if(lstTempConductores.get(c).getEstadoAsig().equals("Asignado")){
                                    continue;
                                }
                                // The first driver in list order who is unused in this pass and
                                // whose licence type value equals the bus's wins; later drivers
                                // are not tried.
                                if (verificarDispConductor(lstTempConductores.get(c),lstTempBuses.get(b),lstTempTurnos.get(t),lstTempRutas.get(r),lstAsignaciones, semana)){
                                        // Marking both makes the skip checks above pass over them
                                        // for the rest of this pass, across all remaining shifts
                                        // and routes.
                                        lstTempBuses.get(b).setEstadoAsig("Asignado");
                                        lstTempConductores.get(c).setEstadoAsig("Asignado");
                                    // Key order is bus, route, week, shift, driver.
                                    AsignacionId asigId= new AsignacionId(lstTempBuses.get(b).getIdBus(),
                                            lstTempRutas.get(r).getIdRuta(),
                                            semana.getIdSemana(),
                                            lstTempTurnos.get(t).getIdTurno(),
                                            lstTempConductores.get(c).getIdEmpleado());

                                    Asignacion asig=new Asignacion(asigId,
                                            lstTempRutas.get(r),
                                            semana,
                                            lstTempBuses.get(b),
                                            lstTempConductores.get(c),
                                            lstTempTurnos.get(t));

                                    lstAsignaciones.add(asig);

                                    encontrado=true;
                                    break;
                                }
                            }
                        }
                        // Once a slot is filled the bus loop stops too, so each shift/route pair
                        // gets at most one assignment; a slot with no match is left empty.
                        if(encontrado){
                            break;
                        }
                    }
                }
            }

            //Reviso si es MEJOR ASIGNACION la que acaba de salir
            lstFinalAsignaciones=new ArrayList<>(comparaAsignaciones(lstAsignaciones,lstFinalAsignaciones));

            //Imprime lstAsignaciones
            int costo=0;
            // Console trace of the pass; costo is a running total, so bus 100 + driver 80 followed
            // by bus 90 + driver 70 prints 180 and then 340, the same value funObj gives for the
            // pass.
            for(int m=0; m<lstAsignaciones.size();m++){
                System.out.print("Ruta " + lstAsignaciones.get(m).getRuta().getIdRuta());
                System.out.print(" - ");
                System.out.print("  Turno " + lstAsignaciones.get(m).getTurno().getIdTurno());
                System.out.print(" - ");
                System.out.print("  Bus " + lstAsignaciones.get(m).getBus().getIdBus());
                System.out.print(" - "+lstAsignaciones.get(m).getBus().getPuntaje());

                System.out.print("  Conductor " + lstAsignaciones.get(m).getEmpleado().getIdEmpleado());
                System.out.print(" - "+lstAsignaciones.get(m).getEmpleado().getPuntaje());
                costo=lstAsignaciones.get(m).getBus().getPuntaje()+lstAsignaciones.get(m).getEmpleado().getPuntaje()+costo;
                System.out.println(" // Costo" + costo );

            }

            System.out.println(" ");
            System.out.println(" " + "/////////////////" + "CICLO" +"//////////////////////" + " ");
            System.out.println(" ");
            // Rotation happens after scoring, so it only changes the bus order of the next pass.
            lstTempBuses=new ArrayList<>(ciclobuses(lstTempBuses));

            // Clearing here does not empty the best plan, because lstFinalAsignaciones was set to
            // a new ArrayList copy rather than to this list.
            lstAsignaciones.clear();
        }
        //Preparamos el assert: every assignment of the best pass is validated
        Set<ConstraintViolation<Asignacion>> constraintViolations=new HashSet<>();
        // Every assignment of the best plan is validated before anything is saved, so a single
        // violation blocks the whole plan.
        for(Asignacion asi : lstFinalAsignaciones ){
            constraintViolations.addAll(validator.validate(asi));
        }

        //Si supera el assert
        if (constraintViolations.size()==0){

            // Each assignment gets its own transaction, so if a later save throws, the earlier
            // ones stay committed.
            for(Asignacion asi : lstFinalAsignaciones ){

                try {
                    V_Inicio_Sesion.usrSesion.session.beginTransaction();

                    V_Inicio_Sesion.usrSesion.session.save(asi);
                    V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
                } catch (RuntimeException e) {
                    // A failed save leaves no transaction open on the shared session.
                    V_Inicio_Sesion.usrSesion.session.getTransaction().rollback();
                    // Rethrowing skips limpiarListas and the return below.
                    throw e;
                }
            }

            // Resets the stored bus, employee and route states before reporting success.
            limpiarListas();
            return true;

        }
        //Cuando falla un Assert
        errorMsg=new String();
        for (ConstraintViolation<Asignacion> constraintViolation: constraintViolations) {
            errorMsg = errorMsg + constraintViolation.getMessageTemplate()+ "\n";
        }
        //Limpio las listas
        limpiarListas();
        return false;
    }

    /**
     * Reloads buses, employees and routes, sets each estadoAsig to "Libre" and writes each back
     * with its own update call, leaving the static working lists holding these fresh copies;
     * shifts are reloaded but not written back.
     */
    public static void limpiarListas(){
        lstTempConductores=EmpleadoDAO.listEmpleado();
        lstTempBuses=BusDAO.listBus();
        lstTempRutas = RutaDAO.listRuta();
        lstTempTurnos=TurnoDAO.listTurno();

        for(int i=0;i<lstTempConductores.size();i++){
            lstTempConductores.get(i).setEstadoAsig("Libre");
            EmpleadoDAO.modEmpleado(lstTempConductores.get(i)); //Modifico en la db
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
     * Returns every stored assignment whose idSemana equals numSemana, read inside a transaction
     * on the shared session that commits after the list is built.
     */
    @SuppressWarnings({ "unchecked", "null" })
    public static List<Asignacion> selectAsignaciones (int numSemana){

        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        V_Inicio_Sesion.usrSesion.session.getTransaction();

        String sqlQuery="from Asignacion where idSemana=:numSemana  ";
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        query.setParameter("numSemana", numSemana);

        List<Asignacion> listafinal =query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return listafinal;

    }

    @SuppressWarnings({ "unchecked", "null" })
    public static List<Asignacion> selectAsignacionesbyConductor(int numSemana, Empleado empleado){

        V_Inicio_Sesion.usrSesion.session.beginTransaction();

        V_Inicio_Sesion.usrSesion.session.getTransaction();

        String sqlQuery="from Asignacion where  Empleado_idEmpleado=:idEmpleado ";
        // numSemana 0 drops the week filter and returns the driver's assignments for all weeks;
        // the parameter is bound only when its clause was added, so bindings match the named
        // parameters in the HQL.
        if (numSemana!=0){
            sqlQuery=sqlQuery + " AND idSemana=:numSemana";
        }
        Query query = V_Inicio_Sesion.usrSesion.session.createQuery(sqlQuery);
        query.setParameter("idEmpleado", empleado.getIdEmpleado());
        if (numSemana!=0){
            query.setParameter("numSemana", numSemana);
        }
        List<Asignacion> listafinal =query.list();
        V_Inicio_Sesion.usrSesion.session.getTransaction().commit();

        return listafinal;

    }

    /**
     * Same filtering as selectAsignacionesbyConductor, keyed on idBus instead of the driver.
     */
    public static List<Asignacion> selectAsignacionesbyBus(int numSemana,Bus bus) {
        V_Inicio_Sesion.usrSesion.session.beginTransaction();
        V_Inicio_Sesion.usrSesion.session.getTransaction();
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
     * Sums bus puntaje plus driver puntaje over the list; an empty list scores 0, and assignments
     * of 100+80 and 90+70 score 340. comparaAsignaciones treats the higher total as better.
     */
    public static double funObj(List<Asignacion> lista){//Función Objetivo
        double puntaje=0;

        for(int i=0; i<lista.size(); i++){

            puntaje=lista.get(i).getBus().getPuntaje()+lista.get(i).getEmpleado().getPuntaje()+puntaje;
        }
        return puntaje;
    }

    //METODOS PARA ENCONTRAR SOLUCION

    private static boolean verificarDispBus  (Bus bus, Turno turno, Ruta ruta, List<Asignacion> arAsignaciones, Semana semana) {

        //Esta disponible por turno
        boolean disponibleTurno=true;
        int cant_asignaciones=arAsignaciones.size();


        // Only the bus id and the week are compared, and the loop stops at the first match; since
        // every assignment in a pass carries the same week, this amounts to the bus not yet being
        // used in the pass.
        for (int i = 0; disponibleTurno && cant_asignaciones>i ; i++) {

            if (arAsignaciones.get(i).getBus().getIdBus().equals(bus.getIdBus()) && arAsignaciones.get(i).getSemana().getIdSemana().equals(semana.getIdSemana()) ){
                disponibleTurno=false;
            }
        }

        return disponibleTurno ;
    }


    private static boolean verificarDispConductor (Empleado conductor, Bus bus, Turno turno, Ruta ruta, List<Asignacion> arAsignaciones, Semana semana) {
        boolean disponibleBrevete = true;
        boolean disponibleTurno = true;

        int cant_asignaciones=arAsignaciones.size();


        // Same week-scoped check as verificarDispBus, applied to the driver's id.
        for (int i = 0; disponibleTurno && cant_asignaciones>i ; i++) {

            if (arAsignaciones.get(i).getEmpleado().getIdEmpleado().equals(conductor.getIdEmpleado()) && arAsignaciones.get(i).getSemana().getIdSemana().equals(semana.getIdSemana())){
                disponibleTurno=false;
            }
        }

        // The licence types must hold exactly the same valor string; there is no ranking between
        // types.
        if (!bus.getParametroByTipoBrevete().getValor().equals(conductor.getParametroByTipoBrevete().getValor())){
            disponibleBrevete=false;
        }

        return disponibleBrevete && disponibleTurno;
    }

    /**
     * Returns one of the two argument lists itself, not a copy; a tie returns lista2, so with the
     * best plan passed second an earlier pass keeps its place over a later one of equal score.
     */
    private static List<Asignacion> comparaAsignaciones(List<Asignacion> lista1, List<Asignacion> lista2){

        if (funObj(lista1) > funObj(lista2)){
            return lista1;
        }
        return  lista2;
    }

    private static boolean esmejor(List<Asignacion> lista1, List<Asignacion> lista2){

        if (funObj(lista1) > funObj(lista2)){
            return true;
        }
        return  false;

    }

    private static List<Bus> ordenarCandidatos(List<Bus> arBuses){

        return arBuses;

    }

    //Rota la lista: el primer bus pasa al final
    private static List<Bus> ciclobuses(List<Bus> arBuses){

        // Builds a new list and leaves the argument unchanged, e.g. [A,B,C] gives [B,C,A]; the
        // list must be non-empty because get(0) is read first.
        List<Bus> lstNueva=new ArrayList<>();
        Bus exprimero=arBuses.get(0);
        Bus actual;
        for(int i=1; i<arBuses.size(); i++){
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

    private static List<Empleado> ordenarconductores (List<Empleado> arConductores){

        return arConductores;

    }

    /**
     * Changes the elements in place and returns the same list object; limpiarBuses, limpiarRutas
     * and limpiarTurnos below do the same for their types.
     */
    private static List<Empleado> limpiarConductores(List<Empleado> lstTempConductores){
        for(int i=0;i<lstTempConductores.size();i++){
            lstTempConductores.get(i).setEstadoAsig("Libre");
        }
        return lstTempConductores;

    }
    private static List<Bus> limpiarBuses(List<Bus> lstTempBuses){
        for(int i=0;i<lstTempBuses.size();i++){
            lstTempBuses.get(i).setEstadoAsig("Libre");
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
