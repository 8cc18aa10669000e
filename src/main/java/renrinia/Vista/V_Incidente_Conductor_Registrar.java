/*
 * Lets the user attach one catalogued driver incident, with a typed description and a chosen date,
 * to the employee passed to the constructor. The constructor shows that employee's brevete and
 * fills a read-only four-column table from IncidenteDAO.selectIncidenteConductor. The assign
 * button reads the incident id from the selected row, reloads the full Incidente by id, and hands
 * employee, incident, description and date to IncidenteDAO.asignarIncidenteConductor; on success
 * it switches the master screen to V_Conductor_Ver. The toolbar's cancel and modify handlers
 * instead add a new frame to this frame's parent and hide this one. empleadolocal is set once in
 * the constructor and read by the handlers that need the employee.
 */
package renrinia.Vista;

import DAO.EmpleadoDAO;
import DAO.IncidenteDAO;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import renrinia.Model.Empleado;
import renrinia.Model.Incidente;
import renrinia.V_Maestra;

/**
 * The cancel and modify handlers call getParent().add(...), so this frame must already sit inside
 * a container when they run.
 */
public class V_Incidente_Conductor_Registrar extends javax.swing.JInternalFrame {

   /**
    * initComponents must run first because it creates txtBrevete and the table that the following
    * lines use. empleado must be non-null, since getBrevete is called on it directly. An empty
    * incident list leaves the table with headers and no rows.
    */
   public V_Incidente_Conductor_Registrar(Empleado empleado) {
      initComponents();
      this.empleadolocal = empleado;
      txtBrevete.setText(empleado.getBrevete());
      // The incident list is read once here; nothing in this frame reloads the table afterwards.
      List<Incidente> lstIncidentes = IncidenteDAO.selectIncidenteConductor();
      // The cast holds because initComponents installs an anonymous DefaultTableModel subclass as
      // the table's model. Rows added through this reference appear in the table.
      mdlConsultarIncidente = (DefaultTableModel) tblIncidenteConductor.getModel();
      for (int i = 0; i < lstIncidentes.size(); i++) {
         Incidente inci = lstIncidentes.get(i);
         // The column order must match the headers Código, Descripción, Tipo, Puntaje. Column 0
         // carries the incident id that Btn_Asi_ConductorActionPerformed parses back.
         Object fila[] = {inci.getIdIncidente(), inci.getDescripcion(), inci.getParametro().getValor(), inci.getPuntaje()};
         // The model starts empty, so index i always equals the current row count and each insert
         // appends, keeping list order. For example, the third incident goes in at row 2 after
         // rows 0 and 1. The Tipo column calls getParametro().getValor(), so every incident needs
         // a non-null parametro or construction throws.
         mdlConsultarIncidente.insertRow(i, fila);
      }
      tblIncidenteConductor.setVisible(true);
   }

   /**
    * Builds the toolbar panel and the "Datos" panel, wires listeners to handlers, then packs the
    * frame to the layouts' preferred sizes. Nuevo, Modificar, Guardar, Aceptar and Eliminar start
    * disabled. Limpiar, Buscar and Cancelar start enabled.
    */
   private void initComponents() {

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
      jPanel1 = new javax.swing.JPanel();
      jLabel3 = new javax.swing.JLabel();
      txtBrevete = new javax.swing.JTextField();
      jLabel1 = new javax.swing.JLabel();
      jLabel2 = new javax.swing.JLabel();
      txtFechaIncidente = new com.toedter.calendar.JDateChooser();
      txtDescripcion = new javax.swing.JTextField();
      Btn_Asi_Conductor = new javax.swing.JButton();
      jScrollPane1 = new javax.swing.JScrollPane();
      tblIncidenteConductor = new javax.swing.JTable();

      // These settings let the internal frame be closed, iconified, maximized and resized inside
      // its desktop container.
      setClosable(true);
      setIconifiable(true);
      setMaximizable(true);
      setResizable(true);
      setTitle("Registrar Incidente Conductor");

      // A non-floatable toolbar cannot be dragged out of jPanel4, so the layout below always
      // contains it.
      jToolBar3.setFloatable(false);
      jToolBar3.setBorderPainted(false);

      // getResource returns null when the image is missing from the classpath. ImageIcon's URL
      // constructor then throws, so each icon path must exist for the frame to build.
      btnToolNuevo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Nuevo.png"))); // NOI18N
      btnToolNuevo1.setEnabled(false);
      btnToolNuevo1.setFocusable(false);
      btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
      btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
      btnToolNuevo1.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnToolNuevo1ActionPerformed(evt);
         }
      });
      jToolBar3.add(btnToolNuevo1);

      btnToolModificar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Editar.png"))); // NOI18N
      // Modificar starts disabled, so its listener only fires after something enables the button.
      btnToolModificar.setEnabled(false);
      btnToolModificar.setFocusable(false);
      btnToolModificar.setHorizontalTextPosition(SwingConstants.CENTER);
      btnToolModificar.setVerticalTextPosition(SwingConstants.BOTTOM);
      btnToolModificar.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnToolModificarActionPerformed(evt);
         }
      });
      jToolBar3.add(btnToolModificar);

      // Guardar gets an icon but no action listener, unlike the other enabled-or-wired buttons.
      btnToolGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Guardar.png"))); // NOI18N
      btnToolGuardar.setEnabled(false);
      btnToolGuardar.setFocusable(false);
      btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
      btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
      jToolBar3.add(btnToolGuardar);
      jToolBar3.add(jSeparator1);

      btnToolLimpiar1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Limpiar.png"))); // NOI18N
      btnToolLimpiar1.setFocusable(false);
      btnToolLimpiar1.setHorizontalTextPosition(SwingConstants.CENTER);
      btnToolLimpiar1.setVerticalTextPosition(SwingConstants.BOTTOM);
      btnToolLimpiar1.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnToolLimpiar1ActionPerformed(evt);
         }
      });
      jToolBar3.add(btnToolLimpiar1);

      btnToolBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Buscar.png"))); // NOI18N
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

      btnToolAceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Aceptar.png"))); // NOI18N
      btnToolAceptar.setEnabled(false);
      btnToolAceptar.setFocusable(false);
      btnToolAceptar.setHorizontalTextPosition(SwingConstants.CENTER);
      btnToolAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
      btnToolAceptar.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnToolAceptarActionPerformed(evt);
         }
      });
      jToolBar3.add(btnToolAceptar);

      btnToolCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Cancelar.png"))); // NOI18N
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

      // Eliminar starts disabled and gets no action listener.
      btnToolEliminar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Eliminar.png"))); // NOI18N
      btnToolEliminar.setEnabled(false);
      btnToolEliminar.setFocusable(false);
      btnToolEliminar.setHorizontalTextPosition(SwingConstants.CENTER);
      btnToolEliminar.setVerticalTextPosition(SwingConstants.BOTTOM);
      jToolBar3.add(btnToolEliminar);

      GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
      jPanel4.setLayout(jPanel4Layout);
      // The toolbar keeps a fixed 216 px preferred width, and the trailing gap absorbs any extra
      // panel width.
      jPanel4Layout.setHorizontalGroup(
         jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(jPanel4Layout.createSequentialGroup()
            .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, Short.MAX_VALUE))
      );
      jPanel4Layout.setVerticalGroup(
         jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addComponent(jToolBar3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      );

      jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

      jLabel3.setText("Brevete");

      // The brevete field is only filled by the constructor; it is neither editable nor enabled,
      // so the user cannot change it.
      txtBrevete.setEditable(false);
      txtBrevete.setEnabled(false);
      txtBrevete.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            txtBreveteActionPerformed(evt);
         }
      });

      jLabel1.setText("Descripci\u00f3n");

      jLabel2.setText("Fecha del Incidente");

      Btn_Asi_Conductor.setText("Asignar Incidente");
      Btn_Asi_Conductor.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            Btn_Asi_ConductorActionPerformed(evt);
         }
      });

      // canEdit has one flag per header, four in all, and every flag is false, so no cell can be
      // edited. Adding a column without lengthening canEdit would make isCellEditable throw
      // ArrayIndexOutOfBoundsException for the new index.
      tblIncidenteConductor.setModel(new javax.swing.table.DefaultTableModel(
         new Object [][] {},
         new String [] {"C\u00f3digo", "Descripci\u00f3n", "Tipo", "Puntaje"}
      ) {
         boolean[] canEdit = new boolean [] {false, false, false, false};

         public boolean isCellEditable(int rowIndex, int columnIndex) {
            return canEdit [columnIndex];
         }
      });
      tblIncidenteConductor.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
      tblIncidenteConductor.setFocusable(false);
      tblIncidenteConductor.setUpdateSelectionOnSort(false);
      jScrollPane1.setViewportView(tblIncidenteConductor);

      GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
      jPanel1.setLayout(jPanel1Layout);
      // Labels sit in one column indented 130 px and fields in a second column 37 px further
      // right. The inner group passes false for resizable, so txtDescripcion and txtBrevete share
      // the date chooser's 157 px default width rather than stretching. The table's scroll pane
      // spans the full width and grows horizontally from 602 px.
      jPanel1Layout.setHorizontalGroup(
         jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 602, Short.MAX_VALUE))
         .addGroup(jPanel1Layout.createSequentialGroup()
            .addGap(130, 130, 130)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(jLabel2)
               .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
               .addComponent(jLabel1))
            .addGap(37, 37, 37)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(Btn_Asi_Conductor, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
               .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                  .addComponent(txtFechaIncidente, GroupLayout.DEFAULT_SIZE, 157, Short.MAX_VALUE)
                  .addComponent(txtDescripcion)
                  .addComponent(txtBrevete)))
            .addContainerGap())
      );
      // Rows stack top to bottom as brevete, description, date, button and table. The 48 px gap
      // before the button can stretch, so extra height pushes the button and the fixed 188 px
      // table down.
      jPanel1Layout.setVerticalGroup(
         jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(jPanel1Layout.createSequentialGroup()
            .addGap(15, 15, 15)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(jLabel3)
               .addComponent(txtBrevete, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGap(5, 5, 5)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(txtDescripcion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(jLabel1))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(jLabel2)
               .addComponent(txtFechaIncidente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 48, Short.MAX_VALUE)
            .addComponent(Btn_Asi_Conductor, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
      );

      GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      layout.setHorizontalGroup(
         layout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
         .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      );
      // The toolbar panel keeps its preferred height and the data panel takes all remaining
      // vertical space.
      layout.setVerticalGroup(
         layout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(layout.createSequentialGroup()
            .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addContainerGap())
      );

      pack();
   }

   private void jCalendarCombo1ActionPerformed(ActionEvent evt) {
     
   }

   private void btnToolNuevo1ActionPerformed(ActionEvent evt) {
     
   }

   /**
    * Opens V_Empleado_Modificar for the same employee in this frame's parent container. This frame
    * is only hidden, not disposed, so it stays in the parent.
    */
   private void btnToolModificarActionPerformed(ActionEvent evt) {
      V_Empleado_Modificar v_empleado_modificar = new V_Empleado_Modificar(empleadolocal);
      getParent().add(v_empleado_modificar);
      this.setVisible(false);
      v_empleado_modificar.show();
   }

   private void btnToolLimpiar1ActionPerformed(ActionEvent evt) {
      
   }

   private void btnToolBuscarActionPerformed(ActionEvent evt) {
   }

   private void btnToolAceptarActionPerformed(ActionEvent evt) {

   }

   /**
    * Replaces the visible screen with a new Fondo added to the same parent. This frame is hidden
    * rather than removed. The repaint makes the new background draw at once.
    */
   private void btnToolCancelarActionPerformed(ActionEvent evt) {
      Fondo fondo = new Fondo();
      getParent().add(fondo);
      this.setVisible(false);
      fondo.setVisible(true);
      fondo.repaint();
   }

   private void txtBreveteActionPerformed(ActionEvent evt) {
     
   }

   /**
    * With no row selected, getSelectedRow returns -1, so nothing happens and no message is shown.
    * The row index comes from the view and is used directly on the table, which has no sorter
    * here, so view and model rows match. Description and date are passed as read; an empty text
    * field gives an empty string, and a date chooser with no date gives null.
    */
   private void Btn_Asi_ConductorActionPerformed(ActionEvent evt) {
      int i = 0;
      try {
         if (tblIncidenteConductor.getSelectedRow() >= 0) {
            i = tblIncidenteConductor.getSelectedRow();
            // Column 0 holds whatever getIdIncidente returned, so the value is turned back into an
            // int through its text. For example, an Integer 12 becomes "12" and then 12. Text that
            // is not an integer throws NumberFormatException, which lands in the catch below.
            int idincidente = Integer.parseInt(tblIncidenteConductor.getValueAt(i, 0).toString());
            String descripcion = txtDescripcion.getText();
            Date fecha = txtFechaIncidente.getDate();
            // The incident is fetched again by id rather than rebuilt from the row, so the
            // assignment uses the stored record and not the table's display values.
            Incidente incidente = IncidenteDAO.getIncidenteById(idincidente);
            if (IncidenteDAO.asignarIncidenteConductor(empleadolocal, incidente, descripcion, fecha)) {
               JOptionPane.showMessageDialog(this, "Se ha registrado el incidente  "+incidente.getDescripcion()+"  al conductor "+empleadolocal.getApPaterno()+" con \u00e9xito.");
               V_Conductor_Ver v_conductor_ver = new V_Conductor_Ver(empleadolocal);
                // On success the screen changes through V_Maestra, not through getParent like the
                // toolbar handlers.
                V_Maestra.cambiarPantalla(v_conductor_ver);
            } else {
               JOptionPane.showMessageDialog(this, EmpleadoDAO.errorMsg);
            }
         }
      } catch (Exception e) {
         JOptionPane.showMessageDialog(this, "Error en el registro de Empleado.\n");
         e.printStackTrace();
      }
   }

   /**
    * Package-private and set once in the constructor. The modify, assign and success-screen code
    * all read this same employee.
    */
   Empleado empleadolocal;
   private javax.swing.JButton Btn_Asi_Conductor;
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
   private javax.swing.JPanel jPanel1;
   private javax.swing.JPanel jPanel4;
   private javax.swing.JScrollPane jScrollPane1;
   private javax.swing.JToolBar.Separator jSeparator1;
   private javax.swing.JToolBar.Separator jSeparator2;
   private javax.swing.JToolBar.Separator jSeparator3;
   private javax.swing.JToolBar jToolBar3;
   private javax.swing.JTable tblIncidenteConductor;
   private javax.swing.JTextField txtBrevete;
   private javax.swing.JTextField txtDescripcion;
   private com.toedter.calendar.JDateChooser txtFechaIncidente;

   /**
    * Holds the same object as the table's model, so the constructor can insert rows without
    * casting again.
    */
   private DefaultTableModel mdlConsultarIncidente;
}
