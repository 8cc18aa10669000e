/*
 * Shows the main window after a successful login: a menu bar whose items each build a new screen
 * and hand it to cambiarPantalla, which swaps it into a desktop pane as the only screen shown. The
 * desktop pane sits in a static field assigned by initComponents, so the constructor must build
 * the components before showing the Fondo background screen, and cambiarPantalla works only once a
 * V_Maestra has been built. Menu items reach their private handlers through small static listener
 * classes holding the window. Logging out clears V_Inicio_Sesion.usr, disposes this window and
 * queues a new login window.
 */
package renrinia;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.WindowConstants;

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
 * Master window, opened after the login: a desktop that shows one screen at a time and the menu
 * that opens the screens.
 */
public class V_Maestra extends JFrame {

    /**
     * Static so cambiarPantalla can be called without a window reference; each new V_Maestra
     * replaces it, so after a logout and a new login it points at the newest window's desktop.
     */
    private static JDesktopPane escritorio;

    public V_Maestra() {
        initComponents();
        // Runs after initComponents because cambiarPantalla needs escritorio already created; the
        // Fondo screen stays until a menu item is chosen.
        cambiarPantalla(new Fondo());
    }

    private void initComponents() {

        escritorio = new JDesktopPane();
        jMenuBar1 = new JMenuBar();
        // All components are created before any is configured or placed, so every field is
        // non-null by the time listeners are attached.
        mnuBuses = new JMenu();
        mniBusConsultar = new JMenuItem();
        mniBusRegistrar = new JMenuItem();
        mnuPersonal = new JMenu();
        mniConductorConsultar = new JMenuItem();
        mniEmpleadoConsultar = new JMenuItem();
        mnuRutas = new JMenu();
        mniRutaConsultar = new JMenuItem();
        mniRutaRegistrar = new JMenuItem();
        mnuHorarios = new JMenu();
        mniHorarioConsultar = new JMenuItem();
        mniHorarioRegistrar = new JMenuItem();
        mnuPlanificacion = new JMenu();
        mniAsignacionActivos = new JMenuItem();
        mnuSesion = new JMenu();
        mniCerrarSesion = new JMenuItem();

        // Closing this window ends the program; logging out uses dispose instead, so the process
        // keeps running for the next login.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("RENRINIA");
        setExtendedState(MAXIMIZED_BOTH);

        // Each menu item gets its own listener object, and the order of the add calls is the order
        // the items appear in.
        mnuBuses.setText("Buses");
        mniBusConsultar.setText("Consultar Bus");
        mniBusConsultar.addActionListener(new BusConsultarListener(this));
        mnuBuses.add(mniBusConsultar);
        mniBusRegistrar.setText("Registrar Bus");
        mniBusRegistrar.addActionListener(new BusRegistrarListener(this));
        mnuBuses.add(mniBusRegistrar);
        jMenuBar1.add(mnuBuses);

        mnuPersonal.setText("Personal");
        mniConductorConsultar.setText("Consultar Conductor");
        mniConductorConsultar.addActionListener(new ConductorConsultarListener(this));
        mnuPersonal.add(mniConductorConsultar);
        mniEmpleadoConsultar.setText("Consultar Empleado");
        mniEmpleadoConsultar.addActionListener(new EmpleadoConsultarListener(this));
        mnuPersonal.add(mniEmpleadoConsultar);
        jMenuBar1.add(mnuPersonal);

        mnuRutas.setText("Rutas");
        mniRutaConsultar.setText("Consultar Ruta");
        mniRutaConsultar.addActionListener(new RutaConsultarListener(this));
        mnuRutas.add(mniRutaConsultar);
        mniRutaRegistrar.setText("Registrar Ruta");
        mniRutaRegistrar.addActionListener(new RutaRegistrarListener(this));
        mnuRutas.add(mniRutaRegistrar);
        jMenuBar1.add(mnuRutas);

        mnuHorarios.setText("Horarios");
        mniHorarioConsultar.setText("Consultar Horario");
        mniHorarioConsultar.addActionListener(new HorarioConsultarListener(this));
        mnuHorarios.add(mniHorarioConsultar);
        mniHorarioRegistrar.setText("Registrar Horario");
        mniHorarioRegistrar.addActionListener(new HorarioRegistrarListener(this));
        mnuHorarios.add(mniHorarioRegistrar);
        jMenuBar1.add(mnuHorarios);

        mnuPlanificacion.setText("Planificación");
        mniAsignacionActivos.setText("Asignar Activos");
        mniAsignacionActivos.addActionListener(new AsignacionActivosListener(this));
        mnuPlanificacion.add(mniAsignacionActivos);
        jMenuBar1.add(mnuPlanificacion);

        mnuSesion.setText("Sesión");
        mniCerrarSesion.setText("Cerrar sesión");
        mniCerrarSesion.addActionListener(new CerrarSesionListener(this));
        mnuSesion.add(mniCerrarSesion);
        jMenuBar1.add(mnuSesion);

        // setJMenuBar places the menus above the content pane, outside the desktop, so swapping
        // screens never hides them.
        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The desktop fills the whole content pane in both directions, preferring 1000 by 700 and
        // able to grow without limit.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(escritorio, GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(escritorio, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Makes the given screen the one the desktop shows, in place of every other.
     */
    public static void cambiarPantalla(JInternalFrame pantalla) {
        // removeAll drops every screen shown before, so exactly one internal frame is on the
        // desktop after each call; the dropped frames are removed from the desktop, not disposed.
        escritorio.removeAll();
        escritorio.add(pantalla);
        // A JInternalFrame starts hidden, so without setVisible the added screen would not appear.
        pantalla.setVisible(true);
        // removeAll and add do not redraw by themselves; repaint clears what the removed screens
        // left on the desktop.
        escritorio.repaint();
    }

    private void mniAsignacionActivosActionPerformed(ActionEvent evt) {
        // V_Asignacion_Activos's constructor can throw ParseException; then the error is logged at
        // SEVERE and the current screen stays, since cambiarPantalla is never reached.
        try {
            cambiarPantalla(new V_Asignacion_Activos());
        } catch (ParseException ex) {
            Logger.getLogger(V_Maestra.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void mniCerrarSesionActionPerformed(ActionEvent evt) {
        // Cleared first, so V_Inicio_Sesion.usr no longer names the old user once the login window
        // opens.
        V_Inicio_Sesion.usr = null;
        // Disposing instead of exiting keeps the process and the shared Hibernate session alive
        // for the next login.
        dispose();
        // Queued rather than called, so the new login window is built after this menu event
        // finishes.
        EventQueue.invokeLater(new V_Inicio_Sesion.AbrirAlCerrarSesion());
    }

    private void mniBusConsultarActionPerformed(ActionEvent evt) {
        // Every choice builds a new screen object; choosing the same item again does not reuse the
        // previous one.
        cambiarPantalla(new V_Bus_Consultar());
    }

    private void mniBusRegistrarActionPerformed(ActionEvent evt) {
        // Registration screens go through the same swap as the query screens, so opening one
        // removes whatever screen was shown, including a half-filled form.
        cambiarPantalla(new V_Bus_Registrar());
    }

    private void mniConductorConsultarActionPerformed(ActionEvent evt) {
        cambiarPantalla(new V_Conductor_Consultar());
    }

    private void mniEmpleadoConsultarActionPerformed(ActionEvent evt) {
        cambiarPantalla(new V_Empleado_Consultar());
    }

    private void mniHorarioConsultarActionPerformed(ActionEvent evt) {
        cambiarPantalla(new V_Horario_Consultar());
    }

    private void mniHorarioRegistrarActionPerformed(ActionEvent evt) {
        cambiarPantalla(new V_Horario_Registrar());
    }

    private void mniRutaConsultarActionPerformed(ActionEvent evt) {
        cambiarPantalla(new V_Ruta_Consultar());
    }

    private void mniRutaRegistrarActionPerformed(ActionEvent evt) {
        cambiarPantalla(new V_Ruta_Registrar());
    }

    private JMenuBar jMenuBar1;
    private JMenuItem mniAsignacionActivos;
    private JMenuItem mniBusConsultar;
    private JMenuItem mniBusRegistrar;
    private JMenuItem mniCerrarSesion;
    private JMenuItem mniConductorConsultar;
    private JMenuItem mniEmpleadoConsultar;
    private JMenuItem mniHorarioConsultar;
    private JMenuItem mniHorarioRegistrar;
    private JMenuItem mniRutaConsultar;
    private JMenuItem mniRutaRegistrar;
    private JMenu mnuBuses;
    private JMenu mnuHorarios;
    private JMenu mnuPersonal;
    private JMenu mnuPlanificacion;
    private JMenu mnuRutas;
    private JMenu mnuSesion;

    /**
     * Sends the action events of mniAsignacionActivos to mniAsignacionActivosActionPerformed.
     */
    static class AsignacionActivosListener implements ActionListener {
        AsignacionActivosListener(V_Maestra owner) {
            this.owner = owner;
        }
        /**
         * The window whose handler receives the events; set once in the constructor.
         */
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniAsignacionActivosActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniBusConsultar to mniBusConsultarActionPerformed.
     */
    static class BusConsultarListener implements ActionListener {
        BusConsultarListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniBusConsultarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniBusRegistrar to mniBusRegistrarActionPerformed.
     */
    static class BusRegistrarListener implements ActionListener {
        BusRegistrarListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniBusRegistrarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniConductorConsultar to mniConductorConsultarActionPerformed.
     */
    static class ConductorConsultarListener implements ActionListener {
        ConductorConsultarListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniConductorConsultarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniEmpleadoConsultar to mniEmpleadoConsultarActionPerformed.
     */
    static class EmpleadoConsultarListener implements ActionListener {
        EmpleadoConsultarListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniEmpleadoConsultarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniHorarioConsultar to mniHorarioConsultarActionPerformed.
     */
    static class HorarioConsultarListener implements ActionListener {
        HorarioConsultarListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniHorarioConsultarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniHorarioRegistrar to mniHorarioRegistrarActionPerformed.
     */
    static class HorarioRegistrarListener implements ActionListener {
        HorarioRegistrarListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniHorarioRegistrarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniRutaConsultar to mniRutaConsultarActionPerformed.
     */
    static class RutaConsultarListener implements ActionListener {
        RutaConsultarListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniRutaConsultarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniRutaRegistrar to mniRutaRegistrarActionPerformed.
     */
    static class RutaRegistrarListener implements ActionListener {
        RutaRegistrarListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            owner.mniRutaRegistrarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of mniCerrarSesion to mniCerrarSesionActionPerformed.
     */
    static class CerrarSesionListener implements ActionListener {
        CerrarSesionListener(V_Maestra owner) {
            this.owner = owner;
        }
        V_Maestra owner;

        public void actionPerformed(ActionEvent evt) {
            // Runs the logout handler on the event thread, where Swing delivers menu actions.
            owner.mniCerrarSesionActionPerformed(evt);
        }
    }

    /**
     * Queued by V_Inicio_Sesion after a successful login to open this window.
     */
    static final class AbrirAlIngresar implements Runnable {
        public void run() {
            // Each run builds and shows a fresh V_Maestra window.
            new V_Maestra().setVisible(true);
        }
    }

    /**
     * Builds the window the same way as AbrirAlIngresar; the two tasks differ only in name.
     */
    static final class Abrir implements Runnable {
        public void run() {
            // Each run builds and shows a fresh V_Maestra window.
            new V_Maestra().setVisible(true);
        }
    }
}
