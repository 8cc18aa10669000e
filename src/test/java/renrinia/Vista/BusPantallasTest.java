/*
 * Works with buses only through their screens: registering and finding by plate or id, viewing,
 * modifying, assigning incidents and listing a bus's planned assignments. Screens are placed with
 * V_Maestra.cambiarPantalla on the event thread or reached through their buttons.
 * Pantallas.mostrada then finds the one now showing. Results are checked in table cells and,
 * through releer, in the database after the shared session is cleared. Plates come from
 * System.nanoTime, so each run works on new buses.
 */
package renrinia.Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

import DAO.AlgoritmoDAO;
import DAO.BusDAO;
import DAO.IncidenteDAO;
import DAO.ParametroDAO;
import DAO.SedeDAO;
import renrinia.Model.Asignacion;
import renrinia.Model.Bus;
import renrinia.Model.Incidente;
import renrinia.Pantallas;
import renrinia.V_Inicio_Sesion;
import renrinia.V_Maestra;

/**
 * Buses through their screens: register and search, view and modify, their incidents and their
 * assignments.
 */
public class BusPantallasTest {

    /**
     * JUnit requires a static method here. The master window must be showing because every screen
     * opens on its desktop.
     */
    @BeforeAll
    static void abrir() {
        Pantallas.abrirMaestra();
    }

    /** Selects the combo's last item and returns its text. */
    private static String ultimo(Object pantalla, String campo) {
        // The last item is chosen so it differs from the first items that nuevoBus uses.
        // modificarBusDesdeSuVista depends on each list having at least two entries.
        JComboBox<?> cbx = Pantallas.campo(pantalla, campo);
        Pantallas.enEdt(() -> cbx.setSelectedIndex(cbx.getItemCount() - 1));
        return cbx.getSelectedItem().toString();
    }

    private static String elegido(Object pantalla, String campo) {
        // String.valueOf turns an empty selection into "null" instead of throwing.
        JComboBox<?> cbx = Pantallas.campo(pantalla, campo);
        return String.valueOf(cbx.getSelectedItem());
    }

    /**
     * Formats to yyyy-MM-dd so only the day is compared, not the time. The value must be a Date.
     */
    private static String dia(Object fecha) {
        return new SimpleDateFormat("yyyy-MM-dd").format((Date) fecha);
    }

    /** A new bus with the first modelo, sede and tipo de brevete, saved through BusDAO. */
    private static Bus nuevoBus() {
        String placa = "BP" + System.nanoTime();
        assertTrue(BusDAO.insertBus(placa, 40, 250, 2012, ParametroDAO.listModelo().get(0).getValor(),
                SedeDAO.listSedes().get(0).getNombre(), new Date(), ParametroDAO.listTipoBrevete().get(0).getValor()));
        // With id 0 the plate alone selects the bus just inserted.
        return BusDAO.selectBus(0, placa).get(0);
    }

    /** The bus as stored, not as this session holds it. */
    private static Bus releer(int idBus) {
        // Clearing makes getBusById read the stored row rather than a cached entity.
        V_Inicio_Sesion.usrSesion.session.clear();
        return BusDAO.getBusById(idBus);
    }

    @Test
    void registrarBusYHallarloPorPlacaYPorId() {
        String placa = "BP" + System.nanoTime();
        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Bus_Consultar()));
        Pantallas.clic(Pantallas.mostrada(V_Bus_Consultar.class), "btnToolNuevo1");
        V_Bus_Registrar registrar = Pantallas.mostrada(V_Bus_Registrar.class);
        assertNotNull(registrar);
        Pantallas.escribir(registrar, "txtPlaca", placa);
        // Letters make the capacity invalid, which the first Guardar must reject.
        Pantallas.escribir(registrar, "txtCapacidad", "cuarenta");
        Pantallas.escribir(registrar, "txtCombustible", "250");
        Pantallas.escribir(registrar, "txtAnioFabricacion", "2012");
        String modelo = ultimo(registrar, "cbxModelo");
        String sede = ultimo(registrar, "cbxSede");
        String tipo = ultimo(registrar, "cbxTipoBrevete");
        JDateChooser fecha = Pantallas.campo(registrar, "txtFechaContratacion");
        // The hiring date 2013-03-04 is later checked in the stored bus.
        Pantallas.enEdt(() -> fecha.setDate(new GregorianCalendar(2013, Calendar.MARCH, 4).getTime()));

        // Letters in capacidad: a message, nothing saved, the screen stays.
        Pantallas.limpiar();
        Pantallas.clic(registrar, "btnToolGuardar");
        assertTrue(Pantallas.ultimoMensaje().startsWith("Error"), Pantallas.ultimoMensaje());
        assertSame(registrar, Pantallas.mostrada(V_Bus_Registrar.class));
        assertTrue(BusDAO.selectBus(0, placa).isEmpty());

        Pantallas.escribir(registrar, "txtCapacidad", "45");
        Pantallas.clic(registrar, "btnToolGuardar");
        assertTrue(Pantallas.ultimoMensaje().contains("fue registrado"), Pantallas.ultimoMensaje());

        V_Bus_Consultar consultar = Pantallas.mostrada(V_Bus_Consultar.class);
        assertNotNull(consultar);
        JTable tabla = Pantallas.campo(consultar, "tblConsultarBus");
        Pantallas.escribir(consultar, "txtPlaca", placa);
        Pantallas.clic(consultar, "btnToolBuscar");
        assertEquals("Se encontraron 1 conincidencias", Pantallas.ultimoMensaje());
        assertEquals(1, tabla.getRowCount());
        // Table columns are id, placa, capacidad, modelo, tipo de brevete, estado and puntaje. A
        // new bus shows Excelente and 100.
        assertEquals(placa, tabla.getValueAt(0, 1));
        assertEquals("45", String.valueOf(tabla.getValueAt(0, 2)));
        assertEquals(modelo, String.valueOf(tabla.getValueAt(0, 3)));
        assertEquals(tipo, String.valueOf(tabla.getValueAt(0, 4)));
        assertEquals("Excelente", String.valueOf(tabla.getValueAt(0, 5)));
        assertEquals("100", String.valueOf(tabla.getValueAt(0, 6)));
        String id = String.valueOf(tabla.getValueAt(0, 0));

        // The sede, year, fuel cost and date are not in the table, so they are read from the
        // database.
        Bus guardado = releer(Integer.parseInt(id));
        assertEquals(sede, guardado.getSede().getNombre());
        assertEquals(2012, guardado.getAnioFabricacion());
        assertEquals(250, guardado.getCostoCombustible());
        assertEquals("2013-03-04", dia(guardado.getFechaContratacion()));

        // By id alone, the plate left blank.
        Pantallas.escribir(consultar, "txtPlaca", "");
        Pantallas.escribir(consultar, "txtId", id);
        Pantallas.clic(consultar, "btnToolBuscar");
        assertEquals(1, tabla.getRowCount());
        assertEquals(placa, tabla.getValueAt(0, 1));

        // The double-click opens V_Bus_Ver for that row.
        Pantallas.dobleClic(tabla, 0);
        V_Bus_Ver ver = Pantallas.mostrada(V_Bus_Ver.class);
        assertNotNull(ver);
        assertEquals(placa, ((JTextField) Pantallas.campo(ver, "txtPlaca")).getText());
        assertEquals(modelo, elegido(ver, "cbxModelo"));
        assertEquals(tipo, elegido(ver, "cbxTipoBrevete"));
        assertEquals("Excelente", elegido(ver, "cbxEstado"));
    }

    @Test
    void modificarBusDesdeSuVista() {
        Bus bus = nuevoBus();
        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Bus_Consultar()));
        V_Bus_Consultar consultar = Pantallas.mostrada(V_Bus_Consultar.class);
        Pantallas.escribir(consultar, "txtId", String.valueOf(bus.getIdBus()));
        Pantallas.clic(consultar, "btnToolBuscar");
        Pantallas.dobleClic(Pantallas.campo(consultar, "tblConsultarBus"), 0);
        // btnToolVer on the view screen opens the modify screen for the same bus.
        Pantallas.clic(Pantallas.mostrada(V_Bus_Ver.class), "btnToolVer");
        V_Bus_Modificar modificar = Pantallas.mostrada(V_Bus_Modificar.class);
        assertNotNull(modificar);

        // Taking the last items guarantees new values, which the three assertNotEquals confirm.
        String estado = ultimo(modificar, "cbxEstado");
        String modelo = ultimo(modificar, "cbxModelo");
        String tipo = ultimo(modificar, "cbxTipoBrevete");
        assertNotEquals("Excelente", estado);
        assertNotEquals(bus.getParametroByModelo().getValor(), modelo);
        assertNotEquals(bus.getParametroByTipoBrevete().getValor(), tipo);
        Pantallas.escribir(modificar, "txtCapacidad", "33");
        Pantallas.escribir(modificar, "txtAnioFabricacion", "2005");
        Pantallas.limpiar();
        Pantallas.clic(modificar, "btnToolGuardar");
        assertTrue(Pantallas.ultimoMensaje().contains("fue modificado"), Pantallas.ultimoMensaje());
        assertNotNull(Pantallas.mostrada(V_Bus_Consultar.class), "tras Guardar se muestra Consultar Bus");

        Bus guardado = releer(bus.getIdBus());
        // The stored estado must still be set after the modification.
        assertNotNull(guardado.getParametroByEstado(), "estado perdido");
        assertEquals(estado, guardado.getParametroByEstado().getValor());
        assertEquals(modelo, guardado.getParametroByModelo().getValor());
        assertEquals(tipo, guardado.getParametroByTipoBrevete().getValor());
        assertEquals(33, guardado.getCapacidad());
        assertEquals(2005, guardado.getAnioFabricacion());
    }

    @Test
    void registrarIncidenteDeBusYVerlo() {
        Bus bus = nuevoBus();
        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Bus_Ver(bus)));
        Pantallas.clic(Pantallas.mostrada(V_Bus_Ver.class), "Btn_Ver_Incidente_Bus");
        V_Incidente_Bus_Ver ver = Pantallas.mostrada(V_Incidente_Bus_Ver.class);
        assertNotNull(ver);
        // A new bus has no incidents and a puntaje of 100.
        assertEquals(0, ((JTable) Pantallas.campo(ver, "tblIncidenteBus")).getRowCount());
        assertEquals("100", ((JTextField) Pantallas.campo(ver, "txtPuntaje")).getText());

        Pantallas.clic(ver, "Btn_Reg_Incidente_Bus");
        V_Incidente_Bus_Registrar registrar = Pantallas.mostrada(V_Incidente_Bus_Registrar.class);
        assertNotNull(registrar);
        JTable incidentes = Pantallas.campo(registrar, "tblIncidenteBus");
        // Bus incidents only, not the driver ones.
        List<Integer> deBus = IncidenteDAO.selectIncidenteBus().stream()
                .map(Incidente::getIdIncidente).sorted().collect(Collectors.toList());
        assertFalse(deBus.isEmpty());
        // Column 0 holds the incident ids. Sorting both lists makes the comparison independent of
        // row order.
        List<Integer> listados = new java.util.ArrayList<>();
        for (int i = 0; i < incidentes.getRowCount(); i++) {
            listados.add((Integer) incidentes.getValueAt(i, 0));
        }
        listados.sort(null);
        assertEquals(deBus, listados);

        // The last row's name, type and puntaje are kept so they can be compared with the bus's
        // incident list afterwards.
        int fila = incidentes.getRowCount() - 1;
        String incidente = String.valueOf(incidentes.getValueAt(fila, 1));
        String tipo = String.valueOf(incidentes.getValueAt(fila, 2));
        int puntaje = (Integer) incidentes.getValueAt(fila, 3);
        String descripcion = "D" + System.nanoTime();
        Pantallas.escribir(registrar, "txtDescripcion", descripcion);
        // Picks the date and the row, then presses Btn_Asi_Bus and returns the message shown.
        String mensaje = Pantallas.asignarIncidente(registrar, "Bus", fila,
                new GregorianCalendar(2013, Calendar.MAY, 10).getTime());
        assertTrue(mensaje.startsWith("Se ha registrado"), mensaje);

        // After registering, V_Bus_Ver is showing again.
        Pantallas.clic(Pantallas.mostrada(V_Bus_Ver.class), "Btn_Ver_Incidente_Bus");
        ver = Pantallas.mostrada(V_Incidente_Bus_Ver.class);
        JTable tabla = Pantallas.campo(ver, "tblIncidenteBus");
        assertEquals(1, tabla.getRowCount());
        // The view table's columns are incident, type, puntaje, description and date, so the same
        // values sit one column to the left of the registration table.
        assertEquals(incidente, tabla.getValueAt(0, 0));
        assertEquals(tipo, tabla.getValueAt(0, 1));
        assertEquals(puntaje, tabla.getValueAt(0, 2));
        assertEquals(descripcion, tabla.getValueAt(0, 3));
        assertEquals("2013-05-10", dia(tabla.getValueAt(0, 4)));
        // The bus's puntaje is 100 plus the incident's puntaje. For example, an incident of -10
        // leaves 90.
        assertEquals(String.valueOf(100 + puntaje), ((JTextField) Pantallas.campo(ver, "txtPuntaje")).getText());

        // The same incident a second time for this bus is refused and leaves its puntaje as it was.
        Pantallas.clic(ver, "Btn_Reg_Incidente_Bus");
        // The same row again for the same bus repeats its key.
        mensaje = Pantallas.asignarIncidente(Pantallas.mostrada(V_Incidente_Bus_Registrar.class),
                "Bus", fila, new Date());
        assertTrue(mensaje.startsWith("Error en el registro"), mensaje);
        BusDAO.selectBus(bus.getIdBus(), ""); // a later search commits what the session holds
        assertEquals(100 + puntaje, releer(bus.getIdBus()).getPuntaje());
    }

    @Test
    void verAsignacionesDeUnBusTrasElPlan() throws Exception {
        // Week 40 of 2013, which no other test uses; the date is found with the screen's calendar.
        int semana = 40;
        // With Monday as the first day and a minimum of four days, weeks are numbered as in ISO.
        // Starting on Friday 2013-09-20, in week 38, the loop stops at Monday 2013-09-30.
        Calendar dia = Calendar.getInstance();
        dia.setFirstDayOfWeek(Calendar.MONDAY);
        dia.setMinimalDaysInFirstWeek(4);
        dia.setTime(new GregorianCalendar(2013, Calendar.SEPTEMBER, 20).getTime());
        while (dia.get(Calendar.WEEK_OF_YEAR) != semana) {
            dia.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Week 40 must not have been planned before.
        assertTrue(AlgoritmoDAO.asignarActivos(semana));
        List<Asignacion> plan = AlgoritmoDAO.selectAsignaciones(semana);
        assertFalse(plan.isEmpty());
        Bus bus = plan.get(0).getBus();
        // Counts the rows of this bus in the plan, which the screen must list for that date.
        long suyas = plan.stream().filter(a -> a.getBus().getIdBus().equals(bus.getIdBus())).count();

        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Bus_Ver(bus)));
        Pantallas.clic(Pantallas.mostrada(V_Bus_Ver.class), "Btn_Con_Asignacion_Bus");
        V_Bus_Ver_Asignacion asignacion = Pantallas.mostrada(V_Bus_Ver_Asignacion.class);
        assertNotNull(asignacion);
        JDateChooser fecha = Pantallas.campo(asignacion, "txtFecha");
        Pantallas.enEdt(() -> fecha.setDate(dia.getTime()));
        Pantallas.limpiar();
        Pantallas.clic(asignacion, "btnToolBuscar");

        JTable tabla = Pantallas.campo(asignacion, "tblAsignacionBus");
        assertEquals("Se encontraron " + suyas + " conincidencias", Pantallas.ultimoMensaje());
        assertTrue(tabla.isVisible());
        assertEquals(suyas, tabla.getRowCount());
        for (int i = 0; i < tabla.getRowCount(); i++) {
            // Column 2 is the plate, and columns 0 and 3 must be filled on every row.
            assertEquals(bus.getPlaca(), tabla.getValueAt(i, 2));
            assertNotNull(tabla.getValueAt(i, 0));
            assertNotNull(tabla.getValueAt(i, 3));
        }
    }
}
