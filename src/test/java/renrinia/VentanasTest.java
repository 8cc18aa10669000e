/*
 * Drives the login window and the master window through their real widgets, with Pantallas
 * answering and recording every JOptionPane. login builds and fills a V_Inicio_Sesion on the event
 * thread, clicks Ingresar and waits for the queued events. The logged-in user lives in the static
 * V_Inicio_Sesion.usr, which logging out sets to null. menuYCancelar opens a master window only if
 * none is showing. It then opens each menu screen in turn and closes it with its Cancelar button.
 */
package renrinia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.JInternalFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import renrinia.Vista.Fondo;
import renrinia.Vista.V_Asignacion_Activos;
import renrinia.Vista.V_Bus_Consultar;
import renrinia.Vista.V_Bus_Registrar;
import renrinia.Vista.V_Conductor_Consultar;
import renrinia.Vista.V_Empleado_Consultar;
import renrinia.Vista.V_Horario_Consultar;
import renrinia.Vista.V_Horario_Registrar;
import renrinia.Vista.V_Ruta_Consultar;
import renrinia.Vista.V_Ruta_Registrar;

/**
 * The login window, the master window's menu and Cancelar, under Xvfb.
 */
public class VentanasTest {

    /**
     * A one-element array carries the window out of the lambda, since a captured local must be
     * effectively final.
     */
    private static V_Inicio_Sesion login(String usuario, String contrasena) {
        V_Inicio_Sesion[] ventana = new V_Inicio_Sesion[1];
        Pantallas.enEdt(() -> {
            ventana[0] = new V_Inicio_Sesion();
            ventana[0].setVisible(true);
            ((JTextField) Pantallas.campo(ventana[0], "txtUsuario")).setText(usuario);
            ((JPasswordField) Pantallas.campo(ventana[0], "txtContrasena")).setText(contrasena);
        });
        // Clearing first means ultimoMensaje reports only a dialog raised by this click.
        Pantallas.limpiar();
        Pantallas.clic(ventana[0], "btnIngresar");
        // An empty task on the event thread returns only after the events the click queued, such
        // as opening the master window, have run.
        Pantallas.enEdt(() -> { });
        return ventana[0];
    }

    private static V_Maestra maestra() {
        for (Window w : Window.getWindows()) {
            if (w instanceof V_Maestra && w.isShowing()) {
                return (V_Maestra) w;
            }
        }
        return null;
    }

    @Test
    public void ingresoYCierreDeSesion() {
        // admin/admin must exist in the loaded data.
        V_Inicio_Sesion ventana = login("admin", "admin");
        assertFalse(ventana.isDisplayable(), "the login closes");
        V_Maestra maestra = maestra();
        assertNotNull(maestra);
        assertEquals("admin", V_Inicio_Sesion.usr.getNombreusuario());
        // No dialog was shown for a successful login.
        assertNull(Pantallas.ultimoMensaje());

        Pantallas.clic(maestra, "mniCerrarSesion");
        Pantallas.enEdt(() -> { });
        assertNull(V_Inicio_Sesion.usr);
        assertFalse(maestra.isDisplayable());
        // Logging out reopens the login window. It is disposed here so it does not remain for
        // later tests.
        boolean loginAbierto = false;
        for (Window w : Window.getWindows()) {
            if (w instanceof V_Inicio_Sesion && w.isShowing()) {
                loginAbierto = true;
                w.dispose();
            }
        }
        assertTrue(loginAbierto, "logging out shows the login again");
    }

    @Test
    public void ingresoRechazado() {
        // A wrong password, an empty user and an unknown user all get the same message.
        for (String[] datos : new String[][] {{"admin", "otra"}, {"", "admin"}, {"nadie", "nadie"}}) {
            V_Inicio_Sesion ventana = login(datos[0], datos[1]);
            assertEquals("Usuario o contraseña incorrectos.", Pantallas.ultimoMensaje());
            assertTrue(ventana.isShowing(), "the login stays");
            Pantallas.enEdt(ventana::dispose);
        }
    }

    @Test
    public void menuYCancelar() {
        Pantallas.abrirMaestra();
        V_Maestra maestra = maestra();
        // Each row holds the menu item field, the screen class it must show and that screen's
        // Cancelar button. V_Asignacion_Activos names its button btnToolCancelar1.
        Object[][] menu = {
            {"mniAsignacionActivos", V_Asignacion_Activos.class, "btnToolCancelar1"},
            {"mniBusConsultar", V_Bus_Consultar.class, "btnToolCancelar"},
            {"mniBusRegistrar", V_Bus_Registrar.class, "btnToolCancelar"},
            {"mniConductorConsultar", V_Conductor_Consultar.class, "btnToolCancelar"},
            {"mniEmpleadoConsultar", V_Empleado_Consultar.class, "btnToolCancelar"},
            {"mniHorarioConsultar", V_Horario_Consultar.class, "btnToolCancelar"},
            {"mniHorarioRegistrar", V_Horario_Registrar.class, "btnToolCancelar"},
            {"mniRutaConsultar", V_Ruta_Consultar.class, "btnToolCancelar"},
            {"mniRutaRegistrar", V_Ruta_Registrar.class, "btnToolCancelar"},
        };
        for (Object[] item : menu) {
            Pantallas.clic(maestra, (String) item[0]);
            @SuppressWarnings("unchecked")
            JInternalFrame pantalla = Pantallas.mostrada((Class<JInternalFrame>) item[1]);
            assertNotNull(pantalla, item[0] + " shows its screen");
            // Choosing a menu item replaces what the desktop showed, leaving a single frame.
            assertEquals(1, Pantallas.escritorio().getAllFrames().length, "only that screen");
            Pantallas.clic(pantalla, (String) item[2]);
            assertFalse(pantalla.isVisible());
            // Cancelar hides the screen and puts Fondo back on the desktop.
            assertNotNull(Pantallas.mostrada(Fondo.class), "Cancelar leaves Fondo");
        }
    }
}
