/*
 * Searches routes through RutaDAO.selectRuta by an id typed by the user and shows the matches in a
 * read-only table, which stays hidden until the first search succeeds. The search handler clears
 * the previous results, swaps the placeholder model for the table's own model, and appends one row
 * per Ruta with its id in column 0. A double-click reads that id back, loads the route with
 * RutaDAO.getRutaById and replaces this frame with V_Ruta_Modificar in the same parent. Nuevo
 * instead hands a V_Ruta_Registrar to V_Maestra.cambiarPantalla, and Cancelar hides the frame
 * behind a new Fondo.
 */
package renrinia.Vista;

import DAO.RutaDAO;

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

import renrinia.Model.Ruta;
import renrinia.V_Maestra;

/**
 * Internal frame that searches routes by id (blank lists them all). A double-click on a row opens
 * that route in V_Ruta_Modificar.
 */
public class V_Ruta_Consultar extends JInternalFrame {

    /**
     * Starts as a separate empty model that the table never shows; from the first search on it
     * refers to the table's own model, so later clears reach the visible rows.
     */
    private DefaultTableModel mdlConsultarRuta;

    public V_Ruta_Consultar() {
        // Must come before the lines below, which use tblConsultarRuta, and that table is created
        // inside initComponents.
        initComponents();
        // Replaced by the table's own model on the first search.
        mdlConsultarRuta = new DefaultTableModel();
        // Hidden so the empty table does not show before any result exists; the search handler
        // makes it visible after filling the rows.
        tblConsultarRuta.setVisible(false);
    }

    /**
     * Creates every widget, wires Nuevo, Buscar, Cancelar and the table's mouse listener, lays out
     * toolbar, title, search panel and results panel from top to bottom, and packs the frame.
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
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tblConsultarRuta = new JTable();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Consultar Ruta");

        jPanel7.setBorder(BorderFactory.createEtchedBorder());

        // Style 1 is Font.BOLD, so the title is bold at 16 points.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/Ruta.png")));
        jLabel13.setText("Consultar Ruta");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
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

        // Not floatable, so the toolbar cannot be dragged out of the frame.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // A missing image makes getResource return null and the ImageIcon constructor throw, so
        // the frame opens only while every icon path resolves on the classpath.
        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        // Nuevo, Buscar and Cancelar are the three toolbar buttons left enabled and given
        // listeners; the rest are disabled and have none.
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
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

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jToolBar3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // The id field has no input filter, so any text can be typed; it is checked only when the
        // search parses it.
        jPanel1.setBorder(BorderFactory.createTitledBorder("Busqueda"));

        jLabel1.setText("Id Ruta");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addGap(114, 114, 114)
                        .addComponent(txtId, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txtId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 18, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder("Resultados"));

        // No getColumnClass override here, so every column is Object and each cell shows its
        // value's toString(); the two Sede columns therefore show whatever the Sede objects'
        // toString() returns.
        tblConsultarRuta.setModel(new DefaultTableModel(
                new Object [][] {},
                new String [] {
                        "Id", "Descripción", "Demanda", "Duración", "Sede Origen", "Sede Destino"
                }
        ) {
            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Every cell is read-only, so a double-click selects the row instead of opening a
                // cell editor.
                return false;
            }
        });
        tblConsultarRuta.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        tblConsultarRuta.setFocusable(false);
        tblConsultarRuta.setUpdateSelectionOnSort(false);
        // The listener receives every click; the handler itself filters for double-clicks.
        tblConsultarRuta.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tblConsultarRutaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblConsultarRuta);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane1))
        );
        // The results scroll pane is 174 pixels tall by default and may grow.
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
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The title panel is pinned at 82 pixels, whatever height its own layout would prefer; the
        // other panels take their preferred heights.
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
     * Hands a new registration frame to V_Maestra.cambiarPantalla, unlike the double-click path,
     * which adds its frame to the parent itself.
     */
    private void btnToolNuevo1ActionPerformed(ActionEvent evt) {
        V_Ruta_Registrar v_ruta_registrar = new V_Ruta_Registrar();
        V_Maestra.cambiarPantalla(v_ruta_registrar);
    }

    /**
     * Reads the id, runs the query, refills the table and reports the count in a dialog; an
     * exception in any of these steps shows one error dialog instead.
     */
    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        try {
            // A blank id sends 0, which selectRuta reads as "all routes".
            int idruta = 0;
            // Only exactly empty text counts as blank; text of spaces, or " 5" with a leading
            // space, is not trimmed, so Integer.parseInt throws and control goes to the catch
            // below.
            if (!this.txtId.getText().equals("")) {
                idruta = Integer.parseInt(this.txtId.getText());
            }
            // If the query throws, the steps below are skipped and the rows of the last successful
            // search stay on screen.
            List<Ruta> lstRuta = RutaDAO.selectRuta(idruta);

            // On the first search this clears the unused placeholder; on later searches the field
            // already refers to the table's model, so the old results are removed before new ones
            // are added.
            mdlConsultarRuta.setNumRows(0);
            // From here on the field and the table share one model, so the inserts below and later
            // clears act on the visible table.
            mdlConsultarRuta = (DefaultTableModel) tblConsultarRuta.getModel();
            for (int i = 0; i < lstRuta.size(); i++) {
                Ruta r = lstRuta.get(i);
                // Column 0 is read back as the Id on double-click.
                Object row[] = {
                        r.getIdRuta(),
                        r.getDescripcion(),
                        r.getDemanda(),
                        r.getDuracion(),
                        r.getSedeBySedeOrigen(),
                        r.getSedeBySedeFin()
                };
                // Inserting at i while i counts up from 0 appends each row, so the rows keep the
                // order of the returned list.
                mdlConsultarRuta.insertRow(i, row);
            }
            // The count is read after the loop, so it equals the list size: a list of 4 routes
            // gives "Se encontraron 4 coincidencias", and an empty list gives 0 above an empty
            // table.
            JOptionPane.showMessageDialog(this, "Se encontraron " + mdlConsultarRuta.getRowCount() + " coincidencias");
            // Set only after a successful search; nothing hides the table again afterwards.
            tblConsultarRuta.setVisible(true);
        } catch (Exception e) {
            // Letters in the id end here, as do failures of the query.
            JOptionPane.showMessageDialog(this, "Error en la consulta de Rutas.\n");
            // The stack trace goes to standard error; the dialog itself gives no detail.
            e.printStackTrace();
        }
    }

    /**
     * Adds a new Fondo to the parent, then hides this frame without disposing it, so the frame
     * stays in that container; getParent() is dereferenced, so the frame must already sit in a
     * container.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    private void tblConsultarRutaMouseClicked(MouseEvent evt) {
        // Both checks are needed: the click count picks out double-clicks, and getSelectedRow
        // returns -1 when no row is selected, which getValueAt would reject.
        if (evt.getClickCount() == 2 && tblConsultarRuta.getSelectedRow() >= 0) {
            int i = tblConsultarRuta.getSelectedRow();
            // Column 0 holds the value from getIdRuta, so its text parses back to the same number:
            // an id of 7 is read as "7" and parsed to 7.
            int idruta = Integer.parseInt(tblConsultarRuta.getValueAt(i, 0).toString());
            // The edit frame receives the route loaded again by id, not the values shown in the
            // row.
            V_Ruta_Modificar v_ruta_modificar = new V_Ruta_Modificar(RutaDAO.getRutaById(idruta));
            // This path adds the edit frame to this frame's parent directly and hides the current
            // frame, which stays in the container.
            this.getParent().add(v_ruta_modificar);
            this.setVisible(false);
            // show() makes the newly added edit frame visible.
            v_ruta_modificar.show();
        }
    }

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
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTable tblConsultarRuta;
    private JTextField txtId;
}
