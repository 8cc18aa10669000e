/*
 * Shows an internal form that edits one existing route. The constructor fills both site combo
 * boxes from SedeDAO.listSedes and copies the route's description, demand, duration and sites into
 * the fields. The same Ruta object is kept in rutalocal, and the Guardar button writes the edited
 * values back into it and passes it to RutaDAO.modRuta. Buscar and a successful save hand a new
 * V_Ruta_Consultar to V_Maestra.cambiarPantalla, while Cancelar hides this frame and shows a new
 * Fondo in the same parent container. initComponents builds every widget and must run before any
 * field is read or filled.
 */
package renrinia.Vista;

import DAO.RutaDAO;
import DAO.SedeDAO;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JToolBar.Separator;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import renrinia.Model.Ruta;
import renrinia.Model.Sede;
import renrinia.V_Maestra;

public class V_Ruta_Modificar extends JInternalFrame {

    /**
     * Route being edited. It is the caller's own object, so the setters in the save handler change
     * it in place even before RutaDAO.modRuta is reached.
     */
    Ruta rutalocal;
    
    public V_Ruta_Modificar(Ruta ruta) {
        // Must come first: the combo boxes and text fields are created here, and every line below
        // would throw NullPointerException on a null field without it.
        initComponents();
        rutalocal = ruta;
        List<Sede> lstsede = SedeDAO.listSedes();
        // Both combo boxes receive the same Sede instances in the same order. The first addItem on
        // an empty combo also selects that item, so each box shows the first site until the lines
        // below pick another.
        for (Sede sede : lstsede){
            cbxSedeOrigen.addItem(sede);
            cbxSedeDestino.addItem(sede);
        }
        txtDescripcion.setText(rutalocal.getDescripcion());
        // Demand and duration are shown as plain decimal text, for example 40 and 3, which is the
        // form Integer.parseInt reads back on save.
        txtDemanda.setText(Integer.toString(rutalocal.getDemanda()));
        txtDuracion.setText(Integer.toString(rutalocal.getDuracion()));
        // setSelectedItem matches the value by equals against the listed sites. On an uneditable
        // combo an unmatched value leaves the current selection, so if the route's Sede equals
        // none of the loaded ones, the first site stays selected and would be saved unless the
        // user changes it.
        cbxSedeOrigen.setSelectedItem(rutalocal.getSedeBySedeOrigen());
        cbxSedeDestino.setSelectedItem(rutalocal.getSedeBySedeFin());
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel1 = new JLabel();
        txtDuracion = new JTextField();
        txtDemanda = new JTextField();
        cbxSedeDestino = new JComboBox<>();
        cbxSedeOrigen = new JComboBox<>();
        txtDescripcion = new JTextField();
        jLabel6 = new JLabel();
        cbxEstado = new JComboBox<>();
        jToolBar3 = new JToolBar();
        btnToolNuevo1 = new JButton();
        btnToolVer = new JButton();
        btnToolGuardar = new JButton();
        jSeparator1 = new JToolBar.Separator();
        btnToolLimpiar = new JButton();
        btnToolBuscar = new JButton();
        jSeparator2 = new JToolBar.Separator();
        btnToolAceptar = new JButton();
        btnToolCancelar = new JButton();
        jSeparator3 = new JToolBar.Separator();
        btnToolEliminar = new JButton();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Modificar Ruta");

        jPanel7.setBorder(BorderFactory.createEtchedBorder());
        jPanel7.setToolTipText("");

        // Style 1 is Font.BOLD, so the heading is 16 point bold.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws NullPointerException, so a missing icon stops construction of the whole frame.
        // The same holds for each toolbar icon below.
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Imágenes/Ruta.png")));
        jLabel13.setText("Modificar Ruta");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGap(186, 186, 186)
                .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(78, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel13)
                .addGap(354, 354, 354))
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel2.setText("Sede Origen");

        jLabel3.setText("Descripción");

        jLabel4.setText("Sede Destino");

        jLabel5.setText("Demanda(personas)");

        jLabel1.setText("Duración(horas)");

        // Fires when Enter is pressed in the duration field. The handler does nothing, so Enter
        // neither saves nor moves focus.
        txtDuracion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtDuracionActionPerformed(evt);
            }
        });

        jLabel6.setText("Estado");

        // Disabled so the user cannot pick a state directly. The Eliminar button is the only code
        // here that changes its selection.
        cbxEstado.setEnabled(false);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Labels sit in one column 80 pixels from the left, and the inputs sit in a second column
        // 107 pixels further right. The inner group created with resizable false makes the five
        // inputs share one width, driven by cbxSedeDestino's preferred 160. cbxEstado is fixed at
        // 160 and right-aligned to that column.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(80, 80, 80)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel5)
                    .addComponent(jLabel1)
                    .addComponent(jLabel4)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel6))
                .addGap(107, 107, 107)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING, false)
                        .addComponent(txtDuracion, Alignment.LEADING)
                        .addComponent(txtDemanda, Alignment.LEADING)
                        .addComponent(cbxSedeDestino, Alignment.LEADING, 0, 160, Short.MAX_VALUE)
                        .addComponent(cbxSedeOrigen, Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(txtDescripcion, Alignment.LEADING))
                    .addComponent(cbxEstado, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Rows run top to bottom as description, origin, destination, demand and duration. The
        // duration label and field start a two-branch group: the field branch ends in a
        // stretchable gap, so it stays level with its label, while the label branch continues down
        // to the Estado row after a gap of at least 17.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(20, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel3, Alignment.TRAILING)
                    .addComponent(txtDescripcion, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(cbxSedeOrigen, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(cbxSedeDestino, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(14, 14, 14)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(txtDemanda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(ComponentPlacement.RELATED, 17, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel6)
                            .addComponent(cbxEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap())
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(txtDuracion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))))
        );

        // A non-floatable toolbar cannot be dragged out of the frame, and no border is drawn
        // around it.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        // Non-focusable buttons leave keyboard focus in whichever form field had it when a button
        // is clicked. Every toolbar button below is set the same way.
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolNuevo1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolNuevo1ActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolNuevo1);

        btnToolVer.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
        // Starts disabled, so clicks on it do not reach its handler.
        btnToolVer.setEnabled(false);
        btnToolVer.setFocusable(false);
        btnToolVer.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolVer.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolVer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolVerActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolVer);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png")));
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolGuardar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolGuardarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolGuardar);
        jToolBar3.add(jSeparator1);

        btnToolLimpiar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Limpiar.png")));
        btnToolLimpiar.setFocusable(false);
        btnToolLimpiar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolLimpiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolLimpiarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolLimpiar);

        btnToolBuscar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Buscar.png")));
        btnToolBuscar.setFocusable(false);
        btnToolBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolBuscar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolBuscarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolBuscar);
        jToolBar3.add(jSeparator2);

        btnToolAceptar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Aceptar.png")));
        btnToolAceptar.setFocusable(false);
        btnToolAceptar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolAceptarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolAceptar);

        btnToolCancelar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Cancelar.png")));
        btnToolCancelar.setFocusable(false);
        btnToolCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolCancelarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolCancelar);
        jToolBar3.add(jSeparator3);

        btnToolEliminar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Eliminar.png")));
        btnToolEliminar.setFocusable(false);
        btnToolEliminar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolEliminar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolEliminar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolEliminarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolEliminar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The toolbar, title panel and data panel each stretch to the frame's full width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically the toolbar is fixed at 25 pixels and the title panel at 82. The data panel
        // takes its preferred height, and any extra height falls into the final container gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes computed by the layouts above.
        pack();
    }

    private void btnToolNuevo1ActionPerformed(ActionEvent evt) {
    }

    private void btnToolVerActionPerformed(ActionEvent evt) {
    }

    /**
     * Parses every field before touching rutalocal, so bad input changes nothing, then saves the
     * route with RutaDAO.modRuta and shows V_Ruta_Consultar.
     */
    private void btnToolGuardarActionPerformed(ActionEvent evt) {
        // Integer.parseInt throws NumberFormatException for empty text, letters, surrounding
        // spaces or values beyond int range such as 3000000000, and the catch below turns any such
        // failure into the generic error dialog. For example, demand 40 and duration 3 parse to
        // the ints 40 and 3.
        try {
            String descripcion = txtDescripcion.getText();
            int demanda = Integer.parseInt(txtDemanda.getText());
            int duracion = Integer.parseInt(txtDuracion.getText());
            // getSelectedItem returns Object, so the cast is needed. With no selection it returns
            // null, and the cast passes null on to the route.
            Sede sedeorigen = (Sede) cbxSedeOrigen.getSelectedItem();
            Sede sededestino = (Sede) cbxSedeDestino.getSelectedItem();
            rutalocal.setDescripcion(descripcion);
            rutalocal.setDemanda(demanda);
            rutalocal.setDuracion(duracion);
            rutalocal.setSedeBySedeOrigen(sedeorigen);
            rutalocal.setSedeBySedeFin(sededestino);
            // Runs after all the setters. If it throws, rutalocal keeps the new values, the error
            // dialog appears and the form stays open instead of switching screens.
            RutaDAO.modRuta(rutalocal);
            // Shown before switching screens: the modal dialog blocks until dismissed, so the
            // consult screen appears only afterwards.
            JOptionPane.showMessageDialog(this, "La ruta " + descripcion + " fue modificada con éxito.");
            V_Ruta_Consultar v_ruta_consultar = new V_Ruta_Consultar();
            V_Maestra.cambiarPantalla(v_ruta_consultar);
        } catch (Exception e) {
            // Any exception from parsing, the cast or the save call ends here. The dialog gives no
            // detail, and the stack trace goes to standard error.
            JOptionPane.showMessageDialog(this, "Error en la modificación de la Ruta.\n");
        	e.printStackTrace();
        }
    }

    private void btnToolLimpiarActionPerformed(ActionEvent evt) {
    }

    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        // Leaves without saving: edits typed in this form are not written to rutalocal.
        V_Ruta_Consultar v_ruta_consultar = new V_Ruta_Consultar();
        V_Maestra.cambiarPantalla(v_ruta_consultar);
    }

    private void btnToolAceptarActionPerformed(ActionEvent evt) {
    }

    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        // The new Fondo is added to this frame's parent container before being shown. This frame
        // is only hidden, not disposed, so it stays in that container.
        Fondo fondo = new Fondo();
        getParent().add(fondo);
        setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    private void btnToolEliminarActionPerformed(ActionEvent evt) {
        // Acts only when the state combo has its second entry, index 1, selected. With no items,
        // getSelectedIndex is -1 and the click does nothing. Confirming sets index 0; the change
        // stays in the combo and is not passed to any DAO here.
        if(cbxEstado.getSelectedIndex()==1){
            int opcion = JOptionPane.showConfirmDialog(this,"Desea dar de baja el empleado?");
             // No, Cancel or closing the dialog leave the state unchanged.
             if (opcion == JOptionPane.YES_OPTION) {
                 cbxEstado.setSelectedIndex(0);
             }
        }
    }

    private void txtDuracionActionPerformed(ActionEvent evt) {
    }

    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar;
    private JButton btnToolNuevo1;
    private JButton btnToolVer;
    /**
     * Raw JComboBox fields hold Object items, which is why the save handler casts the selected
     * sites back to Sede.
     */
    private JComboBox cbxEstado;
    private JComboBox cbxSedeDestino;
    private JComboBox cbxSedeOrigen;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel7;
    private Separator jSeparator1;
    private Separator jSeparator2;
    private Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTextField txtDemanda;
    private JTextField txtDescripcion;
    private JTextField txtDuracion;
}
