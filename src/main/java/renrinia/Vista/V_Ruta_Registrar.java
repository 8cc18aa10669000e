/*
 * Shows a Swing internal form for registering a route from a description, a demand, a duration and
 * origin and destination sedes. The constructor builds the widgets and then loads every Sede from
 * SedeDAO into both combo boxes. The save button parses the fields and passes them to
 * RutaDAO.insertRuta. On success it shows a message and asks V_Maestra.cambiarPantalla to show a
 * new V_Ruta_Consultar; on failure it shows RutaDAO.errorMsg. The search button opens that query
 * screen without saving, and the cancel button puts a Fondo into the parent container and hides
 * this frame.
 */
package renrinia.Vista;

import DAO.RutaDAO;
import DAO.SedeDAO;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import renrinia.Model.Sede;
import renrinia.V_Maestra;

/**
 * The frame has no model of its own: all data for a route lives in the three text fields and two
 * combo boxes until the save handler reads them.
 */
public class V_Ruta_Registrar extends javax.swing.JInternalFrame {

    /**
     * Creates new form V_Ruta_Registrar
     */
    public V_Ruta_Registrar() {
        // initComponents must run first, because it creates cbxSedeOrigen and cbxSedeDestino;
        // adding items before that would throw a NullPointerException.
        initComponents();
        // Each combo box has its own model, so choosing an origin does not change the destination,
        // and the same sede can be picked for both. The first addItem on an empty combo selects
        // that item, so both start on the first sede in the list. If the list is empty, both stay
        // empty and a later save fails on getSelectedItem().
        List<Sede> lstsede=SedeDAO.listSedes();
        // The combo boxes draw each Sede with its toString(), and the save handler sends that same
        // text to RutaDAO, so what the user sees is exactly what is stored as origin and
        // destination.
        for(Sede sede:lstsede){
            cbxSedeOrigen.addItem(sede);
            cbxSedeDestino.addItem(sede);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every widget is built here before any is configured or laid out; the fields that hold
        // them are declared at the end of the class.
        jToolBar3 = new javax.swing.JToolBar();
        btnToolNuevo1 = new javax.swing.JButton();
        btnToolVer = new javax.swing.JButton();
        btnToolGuardar = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JToolBar.Separator();
        btnToolLimpiar = new javax.swing.JButton();
        btnToolBuscar = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JToolBar.Separator();
        btnToolAceptar = new javax.swing.JButton();
        btnToolCancelar = new javax.swing.JButton();
        jSeparator3 = new javax.swing.JToolBar.Separator();
        btnToolEliminar = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        txtDemanda = new javax.swing.JTextField();
        txtDuracion = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        cbxSedeOrigen = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        cbxSedeDestino = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();

        // Lets the user close, iconify, maximize and resize the frame inside its desktop.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Registrar Ruta");

        // A fixed toolbar with no border, so it cannot be dragged out of the frame.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // getResource returns null when an image is missing from the classpath, and ImageIcon then
        // throws, so each icon path must exist for the constructor to finish.
        btnToolNuevo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        // Nuevo and Ver start disabled, and no code in this class enables them.
        btnToolNuevo1.setEnabled(false);
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        // Each toolbar button forwards its click to one private handler below; the same pattern
        // repeats for every button.
        btnToolNuevo1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolNuevo1ActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolNuevo1);

        btnToolVer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
        btnToolVer.setEnabled(false);
        btnToolVer.setFocusable(false);
        btnToolVer.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolVer.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolVer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolVerActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolVer);

        btnToolGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Guardar.png")));
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolGuardarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolGuardar);
        jToolBar3.add(jSeparator1);

        btnToolLimpiar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Limpiar.png")));
        btnToolLimpiar.setFocusable(false);
        btnToolLimpiar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolLimpiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolLimpiarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolLimpiar);

        btnToolBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Buscar.png")));
        btnToolBuscar.setFocusable(false);
        btnToolBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolBuscarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolBuscar);
        jToolBar3.add(jSeparator2);

        btnToolAceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Aceptar.png")));
        btnToolAceptar.setFocusable(false);
        btnToolAceptar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolAceptarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolAceptar);

        btnToolCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Cancelar.png")));
        btnToolCancelar.setFocusable(false);
        btnToolCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolCancelarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolCancelar);
        jToolBar3.add(jSeparator3);

        btnToolEliminar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Eliminar.png")));
        btnToolEliminar.setFocusable(false);
        btnToolEliminar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolEliminar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolEliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnToolEliminarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolEliminar);

        // The header panel holds only the bold title label with the route icon.
        jPanel7.setBorder(BorderFactory.createEtchedBorder());
        jPanel7.setToolTipText("");

        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Imágenes/Ruta.png")));
        jLabel13.setText("Registrar Ruta");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The title is placed 186 pixels from the left edge at a fixed 240-pixel width; the gap
        // after it starts at 69 and can grow, so widening the frame adds space on the right only.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addGap(186, 186, 186)
                    .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(69, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel13)
                    .addGap(354, 354, 354))
        );

        // The titled "Datos" panel holds every input the save handler reads.
        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel5.setText("Demanda(personas)");

        jLabel1.setText("Duración(horas)");

        // Pressing Enter in the duration field calls txtDuracionActionPerformed, not the save
        // handler.
        txtDuracion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtDuracionActionPerformed(evt);
            }
        });

        jLabel2.setText("Sede Origen");

        jLabel4.setText("Sede Destino");

        jLabel3.setText("Descripción");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the description row has its own flexible gap and a 160-pixel field. The
        // other four labels form a column, followed by a fixed 107-pixel gap and a column of
        // inputs. The combo boxes stretch to the column width, while the demand and duration
        // fields share a width that starts at 160.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(80, 80, 80)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel3)
                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(txtDescripcion, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabel5)
                                .addComponent(jLabel1)
                                .addComponent(jLabel4)
                                .addComponent(jLabel2))
                            .addGap(107, 107, 107)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(cbxSedeDestino, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addComponent(txtDemanda, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                                        .addComponent(txtDuracion))
                                    .addGap(0, 0, Short.MAX_VALUE))
                                .addComponent(cbxSedeOrigen, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                    .addGap(43, 43, 43))
        );
        // Vertically the rows run description, origin, destination, demand, duration, with a
        // flexible gap above so the block sits at the bottom of the panel.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txtDuracion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // The content pane stacks the toolbar at 25 pixels high and the header at 82; the data
        // panel takes any height that remains.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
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

        // Sizes the frame to the preferred sizes worked out by the layouts above.
        pack();
    }

    /**
     * Its body is empty, so pressing Enter in the duration field saves nothing.
     */
    private void txtDuracionActionPerformed(ActionEvent evt) {
    }

    private void btnToolNuevo1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btnToolVerActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Every read, parse, insert and screen switch runs inside one try, so any exception ends the
     * save at that step and goes to the catch.
     */
    private void btnToolGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            String descripcion=txtDescripcion.getText();
            // Integer.parseInt needs plain digits with an optional sign: "12" gives 12 and "-3"
            // gives -3, but "", " 12", "2.5" or "3000000000" throw NumberFormatException. That
            // lands in the catch, so nothing is inserted.
            int demanda=Integer.parseInt(txtDemanda.getText());
            int duracion=Integer.parseInt(txtDuracion.getText());
            // Sends the sede's toString() text, not the Sede object, so RutaDAO receives the same
            // text the combo box shows.
            String sedeorigen=cbxSedeOrigen.getSelectedItem().toString();
            String sededestino=cbxSedeDestino.getSelectedItem().toString();
            // insertRuta returns a boolean. On false, the reason is read from the static
            // RutaDAO.errorMsg, so that field must be set before false is returned.
            if (RutaDAO.insertRuta(descripcion, demanda, duracion, sedeorigen,sededestino))
                  {
                      JOptionPane.showMessageDialog(this, "La ruta " + descripcion + "  fue registrada con éxito.");
                      // After a successful insert, a new query screen replaces this one through
                      // V_Maestra. The fields here are not cleared.
                      V_Ruta_Consultar v_ruta_con=new V_Ruta_Consultar();
                      V_Maestra.cambiarPantalla(v_ruta_con);
                  }
                  else
                  {
                      JOptionPane.showMessageDialog(this, RutaDAO.errorMsg);
                  }
        } catch (Exception e) {
              // Any exception, whether from a bad number, an empty combo box or a failure while
              // opening the query screen, shows this fixed text and prints the stack trace. If the
              // failure comes after insertRuta returned true, the route is already saved even
              // though an error message appears.
              JOptionPane.showMessageDialog(this, "Error en el registro de Empleado.\n");
            e.printStackTrace();
        }
    }

    private void btnToolLimpiarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Opens a new route query screen through V_Maestra without saving or clearing the form.
     */
    private void btnToolBuscarActionPerformed(java.awt.event.ActionEvent evt) {
        V_Ruta_Consultar v_ruta_consultar = new V_Ruta_Consultar();
        V_Maestra.cambiarPantalla(v_ruta_consultar);
    }

    private void btnToolAceptarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btnToolCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        // getParent() must be the container that holds this frame; the Fondo is added there before
        // this frame is hidden, so the container is never left empty. The frame is only hidden,
        // not disposed, so it stays in the parent.
        Fondo fondo = new Fondo();
        getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        // Repaints so the new Fondo is drawn right away.
        fondo.repaint();
    }

    private void btnToolEliminarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * These fields are set once in initComponents and are never replaced later.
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
     * Raw JComboBox types hold Sede objects; the unchecked warnings this causes are suppressed on
     * initComponents.
     */
    private JComboBox cbxSedeDestino;
    private JComboBox cbxSedeOrigen;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel7;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    /**
     * Demand and duration are kept as text and parsed only when saving, so these fields accept any
     * typed input.
     */
    private JTextField txtDemanda;
    private JTextField txtDescripcion;
    private JTextField txtDuracion;
}
