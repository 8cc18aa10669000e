/*
 * Shows one employee's driver data in a read-only internal frame and sends the user on to other
 * screens. The constructor builds every component through initComponents and then copies each
 * employee value into its text field, turning null values into empty text. The employee reference
 * kept in empleadolocal is the only state the handlers share: the edit and incident handlers pass
 * that same object to the frames they open through V_Maestra.cambiarPantalla. Search opens a new,
 * empty driver search frame. Cancel hides this frame and shows a new Fondo background in the same
 * parent container.
 */
package renrinia.Vista;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import renrinia.Model.Empleado;
import renrinia.V_Maestra;

/**
 * Read-only view of one driver. Editar opens V_Conductor_Modificar and the bottom button
 * V_Incidente_Conductor_Registrar, both for the same employee.
 */
public class V_Conductor_Ver extends JInternalFrame {

    /**
     * Set once in the constructor and read only by the edit and incident handlers. Both receive
     * this same object, not a reloaded copy, so they start from the values this view was built
     * with.
     */
    Empleado empleadolocal;

    /**
     * empleado must not be null. Values the employee lacks (a new employee has no brevete, años
     * or tipo de brevete) are shown as empty fields.
     */
    public V_Conductor_Ver(Empleado empleado) {
        // Must run first, because the text fields filled below are created inside initComponents
        // and are null until then.
        initComponents();
        empleadolocal = empleado;
        // Objects.toString(value, "") returns the given default for a null value, so a missing id
        // shows an empty field rather than the word "null". A present id such as 7 is shown as
        // "7".
        txtId.setText(Objects.toString(empleado.getIdEmpleado(), ""));
        // Name, surname, dni and brevete are passed to setText as returned, without the
        // null-to-empty conversion used for the other fields.
        txtNombre.setText(empleado.getNombre());
        txtApPaterno.setText(empleado.getApPaterno());
        txtDni.setText(empleado.getDni());
        txtBrevete.setText(empleado.getBrevete());
        txtAnios.setText(Objects.toString(empleado.getHorasManejo(), ""));
        // Both Parametro values are shown through their own toString, so the text in these fields
        // depends on how Parametro renders itself.
        txtTipoBrevete.setText(Objects.toString(empleado.getParametroByTipoBrevete(), ""));
        txtEstado.setText(Objects.toString(empleado.getParametroByEstado(), ""));
        txtPuntaje.setText(Objects.toString(empleado.getPuntaje(), ""));
        txtCosto.setText(Objects.toString(empleado.getCosto(), ""));
    }

    /**
     * Creates every component, configures the toolbar and the three stacked areas (header, data
     * panel, incident button), lays them out with GroupLayout, and ends with pack. The constructor
     * relies on all ten text fields existing when this returns.
     */
    private void initComponents() {

        // All components are created before any is configured, because the layout groups below
        // refer to every one of them.
        jToolBar3 = new JToolBar();
        btnToolNuevo1 = new JButton();
        btnToolModificar = new JButton();
        btnToolGuardar = new JButton();
        jSeparator1 = new JToolBar.Separator();
        btnToolLimpiar = new JButton();
        btnToolBuscar = new JButton();
        jSeparator2 = new JToolBar.Separator();
        btnToolAceptar = new JButton();
        btnToolCancelar = new JButton();
        jSeparator3 = new JToolBar.Separator();
        btnToolEliminar = new JButton();
        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        txtId = new JTextField();
        txtNombre = new JTextField();
        txtApPaterno = new JTextField();
        txtDni = new JTextField();
        txtBrevete = new JTextField();
        txtAnios = new JTextField();
        txtTipoBrevete = new JTextField();
        txtEstado = new JTextField();
        txtPuntaje = new JTextField();
        txtCosto = new JTextField();
        Btn_Reg_Incidente_Conductor = new JButton();

        // The frame can be closed, minimised to an icon, maximised and resized inside its desktop.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Ver Conductor");

        // A fixed toolbar cannot be dragged out of the frame, so the layout below can always count
        // on its 25 px row.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // The leading slash makes getResource look from the classpath root. If the image is
        // absent, getResource returns null and creating the ImageIcon fails, so construction of
        // the frame fails with it.
        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        // Of the eight toolbar buttons, only Editar, Buscar and Cancelar are enabled here, and
        // these three are also the only ones given an action listener. The rest stay greyed out.
        btnToolNuevo1.setEnabled(false);
        // Non-focusable toolbar buttons do not take keyboard focus when clicked.
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolNuevo1);

        btnToolModificar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
        btnToolModificar.setFocusable(false);
        btnToolModificar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolModificar.setVerticalTextPosition(SwingConstants.BOTTOM);
        // The lambda only forwards the event to the private handler, so the handler's logic can
        // change without touching this wiring.
        btnToolModificar.addActionListener(evt -> btnToolModificarActionPerformed(evt));
        jToolBar3.add(btnToolModificar);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png")));
        btnToolGuardar.setEnabled(false);
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolGuardar);
        // The separators split the toolbar into groups: new/edit/save, clear/search,
        // accept/cancel, and delete.
        jToolBar3.add(jSeparator1);

        btnToolLimpiar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Limpiar.png")));
        btnToolLimpiar.setEnabled(false);
        btnToolLimpiar.setFocusable(false);
        btnToolLimpiar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolLimpiar);

        btnToolBuscar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Buscar.png")));
        btnToolBuscar.setFocusable(false);
        btnToolBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolBuscar.addActionListener(evt -> btnToolBuscarActionPerformed(evt));
        jToolBar3.add(btnToolBuscar);
        jToolBar3.add(jSeparator2);

        btnToolAceptar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Aceptar.png")));
        btnToolAceptar.setEnabled(false);
        btnToolAceptar.setFocusable(false);
        btnToolAceptar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolAceptar);

        btnToolCancelar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Cancelar.png")));
        btnToolCancelar.setFocusable(false);
        btnToolCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolCancelar.addActionListener(evt -> btnToolCancelarActionPerformed(evt));
        jToolBar3.add(btnToolCancelar);
        jToolBar3.add(jSeparator3);

        btnToolEliminar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Eliminar.png")));
        btnToolEliminar.setEnabled(false);
        btnToolEliminar.setFocusable(false);
        btnToolEliminar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolEliminar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolEliminar);

        // Header strip with an etched border that holds the icon and the title label.
        jPanel7.setBorder(BorderFactory.createEtchedBorder());

        // Style value 1 is Font.BOLD, so the title is drawn bold at 16 points.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/conductor.png")));
        jLabel13.setText("Ver Conductor");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The title sits 186 px from the left edge and is fixed at 240 px wide. The trailing
        // container gap takes any extra width, so the title does not move when the frame is
        // widened.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGap(186, 186, 186)
                .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel13)
        );

        // The "Datos" panel holds the ten label and field pairs.
        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel1.setText("Id Empleado");
        jLabel2.setText("Nombre");
        jLabel3.setText("Apellido Paterno");
        jLabel4.setText("DNI");
        jLabel5.setText("Brevete");
        jLabel6.setText("A\u00f1os");
        jLabel7.setText("Tipo Brevete");
        jLabel8.setText("Estado");
        jLabel9.setText("Puntaje");
        jLabel10.setText("Costo");

        // Every field is read-only; the data is changed in V_Conductor_Modificar.
        for (JTextField txt : new JTextField[] {txtId, txtNombre, txtApPaterno, txtDni, txtBrevete,
                txtAnios, txtTipoBrevete, txtEstado, txtPuntaje, txtCosto}) {
            // Both calls are needed for a fully read-only field: setEditable(false) blocks typing,
            // and setEnabled(false) also greys the field out and keeps it from being focused or
            // selected.
            txt.setEditable(false);
            txt.setEnabled(false);
        }

        // Horizontally the panel is four columns: labels 1–5, their fields, a 60 px gap, labels
        // 6–10, and their fields. Each field column has a preferred width of 140 px and a maximum
        // of Short.MAX_VALUE, so the fields take up extra width.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txtId, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
                    .addComponent(txtNombre)
                    .addComponent(txtApPaterno)
                    .addComponent(txtDni)
                    .addComponent(txtBrevete))
                .addGap(60, 60, 60)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel6)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9)
                    .addComponent(jLabel10))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txtAnios, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
                    .addComponent(txtTipoBrevete)
                    .addComponent(txtEstado)
                    .addComponent(txtPuntaje)
                    .addComponent(txtCosto))
                .addContainerGap())
        );
        // Vertically there are five baseline-aligned rows, each pairing a left field with a right
        // one: Id with Años, Nombre with Tipo Brevete, Apellido Paterno with Estado, DNI with
        // Puntaje, and Brevete with Costo. The closing flexible gap absorbs any extra height below
        // the last row.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txtId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(txtAnios, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(txtTipoBrevete, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(txtApPaterno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(txtEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(txtDni, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(txtPuntaje, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(txtBrevete, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(txtCosto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // This button stays enabled, so an incident can be recorded straight from this view.
        Btn_Reg_Incidente_Conductor.setText("Registrar Incidente");
        Btn_Reg_Incidente_Conductor.addActionListener(evt -> Btn_Reg_Incidente_ConductorActionPerformed(evt));

        // The content pane stacks four areas vertically. The toolbar, header and data panel span
        // the full width. The incident button sits 79 px from the left at a fixed 190×37 px.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(79, 79, 79)
                .addComponent(Btn_Reg_Incidente_Conductor, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(Btn_Reg_Incidente_Conductor, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame to the preferred sizes of the layout above, so the frame is given
        // no explicit size.
        pack();
    }

    /**
     * Opens the edit frame on the employee this view was built with and hands that frame to
     * V_Maestra.cambiarPantalla. This handler itself neither hides nor closes the current frame.
     */
    private void btnToolModificarActionPerformed(ActionEvent evt) {
        V_Conductor_Modificar v_conductor_modificar = new V_Conductor_Modificar(empleadolocal);
        V_Maestra.cambiarPantalla(v_conductor_modificar);
    }

    /**
     * Passes no state: the search frame is created empty, whatever employee this view shows.
     */
    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        V_Conductor_Consultar v_conductor_consultar = new V_Conductor_Consultar();
        V_Maestra.cambiarPantalla(v_conductor_consultar);
    }

    /**
     * Unlike the other handlers, this one swaps frames by hand. getParent must not be null, so the
     * frame has to be in a container already. setVisible(false) only hides this frame; it is not
     * disposed and stays in the parent.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        // The Fondo is added before this frame is hidden, so the parent always has a visible child
        // to paint.
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    /**
     * Opens the incident form for the same employee object, through the same
     * V_Maestra.cambiarPantalla call the edit handler uses.
     */
    private void Btn_Reg_Incidente_ConductorActionPerformed(ActionEvent evt) {
        V_Incidente_Conductor_Registrar v_incidente_conductor_registrar = new V_Incidente_Conductor_Registrar(empleadolocal);
        V_Maestra.cambiarPantalla(v_incidente_conductor_registrar);
    }

    private JButton Btn_Reg_Incidente_Conductor;
    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar;
    private JButton btnToolModificar;
    private JButton btnToolNuevo1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel7;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    /**
     * The ten text fields are filled once in the constructor and nothing here refreshes them, so
     * edits made in another frame show only in a newly opened view.
     */
    private JTextField txtAnios;
    private JTextField txtApPaterno;
    private JTextField txtBrevete;
    private JTextField txtCosto;
    private JTextField txtDni;
    private JTextField txtEstado;
    private JTextField txtId;
    private JTextField txtNombre;
    private JTextField txtPuntaje;
    private JTextField txtTipoBrevete;
}
