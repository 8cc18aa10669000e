/*
 * Shows one bus in a read-only Swing internal frame. The constructor builds the widgets, fills
 * three combo boxes from ParametroDAO lists, then copies the bus's values into disabled text
 * fields and selects the matching combo entries. The bus is kept in buslocal, and the edit,
 * incident and assignment buttons pass that same object to the screens they open through
 * V_Maestra.cambiarPantalla. The New and Cancel buttons work differently: they add a fresh frame
 * to this frame's parent container and hide this one. The combos must be filled before anything is
 * selected in them, because a non-editable JComboBox ignores setSelectedItem for an object not in
 * its list.
 */
package renrinia.Vista;

import DAO.ParametroDAO;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import renrinia.Model.Bus;
import renrinia.Model.Parametro;
import renrinia.V_Maestra;

public class V_Bus_Ver extends JInternalFrame {
    
    /**
     * The bus being displayed. It is set once in the constructor and handed unchanged to the
     * modify, incident and assignment screens. No handler here writes back to it.
     */
    Bus buslocal;
    private JButton Btn_Con_Asignacion_Bus;
    private JButton Btn_Ver_Incidente_Bus;
    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar;
    private JButton btnToolNuevo1;
    private JButton btnToolVer;
    /**
     * Raw combo boxes holding Parametro objects, so the text each entry shows comes from
     * Parametro's toString.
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
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTextField txtAnioFabricacion;
    private JTextField txtCapacidad;
    private JLabel lblEstado;
    private JTextField txtPlaca;
    
    
    /**
     * initComponents must run first, since every widget field is null until it does. Adding to an
     * empty combo makes the first added Parametro the selection. The setSelectedItem calls then
     * replace it only if the list holds an entry equal to the bus's value; otherwise the first
     * entry stays selected. Adding and selecting also fire the action listeners on the brevete and
     * estado combos, whose handlers are empty.
     */
    public V_Bus_Ver( Bus bus ) {
        initComponents();
        
        buslocal = bus;
        //para el modelo
        List<Parametro> lstmodelo = ParametroDAO.listModelo();
        for ( Parametro pa : lstmodelo ){
            cbxModelo.addItem( pa );
        }
        //para el tipo de brevete
        List<Parametro> lstTipoBrevete = ParametroDAO.listTipoBrevete();
        for ( Parametro pa : lstTipoBrevete ){
            cbxTipoBrevete.addItem( pa );
        }
        //para el estado
        List<Parametro> lstEstado = ParametroDAO.listEstadoBus();
        for ( Parametro pa : lstEstado ){
            cbxEstado.addItem( pa );
        }
        // Numbers are turned into text for display only, for example a capacity of 40 becomes
        // "40". The fields are disabled, so the text is never read back.
        txtPlaca.setText( buslocal.getPlaca() );       
        txtCapacidad.setText( Integer.toString(buslocal.getCapacidad()) ); 
        txtAnioFabricacion.setText( Integer.toString(buslocal.getAnioFabricacion()) ); 
        cbxModelo.setSelectedItem( buslocal.getParametroByModelo() );
        cbxTipoBrevete.setSelectedItem( buslocal.getParametroByTipoBrevete() );
        cbxEstado.setSelectedItem( buslocal.getParametroByEstado() );

    }
    
    /**
     * Builds every widget and lays the frame out with GroupLayout. It is called only from the
     * constructor, before any data is loaded. Every data field and combo is disabled, which makes
     * the form view-only. Guardar and Limpiar start disabled and nothing in this class enables
     * them.
     */
    private void initComponents() {

        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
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
        Btn_Ver_Incidente_Bus = new JButton();
        Btn_Con_Asignacion_Bus = new JButton();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Ver Bus");

        jPanel7.setBorder(BorderFactory.createEtchedBorder());
        jPanel7.setToolTipText("");

        // Style 1 is Font.BOLD.
        jLabel13.setFont(new Font("Lucida Grande", 1, 16)); // NOI18N
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when the image is absent from the classpath. The ImageIcon
        // constructor then fails, so construction of the whole frame depends on these resources.
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Imágenes/bus.png"))); // NOI18N
        jLabel13.setText("Ver Bus");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // Centres the header by a fixed 186-pixel left gap and a 240-pixel label width, not by
        // alignment. Changing either number shifts the header.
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

        // Keeps the toolbar docked and borderless, so it reads as part of the form.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // The toolbar buttons carry only icons. Turning focus off stops a click from pulling
        // keyboard focus onto the toolbar.
        btnToolNuevo1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Nuevo.png"))); // NOI18N
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolNuevo1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolNuevo1ActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolNuevo1);

        btnToolVer.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png"))); // NOI18N
        btnToolVer.setFocusable(false);
        btnToolVer.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolVer.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolVer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolVerActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolVer);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png"))); // NOI18N
        // Saving has no meaning on a view-only form, and its handler is empty anyway.
        btnToolGuardar.setEnabled(false);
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

        btnToolLimpiar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Limpiar.png"))); // NOI18N
        btnToolLimpiar.setEnabled(false);
        btnToolLimpiar.setFocusable(false);
        btnToolLimpiar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolLimpiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolLimpiarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolLimpiar);

        btnToolBuscar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Buscar.png"))); // NOI18N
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

        btnToolAceptar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Aceptar.png"))); // NOI18N
        btnToolAceptar.setFocusable(false);
        btnToolAceptar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolAceptarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolAceptar);

        btnToolCancelar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Cancelar.png"))); // NOI18N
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

        btnToolEliminar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Eliminar.png"))); // NOI18N
        btnToolEliminar.setFocusable(false);
        btnToolEliminar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolEliminar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolEliminar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnToolEliminarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolEliminar);

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel3.setText("Placa");

        jLabel6.setText("Modelo");

        jLabel5.setText("Capacidad");

        // Unlike the other two combos, the model combo has no action listener.
        cbxModelo.setEnabled(false);
        
        // Being non-editable and disabled, the field greys out and cannot receive input. The
        // action listener below therefore cannot fire from user typing.
        txtPlaca.setEditable(false);
        txtPlaca.setEnabled(false);
        txtPlaca.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtPlacaActionPerformed(evt);
            }
        });
        jLabel1.setText("Año de fabricación");

        txtAnioFabricacion.setEditable(false);
        txtAnioFabricacion.setEnabled(false);
        txtAnioFabricacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtAnioFabricacionActionPerformed(evt);
            }
        });
        jLabel2.setText("Tipo Brevete");

        cbxTipoBrevete.setEnabled(false);
        cbxTipoBrevete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbxTipoBreveteActionPerformed(evt);
            }
        });
        lblEstado.setText("Estado");

        cbxEstado.setEnabled(false);
        cbxEstado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbxEstadoActionPerformed(evt);
            }
        });
        txtCapacidad.setEditable(false);
        txtCapacidad.setEnabled(false);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Lays the panel out as four columns: labels, values, labels, values, with fixed gaps of
        // 49, 104 and 41 pixels between them. The second column's group is not resizable, so
        // placa, modelo and capacidad share one width, with the model combo preferring 100. The
        // fourth column can stretch.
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
                .addComponent(cbxEstado, 0, 101, Short.MAX_VALUE)
                .addComponent(txtAnioFabricacion)
                .addComponent(cbxTipoBrevete, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(61, 61, 61))
        );
        // Three rows, each baseline-aligned: placa with año, modelo with tipo brevete, then estado
        // with capacidad. Capacidad's label sits in the left column and estado's in the right, so
        // the pairing in this group differs from the horizontal column order.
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

        Btn_Ver_Incidente_Bus.setText("Ver Incidentes");
        Btn_Ver_Incidente_Bus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Btn_Ver_Incidente_BusActionPerformed(evt);
            }
        });

        Btn_Con_Asignacion_Bus.setText("Ver Asignación");
        Btn_Con_Asignacion_Bus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Btn_Con_Asignacion_BusActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Toolbar, header and data panel stretch across the full width. The two bottom buttons
        // have fixed widths, and a flexible gap between them absorbs any extra width when the
        // frame is resized.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(79, 79, 79)
                .addComponent(Btn_Ver_Incidente_Bus, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(Btn_Con_Asignacion_Bus, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                .addGap(56, 56, 56))
        );
        // Stacks toolbar (fixed 25 pixels high), header, data panel and the button row top to
        // bottom. The buttons are trailing-aligned because their heights differ (37 and 35). A
        // 79-pixel gap closes the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(Btn_Ver_Incidente_Bus, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                .addComponent(Btn_Con_Asignacion_Bus, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGap(79, 79, 79))
        );

        // Sizes the frame to the layout's preferred size, so the frame has no explicit dimensions
        // set anywhere.
        pack();
    }

    /**
     * Empty. It still runs whenever the estado selection changes, including while the constructor
     * fills the combo and when the delete action resets it.
     */
    private void cbxEstadoActionPerformed(ActionEvent evt) {
    }

    /**
     * Wired to a disabled field, so user input cannot trigger it.
     */
    private void txtAnioFabricacionActionPerformed(ActionEvent evt) {
    }

    /**
     * Requires this frame to already sit inside a container, since the registration frame is added
     * to getParent(). This frame is only hidden, not disposed, so it stays in the parent.
     */
    private void btnToolNuevo1ActionPerformed(ActionEvent evt) {
        V_Bus_Registrar v_bus_registrar = new V_Bus_Registrar();
        getParent().add( v_bus_registrar );
        setVisible(false);
        v_bus_registrar.show();
    }
    
    /**
     * Despite the Ver name, this is the button with the edit icon. It opens the modify screen on
     * the same bus object, not a copy made here.
     */
    private void btnToolVerActionPerformed(ActionEvent evt) {
        V_Bus_Modificar v_bus_modificar = new V_Bus_Modificar(buslocal);
        V_Maestra.cambiarPantalla(v_bus_modificar);
    }

    /**
     * Empty; the button is disabled in initComponents.
     */
    private void btnToolGuardarActionPerformed(ActionEvent evt) {
    }    

    /**
     * Empty; the button is disabled in initComponents.
     */
    private void btnToolLimpiarActionPerformed( ActionEvent evt) {                                         
    }

    /**
     * Opens the consult screen fresh; no bus is passed along.
     */
    private void btnToolBuscarActionPerformed( ActionEvent evt) {
        V_Bus_Consultar v_bus_consultar = new V_Bus_Consultar();
        V_Maestra.cambiarPantalla(v_bus_consultar);
    }

    /**
     * Empty; clicking Aceptar does nothing.
     */
    private void btnToolAceptarActionPerformed(ActionEvent evt) {
        
    }                                           

    /**
     * Swaps this frame for a Fondo frame in the same parent container. The new frame is made
     * visible and repainted after this one is hidden, and this frame is not disposed.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        getParent().add( fondo );
        setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    /**
     * Acts only when the estado at index 1 is selected, and then only on a Yes answer. For
     * example, with estados listed as [X, Y] and Y selected, Yes switches the combo to X. Which
     * states those indexes mean depends on the order ParametroDAO.listEstadoBus returns. The
     * change touches only the combo: the estado handler is empty and buslocal is never updated, so
     * nothing is written back. No, Cancel or closing the dialog leaves everything as it was.
     */
    private void btnToolEliminarActionPerformed(ActionEvent evt) {
        if( cbxEstado.getSelectedIndex() == 1){
            int opcion = JOptionPane.showConfirmDialog( this, "Desea dar de baja el empleado?");
            if ( opcion == JOptionPane.YES_OPTION ){
                cbxEstado.setSelectedIndex(0);
            }
        }
    }    

    /**
     * Opens the incident view for the bus shown here.
     */
    private void Btn_Ver_Incidente_BusActionPerformed(ActionEvent evt) {
        V_Incidente_Bus_Ver v_incidente_bus_ver = new V_Incidente_Bus_Ver( buslocal );
        V_Maestra.cambiarPantalla( v_incidente_bus_ver );
    }

    /**
     * The assignment screen's constructor can throw ParseException. In that case the screen is
     * never switched and the exception is only logged at SEVERE, under the logger named for
     * V_Conductor_Modificar, with a null message.
     */
    private void Btn_Con_Asignacion_BusActionPerformed(ActionEvent evt) {
        V_Bus_Ver_Asignacion v_bus_asignacion = null;
        try {
            v_bus_asignacion = new V_Bus_Ver_Asignacion( buslocal );
            V_Maestra.cambiarPantalla( v_bus_asignacion );
        } catch (ParseException ex) {
            Logger.getLogger(V_Conductor_Modificar.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Empty. It fires during constructor loading as the combo is filled and selected, but never
     * from the user, because the combo is disabled.
     */
    private void cbxTipoBreveteActionPerformed(ActionEvent evt) {
    }

    /**
     * Wired to a disabled placa field, so it cannot run from user input.
     */
    private void txtPlacaActionPerformed(ActionEvent evt) {
    }
}
