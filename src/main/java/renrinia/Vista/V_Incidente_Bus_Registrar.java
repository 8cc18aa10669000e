/*
 * An internal frame for attaching one incident type to the bus passed to its constructor. The
 * constructor builds the Swing form, shows the bus plate in a locked field and fills a read-only
 * table with the incidents IncidenteDAO.selectIncidenteBus returns. Pressing "Asignar Incidente"
 * reads the code from the selected row, the typed description and the chosen date. It then loads
 * the full Incidente and asks IncidenteDAO.asignarIncidenteBus to record it. On success V_Maestra
 * switches to a V_Bus_Ver for the same bus, while the toolbar's modify and cancel handlers swap
 * this frame for another frame in the same parent container.
 */
package renrinia.Vista;

import DAO.EmpleadoDAO;
import DAO.IncidenteDAO;

import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import renrinia.Model.Bus;
import renrinia.Model.Incidente;
import renrinia.V_Maestra;

public class V_Incidente_Bus_Registrar extends javax.swing.JInternalFrame {

    /**
     * Bus given to the constructor and kept for the whole life of the frame; the assign handler,
     * the success screen and the modify handler all reuse this same object, and nothing reassigns
     * it after construction.
     */
    Bus buslocal;
    private javax.swing.JButton Btn_Asi_Bus;
    private javax.swing.JButton Btn_Ok;
    /**
     * Modal message dialog with a success label and an Ok button; Btn_Ok only hides it.
     */
    private javax.swing.JDialog Mensaje;
    /**
     * Set by the constructor to the model installed in initComponents, so it stays null until
     * construction has run past initComponents.
     */
    private DefaultTableModel mdlConsultarIncidente;
    private javax.swing.JButton btnToolAceptar;
    private javax.swing.JButton btnToolBuscar;
    private javax.swing.JButton btnToolCancelar;
    private javax.swing.JButton btnToolEliminar;
    private javax.swing.JButton btnToolGuardar;
    private javax.swing.JButton btnToolLimpiar1;
    private javax.swing.JButton btnToolModificar;
    private javax.swing.JButton btnToolNuevo1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JToolBar.Separator jSeparator1;
    private javax.swing.JToolBar.Separator jSeparator2;
    private javax.swing.JToolBar.Separator jSeparator3;
    private javax.swing.JToolBar jToolBar3;
    private javax.swing.JTable tblIncidenteBus;
    private javax.swing.JTextField txtDescripcion;
    /**
     * Date picker for the incident date; its value goes to the DAO unchecked, so a form submitted
     * without a date passes whatever getDate returns.
     */
    private com.toedter.calendar.JDateChooser txtFechaIncidente;
    private javax.swing.JTextField txtPlaca;

    /**
     * Needs a non-null bus, since getPlaca is called at once; initComponents must run first
     * because every component field is null until it does.
     */
    public V_Incidente_Bus_Registrar(Bus bus) {
        initComponents();

        buslocal = bus;
        txtPlaca.setText(bus.getPlaca());
        // The loop below assumes this list is non-null and that every Incidente has a non-null
        // parametro; otherwise a NullPointerException leaves the constructor and no frame is
        // built.
        List<Incidente> lstIncidentes = IncidenteDAO.selectIncidenteBus();

        // Rows go into the table's own model, created in initComponents. That model has the
        // header and read-only rules, so the table shows these rows.
        mdlConsultarIncidente = (DefaultTableModel) tblIncidenteBus.getModel();
        // The model starts empty, so insertRow at index i always appends and rows keep list order;
        // for a list of three incidents they land at rows 0, 1 and 2.
        for (int i = 0; i < lstIncidentes.size(); i++) {
            Incidente inci = lstIncidentes.get(i);
            // Values must follow the header order Código, Descripción, Tipo, Puntaje, because the
            // assign handler reads column 0 back as the incident id.
            Object[] row = {inci.getIdIncidente(), inci.getDescripcion(), inci.getParametro().getValor(), inci.getPuntaje()};
            mdlConsultarIncidente.insertRow(i, row);

        }
        tblIncidenteBus.setVisible(true);

    }

    /**
     * Creates every component, then configures the dialog, the table, the "Datos" form panel and
     * the toolbar, lays each container out with GroupLayout, and finally packs the frame to its
     * preferred size. Listeners only forward to the private handler methods below.
     */
    private void initComponents() {

        Mensaje = new javax.swing.JDialog();
        jLabel4 = new javax.swing.JLabel();
        Btn_Ok = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblIncidenteBus = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        txtPlaca = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtFechaIncidente = new com.toedter.calendar.JDateChooser();
        txtDescripcion = new javax.swing.JTextField();
        Btn_Asi_Bus = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jToolBar3 = new javax.swing.JToolBar();
        btnToolNuevo1 = new javax.swing.JButton();
        btnToolModificar = new javax.swing.JButton();
        btnToolGuardar = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JToolBar.Separator();
        btnToolLimpiar1 = new javax.swing.JButton();
        btnToolBuscar = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JToolBar.Separator();
        btnToolAceptar = new javax.swing.JButton();
        btnToolCancelar = new javax.swing.JButton();
        jSeparator3 = new javax.swing.JToolBar.Separator();
        btnToolEliminar = new javax.swing.JButton();

        Mensaje.setTitle("Mensaje");
        Mensaje.setLocationByPlatform(true);
        Mensaje.setMinimumSize(new java.awt.Dimension(287, 128));
        // Being modal, showing this dialog blocks the caller until it is hidden again, for example
        // by the Ok button.
        Mensaje.setModal(true);
        Mensaje.addComponentListener(new java.awt.event.ComponentAdapter() {

            @Override
            public void componentShown(java.awt.event.ComponentEvent evt) {
                MensajeComponentShown(evt);
            }
        });

        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Registro de Asignación exitosa");

        Btn_Ok.setText("Ok");
        Btn_Ok.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Btn_OkActionPerformed(evt);
            }
        });

        GroupLayout MensajeLayout = new GroupLayout(Mensaje.getContentPane());
        Mensaje.getContentPane().setLayout(MensajeLayout);
        MensajeLayout.setHorizontalGroup(
                MensajeLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(MensajeLayout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(Btn_Ok)
                        .addGap(98, 98, 98))
                .addGroup(MensajeLayout.createSequentialGroup()
                        .addGap(49, 49, 49)
                        .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                        .addContainerGap(33, Short.MAX_VALUE))
        );
        MensajeLayout.setVerticalGroup(
                MensajeLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, MensajeLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(Btn_Ok)
                        .addGap(22, 22, 22))
        );

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Registrar Incidente Bus");

        // Anonymous model whose canEdit flags are all false, so no cell can ever be edited from
        // the table. The only way rows change is through code calling the model.
        tblIncidenteBus.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{"Código", "Descripción", "Tipo", "Puntaje"}) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        tblIncidenteBus.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tblIncidenteBus.setFocusable(false);
        // Single selection guarantees getSelectedRow names exactly one incident when the assign
        // button is pressed.
        tblIncidenteBus.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tblIncidenteBus.setUpdateSelectionOnSort(false);
        jScrollPane1.setViewportView(tblIncidenteBus);

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel3.setText("Placa");

        // Neither editable nor enabled, so the plate shown always comes from the constructor's
        // bus; its ActionListener forwards to an empty handler.
        txtPlaca.setEditable(false);
        txtPlaca.setEnabled(false);
        txtPlaca.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtPlacaActionPerformed(evt);
            }
        });

        jLabel1.setText("Descripción");

        jLabel2.setText("Fecha del Incidente");

        Btn_Asi_Bus.setText("Asignar Incidente");
        Btn_Asi_Bus.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Btn_Asi_BusActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Labels form one column after a 130 px gap, then a 37 px gap, then the field column. The
        // inner group is created non-resizable, so date chooser, description and plate share one
        // width, with 157 px preferred from the date chooser.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(130, 130, 130)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabel2)
                                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel1))
                        .addGap(37, 37, 37)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(Btn_Asi_Bus, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addComponent(txtFechaIncidente, GroupLayout.DEFAULT_SIZE, 157, Short.MAX_VALUE)
                                        .addComponent(txtDescripcion)
                                        .addComponent(txtPlaca)))
                        .addContainerGap(151, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(42, 42, 42)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jLabel3)
                                .addComponent(txtPlaca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(5, 5, 5)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(txtDescripcion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel1))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabel2)
                                .addComponent(txtFechaIncidente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED, 56, Short.MAX_VALUE)
                        .addComponent(Btn_Asi_Bus, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );

        // A toolbar that cannot be dragged off the frame and draws no border of its own.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // Icons load from the classpath under /Img/btn; if a resource is absent getResource yields
        // null and building the ImageIcon fails, so the frame cannot be constructed.
        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png"))); // NOI18N
        // Initial state: Nuevo, Modificar, Guardar, Aceptar and Eliminar start disabled; only
        // Limpiar, Buscar and Cancelar are clickable when the frame opens.
        btnToolNuevo1.setEnabled(false);
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolNuevo1.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolNuevo1ActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolNuevo1);

        btnToolModificar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png"))); // NOI18N
        btnToolModificar.setEnabled(false);
        btnToolModificar.setFocusable(false);
        btnToolModificar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolModificar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolModificar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolModificarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolModificar);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png"))); // NOI18N
        btnToolGuardar.setEnabled(false);
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolGuardar);
        jToolBar3.add(jSeparator1);

        btnToolLimpiar1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Limpiar.png"))); // NOI18N
        btnToolLimpiar1.setFocusable(false);
        btnToolLimpiar1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolLimpiar1.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolLimpiar1ActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolLimpiar1);

        btnToolBuscar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Buscar.png"))); // NOI18N
        btnToolBuscar.setFocusable(false);
        btnToolBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolBuscar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolBuscarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolBuscar);
        jToolBar3.add(jSeparator2);

        btnToolAceptar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Aceptar.png"))); // NOI18N
        btnToolAceptar.setEnabled(false);
        btnToolAceptar.setFocusable(false);
        btnToolAceptar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolAceptar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolAceptarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolAceptar);

        btnToolCancelar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Cancelar.png"))); // NOI18N
        btnToolCancelar.setFocusable(false);
        btnToolCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolCancelar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolCancelarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolCancelar);
        jToolBar3.add(jSeparator3);

        btnToolEliminar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Eliminar.png"))); // NOI18N
        btnToolEliminar.setEnabled(false);
        btnToolEliminar.setFocusable(false);
        btnToolEliminar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolEliminar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolEliminar);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jToolBar3, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The table scroll pane grows with the frame after a 3 px left gap, while the toolbar
        // panel and form panel stretch across the full width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE))
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically the toolbar and form keep their preferred heights and only the table area,
        // 176 px preferred, takes any extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 176, Short.MAX_VALUE)
                        .addGap(16, 16, 16))
        );

        // Sizes the frame from the preferred sizes computed by the layouts above; must come after
        // all components are added.
        pack();
    }

    private void txtPlacaActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Does nothing at all, not even a message, when no table row is selected. Otherwise it
     * resolves the selected code to an Incidente and submits it with the form values. Any
     * exception raised on the way, such as a non-numeric code, a null Incidente or a DAO error,
     * ends in the catch block.
     */
    private void Btn_Asi_BusActionPerformed(java.awt.event.ActionEvent evt) {
        int i = 0;

        try {
            if (tblIncidenteBus.getSelectedRow() >= 0) {

                i = tblIncidenteBus.getSelectedRow();

                // Column 0 holds the code put there by the constructor; a row showing 7 gives
                // idincidente 7, which is then looked up again through
                // IncidenteDAO.getIncidenteById(7) instead of reusing the row's other cells.
                int idincidente = Integer.parseInt(tblIncidenteBus.getValueAt(i, 0).toString());
                // Description is taken as typed, with no trimming or empty check before it reaches
                // the DAO.
                String descripcion = txtDescripcion.getText();
                Date fecha = txtFechaIncidente.getDate();

                Incidente incidente = IncidenteDAO.getIncidenteById(idincidente);

                // On a true result the user sees a confirmation built from the incident
                // description and the bus plate, and the master window is switched to a fresh
                // V_Bus_Ver for the same bus.
                if (IncidenteDAO.asignarIncidenteBus(buslocal, incidente, descripcion, fecha)) {
                    JOptionPane.showMessageDialog(this, "Se ha registrado el incidente  "+incidente.getDescripcion()+"  al conductor " + buslocal.getPlaca() + " con éxito.");
                 V_Bus_Ver v_bus_ver = new V_Bus_Ver(buslocal);
                 V_Maestra.cambiarPantalla(v_bus_ver);

                } else {
                    JOptionPane.showMessageDialog(this, EmpleadoDAO.errorMsg);
                }

            }

        } catch (Exception e) {
            // Catch-all: shows a fixed message and prints the stack trace, so the form stays open
            // with its values for another try.
            JOptionPane.showMessageDialog(this, "Error en el registro de Empleado.\n");
            e.printStackTrace();
        }

    }

    private void MensajeComponentShown(java.awt.event.ComponentEvent evt) {

    }

    /**
     * Hiding the dialog also releases the modal wait of whoever showed it.
     */
    private void Btn_OkActionPerformed(java.awt.event.ActionEvent evt) {
        Mensaje.setVisible(false);
    }

    private void jCalendarCombo1ActionPerformed(ActionEvent evt){

    }

    private void btnToolNuevo1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Opens the modify screen for the same bus. It is added to this frame's parent before this
     * frame is hidden and the new one shown, so it lives in the same container; if this frame has
     * no parent, getParent returns null and the add call throws.
     */
    private void btnToolModificarActionPerformed(java.awt.event.ActionEvent evt) {
        V_Bus_Modificar v_bus_modificar= new V_Bus_Modificar(buslocal);
         this.getParent().add(v_bus_modificar);
         setVisible(false);
         v_bus_modificar.show();
    }

    private void btnToolLimpiar1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void btnToolBuscarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btnToolAceptarActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Returns to the background screen: a new Fondo is added to the same parent, this frame is
     * only hidden, not disposed, and Fondo is shown and repainted so it draws at once.
     */
    private void btnToolCancelarActionPerformed(java.awt.event.ActionEvent evt) {
         Fondo fondo = new Fondo();
       this.getParent().add(fondo);

       setVisible(false);
       fondo.setVisible(true);

       fondo.repaint();

    }


}
