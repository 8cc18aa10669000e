/*
 * Collects a new horario in two stages. Agregar turno appends each turno to lstTurnos and, as a
 * row, to the table model cached in mdlTurnos. Guardar then parses duración and lapso and passes
 * the list and the description to HorarioDAO.insertHorario, and nothing is written before that. A
 * true result shows a confirmation and swaps in a new V_Horario_Consultar through
 * V_Maestra.cambiarPantalla, while a false one shows HorarioDAO.errorMsg. Buscar opens
 * V_Horario_Consultar without saving, and Cancelar hides the frame behind a new Fondo.
 */
package renrinia.Vista;

import DAO.HorarioDAO;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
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

import renrinia.Model.Turno;
import renrinia.V_Maestra;

/**
 * Internal frame for registering a horario: description, turn duration and lapso, and the turnos
 * added one by one with Agregar turno. Guardar sends them all to HorarioDAO.insertHorario.
 */
public class V_Horario_Registrar extends JInternalFrame {

    /**
     * The table's model, cached once by the constructor. It is the read-only DefaultTableModel
     * subclass set in initComponents, and btnAgregarTurnoActionPerformed appends rows through it.
     */
    private DefaultTableModel mdlTurnos;
    /** The turnos added so far, in the order of the table rows. */
    private List<Turno> lstTurnos = new ArrayList<>();

    /**
     * initComponents must come first because it creates tblTurnos and sets its model; only after
     * that does the cast succeed, and before it the table is null.
     */
    public V_Horario_Registrar() {
        initComponents();
        mdlTurnos = (DefaultTableModel) tblTurnos.getModel();
    }

    /**
     * Builds and lays out every component and ends with pack. The table starts with three column
     * headers and no rows.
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
        txtDescripcion = new JTextField();
        jLabel2 = new JLabel();
        txtDuracion = new JTextField();
        jLabel3 = new JLabel();
        txtLapso = new JTextField();
        jPanel2 = new JPanel();
        jLabel4 = new JLabel();
        txtTurno = new JTextField();
        jLabel5 = new JLabel();
        txtHoraInicio = new JTextField();
        jLabel6 = new JLabel();
        txtHoraFin = new JTextField();
        btnAgregarTurno = new JButton();
        jScrollPane1 = new JScrollPane();
        tblTurnos = new JTable();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Registrar Horario");

        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // Icons come from the classpath; a missing image gives a null URL and the ImageIcon
        // constructor throws. Disabled buttons such as this one get no listener, and only Guardar,
        // Buscar, Cancelar and Agregar turno act.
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

        jLabel13.setFont(new Font("Lucida Grande", 1, 16));
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Im\u00e1genes/asignacion.png")));
        jLabel13.setText("Registrar Horario");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The heading is indented 186 px and held at 240 px wide, with at least 69 px after it.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addGap(186, 186, 186)
                    .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(69, Short.MAX_VALUE))
        );
        // The label is pinned toward the bottom with a 354 px gap under it. The outer layout still
        // fixes this panel at 82 px high, whatever height this group asks for.
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel13)
                    .addGap(354, 354, 354))
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datos"));

        jLabel1.setText("Descripción");

        jLabel2.setText("Duración de Turno(horas)");

        jLabel3.setText("Lapso");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Labels start 80 px in and the fields start 60 px after them. The fields' group is
        // created non-resizable, so it keeps its preferred width instead of growing with the
        // frame. txtDuracion and txtLapso stretch to that width, which comes from txtDescripcion's
        // 160 px preferred width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(80, 80, 80)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel1)
                        .addComponent(jLabel2)
                        .addComponent(jLabel3))
                    .addGap(60, 60, 60)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(txtDescripcion, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                        .addComponent(txtDuracion)
                        .addComponent(txtLapso))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Three label and field rows aligned on text baselines, 14 px apart.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txtDescripcion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(14, 14, 14)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(txtDuracion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(14, 14, 14)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(txtLapso, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder("Turnos"));

        jLabel4.setText("Turno");

        jLabel5.setText("Hora Inicio");

        jLabel6.setText("Hora Fin");

        btnAgregarTurno.setText("Agregar turno");
        btnAgregarTurno.addActionListener(evt -> btnAgregarTurnoActionPerformed(evt));

        // The columns match the Object[] built in btnAgregarTurnoActionPerformed: description,
        // start time, end time.
        tblTurnos.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "Turno", "Hora Inicio", "Hora Fin"
            }
        ) {
            // Returning false for every cell makes the table read-only, so rows come only from
            // Agregar turno and row i keeps matching lstTurnos.get(i). Once added, a turno cannot
            // be edited or removed from this screen.
            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tblTurnos.setFocusable(false);
        jScrollPane1.setViewportView(tblTurnos);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // One row of inputs ends with the Agregar turno button and a gap that takes spare width;
        // the table's scroll pane spans the full width below it.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jScrollPane1)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(jLabel4)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txtTurno, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(jLabel5)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txtHoraInicio, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(jLabel6)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txtHoraFin, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(btnAgregarTurno)
                            .addGap(0, 0, Short.MAX_VALUE)))
                    .addContainerGap())
        );
        // The scroll pane starts at 120 px high and grows with the panel.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(txtTurno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel5)
                        .addComponent(txtHoraInicio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel6)
                        .addComponent(txtHoraFin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnAgregarTurno))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addContainerGap())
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
        // The toolbar is 25 px high and the heading panel 82 px. The Datos panel keeps its
        // preferred height and the Turnos panel takes the rest.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jToolBar3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );

        pack();
    }

    /**
     * Keeps the turno in lstTurnos and shows it in the table; nothing is saved until Guardar.
     */
    private void btnAgregarTurnoActionPerformed(ActionEvent evt) {
        // No checks are made, so blank or malformed times are stored as typed and the same turno
        // can be added twice. For example, Mañana with 08:00 and 14:00 becomes one Turno and the
        // row {Mañana, 08:00, 14:00}.
        Turno turno = new Turno();
        turno.setDescripcion(txtTurno.getText());
        turno.setHoraInicioA(txtHoraInicio.getText());
        turno.setHoraFinA(txtHoraFin.getText());
        lstTurnos.add(turno);
        // The row is built from the Turno's getters, so the table shows what the list holds rather
        // than the raw field text.
        Object[] row = {turno.getDescripcion(), turno.getHoraInicioA(), turno.getHoraFinA()};
        mdlTurnos.addRow(row);
        // The inputs are cleared only after both appends, so they are empty for the next turno.
        txtTurno.setText("");
        txtHoraInicio.setText("");
        txtHoraFin.setText("");
    }

    /**
     * Parses duración and lapso first, so non-numeric text stops the save before HorarioDAO.
     */
    private void btnToolGuardarActionPerformed(ActionEvent evt) {
        try {
            String descripcion = txtDescripcion.getText();
            // Integer.parseInt accepts only whole numbers: 8 passes, but 8.5 or a blank field
            // throws NumberFormatException. Double.parseDouble below accepts 0.5 as well as 2.
            // Either failure skips the DAO and lands in the catch.
            int duracion = Integer.parseInt(txtDuracion.getText());
            double lapso = Double.parseDouble(txtLapso.getText());
            // The whole lstTurnos goes in one call, in the order added, even when it is empty.
            if (HorarioDAO.insertHorario(lstTurnos, descripcion, duracion, lapso)) {
                JOptionPane.showMessageDialog(this, "El horario " + descripcion + " fue registrado con éxito.");
                V_Horario_Consultar v_horario_consultar = new V_Horario_Consultar();
                V_Maestra.cambiarPantalla(v_horario_consultar);
            } else {
                // HorarioDAO.errorMsg is a static field, read right after the call that failed.
                JOptionPane.showMessageDialog(this, HorarioDAO.errorMsg);
            }
        } catch (Exception e) {
            // Covers parse errors and any exception from the DAO. The message does not say which
            // one happened, and the details go to standard error.
            JOptionPane.showMessageDialog(this, "Error en el registro del Horario.\n");
            e.printStackTrace();
        }
    }

    /**
     * Opens V_Horario_Consultar without saving, so the turnos collected here are not written.
     */
    private void btnToolBuscarActionPerformed(ActionEvent evt) {
        V_Horario_Consultar v_horario_consultar = new V_Horario_Consultar();
        V_Maestra.cambiarPantalla(v_horario_consultar);
    }

    private void btnToolCancelarActionPerformed(ActionEvent evt) {
        // Adds a new Fondo to this frame's parent before hiding the frame, which is hidden, not
        // disposed. getParent is null if the frame was never added to a container, and add would
        // then throw.
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        fondo.setVisible(true);
        fondo.repaint();
    }

    private JButton btnAgregarTurno;
    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar;
    private JButton btnToolNuevo1;
    private JButton btnToolVer;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTable tblTurnos;
    private JTextField txtDescripcion;
    private JTextField txtDuracion;
    private JTextField txtHoraFin;
    private JTextField txtHoraInicio;
    private JTextField txtLapso;
    private JTextField txtTurno;
}
