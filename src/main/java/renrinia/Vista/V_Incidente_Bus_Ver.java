/*
 * Shows one bus's plate, score and incident history in a read-only form, and offers a way to
 * register a new incident for that bus. The constructor builds the widgets through initComponents,
 * fills the two fields from the Bus, then copies each Busxincidente returned by
 * IncidenteDAO.selectIncidenteByBus into the table model, one row per record in list order. The
 * bus is kept in buslocal so the register button can pass the same bus to
 * V_Incidente_Bus_Registrar. The table is filled only at construction, and neither handler reloads
 * it. Cancelar hides this frame and puts a new Fondo into the same parent container.
 */
package renrinia.Vista;

import DAO.IncidenteDAO;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import renrinia.Model.Bus;
import renrinia.Model.Busxincidente;
import renrinia.V_Maestra;

/**
 * Internal frame that lists the incidents registered to one bus, and opens
 * V_Incidente_Bus_Registrar to add another.
 */
public class V_Incidente_Bus_Ver extends JInternalFrame {

    /**
     * The bus given to the constructor; the register handler reads it again to hand the same bus
     * to the registration frame.
     */
    Bus buslocal;
    /**
     * Holds the table's own model once the constructor has cast it, so rows inserted through it
     * appear in tblIncidenteBus.
     */
    private DefaultTableModel mdlIncidenteBus;

    /**
     * bus must not be null. Its incidents are read once, here.
     */
    public V_Incidente_Bus_Ver(Bus bus) {
        // Must run first: the fields, the table and its model are created inside initComponents
        // and are null before it.
        initComponents();
        buslocal = bus;
        // The score is turned into text with String.valueOf, so a score of 12 shows as "12".
        txtPlaca.setText(bus.getPlaca());
        txtPuntaje.setText(String.valueOf(bus.getPuntaje()));

        // The returned list is read with size() straight away, so the DAO must return a list
        // rather than null; an empty list leaves the table with only its headers.
        List<Busxincidente> lstIncidentes = IncidenteDAO.selectIncidenteByBus(bus.getIdBus());
        // The cast holds because initComponents installs an anonymous DefaultTableModel subclass
        // on the table.
        mdlIncidenteBus = (DefaultTableModel) tblIncidenteBus.getModel();
        // Rows are inserted at index i while i counts up from 0, so each lands at the end and the
        // table keeps the DAO's order: with three records, rows 0, 1 and 2 match list entries 0, 1
        // and 2.
        for (int i = 0; i < lstIncidentes.size(); i++) {
            // The row reaches through getIncidente() and getParametro(), so each record needs a
            // non-null incident and each incident a non-null parameter; otherwise the loop throws
            // and the constructor fails.
            Busxincidente bxi = lstIncidentes.get(i);
            // The cell order must match the five headers.
            Object[] row = {bxi.getIncidente().getDescripcion(), bxi.getIncidente().getParametro().getValor(),
                bxi.getIncidente().getPuntaje(), bxi.getDescripcion(), bxi.getFecha()};
            mdlIncidenteBus.insertRow(i, row);
        }
    }

    /**
     * Builds every widget, wires the two active buttons, lays out toolbar, title panel, data
     * panel, table and register button from top to bottom, and sizes the frame with pack.
     */
    private void initComponents() {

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
        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
        jPanel1 = new JPanel();
        jLabel3 = new JLabel();
        txtPlaca = new JTextField();
        jLabel1 = new JLabel();
        txtPuntaje = new JTextField();
        jScrollPane1 = new JScrollPane();
        tblIncidenteBus = new JTable();
        Btn_Reg_Incidente_Bus = new JButton();

        // The user can close, minimize, maximize and resize the frame from its title bar.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Ver Incidentes Bus");

        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // Only Cancelar acts from the toolbar; the incident is added with the button below the
        // table.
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
        btnToolBuscar.setEnabled(false);
        btnToolBuscar.setFocusable(false);
        btnToolBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolBuscar);
        jToolBar3.add(jSeparator2);

        btnToolAceptar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Aceptar.png")));
        btnToolAceptar.setEnabled(false);
        btnToolAceptar.setFocusable(false);
        btnToolAceptar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolAceptar);

        btnToolCancelar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Cancelar.png")));
        // A non-focusable toolbar button leaves keyboard focus where it was when it is clicked.
        btnToolCancelar.setFocusable(false);
        btnToolCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);
        // The only toolbar listener in this frame.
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

        // Style 1 is Font.BOLD, so the title is bold at 16 points.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null for a missing image and the ImageIcon constructor then throws,
        // so every icon path used here must exist on the classpath for the frame to open. The
        // folder name is written with a Unicode escape.
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/bus.png")));
        jLabel13.setText("Incidentes del Bus");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The 150-pixel leading gap and the fixed 280-pixel label width place the title; the
        // trailing container gap absorbs any extra width.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addGap(150, 150, 150)
                    .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addComponent(jLabel13)
                    .addGap(0, 0, Short.MAX_VALUE))
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel3.setText("Placa");

        // Both fields show the bus passed in and are display-only.
        txtPlaca.setEditable(false);
        txtPlaca.setEnabled(false);

        jLabel1.setText("Puntaje");

        txtPuntaje.setEditable(false);
        txtPuntaje.setEnabled(false);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Label, 49-pixel gap, 120-pixel plate field, 80-pixel gap, label, 41-pixel gap and
        // 80-pixel score field sit on one row, and the fields keep fixed widths.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel3)
                    .addGap(49, 49, 49)
                    .addComponent(txtPlaca, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addGap(80, 80, 80)
                    .addComponent(jLabel1)
                    .addGap(41, 41, 41)
                    .addComponent(txtPuntaje, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // BASELINE alignment lines up the label text with the text inside the fields.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(txtPlaca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel1)
                        .addComponent(txtPuntaje, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Five read-only columns. The Date class of the last one makes the table print the date
        // in the default locale's short form.
        tblIncidenteBus.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{"Incidente", "Tipo", "Puntaje", "Descripción", "Fecha"}) {
            // Indexed by column position, so a header added to the model needs a matching entry
            // here, or getColumnClass throws ArrayIndexOutOfBoundsException for the new column.
            Class[] types = new Class[]{
                Object.class, Object.class, Object.class, Object.class, Date.class
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Returning false for every cell keeps the incident history read-only wherever the
                // user clicks.
                return false;
            }
        });
        // Not focusable, so the table takes no keyboard focus or key navigation.
        tblIncidenteBus.setFocusable(false);
        jScrollPane1.setViewportView(tblIncidenteBus);

        Btn_Reg_Incidente_Bus.setText("Registrar Incidente");
        Btn_Reg_Incidente_Bus.addActionListener(evt -> Btn_Reg_Incidente_BusActionPerformed(evt));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Toolbar, title, data panel and table stretch to the frame width; the register button
        // keeps 190 pixels and a flexible gap pushes it to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(Btn_Reg_Incidente_Bus, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        // The toolbar is fixed at 25 pixels and the button at 35; only the table's scroll pane,
        // preferred at 176 pixels tall, grows when the frame is made taller.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 176, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(Btn_Reg_Incidente_Bus, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        // Sizes the frame from the preferred sizes set above; nothing else in this class sets its
        // opening size.
        pack();
    }

    /**
     * Opens the registration frame for the same bus through V_Maestra.cambiarPantalla; this
     * handler does not reload this frame's table.
     */
    private void Btn_Reg_Incidente_BusActionPerformed(ActionEvent evt) {
        V_Incidente_Bus_Registrar v_incidente_bus_registrar = new V_Incidente_Bus_Registrar(buslocal);
        V_Maestra.cambiarPantalla(v_incidente_bus_registrar);
    }

    /**
     * Adds a new Fondo to the parent container, then hides this frame rather than disposing it, so
     * the frame stays a child of that container; getParent() is dereferenced, so the frame must
     * already sit in a container.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        // Repaint draws the background frame once it has been made visible.
        fondo.repaint();
    }

    private JButton Btn_Reg_Incidente_Bus;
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
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTable tblIncidenteBus;
    private JTextField txtPlaca;
    private JTextField txtPuntaje;
}
