/*
 * Shows an internal window for editing a bus that already exists, passed in through the
 * constructor. The constructor fills three combo boxes from ParametroDAO lists and then preloads
 * the bus's current values. The user can change year, capacity, model, license type and state,
 * while the plate stays read-only. Saving reads the widgets back and hands them, together with the
 * original Bus object, to BusDAO.updateBus, then switches to the bus search screen through
 * V_Maestra.cambiarPantalla. The Bus kept in buslocal is shared by saving and by the incident and
 * assignment buttons, and initComponents must run first because it creates every widget the
 * constructor fills.
 */
package renrinia.Vista;

import DAO.BusDAO;
import DAO.ParametroDAO;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JToolBar.Separator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import renrinia.Model.Bus;
import renrinia.Model.Parametro;
import renrinia.V_Maestra;

/**
 * Being a JInternalFrame, it is shown inside a parent container, and the Nuevo and Cancelar
 * handlers rely on that by adding their next frame to the same parent through getParent.
 */
public class V_Bus_Modificar extends JInternalFrame {

    /**
     * Set once in the constructor and never replaced. It is the object handed to BusDAO.updateBus,
     * to the incident and assignment views, and the source of the plate shown in the save error
     * message.
     */
    Bus buslocal;
    private JButton Btn_Con_Asignacion_Bus;
    private JButton Btn_Con_Incidente_Bus;
    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar;
    private JButton btnToolNuevo1;
    private JButton btnToolVer;
    /**
     * The combo boxes are raw types holding the Parametro objects added in the constructor, so
     * getSelectedItem returns a Parametro and Guardar sends its toString text rather than the
     * object.
     */
    private JComboBox cbxEstado;
    private JComboBox cbxModelo;
    private JComboBox cbxTipoBrevete;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel7;
    private Separator jSeparator1;
    private Separator jSeparator2;
    private Separator jSeparator3;
    private JToolBar jToolBar3;
    /**
     * Both numeric fields are plain text and are only turned into int by Integer.parseInt when
     * Guardar is pressed, so nothing checks their content while typing.
     */
    private JTextField txtAnioFabricacion;
    private JTextField txtCapacidad;
    private JLabel lblEstado;
    private JTextField txtPlaca;

    public V_Bus_Modificar(Bus bus) {
        // Must come first: every widget field is still null until initComponents creates it, and
        // the addItem and setText calls below would then throw NullPointerException.
        initComponents();
        buslocal = bus;
        // Items are added in the order each DAO list returns them. DefaultComboBoxModel selects
        // the first element added to an empty model, so until the setSelectedItem calls below each
        // combo shows its first entry.
        List<Parametro> lstmodelo = ParametroDAO.listModelo();
        for (Parametro pa : lstmodelo) {
            cbxModelo.addItem(pa);
        }
        List<Parametro> lstTipoBrevete = ParametroDAO.listTipoBrevete();
        for (Parametro pa : lstTipoBrevete) {
            cbxTipoBrevete.addItem(pa);
        }
        List<Parametro> lstEstado = ParametroDAO.listEstadoBus();
        for (Parametro pa : lstEstado) {
            cbxEstado.addItem(pa);
        }
        // The int getters are converted to text for display, for example a capacity of 40 becomes
        // "40", which Guardar later parses back.
        txtPlaca.setText(buslocal.getPlaca());
        txtCapacidad.setText(Integer.toString(buslocal.getCapacidad()));
        txtAnioFabricacion.setText(Integer.toString(buslocal.getAnioFabricacion()));
        // On a non-editable combo, setSelectedItem only changes the selection when an element
        // equal to the argument (by equals) is in the list. If the bus's Parametro matches none of
        // the loaded entries, the first entry stays selected, and pressing Guardar would then send
        // that first entry's text.
        cbxModelo.setSelectedItem(buslocal.getParametroByModelo());
        cbxTipoBrevete.setSelectedItem(buslocal.getParametroByTipoBrevete());
        cbxEstado.setSelectedItem(buslocal.getParametroByEstado());
    }

    private void initComponents() {

        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
        jToolBar3 = new JToolBar();
        btnToolNuevo1 = new JButton();
        btnToolVer = new JButton();
        btnToolGuardar = new JButton();
        jSeparator1 = new Separator();
        btnToolLimpiar = new JButton();
        btnToolBuscar = new JButton();
        jSeparator2 = new Separator();
        btnToolAceptar = new JButton();
        btnToolCancelar = new JButton();
        jSeparator3 = new Separator();
        btnToolEliminar = new JButton();
        jPanel1 = new JPanel();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        jLabel5 = new JLabel();
        cbxModelo = new JComboBox<>();
        txtPlaca = new JTextField();
        jLabel1 = new JLabel();
        txtAnioFabricacion = new JTextField();
        jLabel2 = new JLabel();
        cbxTipoBrevete = new JComboBox<>();
        lblEstado = new JLabel();
        cbxEstado = new JComboBox<>();
        txtCapacidad = new JTextField();
        Btn_Con_Incidente_Bus = new JButton();
        Btn_Con_Asignacion_Bus = new JButton();

        // The window can be closed, iconified, maximized and resized by the user inside its parent
        // container.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Modificar Bus");

        jPanel7.setBorder(BorderFactory.createEtchedBorder());
        jPanel7.setToolTipText("");

        // Style value 1 is Font.BOLD, giving a bold 16-point heading.
        jLabel13.setFont(new java.awt.Font("Lucida Grande", 1, 16)); // NOI18N
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // fails on the null URL, so a missing icon makes construction of the whole window fail.
        // The same holds for every toolbar icon below.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imágenes/bus.png"))); // NOI18N
        jLabel13.setText("Modificar Bus");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The heading label is placed by a fixed 186-pixel leading gap and a fixed 240-pixel
        // width, not by centering the label within the panel.
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addGap(186, 186, 186)
                                .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addComponent(jLabel13)
                                .addGap(0, 0, Short.MAX_VALUE))
        );

        // The toolbar cannot be dragged out of the window and draws no border of its own.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        btnToolNuevo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Nuevo.png"))); // NOI18N
        // Created disabled, so clicks never reach btnToolNuevo1ActionPerformed unless the button
        // is enabled.
        btnToolNuevo1.setEnabled(false);
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolNuevo1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolNuevo1ActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolNuevo1);

        btnToolVer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Editar.png"))); // NOI18N
        // Also created disabled, and its handler has an empty body.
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

        btnToolGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Guardar.png"))); // NOI18N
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

        btnToolLimpiar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Limpiar.png"))); // NOI18N
        btnToolLimpiar.setFocusable(false);
        btnToolLimpiar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolLimpiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolLimpiarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolLimpiar);

        btnToolBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Buscar.png"))); // NOI18N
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

        btnToolAceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Aceptar.png"))); // NOI18N
        btnToolAceptar.setFocusable(false);
        btnToolAceptar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolAceptarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolAceptar);

        btnToolCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Cancelar.png"))); // NOI18N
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

        btnToolEliminar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Eliminar.png"))); // NOI18N
        btnToolEliminar.setFocusable(false);
        btnToolEliminar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolEliminar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolEliminar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolEliminarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolEliminar);

        // The titled "Datos" panel holds all six editable values in a two-pair grid laid out
        // below.
        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel3.setText("Placa");

        jLabel6.setText("Modelo");

        jLabel5.setText("Capacidad");

        // The plate cannot be typed into, so the text Guardar shows in its success message always
        // matches the plate loaded from buslocal. The bus to update is identified by passing
        // buslocal itself.
        txtPlaca.setEditable(false);

        jLabel1.setText("Año de fabricación");

        txtAnioFabricacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtAnioFabricacionActionPerformed(evt);
            }
        });

        jLabel2.setText("Tipo Brevete");

        lblEstado.setText("Estado");

        cbxEstado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbxEstadoActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Four columns from left to right: labels, fields, labels, fields, separated by fixed gaps
        // of 49, 104 and 41 pixels. The first field column is built as a non-resizable group, and
        // the model combo prefers 100 pixels within it.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel3)
                                        .addComponent(jLabel6)
                                        .addComponent(jLabel5))
                                .addGap(49, 49, 49)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(txtPlaca)
                                        .addComponent(cbxModelo, 0, 100, Short.MAX_VALUE)
                                        .addComponent(txtCapacidad))
                                .addGap(104, 104, 104)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel1)
                                        .addComponent(jLabel2)
                                        .addComponent(lblEstado))
                                .addGap(41, 41, 41)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(cbxEstado, 0, 100, Short.MAX_VALUE)
                                        .addComponent(txtAnioFabricacion)
                                        .addComponent(cbxTipoBrevete, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(61, 61, 61))
        );
        // Three baseline-aligned rows: plate with year, model with license type, then capacity
        // with state. Placa and Capacidad come before the right-hand column in the horizontal
        // layout, so each row reads left to right.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel3)
                                        .addComponent(txtPlaca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel1)
                                        .addComponent(txtAnioFabricacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(9, 9, 9)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel6)
                                        .addComponent(cbxModelo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel2)
                                        .addComponent(cbxTipoBrevete, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(16, 16, 16)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(lblEstado)
                                        .addComponent(jLabel5)
                                        .addComponent(cbxEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtCapacidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(22, Short.MAX_VALUE))
        );

        // Opens the incident list for buslocal, replacing this screen.
        Btn_Con_Incidente_Bus.setText("Ver  Incidentes");
        Btn_Con_Incidente_Bus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Btn_Con_Incidente_BusActionPerformed(evt);
            }
        });

        Btn_Con_Asignacion_Bus.setText("Ver Asignación");
        Btn_Con_Asignacion_Bus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Btn_Con_Asignacion_BusActionPerformed(evt);
            }
        });

        // The content pane stacks the toolbar at a fixed height of 25, then the heading panel, the
        // form, and a row with the two view buttons. Those buttons are 138 pixels wide, and their
        // heights of 35 and 37 are aligned on baseline.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(108, 108, 108)
                                .addComponent(Btn_Con_Incidente_Bus, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(Btn_Con_Asignacion_Bus, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                                .addGap(56, 56, 56))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(12, 12, 12)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(Btn_Con_Asignacion_Bus, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(Btn_Con_Incidente_Bus, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE))
                                .addGap(79, 79, 79))
        );

        // pack sizes the frame to the preferred sizes computed by the layouts above, so it has to
        // run after all of them are set.
        this.pack();
    }

    private void cbxEstadoActionPerformed(ActionEvent evt) {

    }

    private void txtAnioFabricacionActionPerformed(ActionEvent evt) {
    }

    private void btnToolNuevo1ActionPerformed(ActionEvent evt) {
        // Opens the registration form in the same parent container and only hides this frame,
        // which stays added there. getParent must be non-null, so this frame has to be added to a
        // container before the button is used.
        V_Bus_Registrar v_bus_registrar = new V_Bus_Registrar();
        this.getParent().add(v_bus_registrar);
        this.setVisible(false);
        v_bus_registrar.show();
    }

    private void btnToolVerActionPerformed(ActionEvent evt) {
    }

    /**
     * Reads every field and sends it to BusDAO.updateBus together with buslocal. Success, a false
     * result and an exception all end by switching the main screen to V_Bus_Consultar.
     */
    private void btnToolGuardarActionPerformed(ActionEvent evt) {
        // The try covers the parsing as well as the DAO call, so bad numbers, an empty combo and
        // database errors all end in the same generic message at the catch.
        try {

            String placa = txtPlaca.getText();
            // Integer.parseInt throws NumberFormatException for empty text, text like "20a" or
            // values beyond the int range. "2015" parses to 2015.
            int anio = Integer.parseInt(txtAnioFabricacion.getText());
            // getSelectedItem returns null when a combo has no items, and toString on it then
            // throws inside the try. The strings sent are the display text of each Parametro.
            String estado = cbxEstado.getSelectedItem().toString();
            String modelo = cbxModelo.getSelectedItem().toString();
            String tipobrevete = cbxTipoBrevete.getSelectedItem().toString();
            // Capacity is parsed last, so a bad year is reported before a bad capacity is ever
            // read. Both cases reach the same catch.
            int capacidad = Integer.parseInt(txtCapacidad.getText());

            // The new values travel as separate arguments next to the untouched buslocal. This
            // method does not change buslocal's fields before or after the call.
            if (BusDAO.updateBus(buslocal, estado, modelo, anio, capacidad, tipobrevete)) {
                JOptionPane.showMessageDialog(this, "El bus " + placa + " fue modificado con éxito.");
                // A new search screen is built each time, so it lists the buses as they are after
                // this update.
                V_Bus_Consultar v_bus_consultar = new V_Bus_Consultar();
                V_Maestra.cambiarPantalla(v_bus_consultar);
            } else {
                // The reason for a false result is read from BusDAO's static errorMsg field rather
                // than returned by updateBus.
                JOptionPane.showMessageDialog(this, BusDAO.errorMsg);
                V_Bus_Consultar v_bus_consultar = new V_Bus_Consultar();
                V_Maestra.cambiarPantalla(v_bus_consultar);
            }

        } catch (Exception e) {
            // The message uses the plate stored in buslocal, so it can be built even when the
            // failure came from reading the form.
            JOptionPane.showMessageDialog(this, "Error en la modificación del Bus " + buslocal.getPlaca() + ".\n");
            V_Bus_Consultar v_bus_consultar = new V_Bus_Consultar();
            V_Maestra.cambiarPantalla(v_bus_consultar);
            // The stack trace is printed only after the screen has already been switched to the
            // search view.
            e.printStackTrace();
        }
    }

    private void btnToolLimpiarActionPerformed(ActionEvent evt) {
    }

    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        // Switches straight to the search screen without saving, so any edits made in this form
        // are dropped.
        V_Bus_Consultar v_bus_consultar = new V_Bus_Consultar();
        V_Maestra.cambiarPantalla(v_bus_consultar);
    }

    private void btnToolAceptarActionPerformed(ActionEvent evt) {
    }

    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        // Shows a Fondo panel in the same parent and hides this frame, leaving unsaved changes
        // unapplied. As with Nuevo, getParent has to be non-null.
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    /**
     * Acts only when the second state entry is selected, so it depends on the order
     * ParametroDAO.listEstadoBus returns. On Yes it selects the first entry. Nothing is written
     * to the database until Guardar is pressed.
     */
    private void btnToolEliminarActionPerformed(ActionEvent evt) {
        if (cbxEstado.getSelectedIndex() == 1) {
            // showConfirmDialog offers Yes, No and Cancel. No, Cancel or closing the dialog all
            // leave the state selection unchanged.
            int opcion = JOptionPane.showConfirmDialog(this, "Desea dar de baja el empleado?");
            if (opcion == JOptionPane.YES_OPTION) {
                cbxEstado.setSelectedIndex(0);
            }
        }

    }

    private void Btn_Con_Incidente_BusActionPerformed(ActionEvent evt) {
        // The incident view receives the same buslocal object and replaces the current screen
        // through V_Maestra.
        V_Incidente_Bus_Ver v_incidente_bus_ver = new V_Incidente_Bus_Ver(buslocal);
        V_Maestra.cambiarPantalla(v_incidente_bus_ver);
    }

    private void Btn_Con_Asignacion_BusActionPerformed(ActionEvent evt) {
        V_Bus_Ver_Asignacion v_bus_asignacion = null;
        try {
            // The V_Bus_Ver_Asignacion constructor declares ParseException. It is logged at SEVERE
            // and control continues to the screen change below.
            v_bus_asignacion = new V_Bus_Ver_Asignacion(buslocal);
        } catch (ParseException ex) {
            Logger.getLogger(V_Conductor_Modificar.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The assignment view is shown through the same static screen switch used by the other
        // navigation buttons.
        V_Maestra.cambiarPantalla(v_bus_asignacion);

    }
}
