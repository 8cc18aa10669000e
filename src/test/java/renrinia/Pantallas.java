package renrinia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.toedter.calendar.JDateChooser;

/**
 * Test helper that drives the real windows under Xvfb. A daemon thread closes every JOptionPane
 * dialog that the program opens, answering the first option (Sí / Aceptar), and keeps its text in
 * mensajes, so a test can click a button and read both the message and the rows.
 */
public class Pantallas {

    public static final List<String> mensajes = new ArrayList<>();

    static {
        Thread cerrador = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50);
                    SwingUtilities.invokeAndWait(Pantallas::cerrarDialogos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        cerrador.setDaemon(true);
        cerrador.start();
    }

    private static void cerrarDialogos() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                JOptionPane panel = buscar((JDialog) w, JOptionPane.class);
                if (panel != null) {
                    synchronized (mensajes) {
                        mensajes.add(String.valueOf(panel.getMessage()));
                    }
                    Object[] opciones = panel.getOptions();
                    panel.setValue(opciones != null ? opciones[0] : JOptionPane.YES_OPTION);
                    w.dispose();
                }
            }
        }
    }

    /** Clears the kept messages. */
    public static void limpiar() {
        synchronized (mensajes) {
            mensajes.clear();
        }
    }

    /** The last message shown, or null when none was. */
    public static String ultimoMensaje() {
        synchronized (mensajes) {
            return mensajes.isEmpty() ? null : mensajes.get(mensajes.size() - 1);
        }
    }

    /** Runs the code on the event thread and waits for it, dialogs included. */
    public static void enEdt(Runnable codigo) {
        try {
            SwingUtilities.invokeAndWait(codigo);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A private widget of a screen, by its field name. */
    @SuppressWarnings("unchecked")
    public static <T> T campo(Object pantalla, String nombre) {
        try {
            Field f = pantalla.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return (T) f.get(pantalla);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Types the text into a text field of a screen, on the event thread. */
    public static void escribir(Object pantalla, String campo, String texto) {
        JTextField txt = campo(pantalla, campo);
        enEdt(() -> txt.setText(texto));
    }

    /** Clicks a button (or menu item) of a screen on the event thread. */
    public static void clic(Object pantalla, String boton) {
        AbstractButton b = campo(pantalla, boton);
        enEdt(b::doClick);
    }

    /**
     * On the Registrar Incidente screen of a Bus or a Conductor: picks the date and a row of the
     * incident table, presses Asignar and returns the message shown.
     */
    public static String asignarIncidente(Object registrar, String de, int fila, Date fecha) {
        JTable incidentes = campo(registrar, "tblIncidente" + de);
        JDateChooser fechaIncidente = campo(registrar, "txtFechaIncidente");
        enEdt(() -> {
            fechaIncidente.setDate(fecha);
            incidentes.setRowSelectionInterval(fila, fila);
        });
        limpiar();
        clic(registrar, "Btn_Asi_" + de);
        return ultimoMensaje();
    }

    /** Selects a row and double-clicks it, as a user opens a result. */
    public static void dobleClic(JTable tabla, int fila) {
        enEdt(() -> {
            tabla.setRowSelectionInterval(fila, fila);
            MouseEvent e = new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false);
            for (MouseListener l : tabla.getMouseListeners()) {
                l.mouseClicked(e);
            }
        });
    }

    /** Shows a master window, as after a login, unless one is showing. */
    public static void abrirMaestra() {
        if (escritorio() == null) {
            enEdt(() -> new V_Maestra().setVisible(true));
        }
    }

    /** The master window's desktop, once a V_Maestra is showing. */
    public static JDesktopPane escritorio() {
        for (Window w : Window.getWindows()) {
            if (w instanceof V_Maestra && w.isShowing()) {
                return buscar((V_Maestra) w, JDesktopPane.class);
            }
        }
        return null;
    }

    /** The screen of that class that the desktop shows now, or null. */
    public static <T extends JInternalFrame> T mostrada(Class<T> clase) {
        T hallada = null;
        for (JInternalFrame f : escritorio().getAllFrames()) {
            if (clase.isInstance(f) && f.isVisible()) {
                hallada = clase.cast(f);
            }
        }
        return hallada;
    }

    static <T> T buscar(Container c, Class<T> clase) {
        for (Component hijo : c.getComponents()) {
            if (clase.isInstance(hijo)) {
                return clase.cast(hijo);
            }
            if (hijo instanceof Container) {
                T t = buscar((Container) hijo, clase);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
