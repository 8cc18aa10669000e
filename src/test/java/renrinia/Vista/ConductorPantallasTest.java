/*
 * Drives the driver and employee screens end to end against a live database, each test creating
 * its own employee through the DAO layer with a surname built from System.nanoTime, so a search by
 * that surname finds only the rows the test made. The Pantallas helpers switch screens on the
 * event thread, type into fields, click buttons and return the last message shown. columna and
 * leer query the database directly over JDBC to check what the screens saved. Pantallas.limpiar
 * comes right before each click whose error message is then checked.
 */
package renrinia.Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

import DAO.ConductorDAO;
import DAO.EmpleadoDAO;
import DAO.ParametroDAO;
import renrinia.Model.Empleado;
import renrinia.Pantallas;
import renrinia.V_Maestra;

/**
 * Drivers and employees through their screens: search and view a driver, modify it, register a
 * driver incident, search employees and modify one.
 */
public class ConductorPantallasTest {

    /**
     * Opens the master window once for the whole class; every test then swaps its screens in
     * through V_Maestra.cambiarPantalla.
     */
    @BeforeAll
    static void abrir() {
        Pantallas.abrirMaestra();
    }

    /** A new employee of that cargo, with a unique surname. */
    private static Empleado nuevoEmpleado(String cargo) {
        // The nanoTime suffix makes the surname unique per call, so the selectEmpleado lookup
        // below returns this employee as element 0 and the screen searches in the tests match only
        // this row.
        String ap = "P" + System.nanoTime();
        // assertTrue stops the test here if the insert reports failure, instead of letting the
        // lookup below throw on an empty list.
        assertTrue(EmpleadoDAO.insertEmpleado("987000111", "p@renrinia.pe", "47000111", "Materno", ap, "Nombre",
                cargo, "Lima Centro", "Lima", new Date(), new Date()));
        // Reads the row back so the returned Empleado carries the id the database assigned, which
        // columna later needs.
        Empleado e = EmpleadoDAO.selectEmpleado(0, 0, ap, null).get(0);
        // The weekly plan reads every employee's tipo de brevete.
        e.setParametroByTipoBrevete(ParametroDAO.getTipoBrevete("A-IIIc"));
        // Writes the tipo de brevete set on the line above back to the employee's row.
        EmpleadoDAO.modEmpleado(e);
        return e;
    }

    /** A new driver: brevete 123456, 7 años, tipo de brevete A-IIIb, puntaje 100. */
    private static Empleado nuevoConductor() {
        // Starts from a plain employee with cargo Conductor and then adds the driver data;
        // buscarConductorYVerlo shows what the view screen displays for such a driver.
        Empleado e = nuevoEmpleado("Conductor");
        assertTrue(ConductorDAO.registrarConductor(e, "123456", 7, "A-IIIb", 10));
        return e;
    }

    /** A column of the employee's row, read straight from the database. */
    private static String columna(String col, int idEmpleado) throws Exception {
        // The column name is pasted into the SQL text because a placeholder can only bind values,
        // not identifiers; every caller here passes a fixed column name.
        return leer("select " + col + " from empleado where idEmpleado = ?", idEmpleado);
    }

    /** The first value of a query with int parameters, read straight from the database. */
    private static String leer(String sql, int... parametros) throws Exception {
        // Opens a separate connection for each read, outside the application's own session, so the
        // check sees what reached the database rather than objects the screens hold in memory.
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/renrinia", "root", "");
             PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < parametros.length; i++) {
                // JDBC parameters count from 1, hence i + 1: the first int fills the first ? in
                // the query.
                ps.setInt(i + 1, parametros[i]);
            }
            ResultSet rs = ps.executeQuery();
            // Only the first column of the first row is returned; no row gives null, which
            // assertEquals against a string then reports as a mismatch.
            return rs.next() ? rs.getString(1) : null;
        }
    }

    private static String texto(Object pantalla, String campo) {
        // Casts to JTextField, so campo must name a text field; naming a combo or date chooser
        // here throws ClassCastException.
        return ((JTextField) Pantallas.campo(pantalla, campo)).getText();
    }

    /** Selects the combo item shown as texto. */
    private static void elegir(Object pantalla, String combo, String texto) {
        JComboBox<?> cbx = Pantallas.campo(pantalla, combo);
        // Every item whose text matches is selected in turn, so with duplicate items the last one
        // wins; if none matches, the selection stays as it was and the assert below fails unless
        // it already showed that text.
        Pantallas.enEdt(() -> {
            for (int i = 0; i < cbx.getItemCount(); i++) {
                if (texto.equals(String.valueOf(cbx.getItemAt(i)))) {
                    cbx.setSelectedIndex(i);
                }
            }
        });
        assertEquals(texto, String.valueOf(cbx.getSelectedItem()));
    }

    /** Searches drivers by surname in V_Conductor_Consultar and returns the table. */
    private static JTable buscarConductores(String apPaterno) {
        // A new V_Conductor_Consultar is built on every call, so no filter typed by an earlier
        // call is left in its fields.
        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Conductor_Consultar()));
        V_Conductor_Consultar consultar = Pantallas.mostrada(V_Conductor_Consultar.class);
        Pantallas.escribir(consultar, "txtApPaterno", apPaterno);
        Pantallas.clic(consultar, "btnToolBuscar");
        return Pantallas.campo(consultar, "tblConsultarConductor");
    }

    /** Finds the driver by surname and opens it with a double-click. */
    private static V_Conductor_Ver verConductor(String apPaterno) {
        JTable tabla = buscarConductores(apPaterno);
        // Exactly one row is expected because the surname is unique; double-clicking row 0 then
        // opens that driver.
        assertEquals(1, tabla.getRowCount());
        Pantallas.dobleClic(tabla, 0);
        V_Conductor_Ver ver = Pantallas.mostrada(V_Conductor_Ver.class);
        assertNotNull(ver);
        return ver;
    }

    @Test
    void buscarConductorYVerlo() {
        Empleado e = nuevoConductor();
        V_Conductor_Ver ver = verConductor(e.getApPaterno());
        // Each field is checked against the data nuevoConductor stored; Activo and 100 are what
        // the screen shows for a freshly registered driver.
        assertEquals(String.valueOf(e.getIdEmpleado()), texto(ver, "txtId"));
        assertEquals(e.getApPaterno(), texto(ver, "txtApPaterno"));
        assertEquals("123456", texto(ver, "txtBrevete"));
        assertEquals("7", texto(ver, "txtAnios"));
        assertEquals("A-IIIb", texto(ver, "txtTipoBrevete"));
        assertEquals("Activo", texto(ver, "txtEstado"));
        assertEquals("100", texto(ver, "txtPuntaje"));
    }

    @Test
    void modificarConductor() throws Exception {
        Empleado e = nuevoConductor();
        int id = e.getIdEmpleado();
        // The Modificar button on the view screen replaces it with V_Conductor_Modificar for the
        // same driver.
        Pantallas.clic(verConductor(e.getApPaterno()), "btnToolModificar");
        V_Conductor_Modificar modificar = Pantallas.mostrada(V_Conductor_Modificar.class);
        assertNotNull(modificar);
        // The form opens filled from the stored driver, here with 7 in txtAnios.
        assertEquals("7", texto(modificar, "txtAnios"));

        Pantallas.escribir(modificar, "txtNombre", "Renato");
        Pantallas.escribir(modificar, "txtBrevete", "654321");
        elegir(modificar, "cbxTipoBrevete", "A-IIIc");
        elegir(modificar, "cbxEstado", "Inactivo");

        // Años in letters: a message, nothing saved, the screen stays.
        Pantallas.escribir(modificar, "txtAnios", "siete");
        Pantallas.limpiar();
        // limpiar right before this click means ultimoMensaje below belongs to this save.
        Pantallas.clic(modificar, "btnToolGuardar");
        assertTrue(Pantallas.ultimoMensaje().startsWith("Error"), Pantallas.ultimoMensaje());
        // assertSame checks that the very same form instance is still shown, not a reopened one.
        assertSame(modificar, Pantallas.mostrada(V_Conductor_Modificar.class));
        // Nombre and 7 are the values from creation, proving the edits typed above were not
        // written by the failed save.
        assertEquals("Nombre", columna("nombre", id));
        assertEquals("7", columna("horas_manejo", id));

        // Only the años field is corrected; the name, brevete and combo edits typed before the
        // failed save are still in the form and go out with this save.
        Pantallas.escribir(modificar, "txtAnios", "9");
        Pantallas.clic(modificar, "btnToolGuardar");
        assertTrue(Pantallas.ultimoMensaje().contains("fue modificado"), Pantallas.ultimoMensaje());
        // A successful save returns to V_Conductor_Ver, which already shows the new value.
        V_Conductor_Ver ver = Pantallas.mostrada(V_Conductor_Ver.class);
        assertNotNull(ver);
        assertEquals("9", texto(ver, "txtAnios"));
        assertEquals("Renato", columna("nombre", id));
        assertEquals("654321", columna("brevete", id));
        assertEquals("9", columna("horas_manejo", id));
        // The tipo de brevete and estado chosen by text in the combos are stored as numbers in
        // these columns.
        assertEquals("17", columna("tipobrevete", id));
        assertEquals("6", columna("estado", id));
    }

    @Test
    void registrarIncidenteConductor() throws Exception {
        Empleado e = nuevoConductor();
        int id = e.getIdEmpleado();
        Pantallas.clic(verConductor(e.getApPaterno()), "Btn_Reg_Incidente_Conductor");
        V_Incidente_Conductor_Registrar registrar = Pantallas.mostrada(V_Incidente_Conductor_Registrar.class);
        assertNotNull(registrar);
        // The register screen is filled from the driver that was just viewed.
        assertEquals("123456", texto(registrar, "txtBrevete"));

        JTable tabla = Pantallas.campo(registrar, "tblIncidenteConductor");
        assertTrue(tabla.getRowCount() > 0);
        // Row 0 of the incident table is used; its id from column 0 and its points from column 3
        // are read before assigning, so the expected rows and puntaje can be computed.
        int idIncidente = Integer.parseInt(tabla.getValueAt(0, 0).toString());
        int puntaje = Integer.parseInt(tabla.getValueAt(0, 3).toString());
        Pantallas.escribir(registrar, "txtDescripcion", "En la ruta");
        // Assigns the incident in row 0 with the current date and returns the message that was
        // shown.
        String mensaje = Pantallas.asignarIncidente(registrar, "Conductor", 0, new Date());
        assertTrue(mensaje.startsWith("Se ha registrado"), mensaje);

        V_Conductor_Ver ver = Pantallas.mostrada(V_Conductor_Ver.class);
        assertNotNull(ver);
        // The new puntaje is 100 plus the row's points: if row 0 carries -5, both the screen and
        // the puntaje column show 95.
        assertEquals(String.valueOf(100 + puntaje), texto(ver, "txtPuntaje"));
        assertEquals(String.valueOf(100 + puntaje), columna("puntaje", id));
        // The description typed above is stored on the conductorxincidente row keyed by this
        // incident and this employee.
        assertEquals("En la ruta", leer(
                "select descripcion from conductorxincidente where idIncidente = ? and idEmpleado = ?", idIncidente, id));
    }

    @Test
    void buscarEmpleadoPorCargoYHacerloConductor() throws Exception {
        // A Mecánico, not a driver, so the first driver search must find nothing.
        Empleado e = nuevoEmpleado("Mec\u00e1nico");
        int id = e.getIdEmpleado();
        assertEquals(0, buscarConductores(e.getApPaterno()).getRowCount());

        Pantallas.enEdt(() -> V_Maestra.cambiarPantalla(new V_Empleado_Consultar()));
        V_Empleado_Consultar consultar = Pantallas.mostrada(V_Empleado_Consultar.class);
        // The table is fetched once; the later assertions rely on the same JTable being refilled
        // by every search.
        JTable tabla = Pantallas.campo(consultar, "tblConsultarEmpleado");

        // Letters in the id: a message and no rows.
        Pantallas.escribir(consultar, "txtId", "12a");
        Pantallas.limpiar();
        Pantallas.clic(consultar, "btnToolBuscar");
        assertTrue(Pantallas.ultimoMensaje().startsWith("Error"), Pantallas.ultimoMensaje());
        assertEquals(0, tabla.getRowCount());

        // The cargo filters; the empty first choice does not.
        Pantallas.escribir(consultar, "txtId", "");
        Pantallas.escribir(consultar, "txtApPaterno", e.getApPaterno());
        elegir(consultar, "cbxCargo", "Supervisor");
        Pantallas.clic(consultar, "btnToolBuscar");
        assertEquals(0, tabla.getRowCount());
        elegir(consultar, "cbxCargo", "");
        Pantallas.clic(consultar, "btnToolBuscar");
        assertEquals(1, tabla.getRowCount());
        elegir(consultar, "cbxCargo", "Mec\u00e1nico");
        Pantallas.clic(consultar, "btnToolBuscar");
        assertEquals(1, tabla.getRowCount());
        // Column 4 of the employee table shows the cargo.
        assertEquals("Mec\u00e1nico", String.valueOf(tabla.getValueAt(0, 4)));

        // A double-click on the employee table opens V_Empleado_Modificar for that row.
        Pantallas.dobleClic(tabla, 0);
        V_Empleado_Modificar modificar = Pantallas.mostrada(V_Empleado_Modificar.class);
        assertNotNull(modificar);
        assertEquals(e.getApPaterno(), texto(modificar, "txtApPaterno"));
        Pantallas.escribir(modificar, "txtEmail", "nuevo@renrinia.pe");
        JDateChooser nacimiento = Pantallas.campo(modificar, "txtFechaNacimiento");
        // GregorianCalendar months count from 0, so month 4 is stored as 05 in fecha_nacimiento.
        Pantallas.enEdt(() -> nacimiento.setDate(new GregorianCalendar(1990, 4, 17).getTime()));
        elegir(modificar, "cbxCargo", "Conductor");
        Pantallas.clic(modificar, "btnToolGuardar");
        // After saving, the screen goes back to V_Empleado_Consultar rather than to a view screen.
        assertTrue(Pantallas.ultimoMensaje().contains("fue modificado"), Pantallas.ultimoMensaje());
        assertNotNull(Pantallas.mostrada(V_Empleado_Consultar.class));
        assertEquals("nuevo@renrinia.pe", columna("email", id));
        assertEquals("1990-05-17", columna("fecha_nacimiento", id));
        // The cargo chosen by text is stored as a number in this column.
        assertEquals("4", columna("cargo", id));

        // Changing the cargo to Conductor is enough for the driver search to list the employee,
        // which it did not find at the start.
        assertEquals(1, buscarConductores(e.getApPaterno()).getRowCount());
    }
}
