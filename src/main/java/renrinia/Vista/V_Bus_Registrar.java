/*
 * Shows a form that takes a bus's plate, capacity, fuel cost, year, model, sede, hiring date and
 * licence type, and saves them through BusDAO.insertBus. The constructor first builds the
 * components, then fills the model and licence-type combos from ParametroDAO and the sede combo
 * from SedeDAO. Guardar parses the numeric fields, turns the combo selections into text and calls
 * insertBus. On true it moves to a fresh V_Bus_Consultar through V_Maestra.cambiarPantalla; on
 * false it shows BusDAO.errorMsg. Buscar also moves to the search screen without saving. Cancelar
 * puts a new Fondo into the parent and hides this frame.
 */
package renrinia.Vista;

import DAO.BusDAO;
import DAO.ParametroDAO;
import DAO.SedeDAO;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Date;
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
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import com.toedter.calendar.JDateChooser;

import renrinia.Model.Parametro;
import renrinia.Model.Sede;
import renrinia.V_Maestra;

/**
 * Internal frame for registering a bus: plate, capacity, fuel cost, year, model, sede, hiring date
 * and licence type. The combos are loaded once at construction.
 */
public class V_Bus_Registrar extends JInternalFrame {

    /**
     * Each of the three lookups runs once here, so values added later only show up in a newly
     * built form.
     */
    public V_Bus_Registrar() {
        // The combos are created inside initComponents, so this call has to come before any
        // addItem.
        initComponents();
        // The combos hold the Parametro and Sede objects themselves. The default renderer shows
        // their toString, which is also the text Guardar sends to the DAO.
        List<Parametro> lstmodelo = ParametroDAO.listModelo();
        for (Parametro pa : lstmodelo) {
            cbxModelo.addItem(pa);
        }
        // With an empty model, JComboBox selects the first item added. Each combo therefore opens
        // with its first entry selected, or with none if its list is empty.
        List<Sede> lstsede = SedeDAO.listSedes();
        for (Sede sede : lstsede) {
            cbxSede.addItem(sede);
        }
        List<Parametro> lstTipoBrevete = ParametroDAO.listTipoBrevete();
        for (Parametro pa : lstTipoBrevete) {
            cbxTipoBrevete.addItem(pa);
        }
    }

    /**
     * Creates the toolbar, title panel and two-column data panel, wires only Guardar, Buscar and
     * Cancelar, then stacks the panels and packs the frame.
     */
    private void initComponents() {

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
        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        txtPlaca = new JTextField();
        jLabel2 = new JLabel();
        txtCapacidad = new JTextField();
        jLabel3 = new JLabel();
        txtCombustible = new JTextField();
        jLabel4 = new JLabel();
        txtAnioFabricacion = new JTextField();
        jLabel5 = new JLabel();
        cbxModelo = new JComboBox<>();
        jLabel6 = new JLabel();
        cbxSede = new JComboBox<>();
        jLabel7 = new JLabel();
        // The hiring date comes from a JDateChooser of the toedter calendar library, not from a
        // text field.
        txtFechaContratacion = new JDateChooser();
        jLabel8 = new JLabel();
        cbxTipoBrevete = new JComboBox<>();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Registrar Bus");

        // A non-floatable toolbar cannot be dragged out of the internal frame.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // Only Guardar, Buscar and Cancelar act on this screen; the rest start disabled.
        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        btnToolNuevo1.setEnabled(false);
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolNuevo1);

        btnToolVer.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
        btnToolVer.setEnabled(false);
        btnToolVer.setFocusable(false);
        btnToolVer.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolVer.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolVer);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png")));
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        // Guardar is the only action on this screen that writes data.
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
        jPanel7.setToolTipText("");

        // Style 1 is Font.BOLD. The title icon is loaded from the classpath like the button icons,
        // and a missing file stops construction.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/bus.png")));
        jLabel13.setText("Registrar Bus");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The title label is indented 186 px and fixed at 240 px wide.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addGap(186, 186, 186)
                    .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel13)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel1.setText("Placa");
        jLabel2.setText("Capacidad");
        jLabel3.setText("Costo combustible");
        jLabel4.setText("Año de fabricación");
        jLabel5.setText("Modelo");
        jLabel6.setText("Sede");
        jLabel7.setText("Fecha de contratación");
        jLabel8.setText("Tipo Brevete");

        // Two columns of label and field: the typed data on the left, the picked data on the
        // right.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Layout widths: the plate field's preferred 110 px sets the width of the left field
        // column, and the other text fields stretch to match. The model combo's 170 px does the
        // same for the right column. A 40 px gap separates the two columns.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel1)
                        .addComponent(jLabel2)
                        .addComponent(jLabel3)
                        .addComponent(jLabel4))
                    .addGap(18, 18, 18)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(txtPlaca, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE)
                        .addComponent(txtCapacidad)
                        .addComponent(txtCombustible)
                        .addComponent(txtAnioFabricacion))
                    .addGap(40, 40, 40)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel5)
                        .addComponent(jLabel6)
                        .addComponent(jLabel7)
                        .addComponent(jLabel8))
                    .addGap(18, 18, 18)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(cbxModelo, 0, 170, Short.MAX_VALUE)
                        .addComponent(cbxSede, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(txtFechaContratacion, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cbxTipoBrevete, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Four rows, each pairing a left field with a right one on a shared baseline. In the third
        // row the date chooser is top-aligned beside the baseline group instead of being part of
        // it.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txtPlaca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel5)
                        .addComponent(cbxModelo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(txtCapacidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel6)
                        .addComponent(cbxSede, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel3)
                            .addComponent(txtCombustible, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel7))
                        .addComponent(txtFechaContratacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(txtAnioFabricacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel8)
                        .addComponent(cbxTipoBrevete, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertical order: the 25 px toolbar, the 82 px title panel, then the data panel, which
        // takes any remaining height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );

        // Sizes the frame to the preferred sizes computed by the layouts above.
        pack();
    }

    /**
     * Reads and parses every field before calling insertBus, so a non-numeric capacity, fuel cost
     * or year stops the save before anything reaches BusDAO.
     */
    private void btnToolGuardarActionPerformed(ActionEvent evt) {
        try {
            // The plate is passed on as typed, empty or not. Nothing here checks it.
            String placa = txtPlaca.getText();
            int capacidad = Integer.parseInt(txtCapacidad.getText());
            // The fuel cost is parsed as an int, so a value such as "3.50" throws
            // NumberFormatException and ends in the catch block.
            int combustible = Integer.parseInt(txtCombustible.getText());
            int anio = Integer.parseInt(txtAnioFabricacion.getText());
            // The DAO receives each Parametro and the Sede as their toString text.
            String modelo = cbxModelo.getSelectedItem().toString();
            String sede = cbxSede.getSelectedItem().toString();
            // The chosen date goes to insertBus as returned by the chooser, with no check here.
            Date fecha = txtFechaContratacion.getDate();
            String tipobrevete = cbxTipoBrevete.getSelectedItem().toString();
            // A false return is handled separately from an exception. It shows the DAO's own
            // message instead of the generic one.
            if (BusDAO.insertBus(placa, capacidad, combustible, anio, modelo, sede, fecha, tipobrevete)) {
                JOptionPane.showMessageDialog(this, "El bus " + placa + " fue registrado con éxito.");
                // After a successful insert the form is replaced by a new search screen, whose
                // table starts hidden and empty.
                V_Bus_Consultar v_bus_consultar = new V_Bus_Consultar();
                V_Maestra.cambiarPantalla(v_bus_consultar);
            } else {
                // BusDAO.errorMsg is read right after the failed insertBus call. The form keeps
                // what the user typed so it can be corrected and saved again.
                JOptionPane.showMessageDialog(this, BusDAO.errorMsg);
            }
        } catch (Exception e) {
            // Any parse error, null selection or DAO exception ends here. The fields keep their
            // values and the stack trace goes to standard error.
            JOptionPane.showMessageDialog(this, "Error en el registro del Bus.\n");
            e.printStackTrace();
        }
    }

    /**
     * Switching screens discards whatever was typed, without saving.
     */
    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        V_Bus_Consultar v_bus_consultar = new V_Bus_Consultar();
        V_Maestra.cambiarPantalla(v_bus_consultar);
    }

    /**
     * The frame is only hidden, not disposed, and a new Fondo is added to the parent on each
     * cancel.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    /**
     * After construction Guardar reads only the four text fields, the three combos and the date
     * chooser. The other components are touched only in initComponents and the constructor.
     */
    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar;
    private JButton btnToolNuevo1;
    private JButton btnToolVer;
    /**
     * The combos are declared raw. Model and licence type hold Parametro items, while sede holds
     * Sede items.
     */
    private JComboBox cbxModelo;
    private JComboBox cbxSede;
    private JComboBox cbxTipoBrevete;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel7;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTextField txtAnioFabricacion;
    private JTextField txtCapacidad;
    private JTextField txtCombustible;
    private JDateChooser txtFechaContratacion;
    private JTextField txtPlaca;
}
