/*
 * Shows the assignments stored for one bus, passed in by the caller, in the week of a date picked
 * in a JDateChooser. The constructor builds the widgets, shows the bus plate and limits the
 * chooser to dates in 2013. Buscar turns the chosen date into a week number, asks
 * AlgoritmoDAO.selectAsignacionesbyBus for that week and bus, and fills a read-only eight-column
 * table through the mdlAsignacionBus field. Cancelar puts a new Fondo in this frame's place.
 */
package renrinia.Vista;

import DAO.AlgoritmoDAO;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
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
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import com.toedter.calendar.JDateChooser;

import renrinia.Model.Asignacion;
import renrinia.Model.Bus;

/**
 * Internal frame that lists one bus's assignments for the week of the chosen date.
 */
public class V_Bus_Ver_Asignacion extends JInternalFrame {

    /**
     * The bus given to the constructor; its plate fills txtPlaca and each search passes this same
     * object to the DAO.
     */
    Bus buslocal;
    /**
     * Starts as a detached empty model, so the first search clears nothing on screen; from then on
     * it holds the table's own model, and each later search clears the previous rows before
     * inserting new ones.
     */
    private DefaultTableModel mdlAsignacionBus;

    /**
     * @throws ParseException if the limits of the date range do not parse
     */
    public V_Bus_Ver_Asignacion(Bus bus) throws ParseException {
        // initComponents must run first, because the lines below use txtPlaca, tblAsignacionBus
        // and txtFecha, which it creates.
        initComponents();
        buslocal = bus;
        txtPlaca.setText(bus.getPlaca());
        mdlAsignacionBus = new DefaultTableModel();
        // The table stays hidden until a search has completed.
        tblAsignacionBus.setVisible(false);

        // The same 2013 range as V_Asignacion_Activos, where the plans are generated.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // Both literals match the pattern, so the declared ParseException would come only from a
        // change to these strings.
        Date fmin = sdf.parse("2013/01/01");
        Date fmax = sdf.parse("2013/12/29");
        // Under the week rules used in btnToolBuscarActionPerformed, 2013/01/01 (a Tuesday) lies
        // in week 1 and 2013/12/29 (a Sunday) closes week 52; a Monday 2013/12/30 would count as
        // week 1 again and ask the DAO for that week.
        txtFecha.setSelectableDateRange(fmin, fmax);
    }

    /**
     * Builds the toolbar, the title header, the Datos panel with the plate and week chooser, and
     * the Resultados table, and stacks them top to bottom; pack then sizes the frame to their
     * preferred sizes.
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
        txtFecha = new JDateChooser();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tblAsignacionBus = new JTable();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Ver Asignación Bus");

        // The toolbar cannot be dragged out of the frame and draws no border.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // Only Buscar and Cancelar act on this screen; the rest start disabled.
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
        btnToolBuscar.setFocusable(false);
        btnToolBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);
        // Only this button and Cancelar get listeners, so the other toolbar buttons would do
        // nothing even if enabled.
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

        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/asignacion.png")));
        jLabel13.setText("Asignaciones del Bus");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 330, GroupLayout.PREFERRED_SIZE)
                    .addGap(132, 132, 132))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel13)
                    .addContainerGap(22, Short.MAX_VALUE))
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel3.setText("Placa");

        // The plate can't be typed, so a search always uses the bus given to the constructor.
        txtPlaca.setEditable(false);
        txtPlaca.setEnabled(false);

        jLabel1.setText("Semana");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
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
                    .addComponent(txtFecha, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel3)
                            .addComponent(txtPlaca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel1))
                        .addComponent(txtFecha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder("Resultados"));

        tblAsignacionBus.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "Ruta", "Turno", "Bus", "Conductor", "Hora Inicio-A", "Hora Fin-A", "Hora Inicio-B", "Hora Fin-B"
            }
        ) {
            // Every cell refuses editing, so the table only displays results.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tblAsignacionBus.setFocusable(false);
        jScrollPane1.setViewportView(tblAsignacionBus);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane1)
                    .addContainerGap())
        );
        // The scroll pane starts at 230 pixels high and may grow without limit.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jToolBar3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The toolbar is held at 25 pixels high; the panels take their preferred heights, with
        // related gaps between them.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        pack();
    }

    /**
     * Reads the chosen date, computes its week number, fetches that week's assignments for
     * buslocal, rebuilds the table and reports the count. Any exception, from a missing date to a
     * failure in the DAO or the model, lands in the catch. The catch shows a generic message and
     * never reaches the line that makes the table visible.
     */
    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        try {
            // With no date chosen this is null, setTime throws, and the catch shows the error.
            Date fecha = txtFecha.getDate();
            // The week is taken as V_Asignacion_Activos takes it when it generates the plan.
            Calendar calendar = Calendar.getInstance();
            // A Monday start with at least four days in week 1 gives ISO 8601 week numbers. For
            // example, 2013/01/01 lies in the week Mon 2012/12/31 to Sun 2013/01/06, which holds
            // six days of 2013, so WEEK_OF_YEAR is 1; 2013/01/07 gives 2.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setMinimalDaysInFirstWeek(4);
            calendar.setTime(fecha);
            // Only the week number and the bus reach the DAO; the year is not passed, so two dates
            // in different years with the same week number would fetch the same rows.
            List<Asignacion> lstAsignaciones = AlgoritmoDAO.selectAsignacionesbyBus(calendar.get(Calendar.WEEK_OF_YEAR), buslocal);

            // Clears whatever model the field holds, before the field is pointed at the table's
            // model; the field's note covers the first search.
            mdlAsignacionBus.setNumRows(0);
            mdlAsignacionBus = (DefaultTableModel) tblAsignacionBus.getModel();
            for (int i = 0; i < lstAsignaciones.size(); i++) {
                Asignacion asignacion = lstAsignaciones.get(i);
                // Column order must match the eight headers.
                Object[] row = {asignacion.getRuta().getDescripcion(), asignacion.getTurno().getDescripcion(),
                    asignacion.getBus().getPlaca(), asignacion.getEmpleado().getNombre(),
                    asignacion.getTurno().getHoraInicioA(), asignacion.getTurno().getHoraFinA(),
                    asignacion.getTurno().getHoraInicioB(), asignacion.getTurno().getHoraFinB()
                };
                // After the clear, the row count equals i, so inserting at i appends and the rows
                // keep the DAO list's order.
                mdlAsignacionBus.insertRow(i, row);
            }
            // The count read from the model equals the list size, so an empty week reports 0 and
            // still shows the empty table.
            JOptionPane.showMessageDialog(this, "Se encontraron " + mdlAsignacionBus.getRowCount() + " conincidencias");
            tblAsignacionBus.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error en la consulta de Asignaciones.\n");
            e.printStackTrace();
        }
    }

    /**
     * Adds a new Fondo to the container that holds this frame and hides this frame; the frame is
     * not disposed and nothing is fetched or saved.
     */
    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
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
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTable tblAsignacionBus;
    private JDateChooser txtFecha;
    private JTextField txtPlaca;
}
