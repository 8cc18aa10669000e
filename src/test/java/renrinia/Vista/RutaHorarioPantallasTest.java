/*
 * Exercises the route, schedule and weekly plan screens end to end, each test making its own data
 * with a System.nanoTime description so lookups by text find only its rows. Screens are swapped
 * into V_Maestra on the event thread and driven through Pantallas. Results are checked both in the
 * screen tables and through the DAO classes or the session held by V_Inicio_Sesion.usrSesion.
 * filas finds table rows by the text in one column, and existeRuta scans every route for a
 * description; both compare with equals, so only exact matches count.
 */
package renrinia.Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

import DAO.AlgoritmoDAO;
import DAO.HorarioDAO;
import DAO.RutaDAO;
import DAO.SedeDAO;
import renrinia.Model.Ruta;
import renrinia.Model.Sede;
import renrinia.Pantallas;
import renrinia.V_Inicio_Sesion;
import renrinia.V_Maestra;

/**
 * Routes, schedules and the weekly plan, through their screens.
 */
public class RutaHorarioPantallasTest {

    /**
     * Opens the master window once, before any test swaps a screen into it.
     */
    @BeforeAll
    static void abrir() {
        Pantallas.abrirMaestra();
    }

    /** The rows of a table whose column col holds the text. */
    private static List<Integer> filas(JTable tabla, int col, String texto) {
        // Collects every matching index, not just the first, so callers can assert that a text
        // appears exactly once.
        List<Integer> halladas = new ArrayList<>();
        for (int i = 0; i < tabla.getRowCount(); i++) {
            // String.valueOf turns a null cell into the text null, so a null cell needs no
            // separate check and never matches a real description.
            if (texto.equals(String.valueOf(tabla.getValueAt(i, col)))) {
                halladas.add(i);
            }
        }
        return halladas;
    }

    private static boolean existeRuta(String descripcion) {
        // Loads the whole route list each call; a route with a null description does not match,
        // since equals with null gives false.
        return RutaDAO.listRuta().stream().anyMatch(r -> descripcion.equals(r.getDescripcion()));
    }

    @Test
    void registrarRutaDesdeConsultarYHallarla() {
        String desc = "R" + System.nanoTime();
        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Ruta_Consultar()));
        // btnToolNuevo1 on the consult screen opens V_Ruta_Registrar.
        Pantallas.clic(Pantallas.mostrada(V_Ruta_Consultar.class), "btnToolNuevo1");
        V_Ruta_Registrar registrar = Pantallas.mostrada(V_Ruta_Registrar.class);
        assertNotNull(registrar);
        Pantallas.escribir(registrar, "txtDescripcion", desc);
        Pantallas.escribir(registrar, "txtDuracion", "3");

        // Without demanda: a message, nothing saved, the screen stays.
        Pantallas.limpiar();
        Pantallas.clic(registrar, "btnToolGuardar");
        assertTrue(Pantallas.ultimoMensaje().startsWith("Error"), Pantallas.ultimoMensaje());
        assertSame(registrar, Pantallas.mostrada(V_Ruta_Registrar.class));
        // existeRuta goes through RutaDAO, so this checks the database and not just the screen.
        assertTrue(!existeRuta(desc));

        Pantallas.escribir(registrar, "txtDemanda", "40");
        Pantallas.clic(registrar, "btnToolGuardar");
        // With demanda filled, the same form saves and then returns to V_Ruta_Consultar.
        assertTrue(Pantallas.ultimoMensaje().contains("fue registrada"), Pantallas.ultimoMensaje());

        V_Ruta_Consultar consultar = Pantallas.mostrada(V_Ruta_Consultar.class);
        // The search runs with no filter typed, and filas then picks out the one row whose column
        // 1 holds this description.
        Pantallas.clic(consultar, "btnToolBuscar");
        JTable tabla = Pantallas.campo(consultar, "tblConsultarRuta");
        List<Integer> halladas = filas(tabla, 1, desc);
        assertEquals(1, halladas.size());
        // Columns 2 and 3 show demanda and duración, 40 and 3 as typed.
        assertEquals("40", String.valueOf(tabla.getValueAt(halladas.get(0), 2)));
        assertEquals("3", String.valueOf(tabla.getValueAt(halladas.get(0), 3)));
    }

    @Test
    void buscarRutaPorIdYModificarla() {
        List<Sede> sedes = SedeDAO.listSedes();
        String desc = "R" + System.nanoTime();
        // Seeds the route through the DAO with the first sede at both ends; the destination is
        // changed on screen later.
        assertTrue(RutaDAO.insertRuta(desc, 20, 2, sedes.get(0).getNombre(), sedes.get(0).getNombre()));
        // findFirst().get() throws if the insert did not leave a route with this description.
        Ruta ruta = RutaDAO.listRuta().stream().filter(r -> desc.equals(r.getDescripcion())).findFirst().get();
        String id = String.valueOf(ruta.getIdRuta());

        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Ruta_Consultar()));
        V_Ruta_Consultar consultar = Pantallas.mostrada(V_Ruta_Consultar.class);
        JTable tabla = Pantallas.campo(consultar, "tblConsultarRuta");

        // Letters in the id: a message and no rows.
        Pantallas.escribir(consultar, "txtId", "12a");
        Pantallas.clic(consultar, "btnToolBuscar");
        assertTrue(Pantallas.ultimoMensaje().startsWith("Error"), Pantallas.ultimoMensaje());
        assertEquals(0, tabla.getRowCount());

        Pantallas.escribir(consultar, "txtId", id);
        Pantallas.clic(consultar, "btnToolBuscar");
        assertEquals(1, tabla.getRowCount());
        // A search by id returns exactly that route, with its description in column 1.
        assertEquals(desc, tabla.getValueAt(0, 1));

        Pantallas.dobleClic(tabla, 0);
        V_Ruta_Modificar modificar = Pantallas.mostrada(V_Ruta_Modificar.class);
        assertNotNull(modificar);
        String nueva = desc + "m";
        // The expected destination is the last sede because the combo's last item is picked below;
        // the two agree only if the combo lists sedes in listSedes order.
        Sede destino = sedes.get(sedes.size() - 1);
        Pantallas.escribir(modificar, "txtDescripcion", nueva);
        Pantallas.escribir(modificar, "txtDemanda", "55");
        Pantallas.escribir(modificar, "txtDuracion", "6");
        JComboBox<?> cbxDestino = Pantallas.campo(modificar, "cbxSedeDestino");
        Pantallas.enEdt(() -> cbxDestino.setSelectedIndex(cbxDestino.getItemCount() - 1));
        Pantallas.clic(modificar, "btnToolGuardar");
        assertTrue(Pantallas.ultimoMensaje().contains("fue modificada"), Pantallas.ultimoMensaje());

        // Read back from the database, not from the session's copy.
        V_Inicio_Sesion.usrSesion.session.refresh(ruta);
        assertEquals(nueva, ruta.getDescripcion());
        assertEquals(55, ruta.getDemanda());
        assertEquals(6, ruta.getDuracion());
        // The stored destination must be the last sede chosen on screen.
        assertEquals(destino.getIdSede(), ruta.getSedeBySedeFin().getIdSede());

        // The consult screen shown after saving may be a new instance, so both the screen and its
        // table are fetched again before searching.
        consultar = Pantallas.mostrada(V_Ruta_Consultar.class);
        Pantallas.escribir(consultar, "txtId", id);
        Pantallas.clic(consultar, "btnToolBuscar");
        tabla = Pantallas.campo(consultar, "tblConsultarRuta");
        assertEquals(nueva, tabla.getValueAt(0, 1));
        // Column 5 of the route table shows the destination sede's name.
        assertEquals(destino.getNombre(), String.valueOf(tabla.getValueAt(0, 5)));
    }

    @Test
    void registrarHorarioConDosTurnos() {
        String desc = "H" + System.nanoTime();
        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Horario_Consultar()));
        Pantallas.clic(Pantallas.mostrada(V_Horario_Consultar.class), "btnToolNuevo1");
        V_Horario_Registrar registrar = Pantallas.mostrada(V_Horario_Registrar.class);
        assertNotNull(registrar);
        Pantallas.escribir(registrar, "txtDescripcion", desc);
        Pantallas.escribir(registrar, "txtLapso", "0.5");
        String[][] turnos = {{desc + "a", "06:00", "10:00"}, {desc + "b", "14:00", "18:00"}};
        // Each pass fills the three turno fields and adds one row to tblTurnos; both turnos are
        // added before the first save.
        for (String[] t : turnos) {
            Pantallas.escribir(registrar, "txtTurno", t[0]);
            Pantallas.escribir(registrar, "txtHoraInicio", t[1]);
            Pantallas.escribir(registrar, "txtHoraFin", t[2]);
            Pantallas.clic(registrar, "btnAgregarTurno");
        }
        JTable tblTurnos = Pantallas.campo(registrar, "tblTurnos");
        assertEquals(2, tblTurnos.getRowCount());

        // Non-numeric duración: a message and no horario.
        Pantallas.escribir(registrar, "txtDuracion", "cuatro");
        Pantallas.limpiar();
        Pantallas.clic(registrar, "btnToolGuardar");
        assertTrue(Pantallas.ultimoMensaje().startsWith("Error"), Pantallas.ultimoMensaje());
        // selectHorario returning null for the description shows no horario was created by the
        // failed save.
        assertNull(HorarioDAO.selectHorario(desc));

        Pantallas.escribir(registrar, "txtDuracion", "4");
        Pantallas.clic(registrar, "btnToolGuardar");
        // The same form, with duración corrected and both turnos still listed, now saves.
        assertTrue(Pantallas.ultimoMensaje().contains("fue registrado"), Pantallas.ultimoMensaje());

        V_Horario_Consultar consultar = Pantallas.mostrada(V_Horario_Consultar.class);
        Pantallas.escribir(consultar, "txtDescripcion", desc);
        // The search by description lists one row per turno, so one horario with two turnos gives
        // two rows.
        Pantallas.clic(consultar, "btnToolBuscar");
        JTable tabla = Pantallas.campo(consultar, "tblHorario");
        assertEquals(2, tabla.getRowCount());
        for (String[] t : turnos) {
            // Each turno name must appear exactly once; columns 0, 2 and 3 hold the horario
            // description and the start and end times typed.
            List<Integer> f = filas(tabla, 1, t[0]);
            assertEquals(1, f.size(), t[0]);
            assertEquals(desc, tabla.getValueAt(f.get(0), 0));
            assertEquals(t[1], tabla.getValueAt(f.get(0), 2));
            assertEquals(t[2], tabla.getValueAt(f.get(0), 3));
        }
    }

    @Test
    void generarPlanDeUnaSemana() throws Exception {
        // Week 30 of 2013, which no other test uses.
        Calendar dia = new GregorianCalendar(2013, Calendar.JULY, 24);
        // The week number comes from the same calendar that sets the date chooser, so
        // selectAsignaciones below reads the week the screen planned.
        int semana = dia.get(Calendar.WEEK_OF_YEAR);
        // The screen is kept in a variable so its fields can still be reached after it is shown.
        V_Asignacion_Activos asignar = new V_Asignacion_Activos();
        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(asignar));
        JDateChooser fecha = Pantallas.campo(asignar, "txtFecha");
        Pantallas.enEdt(() -> fecha.setDate(dia.getTime()));
        Pantallas.limpiar();
        // Clicking asignar builds the plan for the week of the chosen date; its message then
        // reports what was found.
        Pantallas.clic(asignar, "btn_asignar_activos");

        JTable tabla = Pantallas.campo(asignar, "tblConsultarAsignacion");
        assertTrue(Pantallas.ultimoMensaje().startsWith("Se encontraron"), Pantallas.ultimoMensaje());
        assertTrue(tabla.isVisible());
        assertTrue(tabla.getRowCount() > 0);
        // The table must hold exactly as many rows as the assignments stored for that week.
        assertEquals(AlgoritmoDAO.selectAsignaciones(semana).size(), tabla.getRowCount());
        // Columns 0, 2 and 3 must be filled in every row; column 1 is not checked.
        for (int i = 0; i < tabla.getRowCount(); i++) {
            assertNotNull(tabla.getValueAt(i, 0));
            assertNotNull(tabla.getValueAt(i, 2));
            assertNotNull(tabla.getValueAt(i, 3));
        }
    }
}
