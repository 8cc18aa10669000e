/*
 * Provides a Swing internal frame that queries conductor employees. The user fills an employee id,
 * a brevete number and/or a paternal surname, and the search button passes them to
 * EmpleadoDAO.selectConductor and loads the returned Empleado list into a results table. The table
 * stays hidden until a search succeeds, and its model is kept in a field that later searches reuse
 * to clear earlier rows. Double-clicking a result loads that employee by id and replaces this
 * frame with a V_Conductor_Ver frame in the same parent container. The cancel button replaces it
 * with a Fondo frame instead. The constructor runs initComponents first, because every handler
 * reads components that it creates.
 */
package renrinia.Vista;

import DAO.EmpleadoDAO;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import renrinia.Model.Empleado;
import renrinia.V_Maestra;

/**
 * Must be added to a container before the cancel button or a double-click is used, because both
 * handlers call getParent() and add a new frame to it.
 */
public class V_Conductor_Consultar extends JInternalFrame {

    /**
     * Starts as a detached empty model. The first search swaps in the table's own model, so
     * setNumRows(0) only clears rows on screen from the second search onward.
     */
    private DefaultTableModel mdlConsultarConductor;

    public V_Conductor_Consultar() {

        // Must come before the next two lines, since tblConsultarConductor is null until
        // initComponents assigns it.
        initComponents();
        mdlConsultarConductor = new DefaultTableModel();
        // Keeps the empty grid out of sight until btnToolBuscarActionPerformed fills it and sets
        // it visible.
        tblConsultarConductor.setVisible(false);

    }

    /**
     * Creates every component, wires the toolbar buttons and the table's mouse listener to the
     * private handlers below, and nests four panels in GroupLayouts. The final pack() sizes the
     * frame from the preferred sizes those layouts report.
     */
    private void initComponents() {

        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
        jPanel4 = new JPanel();
        jToolBar3 = new JToolBar();
        btnToolNuevo1 = new JButton();
        btnToolModificar = new JButton();
        btnToolGuardar = new JButton();
        jSeparator1 = new JToolBar.Separator();
        btnToolLimpiar1 = new JButton();
        btnToolBuscar = new JButton();
        jSeparator2 = new JToolBar.Separator();
        btnToolAceptar = new JButton();
        btnToolCancelar = new JButton();
        jSeparator3 = new JToolBar.Separator();
        btnToolEliminar = new JButton();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        txtId = new JTextField();
        jLabel4 = new JLabel();
        txtBrevete = new JTextField();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        txtPuntaje = new JTextField();
        txtApPaterno = new JTextField();
        cbxSigno = new JComboBox<>();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tblConsultarConductor = new JTable();

        // Lets the frame be closed, iconified, maximized and resized inside the desktop that hosts
        // it.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Consultar Conductor");

        jPanel7.setBorder(BorderFactory.createEtchedBorder());
        jPanel7.setToolTipText("");

        // Style 1 is Font.BOLD. The icon comes from the classpath, and a missing image makes
        // getResource return null, which the ImageIcon constructor rejects, so constructing the
        // frame fails.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/conductor.png")));
        jLabel13.setText("Consultar Conductor");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // Puts the heading label at a fixed 222-pixel offset with a fixed 330-pixel width, and
        // lets the trailing container gap absorb any extra width.
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGap(222, 222, 222)
                        .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 330, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel13)
                        .addGap(354, 354, 354))
        );

        // Pins the toolbar in place so it cannot be dragged out of the frame, and hides its
        // border.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // The toolbar buttons show icons only. Making them non-focusable means clicking one leaves
        // keyboard focus in whichever search field the user was typing in.
        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        // Each listener just forwards the event to the matching private handler, so the behaviour
        // lives in the methods below initComponents.
        btnToolNuevo1.addActionListener(evt -> btnToolNuevo1ActionPerformed(evt));
        jToolBar3.add(btnToolNuevo1);

        btnToolModificar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
        // Modificar, Guardar, Aceptar and Eliminar start disabled. Only Nuevo, Limpiar, Buscar and
        // Cancelar can be clicked when the frame opens.
        btnToolModificar.setEnabled(false);
        btnToolModificar.setFocusable(false);
        btnToolModificar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolModificar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolModificar.addActionListener(evt -> btnToolModificarActionPerformed(evt));
        jToolBar3.add(btnToolModificar);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png")));
        btnToolGuardar.setEnabled(false);
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolGuardar.addActionListener(evt -> btnToolGuardarActionPerformed(evt));
        jToolBar3.add(btnToolGuardar);
        jToolBar3.add(jSeparator1);

        btnToolLimpiar1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Limpiar.png")));
        btnToolLimpiar1.setFocusable(false);
        btnToolLimpiar1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolLimpiar1.addActionListener(evt -> btnToolLimpiar1ActionPerformed(evt));
        jToolBar3.add(btnToolLimpiar1);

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

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Gives the toolbar a fixed 216-pixel preferred width, and a stretchable zero-minimum gap
        // fills the rest of the row.
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jToolBar3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Titled border that groups the search inputs.
        jPanel1.setBorder(BorderFactory.createTitledBorder("Busqueda"));

        jLabel1.setText("Id Empleado");

        jLabel4.setText("Brevete");

        jLabel2.setText("Apellido Paterno");

        jLabel3.setText("Puntaje  ");

        // Disabled, so the user cannot type a score value into it.
        txtPuntaje.setEnabled(false);

        // The combo offers the comparison symbols greater-or-equal, less-or-equal and equal, with
        // greater-or-equal selected first.
        cbxSigno.setModel(new DefaultComboBoxModel<>(new String[] {"\u2265", "\u2264", "="}));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Arranges two rows of label/field pairs. Id and brevete sit on the left, with their
        // fields sharing one column 114 pixels after the labels. Paternal surname and puntaje sit
        // on the right, with the comparison combo placed between the puntaje label and its field.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel4))
                        .addGap(114, 114, 114)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(txtId, GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE)
                            .addComponent(txtBrevete))
                        .addGap(103, 103, 103)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel3)
                                .addGap(18, 18, 18)
                                .addComponent(cbxSigno, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 25, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(txtApPaterno, GroupLayout.DEFAULT_SIZE, 92, Short.MAX_VALUE)
                                .addGap(61, 61, 61))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(txtPuntaje, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        // Aligns each row on its text baseline with 18 pixels between the rows. The bottom gap can
        // grow, but it never shrinks below zero.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txtId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtApPaterno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel4)
                            .addComponent(txtBrevete, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel3)
                            .addComponent(txtPuntaje, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(cbxSigno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 18, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder("Resultados"));

        // Starts with no rows and six columns. Each row array built by the search must keep
        // exactly this column order: Id, DNI, Nombre, Apellido Paterno, Costo, Puntaje.
        tblConsultarConductor.setModel(new DefaultTableModel(
                new Object [][] {},
                new String [] {
                        "Id", "DNI", "Nombre", "Apellido Paterno", "Costo", "Puntaje"
                }
        ) {
            // Only index 4 (Costo) is editable. Because isCellEditable indexes this array by model
            // column, adding a column without extending the array throws
            // ArrayIndexOutOfBoundsException when that column's cells are checked.
            boolean[] canEdit = new boolean [] {
                    false, false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Non-focusable, so keyboard navigation skips the table. Selection is still made with the
        // mouse, which the double-click handler relies on.
        tblConsultarConductor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        tblConsultarConductor.setFocusable(false);
        tblConsultarConductor.setUpdateSelectionOnSort(false);
        // Passes every click to tblConsultarConductorMouseClicked, which reacts only to
        // double-clicks.
        tblConsultarConductor.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tblConsultarConductorMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblConsultarConductor);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The scroll pane fills the results panel, with a default height of 174 pixels that can
        // stretch to any size.
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane1))
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE)
        );

        // Stacks the toolbar, heading, search panel and results panel from top to bottom, and
        // stretches each one to the frame's full width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    /**
     * Builds a V_Empleado_Consultar frame and hands it to V_Maestra.cambiarPantalla. This frame
     * keeps no reference to the new frame.
     */
    private void btnToolNuevo1ActionPerformed(ActionEvent evt) {
        V_Empleado_Consultar v_empleado_consultar = new V_Empleado_Consultar();
        V_Maestra.cambiarPantalla(v_empleado_consultar);
    }

    private void btnToolModificarActionPerformed(ActionEvent evt) {
    }

    private void btnToolLimpiar1ActionPerformed(ActionEvent evt) {
    }

    /**
     * Reads the search fields, queries the DAO, rebuilds the table rows from the result and
     * reports how many rows were loaded. Any failure shows a generic error dialog instead.
     */
    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        try {
            // An empty id or brevete field is sent to the DAO as 0. For example, txtId "15" with
            // txtBrevete empty calls selectConductor(15, 0, surname).
            int idempleado = 0;
            int brevete = 0;
            // The surname is passed exactly as typed, without trimming, so blank input arrives as
            // an empty string.
            String appaterno = txtApPaterno.getText();
            if (!this.txtId.getText().equals("")) {
                // Text that is not an int, such as "12a" or a value above Integer.MAX_VALUE,
                // throws NumberFormatException before anything is cleared. The catch below then
                // shows the error dialog, and the table keeps its previous rows.
                idempleado = Integer.parseInt(this.txtId.getText());
            }
            if (!this.txtBrevete.getText().equals("")) {
                brevete = Integer.parseInt(this.txtBrevete.getText());
            }
            List<Empleado> lstPersona = EmpleadoDAO.selectConductor(
                    idempleado,
                    brevete,
                    appaterno
            );

            // Clears whatever model the field holds before rebinding it to the table's model. On
            // the first search that is the detached empty model; after that it is the table's own
            // model, so old results go away before new ones are inserted.
            mdlConsultarConductor.setNumRows(0);
            mdlConsultarConductor = (DefaultTableModel) tblConsultarConductor.getModel();

            // Inserting at index i appends rows in list order. For example, a three-element list
            // fills rows 0, 1 and 2, with the first Empleado at the top.
            for (int i = 0; i < lstPersona.size(); i++) {
                Empleado e = lstPersona.get(i);
                Object row[] = {
                        e.getIdEmpleado(),
                        e.getDni(),
                        e.getNombre(),
                        e.getApPaterno(),
                        e.getCosto(),
                        e.getPuntaje()
                };
                mdlConsultarConductor.insertRow(i, row);
            }
            // The count is read from the model after insertion. Because the model was cleared
            // first, it equals the size of the returned list.
            JOptionPane.showMessageDialog(this, "Se encontraron " + mdlConsultarConductor.getRowCount() + " conincidencias");
            // Once shown, the table stays visible for the rest of the frame's life, including
            // after later failed searches.
            tblConsultarConductor.setVisible(true);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error en la consulta  de Empleado." + "\n");
            e.printStackTrace();
        }
    }

    private void btnToolAceptarActionPerformed(ActionEvent evt) {
    }

    /**
     * Adds a new Fondo to this frame's parent and hides this frame. Hiding leaves this frame in
     * the parent, so each cancel adds another component there. getParent() must not be null, or
     * the add call throws NullPointerException.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    private void btnToolGuardarActionPerformed(ActionEvent evt) {

    }

    /**
     * Opens the detail view for the row under a double-click. Single clicks only change the
     * selection.
     */
    private void tblConsultarConductorMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            int i = 0;
            // getSelectedRow returns -1 when no row is selected, so a double-click with nothing
            // selected does nothing.
            if (tblConsultarConductor.getSelectedRow() >= 0) {
                i = tblConsultarConductor.getSelectedRow();
                // Reads the view's first column, which the search fills with getIdEmpleado, and
                // parses it back to an int through its string form.
                int idempleado = Integer.parseInt(tblConsultarConductor.getValueAt(i, 0).toString());
                // The Empleado loaded by id is passed straight into the V_Conductor_Ver
                // constructor.
                Empleado empleado = EmpleadoDAO.getEmpleadoById(idempleado);
                V_Conductor_Ver v_conductor_ver = new V_Conductor_Ver(empleado);
                // Adds the detail frame to the same parent and hides this one. Hiding leaves this
                // frame in the parent, so its results are kept.
                this.getParent().add(v_conductor_ver);
                this.setVisible(false);
                // JInternalFrame.show makes the frame visible, brings it to the front and tries to
                // select it.
                v_conductor_ver.show();
            }
        }
    }

    /**
     * Components created and laid out in initComponents. Every handler reads them, so none may be
     * used before the constructor has run.
     */
    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar1;
    private JButton btnToolModificar;
    private JButton btnToolNuevo1;
    private JComboBox cbxSigno;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTable tblConsultarConductor;
    private JTextField txtApPaterno;
    private JTextField txtBrevete;
    private JTextField txtId;
    private JTextField txtPuntaje;

}
