/*
 * Builds a Swing internal frame whose search button passes the typed id and plate to
 * BusDAO.selectBus and fills a read-only seven-column table with the returned buses. A
 * double-click on a row reads the id back from column 0, looks the bus up again through
 * BusDAO.getBusById and opens a V_Bus_Ver frame in the same parent container. The handlers share
 * one piece of state, the mdlConsultarBus field, which becomes the table's own model on the first
 * search. A double-click can only act after a search, because the table stays hidden until then.
 * Nuevo moves to V_Bus_Registrar through V_Maestra.cambiarPantalla. Cancelar puts a fresh Fondo
 * into the parent and hides this frame.
 */
package renrinia.Vista;

import DAO.BusDAO;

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

import renrinia.Model.Bus;
import renrinia.V_Maestra;

/**
 * Internal frame that searches buses by id and plate. It lists the matches in a table, and a
 * double-click on a row opens that bus in V_Bus_Ver.
 */
public class V_Bus_Consultar extends JInternalFrame {

    /**
     * Holds a detached empty model until the first search; after that it refers to the table's
     * model. So setNumRows(0) only clears visible rows from the second search on. On the first
     * search the table's model is still empty, so results never pile up between searches.
     */
    private DefaultTableModel mdlConsultarBus;

    public V_Bus_Consultar() {
        // This must run before anything touches tblConsultarBus, because the table is only created
        // inside initComponents.
        initComponents();
        // Detached empty model until the first search points it at the table's model.
        mdlConsultarBus = new DefaultTableModel();
        // The results table stays hidden until a search has completed.
        tblConsultarBus.setVisible(false);
    }

    /**
     * Creates every component, wires the Nuevo, Buscar and Cancelar listeners plus the table's
     * mouse listener, then stacks the toolbar, title panel, search panel and results panel
     * vertically and packs the frame.
     */
    private void initComponents() {

        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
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
        jLabel2 = new JLabel();
        txtPlaca = new JTextField();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tblConsultarBus = new JTable();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Consultar Bus");

        jPanel7.setBorder(BorderFactory.createEtchedBorder());
        jPanel7.setToolTipText("");

        // Style 1 is Font.BOLD.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        // getResource returns null when the image is not on the classpath, and the ImageIcon URL
        // constructor then fails, so construction of the frame stops.
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/bus.png")));
        jLabel13.setText("Consultar Bus");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The title label is pushed 222 px from the left edge and fixed at 330 px wide. The
        // trailing container gap absorbs any extra width.
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGap(222, 222, 222)
                        .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 330, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel13)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // A non-floatable toolbar cannot be dragged out of the internal frame.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // Only Nuevo, Buscar and Cancelar act on this screen; the rest start disabled.
        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        // The icon-only buttons have no text, so the text positions only matter if a label is
        // added later.
        btnToolNuevo1.addActionListener(evt -> btnToolNuevo1ActionPerformed(evt));
        jToolBar3.add(btnToolNuevo1);

        btnToolModificar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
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

        btnToolLimpiar1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Limpiar.png")));
        btnToolLimpiar1.setEnabled(false);
        btnToolLimpiar1.setFocusable(false);
        btnToolLimpiar1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar1.setVerticalTextPosition(SwingConstants.BOTTOM);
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

        // The search panel puts the id and plate fields on one baseline-aligned row.
        jPanel1.setBorder(BorderFactory.createTitledBorder("Busqueda"));

        jLabel1.setText("Id Bus");

        jLabel2.setText("Placa");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel1)
                        .addGap(60, 60, 60)
                        .addComponent(txtId, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                        .addGap(103, 103, 103)
                        .addComponent(jLabel2)
                        .addGap(60, 60, 60)
                        .addComponent(txtPlaca, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txtId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel2)
                            .addComponent(txtPlaca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 18, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder("Resultados"));

        // Cells are not editable, so a double-click never starts a cell editor and always reaches
        // the mouse listener. The column order here must match the row array built in
        // btnToolBuscarActionPerformed.
        tblConsultarBus.setModel(new DefaultTableModel(
                new Object [][] {},
                new String [] {
                        "Id", "Placa", "Capacidad", "Modelo", "Tipo Brevete", "Estado", "Puntaje"
                }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tblConsultarBus.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        tblConsultarBus.setFocusable(false);
        tblConsultarBus.setUpdateSelectionOnSort(false);
        // The listener gets every click; the double-click test is done in
        // tblConsultarBusMouseClicked.
        tblConsultarBus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tblConsultarBusMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblConsultarBus);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane1))
        );
        // The results scroll pane asks for 174 px of height by default and may grow without limit.
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertical order: the 25 px toolbar, the 82 px title panel, the search panel, then the
        // results panel.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Sizes the frame to the preferred sizes computed by the layouts above.
        pack();
    }

    /**
     * Creating V_Bus_Registrar already queries the model, sede and licence-type lists in its
     * constructor, before the screen is switched.
     */
    private void btnToolNuevo1ActionPerformed(ActionEvent evt) {
        V_Bus_Registrar v_bus_registrar = new V_Bus_Registrar();
        V_Maestra.cambiarPantalla(v_bus_registrar);
    }

    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        try {
            // A blank id sends 0 to selectBus, which then skips the id filter; a blank plate skips
            // the plate filter.
            int idbus = 0;
            String placa = txtPlaca.getText();
            // Only a truly empty id skips parsing. A value such as " 5" or "12a" reaches parseInt,
            // throws NumberFormatException and lands in the catch below. In that case the table
            // still shows the previous results.
            if (!this.txtId.getText().equals("")) {
                idbus = Integer.parseInt(this.txtId.getText());
            }
            List<Bus> lstBus = BusDAO.selectBus(idbus, placa);

            // This runs on the old model before the reassignment below. On a repeat search it
            // empties the table's model; on the first search it only empties the detached one.
            mdlConsultarBus.setNumRows(0);
            mdlConsultarBus = (DefaultTableModel) tblConsultarBus.getModel();

            // insertRow(i, row) with i equal to the current row count appends, so rows appear in
            // the order selectBus returned them.
            for (int i = 0; i < lstBus.size(); i++) {
                Bus b = lstBus.get(i);
                // Column 0 is read back as the id on double-click. The Parametro cells print their
                // valor.
                Object row[] = {
                        b.getIdBus(),
                        b.getPlaca(),
                        b.getCapacidad(),
                        b.getParametroByModelo(),
                        b.getParametroByTipoBrevete(),
                        b.getParametroByEstado(),
                        b.getPuntaje()
                };
                mdlConsultarBus.insertRow(i, row);
            }
            // The count is read from the model after the loop. For example, three returned buses
            // produce "Se encontraron 3 conincidencias". An empty list still shows the message,
            // with 0.
            JOptionPane.showMessageDialog(this, "Se encontraron " + mdlConsultarBus.getRowCount() + " conincidencias");
            tblConsultarBus.setVisible(true);

        } catch (Exception e) {
            // A parse error, a DAO failure or any other exception gives the same generic message.
            // The stack trace goes to standard error.
            JOptionPane.showMessageDialog(this, "Error en la consulta  de Bus." + "\n");
            e.printStackTrace();
        }
    }

    /**
     * The frame is only hidden, not disposed, and a new Fondo is added each time. Repeated cancels
     * therefore leave several Fondo frames in the parent.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    private void tblConsultarBusMouseClicked(MouseEvent evt) {
        // Only a double-click on a selected row opens the bus.
        if (evt.getClickCount() == 2) {
            // getSelectedRow returns -1 when no row is selected, which this guard filters out.
            if (tblConsultarBus.getSelectedRow() >= 0) {
                int i = tblConsultarBus.getSelectedRow();
                // Column 0 holds the Integer from getIdBus. It round-trips through toString and
                // parseInt back to an int.
                int idbus = Integer.parseInt(tblConsultarBus.getValueAt(i, 0).toString());
                // The bus is fetched again by id rather than rebuilt from the row's cells, so
                // V_Bus_Ver receives the DAO's Bus object.
                Bus bus = BusDAO.getBusById(idbus);
                V_Bus_Ver v_bus_ver = new V_Bus_Ver(bus);
                // Unlike Nuevo, this goes through getParent directly instead of
                // V_Maestra.cambiarPantalla. This frame is hidden while the new one is shown.
                this.getParent().add(v_bus_ver);
                this.setVisible(false);
                v_bus_ver.show();
            }
        }
    }

    /**
     * After construction the handlers read only tblConsultarBus, txtId and txtPlaca. The buttons,
     * labels, panels and separators are touched only inside initComponents.
     */
    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar1;
    private JButton btnToolModificar;
    private JButton btnToolNuevo1;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTable tblConsultarBus;
    private JTextField txtId;
    private JTextField txtPlaca;

}
