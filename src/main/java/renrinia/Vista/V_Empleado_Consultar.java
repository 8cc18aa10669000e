/*
 * Searches employees and lists the results in a read-only table inside an internal frame. The
 * constructor builds the components, keeps the table's model, and fills the cargo combo box with a
 * blank entry followed by the Parametro values from ParametroDAO.listCargos. The search handler
 * reads the four filters, turns the blank ones into 0 or null, asks EmpleadoDAO.selectEmpleado for
 * matches, and rewrites the table rows from the returned list. A double-click reads the id in
 * column 0, reloads that employee through EmpleadoDAO.getEmpleadoById, and replaces this frame
 * with an edit frame in the same parent container.
 */
package renrinia.Vista;

import DAO.EmpleadoDAO;
import DAO.ParametroDAO;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import renrinia.Model.Empleado;
import renrinia.Model.Parametro;

/**
 * Internal frame that searches employees by id, dni, paternal surname and cargo. A double-click on
 * a result opens that employee in V_Empleado_Modificar.
 */
public class V_Empleado_Consultar extends JInternalFrame {

    /**
     * The table model is kept so the search handler can clear and insert rows directly. It must be
     * read after initComponents has installed it.
     */
    private DefaultTableModel mdlConsultarEmpleado;

    public V_Empleado_Consultar() {
        initComponents();
        // The cast holds because initComponents installs an anonymous DefaultTableModel subclass.
        mdlConsultarEmpleado = (DefaultTableModel) tblConsultarEmpleado.getModel();
        // The first, empty choice means any cargo.
        cbxCargo.addItem("");
        // Cargos are loaded once, when the frame is built, so cargos added later appear only in a
        // newly opened frame. Each entry is a Parametro object, shown in the list through its
        // toString.
        List<Parametro> lstCargos = ParametroDAO.listCargos();
        for (Parametro pa : lstCargos) {
            cbxCargo.addItem(pa);
        }
    }

    /**
     * Builds the toolbar, header, filter panel and result table, wires the search, cancel and
     * table-click handlers, and ends with pack. The constructor's cast of the table model depends
     * on the model set here.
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
        txtId = new JTextField();
        txtDni = new JTextField();
        txtApPaterno = new JTextField();
        cbxCargo = new JComboBox<>();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tblConsultarEmpleado = new JTable();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Consultar Empleado");

        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        btnToolNuevo1.setEnabled(false);
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolNuevo1);

        btnToolModificar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
        // Unlike the driver view, Editar is disabled here. In this frame only Buscar and Cancelar
        // are enabled and have listeners, and editing is reached by double-clicking a result.
        btnToolModificar.setEnabled(false);
        btnToolModificar.setFocusable(false);
        btnToolModificar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolModificar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolModificar);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png")));
        btnToolGuardar.setEnabled(false);
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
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

        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/conductor.png")));
        jLabel13.setText("Consultar Empleado");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // Same header layout as the driver view, with the title widened to 280 px for the longer
        // text.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGap(186, 186, 186)
                .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel13)
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder("Busqueda"));

        jLabel1.setText("Id Empleado");
        jLabel2.setText("DNI");
        jLabel3.setText("Apellido Paterno");
        jLabel4.setText("Cargo");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Two rows of two filter pairs: Id with Apellido Paterno, and DNI with Cargo. The combo
        // box's minimum width of 0 lets it shrink below the 140 px preferred width used by the
        // text fields.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txtId, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
                    .addComponent(txtDni))
                .addGap(60, 60, 60)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txtApPaterno, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
                    .addComponent(cbxCargo, 0, 140, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The rows are 18 px apart, and the closing gap may grow from 0 to 18 px or more as the
        // panel gets taller.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txtId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(txtApPaterno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtDni, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(cbxCargo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 18, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder("Resultados"));

        // The result table has five columns. The handlers rely on column 0 holding the employee
        // id.
        tblConsultarEmpleado.setModel(new DefaultTableModel(
                new Object [][] {},
                new String [] {"Id", "DNI", "Nombre", "Apellido Paterno", "Cargo"}
        ) {
            // Returning false for every cell means a double-click never starts in-place editing
            // and no cell text can be changed. The click then only selects the row for the mouse
            // handler.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tblConsultarEmpleado.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // The table cannot take keyboard focus, so rows are chosen by mouse, which is what the
        // double-click handler expects.
        tblConsultarEmpleado.setFocusable(false);
        // MouseAdapter lets only mouseClicked be overridden; the other mouse events are ignored.
        tblConsultarEmpleado.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tblConsultarEmpleadoMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblConsultarEmpleado);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The scroll pane fills the results panel, with a preferred height of 174 px that can grow
        // without limit.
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

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The four areas span the full width and are stacked in order: toolbar, header, filters,
        // results.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    /**
     * Builds the filter values, runs the query and rewrites the table. For example, id "12", blank
     * DNI, blank surname and the blank cargo lead to selectEmpleado(12, 0, "", null).
     */
    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        try {
            // Blank id and dni send 0, which selectEmpleado reads as no filter. Any other text
            // that is not a number ends in the catch below.
            int idempleado = 0;
            int dni = 0;
            // The surname is passed as typed, so a blank field sends an empty string rather than
            // null.
            String appaterno = txtApPaterno.getText();
            if (!txtId.getText().equals("")) {
                idempleado = Integer.parseInt(txtId.getText());
            }
            if (!txtDni.getText().equals("")) {
                // The DNI is parsed as an int, so text such as "00123" is sent as 123. Text longer
                // than the int range, 2147483647, ends in the catch.
                dni = Integer.parseInt(txtDni.getText());
            }
            Parametro cargo = null;
            // Index 0 is the blank entry and -1 means no selection; both leave cargo null. Only an
            // actual Parametro is cast.
            if (cbxCargo.getSelectedIndex() > 0) {
                cargo = (Parametro) cbxCargo.getSelectedItem();
            }
            List<Empleado> lstEmpleado = EmpleadoDAO.selectEmpleado(idempleado, dni, appaterno, cargo);

            // Clearing first keeps each search from adding to the rows of the last one. A parse
            // error happens before this line, so a failed search leaves the previous results on
            // screen.
            mdlConsultarEmpleado.setNumRows(0);
            for (int i = 0; i < lstEmpleado.size(); i++) {
                Empleado e = lstEmpleado.get(i);
                // Column 0 is read back as the id on double-click.
                Object row[] = {e.getIdEmpleado(), e.getDni(), e.getNombre(), e.getApPaterno(), e.getParametroByCargo()};
                // Each row is inserted at index i, which equals the current row count, so rows
                // keep the order of the returned list.
                mdlConsultarEmpleado.insertRow(i, row);
            }
            // The count is shown even when it is 0, so an empty result also produces a dialog.
            JOptionPane.showMessageDialog(this, "Se encontraron " + mdlConsultarEmpleado.getRowCount() + " coincidencias");

        } catch (Exception e) {
            // Every exception from parsing or from either DAO call lands here. The stack trace
            // goes to standard error while the user sees only a generic message.
            JOptionPane.showMessageDialog(this, "Error en la consulta  de Empleado." + "\n");
            e.printStackTrace();
        }
    }

    /**
     * Same swap as in the driver view: a new Fondo is added to the parent, then this frame is
     * hidden, not disposed. getParent must not be null.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    private void tblConsultarEmpleadoMouseClicked(MouseEvent evt) {
        // A single click only selects a row. The second condition skips the handler when no row is
        // selected.
        if (evt.getClickCount() == 2 && tblConsultarEmpleado.getSelectedRow() >= 0) {
            int i = tblConsultarEmpleado.getSelectedRow();
            // The id is read back from column 0 as text and parsed to an int. This works because
            // the search handler puts the employee id in that column.
            int idempleado = Integer.parseInt(tblConsultarEmpleado.getValueAt(i, 0).toString());
            // The employee is reloaded by id instead of being built from the row, so the edit
            // frame gets every field and not just the five shown columns.
            Empleado empleado = EmpleadoDAO.getEmpleadoById(idempleado);
            V_Empleado_Modificar v_empleado_modificar = new V_Empleado_Modificar(empleado);
            // This frame adds the edit frame to its own parent and hides itself, instead of going
            // through V_Maestra.cambiarPantalla.
            this.getParent().add(v_empleado_modificar);
            this.setVisible(false);
            v_empleado_modificar.show();
        }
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
     * The combo box is raw because it holds both the blank String at index 0 and Parametro objects
     * after it.
     */
    private JComboBox cbxCargo;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTable tblConsultarEmpleado;
    private JTextField txtApPaterno;
    private JTextField txtDni;
    private JTextField txtId;
}
