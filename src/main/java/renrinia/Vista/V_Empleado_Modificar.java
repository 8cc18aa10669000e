/*
 * Fills an edit form for one Empleado and saves the edited values. The constructor first fills the
 * cargo and estado combo boxes from ParametroDAO, then copies the employee's current values into
 * the text fields, date choosers and combos. The employee passed in stays in empleadolocal and
 * goes back to EmpleadoDAO.updateEmpleado with the new values. V_Maestra.cambiarPantalla puts a
 * fresh V_Empleado_Consultar on screen after a successful save or on Buscar. Cancelar instead
 * hides this frame behind a new Fondo in the same parent. Only the Guardar, Buscar and Cancelar
 * toolbar buttons are enabled and wired to handlers.
 */
package renrinia.Vista;

import DAO.EmpleadoDAO;
import DAO.ParametroDAO;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import renrinia.Model.Empleado;
import renrinia.Model.Parametro;
import renrinia.V_Maestra;

/**
 * Internal frame for editing an employee's personal data, dates, cargo and estado. Guardar sends
 * them to EmpleadoDAO.updateEmpleado and goes back to V_Empleado_Consultar.
 */
public class V_Empleado_Modificar extends JInternalFrame {

    /**
     * The employee being edited, set once by the constructor. Guardar passes this same object to
     * updateEmpleado as the record to change, and the message after an exception reads its stored
     * apellido paterno, not the edited text.
     */
    Empleado empleadolocal;

    /**
     * initComponents must run first because it creates every component used below; until then the
     * combo and text fields are null. The combos are filled before setSelectedItem is called,
     * since a non-editable JComboBox only selects an item equal to one already in its list. If the
     * employee's cargo or estado equals no entry under Parametro's equals, the selection stays on
     * the first item added, which addItem selects on its own in an empty combo.
     */
    public V_Empleado_Modificar(Empleado empleado) {
        initComponents();
        empleadolocal = empleado;
        // Each Parametro from listCargos becomes one entry, in the order the list returns them,
        // and the combo displays each entry through its toString.
        List<Parametro> lstCargos = ParametroDAO.listCargos();
        for (Parametro pa : lstCargos) {
            cbxCargo.addItem(pa);
        }
        // ParametroDAO has no list of the ESTADO values, so the two the program uses are looked
        // up by name.
        cbxEstado.addItem(ParametroDAO.getEstado("Activo"));
        cbxEstado.addItem(ParametroDAO.getEstado("Inactivo"));
        // setText with null leaves a field empty, so a missing value shows as blank and would be
        // saved back as an empty string by Guardar.
        txtNombre.setText(empleadolocal.getNombre());
        txtApPaterno.setText(empleadolocal.getApPaterno());
        txtApMaterno.setText(empleadolocal.getApMaterno());
        txtDni.setText(empleadolocal.getDni());
        txtTelefono.setText(empleadolocal.getTelefono());
        txtEmail.setText(empleadolocal.getEmail());
        txtFechaNacimiento.setDate(empleadolocal.getFechaNacimiento());
        txtFechaContratacion.setDate(empleadolocal.getFechaContratacion());
        cbxCargo.setSelectedItem(empleadolocal.getParametroByCargo());
        cbxEstado.setSelectedItem(empleadolocal.getParametroByEstado());
    }

    /**
     * Creates and lays out every component but sets no data, so the constructor fills the fields
     * afterwards. The closing pack sizes the frame to the preferred sizes the layouts compute.
     */
    private void initComponents() {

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
        txtNombre = new JTextField();
        txtApPaterno = new JTextField();
        txtApMaterno = new JTextField();
        txtDni = new JTextField();
        txtTelefono = new JTextField();
        txtEmail = new JTextField();
        txtFechaNacimiento = new com.toedter.calendar.JDateChooser();
        txtFechaContratacion = new com.toedter.calendar.JDateChooser();
        cbxCargo = new JComboBox<>();
        cbxEstado = new JComboBox<>();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Modificar Empleado");

        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // Each toolbar icon is loaded from the classpath; a missing image makes getResource return
        // null and the ImageIcon constructor then throws, so the frame cannot be built. This
        // button and the other disabled ones get no listener.
        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        btnToolNuevo1.setEnabled(false);
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolNuevo1);

        btnToolModificar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
        btnToolModificar.setEnabled(false);
        btnToolModificar.setFocusable(false);
        btnToolModificar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolModificar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolModificar);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png")));
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        // Guardar, Buscar and Cancelar are the three enabled buttons and the only ones wired to
        // the handlers below.
        btnToolGuardar.addActionListener(evt -> btnToolGuardarActionPerformed(evt));
        jToolBar3.add(btnToolGuardar);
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

        jPanel7.setBorder(BorderFactory.createEtchedBorder());

        // Style 1 is Font.BOLD; the heading shows its icon and text together, centered in the
        // label.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/conductor.png")));
        jLabel13.setText("Modificar Empleado");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The heading is indented 150 px and held at 280 px wide; the trailing container gap takes
        // any extra width.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGap(150, 150, 150)
                .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel13)
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel1.setText("Nombre");
        jLabel2.setText("Apellido Paterno");
        jLabel3.setText("Apellido Materno");
        jLabel4.setText("DNI");
        // The label reads Celular but sits beside txtTelefono, whose text Guardar sends as the
        // celular argument.
        jLabel5.setText("Celular");
        jLabel6.setText("Email");
        jLabel7.setText("Fecha de Nacimiento");
        jLabel8.setText("Fecha de Contrataci\u00f3n");
        jLabel9.setText("Cargo");
        jLabel10.setText("Estado");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Four columns from left to right: the first five labels, their text fields, the other
        // five labels, then the date choosers and combos. Labels sit 30 px from their fields and
        // the two pairs are 60 px apart; each field column starts at 140 px and grows with the
        // frame.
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
                    .addComponent(txtNombre, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
                    .addComponent(txtApPaterno)
                    .addComponent(txtApMaterno)
                    .addComponent(txtDni)
                    .addComponent(txtTelefono))
                .addGap(60, 60, 60)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel6)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9)
                    .addComponent(jLabel10))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txtEmail, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
                    .addComponent(txtFechaNacimiento, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
                    .addComponent(txtFechaContratacion, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
                    .addComponent(cbxCargo, 0, 140, Short.MAX_VALUE)
                    .addComponent(cbxEstado, 0, 140, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Five rows pair the columns: Nombre with Email, Apellido Paterno with Fecha de
        // Nacimiento, Apellido Materno with Fecha de Contratación, DNI with Cargo, and Celular
        // with Estado. The two rows holding date choosers align top edges, while the others align
        // text baselines.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(txtEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(txtApPaterno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(txtFechaNacimiento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3)
                    .addComponent(txtApMaterno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(txtFechaContratacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(txtDni, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(cbxCargo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(txtTelefono, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(cbxEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Toolbar, heading and data panel are stacked. The toolbar is held at 25 px high and the
        // panels at their preferred heights, and the final container gap takes any extra height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Reads every input exactly as shown, with no trimming or checks here, and passes them to
     * updateEmpleado. Whether the save counts as done depends only on that call's boolean result.
     */
    private void btnToolGuardarActionPerformed(ActionEvent evt) {
        try {
            String nombres = txtNombre.getText();
            String appaterno = txtApPaterno.getText();
            String apmaterno = txtApMaterno.getText();
            String nrodocumento = txtDni.getText();
            String celular = txtTelefono.getText();
            String email = txtEmail.getText();
            // getDate returns null when no date is chosen; that value goes to the DAO unchanged.
            Date fechaNacimiento = txtFechaNacimiento.getDate();
            Date fechaContratacion = txtFechaContratacion.getDate();
            // The DAO looks cargo and estado up again by their text.
            String cargo = cbxCargo.getSelectedItem().toString();
            String estado = cbxEstado.getSelectedItem().toString();

            // The arguments run roughly in the reverse of the form's order and eight of them are
            // Strings, so swapping two here still compiles; the order must match updateEmpleado's
            // parameter list. The original empleadolocal object travels alongside the new values.
            if (EmpleadoDAO.updateEmpleado(empleadolocal, estado, fechaContratacion, fechaNacimiento, celular, email,
                    nrodocumento, apmaterno, appaterno, nombres, cargo)) {
                // The confirmation names the employee by the edited apellido paterno, and then a
                // new V_Empleado_Consultar replaces this screen through V_Maestra.
                JOptionPane.showMessageDialog(this, "El empleado " + appaterno + " fue modificado con \u00e9xito.");
                V_Empleado_Consultar v_empleado_consultar = new V_Empleado_Consultar();
                V_Maestra.cambiarPantalla(v_empleado_consultar);
            } else {
                // On a false result the DAO's static errorMsg is read right after the call and
                // shown as it is.
                JOptionPane.showMessageDialog(this, EmpleadoDAO.errorMsg);
            }
        } catch (Exception e) {
            // Any exception from reading the inputs or from the DAO call lands here. The message
            // uses the stored apellido paterno, and the stack trace goes to standard error.
            JOptionPane.showMessageDialog(this, "Error en la modificaci\u00f3n del Empleado " + empleadolocal.getApPaterno() + ".\n");
            e.printStackTrace();
        }
    }

    /**
     * Leaves without saving: a new V_Empleado_Consultar replaces this screen and the edits are
     * sent nowhere.
     */
    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        V_Empleado_Consultar v_empleado_consultar = new V_Empleado_Consultar();
        V_Maestra.cambiarPantalla(v_empleado_consultar);
    }

    /**
     * The new Fondo is added to this frame's parent first, then this frame is hidden rather than
     * disposed, so it stays a child of that parent. getParent returns null if the frame was never
     * added to a container, and add would then throw.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar;
    private JButton btnToolModificar;
    private JButton btnToolNuevo1;
    /**
     * Raw JComboBox holding Parametro entries; Guardar sends the selected entry's toString, not
     * the object itself.
     */
    private JComboBox cbxCargo;
    private JComboBox cbxEstado;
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
    private JTextField txtApMaterno;
    private JTextField txtApPaterno;
    private JTextField txtDni;
    private JTextField txtEmail;
    /**
     * JDateChooser from the toedter calendar library; setDate and getDate carry java.util.Date
     * values straight to and from the Empleado.
     */
    private com.toedter.calendar.JDateChooser txtFechaContratacion;
    private com.toedter.calendar.JDateChooser txtFechaNacimiento;
    private JTextField txtNombre;
    private JTextField txtTelefono;
}
