/*
 * Exercises data-access and business calls directly against the loaded database, with no windows
 * involved. Each test makes its own rows, using names, DNIs or brevetes built from
 * System.nanoTime, so they do not clash with rows left by earlier runs. The DAOs share one
 * Hibernate session, V_Inicio_Sesion.usrSesion.session. Tests clear it to read what was really
 * stored, and check that its transaction is not left active after a query or after a refused
 * insert. Some tests rely on fixed seed rows: perfil 1, empleado 4 as a driver, bus 1, and weeks
 * 10 and 11 not yet planned.
 */
package renrinia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import DAO.AlgoritmoDAO;
import DAO.BusDAO;
import DAO.ConductorDAO;
import DAO.EmpleadoDAO;
import DAO.HorarioDAO;
import DAO.IncidenteDAO;
import DAO.ParametroDAO;
import DAO.PerfilDAO;
import DAO.RutaDAO;
import DAO.SedeDAO;
import DAO.TurnoDAO;
import renrinia.Controlador.BLUsuario;
import renrinia.Model.Asignacion;
import renrinia.Model.Bus;
import renrinia.Model.Conductorxincidente;
import renrinia.Model.Contrasena;
import renrinia.Model.Empleado;
import renrinia.Model.Incidente;
import renrinia.Model.Perfil;
import renrinia.Model.Usuario;
import renrinia.Model.Validaciones;

/**
 * The public calls that no screen uses, against the database loaded from db/renrinia.sql.
 */
public class DatosTest {

    /**
     * Appends at most eight digits of the nanosecond clock. For example, 1234567890123 % 100000000
     * is 67890123, giving "usr67890123". Two calls could repeat a value, but this is unlikely
     * within one run.
     */
    private static String unico(String texto) {
        return texto + System.nanoTime() % 100000000;
    }

    @Test
    public void usuarios() {
        // Perfil 1 must exist in the loaded data.
        Perfil perfil = PerfilDAO.getPerfil(1);
        String nombre = unico("usr");
        // Registering sets the password to the MD5 of the name itself, as the next assertion
        // checks.
        Usuario usuario = BLUsuario.registrarUsuario(nombre, perfil);
        assertEquals(Contrasena.encriptarMD5(nombre), usuario.getContrasena());
        // A repeated name is reported by a null return, not by an exception.
        assertNull(BLUsuario.registrarUsuario(nombre, perfil), "the same name twice");
        // A new user can log in with its name as password.
        assertNotNull(BLUsuario.login(nombre, Contrasena.encriptarMD5(nombre)));
        // A name too long for its column is not registered, and the session goes on working.
        assertNull(BLUsuario.registrarUsuario(nombre + "-un-nombre-demasiado-largo", perfil));

        // Dropping the first character still finds exactly one user, so the search matches inside
        // the name and not only at its start, within the given perfil.
        assertEquals(1, BLUsuario.buscarUsuario(nombre.substring(1), perfil).size());
        // A freshly inserted perfil has no users, so it gives a known empty starting point.
        Perfil otro = new Perfil();
        assertEquals(1, PerfilDAO.insertPerfil(otro));
        assertTrue(BLUsuario.buscarUsuario("", otro).isEmpty());
        // 0 is no ESTADOSESION parametro: the change is refused, and the caller is told.
        assertThrows(Exception.class,
                () -> BLUsuario.modificarUsuario(usuario.getIdUsuario(), otro, BigDecimal.ZERO));
        // A null estado is accepted and moves the user to the new perfil.
        BLUsuario.modificarUsuario(usuario.getIdUsuario(), otro, null);
        // Null search text lists every user of the perfil, which is the one just moved.
        assertEquals(1, BLUsuario.buscarUsuario(null, otro).size());
        assertNull(BLUsuario.login(nombre, Contrasena.encriptarMD5(nombre)), "no estado, no login");

        // esUsuario compares against the static logged-in user, so that user must be set before
        // the call.
        V_Inicio_Sesion.usr = usuario;
        assertTrue(new BLUsuario().esUsuario(Contrasena.encriptarMD5(nombre)));
        assertFalse(new BLUsuario().esUsuario(Contrasena.encriptarMD5("otra")));
    }

    @Test
    public void perfiles() {
        Perfil p = new Perfil();
        // insertPerfil returns the affected row count and fills the generated id into the passed
        // object, which the list and getPerfil then find.
        assertEquals(1, PerfilDAO.insertPerfil(p));
        assertNotNull(p.getIdPerfil());
        assertTrue(PerfilDAO.listPerfiles().stream().anyMatch(x -> x.getIdPerfil().equals(p.getIdPerfil())));
        assertEquals(p.getIdPerfil(), PerfilDAO.getPerfil(p.getIdPerfil()).getIdPerfil());
    }

    /** insertEmpleado, registrarConductor and the filters of selectEmpleado and selectConductor. */
    @Test
    public void empleadoQueSeHaceConductor() {
        String apellido = unico("Ap");
        // Gives an eight-digit number from 10000000 to 89999999, small enough for
        // Integer.parseInt.
        String dni = String.valueOf(10000000 + System.nanoTime() % 80000000);
        assertTrue(EmpleadoDAO.insertEmpleado("999888777", "x@renrinia.pe", dni, "Materno", apellido,
                "Nuevo", "Supervisor", "Lima Centro", "Lima", new Date(), new Date()));
        // With id 0, empty text and a null cargo, only the DNI narrows the search, and it finds
        // exactly one row.
        List<Empleado> porDni = EmpleadoDAO.selectEmpleado(0, Integer.parseInt(dni), "", null);
        assertEquals(1, porDni.size());
        Empleado empleado = porDni.get(0);
        // A new employee starts Activo with a puntaje of 100.
        assertEquals("Activo", empleado.getParametroByEstado().getValor());
        assertEquals(100, empleado.getPuntaje());
        // selectConductor only returns drivers, so filtering by this apellido finds nothing yet.
        assertTrue(EmpleadoDAO.selectConductor(0, 0, apellido).isEmpty(), "a supervisor is no driver");
        assertEquals(1, EmpleadoDAO.selectEmpleado(0, 0, apellido, ParametroDAO.getCargo("Supervisor")).size());
        assertTrue(EmpleadoDAO.selectEmpleado(0, 0, apellido, ParametroDAO.getCargo("Conductor")).isEmpty());

        // Gives a six-digit brevete from 500000 to 899999.
        String brevete = String.valueOf(500000 + System.nanoTime() % 400000);
        assertTrue(ConductorDAO.registrarConductor(empleado, brevete, 3, "A-IIIb", 12));
        // Once registered as a driver, the same employee is found by brevete and apellido, with
        // the tipo and hours passed in.
        List<Empleado> conductores = EmpleadoDAO.selectConductor(0, Integer.parseInt(brevete), apellido);
        assertEquals(1, conductores.size());
        assertEquals("A-IIIb", conductores.get(0).getParametroByTipoBrevete().getValor());
        assertEquals(3, conductores.get(0).getHorasManejo());
    }

    @Test
    public void incidentesDeConductor() {
        String descripcion = unico("Incidente ");
        // The incident carries puntaje -7 and is of type Conductor, so it must appear only in the
        // driver list.
        assertTrue(IncidenteDAO.insertIncidente(descripcion, -7, "Conductor"));
        Incidente incidente = IncidenteDAO.selectIncidenteConductor().stream()
                .filter(i -> i.getDescripcion().equals(descripcion)).findFirst().get();
        assertTrue(IncidenteDAO.selectIncidenteBus().stream().noneMatch(i -> i.getDescripcion().equals(descripcion)));

        // Empleado 4 must exist as a driver in the loaded data.
        Empleado conductor = EmpleadoDAO.getEmpleadoById(4);
        int antes = conductor.getPuntaje();
        assertTrue(IncidenteDAO.asignarIncidenteConductor(conductor, incidente, "en ruta", new Date()));
        List<Conductorxincidente> lista = IncidenteDAO.selectIncidenteByConductor(4);
        assertTrue(lista.stream().anyMatch(c -> c.getIncidente().getDescripcion().equals(descripcion)));
        // Assigning adds the incident's puntaje to the driver's. For example, 100 becomes 93.
        assertEquals(antes - 7, EmpleadoDAO.getEmpleadoById(4).getPuntaje());

        // The same incident again for the same driver repeats the key: refused, and his puntaje
        // stays as it was, in the database too.
        assertThrows(Exception.class,
                () -> IncidenteDAO.asignarIncidenteConductor(conductor, incidente, "otra vez", new Date()));
        EmpleadoDAO.getEmpleadoById(4); // commits whatever the shared session holds
        // Drops the entities the refused call may have changed in memory, so the next read comes
        // from the database.
        V_Inicio_Sesion.usrSesion.session.clear();
        assertEquals(antes - 7, EmpleadoDAO.getEmpleadoById(4).getPuntaje());
    }

    /**
     * Two weeks planned in one run each get their own rows, and a driver only drives a bus of
     * his tipo de brevete.
     */
    @Test
    public void planesDeDosSemanas() {
        // Each call plans one week and returns true on success. Weeks 10 and 11 must not have been
        // planned before.
        assertTrue(AlgoritmoDAO.asignarActivos(10));
        assertTrue(AlgoritmoDAO.asignarActivos(11));
        List<Asignacion> semana10 = AlgoritmoDAO.selectAsignaciones(10);
        List<Asignacion> semana11 = AlgoritmoDAO.selectAsignaciones(11);
        assertFalse(semana10.isEmpty());
        assertEquals(semana10.size(), semana11.size());
        for (Asignacion a : semana11) {
            assertEquals(11, a.getSemana().getIdSemana());
            // A bus and its driver must share the same tipo de brevete.
            assertEquals(a.getBus().getParametroByTipoBrevete().getValor(),
                    a.getEmpleado().getParametroByTipoBrevete().getValor());
        }
        Empleado conductor = semana10.get(0).getEmpleado();
        // A driver appears once in a planned week.
        assertEquals(1, AlgoritmoDAO.selectAsignacionesbyConductor(10, conductor).size());
        // The same week again repeats its keys: refused, with no transaction left open.
        assertThrows(Exception.class, () -> AlgoritmoDAO.asignarActivos(10));
        assertFalse(V_Inicio_Sesion.usrSesion.session.getTransaction().isActive());
        // Week 0 lists the driver's assignments across all weeks. Keeping weeks 10 and 11 leaves
        // one per run.
        assertEquals(2, AlgoritmoDAO.selectAsignacionesbyConductor(0, conductor).stream()
                .filter(a -> a.getSemana().getIdSemana() <= 11 && a.getSemana().getIdSemana() >= 10).count());
    }

    /**
     * Runs the call, then fails with the query's name if the shared session still has an active
     * transaction.
     */
    private static void sinTransaccion(String consulta, Runnable llamada) {
        llamada.run();
        assertFalse(V_Inicio_Sesion.usrSesion.session.getTransaction().isActive(), consulta);
    }

    /** Each query ends the transaction it begins on the shared session. */
    @Test
    public void consultasCierranSuTransaccion() {
        // Read outside the check because it only supplies the bus for selectAsignacionesbyBus.
        Bus bus = BusDAO.getBusById(1);
        sinTransaccion("selectBus", () -> BusDAO.selectBus(0, "ABC-101"));
        sinTransaccion("listBus", () -> BusDAO.listBus());
        sinTransaccion("TurnoDAO.listTurno", () -> TurnoDAO.listTurno());
        sinTransaccion("listPerfiles", () -> PerfilDAO.listPerfiles());
        sinTransaccion("listEmpleado", () -> EmpleadoDAO.listEmpleado());
        sinTransaccion("selectEmpleado", () -> EmpleadoDAO.selectEmpleado(0, 0, "Ruiz", null));
        sinTransaccion("getSedeByNombre", () -> SedeDAO.getSedeByNombre("Lima Centro"));
        sinTransaccion("selectRuta", () -> RutaDAO.selectRuta(0));
        sinTransaccion("listRuta", () -> RutaDAO.listRuta());
        sinTransaccion("selectAsignaciones", () -> AlgoritmoDAO.selectAsignaciones(1));
        sinTransaccion("selectAsignacionesbyConductor",
                () -> AlgoritmoDAO.selectAsignacionesbyConductor(1, EmpleadoDAO.getEmpleadoById(1)));
        sinTransaccion("selectAsignacionesbyBus", () -> AlgoritmoDAO.selectAsignacionesbyBus(1, bus));
        sinTransaccion("getCargo", () -> ParametroDAO.getCargo("Conductor"));
        sinTransaccion("getEstado", () -> ParametroDAO.getEstado("Activo"));
        sinTransaccion("getModelo", () -> ParametroDAO.getModelo("Volvo B7R"));
        sinTransaccion("getCiudad", () -> ParametroDAO.getCiudad("Lima"));
        sinTransaccion("getTipoBrevete", () -> ParametroDAO.getTipoBrevete("A-IIIb"));
        sinTransaccion("getTipoIncidente", () -> ParametroDAO.getTipoIncidente("Bus"));
        sinTransaccion("getEstadoBus", () -> ParametroDAO.getEstadoBus("Excelente"));
        sinTransaccion("getEstadoSesion", () -> ParametroDAO.getEstadoSesion("Activa"));
        // Both listTurno overloads are checked, with and without an idHorario.
        sinTransaccion("HorarioDAO.listTurno", () -> HorarioDAO.listTurno());
        sinTransaccion("listTurno(idHorario)", () -> HorarioDAO.listTurno(1));
        sinTransaccion("getHorarioByDesc", () -> HorarioDAO.getHorarioByDesc("Horario regular"));
        sinTransaccion("selectHorario", () -> HorarioDAO.selectHorario("Horario regular"));
        sinTransaccion("selectIncidenteConductor", () -> IncidenteDAO.selectIncidenteConductor());
        sinTransaccion("selectIncidenteBus", () -> IncidenteDAO.selectIncidenteBus());
    }

    @Test
    public void validaciones() {
        // Digit-only ids and DNIs pass. A letter fails and leaves the static errorMsg naming the
        // field.
        assertTrue(Validaciones.buscarEmpleado("123", "40123456"));
        assertFalse(Validaciones.buscarEmpleado("12a", "40123456"));
        assertTrue(Validaciones.errorMsg.contains("IdEmpleado"));
        assertFalse(Validaciones.buscarCliente("12-34"));
        assertTrue(Validaciones.buscarAlmacen("7", "50"));
    }
}
