package renrinia;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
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

    private static JDesktopPane escritorio;

    public V_Maestra() {
        initComponents();
        cambiarPantalla(new Fondo());
    }

    private void initComponents() {

        escritorio = new JDesktopPane();
        jMenuBar1 = new JMenuBar();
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

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("RENRINIA");
        setExtendedState(MAXIMIZED_BOTH);

        mnuBuses.setText("Buses");
        mniBusConsultar.setText("Consultar Bus");
        mniBusConsultar.addActionListener(new V_MaestraActionListener2(this));
        mnuBuses.add(mniBusConsultar);
        mniBusRegistrar.setText("Registrar Bus");
        mniBusRegistrar.addActionListener(new V_MaestraActionListener3(this));
        mnuBuses.add(mniBusRegistrar);
        jMenuBar1.add(mnuBuses);

        mnuPersonal.setText("Personal");
        mniConductorConsultar.setText("Consultar Conductor");
        mniConductorConsultar.addActionListener(new V_MaestraActionListener4(this));
        mnuPersonal.add(mniConductorConsultar);
        mniEmpleadoConsultar.setText("Consultar Empleado");
        mniEmpleadoConsultar.addActionListener(new V_MaestraActionListener5(this));
        mnuPersonal.add(mniEmpleadoConsultar);
        jMenuBar1.add(mnuPersonal);

        mnuRutas.setText("Rutas");
        mniRutaConsultar.setText("Consultar Ruta");
        mniRutaConsultar.addActionListener(new V_MaestraActionListener8(this));
        mnuRutas.add(mniRutaConsultar);
        mniRutaRegistrar.setText("Registrar Ruta");
        mniRutaRegistrar.addActionListener(new V_MaestraActionListener9(this));
        mnuRutas.add(mniRutaRegistrar);
        jMenuBar1.add(mnuRutas);

        mnuHorarios.setText("Horarios");
        mniHorarioConsultar.setText("Consultar Horario");
        mniHorarioConsultar.addActionListener(new V_MaestraActionListener6(this));
        mnuHorarios.add(mniHorarioConsultar);
        mniHorarioRegistrar.setText("Registrar Horario");
        mniHorarioRegistrar.addActionListener(new V_MaestraActionListener7(this));
        mnuHorarios.add(mniHorarioRegistrar);
        jMenuBar1.add(mnuHorarios);

        mnuPlanificacion.setText("Planificación");
        mniAsignacionActivos.setText("Asignar Activos");
        mniAsignacionActivos.addActionListener(new V_MaestraActionListener1(this));
        mnuPlanificacion.add(mniAsignacionActivos);
        jMenuBar1.add(mnuPlanificacion);

        mnuSesion.setText("Sesión");
        mniCerrarSesion.setText("Cerrar sesión");
        mniCerrarSesion.addActionListener(new V_MaestraActionListener10(this));
        mnuSesion.add(mniCerrarSesion);
        jMenuBar1.add(mnuSesion);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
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
        escritorio.removeAll();
        escritorio.add(pantalla);
        pantalla.setVisible(true);
        escritorio.repaint();
    }

    private void mniAsignacionActivosActionPerformed(ActionEvent evt) {
        try {
            cambiarPantalla(new V_Asignacion_Activos());
        } catch (ParseException ex) {
            Logger.getLogger(V_Maestra.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void mniCerrarSesionActionPerformed(ActionEvent evt) {
        V_Inicio_Sesion.usr = null;
        dispose();
        EventQueue.invokeLater(new V_Inicio_SesionRunnable2());
    }

    static void _access$000(V_Maestra owner, ActionEvent evt) {
        owner.mniAsignacionActivosActionPerformed(evt);
    }

    static void _access$100(V_Maestra owner, ActionEvent evt) {
        cambiarPantalla(new V_Bus_Consultar());
    }

    static void _access$200(V_Maestra owner, ActionEvent evt) {
        cambiarPantalla(new V_Bus_Registrar());
    }

    static void _access$300(V_Maestra owner, ActionEvent evt) {
        cambiarPantalla(new V_Conductor_Consultar());
    }

    static void _access$400(V_Maestra owner, ActionEvent evt) {
        cambiarPantalla(new V_Empleado_Consultar());
    }

    static void _access$500(V_Maestra owner, ActionEvent evt) {
        cambiarPantalla(new V_Horario_Consultar());
    }

    static void _access$600(V_Maestra owner, ActionEvent evt) {
        cambiarPantalla(new V_Horario_Registrar());
    }

    static void _access$700(V_Maestra owner, ActionEvent evt) {
        cambiarPantalla(new V_Ruta_Consultar());
    }

    static void _access$800(V_Maestra owner, ActionEvent evt) {
        cambiarPantalla(new V_Ruta_Registrar());
    }

    static void _access$900(V_Maestra owner, ActionEvent evt) {
        owner.mniCerrarSesionActionPerformed(evt);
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
}
