/*
 * A Swing internal frame for searching horarios by description and shift length and listing each
 * horario's turns in a table. The constructor builds every widget through initComponents and hides
 * the table. A search click reads the text field and the combo index, turns the index into hours,
 * asks HorarioDAO.selectHorario for matching horarios, then asks HorarioDAO.listTurno for each
 * one's turns. Each turn becomes a table row, and a dialog reports the row count. The Nuevo button
 * swaps in a new registration frame through V_Maestra.cambiarPantalla, and Cancelar puts a new
 * Fondo into this frame's parent and hides this frame.
 */
package renrinia.Vista;

import DAO.HorarioDAO;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import renrinia.Model.Horario;
import renrinia.Model.Turno;
import renrinia.V_Maestra;

/**
 * Besides its widgets, the frame's only state is mdlConsultarHorario, which carries over from one
 * search to the next.
 */
public class V_Horario_Consultar extends javax.swing.JInternalFrame {

    /**
     * Starts as a detached empty model and refers to the table's model only after the first search
     * assigns it.
     */
    private DefaultTableModel mdlConsultarHorario;

    public V_Horario_Consultar() {
        // initComponents must run first, because it creates tblHorario, which the lines below use.
        initComponents();
        mdlConsultarHorario = new DefaultTableModel();
        // The results table stays hidden until a search completes without an exception. Once
        // shown, it is never hidden again, even when a later search finds nothing.
        tblHorario.setVisible(false);
    }

    /**
     * Needed because cbxDuracion is declared as a raw JComboBox, which makes setting its typed
     * model an unchecked call.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any is configured, because the listeners and
        // GroupLayouts below refer to these fields.
        jPanel7 = new JPanel();
        jLabel13 = new JLabel();
        jPanel4 = new JPanel();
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
        jPanel1 = new JPanel();
        txtDescripcion = new JTextField();
        jLabel4 = new JLabel();
        jLabel2 = new JLabel();
        cbxDuracion = new JComboBox<>();
        jLabel5 = new JLabel();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        tblHorario = new JTable();

        // The user can close, iconify, maximize and resize the frame inside its desktop.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Consultar Horario");

        jPanel7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel7.setToolTipText("");

        jLabel13.setFont(new java.awt.Font("Lucida Grande", 1, 16));
        // ImageIcon(URL) throws NullPointerException when getResource finds nothing, so each image
        // path in this method must exist on the classpath or building the frame fails.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imágenes/asignacion.png")));
        jLabel13.setText("Consultar Horario");

        // The header label sits 222 pixels from the left at a fixed width of 330, and the trailing
        // container gap takes any extra width.
        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addGap(222, 222, 222)
                                .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 330, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The group is trailing-aligned and ends with a fixed 354-pixel gap under the label, so
        // the label keeps that distance from the bottom of the panel.
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel13)
                                .addGap(354, 354, 354))
        );

        // The toolbar can't be dragged out as a floating window and draws no border.
        jToolBar3.setFloatable(false);
        jToolBar3.setBorderPainted(false);

        // Every toolbar button follows this pattern: only an icon, not focusable so a click leaves
        // keyboard focus in the search fields, and text positioned under the icon.
        btnToolNuevo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Img/btn/Nuevo.png")));
        btnToolNuevo1.setFocusable(false);
        btnToolNuevo1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolNuevo1.setVerticalTextPosition(SwingConstants.BOTTOM);
        // The anonymous listener only forwards the event to the private handler method, so all
        // button logic lives in the handlers further down.
        btnToolNuevo1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnToolNuevo1ActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolNuevo1);

        btnToolModificar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Editar.png")));
        btnToolModificar.setEnabled(false);
        btnToolModificar.setFocusable(false);
        btnToolModificar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolModificar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolModificar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnToolModificarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolModificar);

        btnToolGuardar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Guardar.png")));
        btnToolGuardar.setEnabled(false);
        btnToolGuardar.setFocusable(false);
        btnToolGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolGuardar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnToolGuardarActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolGuardar);
        jToolBar3.add(jSeparator1);

        btnToolLimpiar1.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Limpiar.png")));
        btnToolLimpiar1.setFocusable(false);
        btnToolLimpiar1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolLimpiar1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolLimpiar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnToolLimpiar1ActionPerformed(evt);
            }
        });
        jToolBar3.add(btnToolLimpiar1);

        btnToolBuscar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Buscar.png")));
        btnToolBuscar.setFocusable(false);
        btnToolBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnToolBuscar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnToolBuscarActionPerformed(evt);
            }
        });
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
        // The lambda forwards to its handler just as the anonymous listener classes above do.
        btnToolCancelar.addActionListener(evt -> btnToolCancelarActionPerformed(evt));
        jToolBar3.add(btnToolCancelar);
        jToolBar3.add(jSeparator3);

        btnToolEliminar.setIcon(new ImageIcon(getClass().getResource("/Img/btn/Eliminar.png")));
        btnToolEliminar.setEnabled(false);
        btnToolEliminar.setFocusable(false);
        btnToolEliminar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnToolEliminar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar3.add(btnToolEliminar);

        // The toolbar keeps a fixed width of 216 pixels, and the zero-minimum gap after it takes
        // up the remaining width of the panel.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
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

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Busqueda"));

        jLabel4.setText("Descripción");

        jLabel2.setText("Duración de Turno");

        // The search never reads the item text back; it uses only the selected index, so the
        // items' order controls the hours sent to the query.
        cbxDuracion.setModel(new DefaultComboBoxModel<>(new String[]{"-", "2", "4", "8"}));

        jLabel5.setText("Hora(s)");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The search row runs left to right: description label, a 101-pixel text field, duration
        // label, the combo, which stretches to fill spare width, and the hours label.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel4)
                                .addGap(104, 104, 104)
                                .addComponent(txtDescripcion, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addGap(103, 103, 103)
                                .addComponent(jLabel2)
                                .addGap(27, 27, 27)
                                .addComponent(cbxDuracion, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jLabel5)
                                .addGap(55, 55, 55))
        );
        // Baseline alignment keeps the labels' text level with the text inside the field and
        // combo, and a gap of up to 56 pixels sits below the row.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(txtDescripcion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(cbxDuracion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel5)
                                        .addComponent(jLabel4))
                                .addGap(0, 56, Short.MAX_VALUE))
        );

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Resultados"));

        // The model starts with no rows, and its four columns must stay in the same order as the
        // row array built in btnToolBuscarActionPerformed: horario description, turn description,
        // start time, end time.
        tblHorario.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Horario", "Turno", "Hora Inicio", "Hora Fin"
                }
        ) {
            // There is one flag per column, read by index in isCellEditable. A column added to the
            // header needs a flag here too, or the editability check for it throws
            // ArrayIndexOutOfBoundsException.
            boolean[] canEdit = new boolean[]{
                    false, false, false, false
            };

            // The result is false for all four columns, so double-clicking a result cell never
            // opens an editor.
            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        tblHorario.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Since the table can't take focus, keyboard focus stays in the search fields after a
        // click on the results.
        tblHorario.setFocusable(false);
        tblHorario.setUpdateSelectionOnSort(false);
        // The table sits in a scroll pane so its column header shows and long result lists can
        // scroll.
        jScrollPane2.setViewportView(tblHorario);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jScrollPane2)
                        )
        );
        // The scroll pane prefers a height of 174 pixels and may grow without limit as the frame
        // is enlarged.
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE)
        );

        // Every panel in the content pane spans the full frame width; the toolbar panel is
        // followed by a container gap on its right.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // From top to bottom: toolbar, header at a fixed 82 pixels, search panel, then results,
        // with a flexible gap of at least 10 pixels between search and results that takes extra
        // height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        // pack sizes the frame to the layout's preferred sizes, so the fixed widths and gaps above
        // decide how large the frame first appears.
        pack();
    }

    /**
     * A new V_Horario_Registrar is built on every click and handed to V_Maestra.cambiarPantalla.
     */
    private void btnToolNuevo1ActionPerformed(java.awt.event.ActionEvent evt) {
        V_Horario_Registrar v_horario_registrar = new V_Horario_Registrar();
        V_Maestra.cambiarPantalla(v_horario_registrar);
    }

    private void btnToolModificarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btnToolLimpiar1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * The search maps the inputs to a description and an hour count, then runs one selectHorario
     * query plus one listTurno query per horario found. It refills the table with one row per
     * turn, shows the row count and reveals the table. For example, description "A" with item "4"
     * selected gives index 2, so selectHorario("A", 4) is called.
     */
    private void btnToolBuscarActionPerformed(java.awt.event.ActionEvent evt) {

        // Any exception from the DAO calls, the cast or the row building is caught below. Rows
        // added before the failure stay in the model, and the table's visibility stays as it was.
        try {
            String descripcion;
            int duracion;

            // A blank field yields an empty string, which is passed to selectHorario untrimmed.
            descripcion = txtDescripcion.getText();
            // Combo indexes 0..3 map to 0 (any), 2, 4 and 8 hours
            duracion = cbxDuracion.getSelectedIndex() * 2;
            // Doubling the index gives 0, 2, 4 and 6, so index 3 would ask for 6 hours; it is
            // raised to 8 to match the last item. This depends on the combo keeping the items "-",
            // "2", "4", "8" in that order.
            if (duracion == 6) {
                duracion = 8;
            }

            // The list is walked by size(), so a null result raises NullPointerException, which
            // ends up in the catch below.
            List<Horario> lstHorario = HorarioDAO.selectHorario(descripcion, duracion);

            // Clearing happens before the field is pointed at the table's model. On the first
            // search this empties the detached model from the constructor, which does no harm
            // because the table starts with no rows. From the second search on it empties the
            // table's own model.
            mdlConsultarHorario.setNumRows(0);
            // The cast depends on initComponents having given the table a DefaultTableModel
            // subclass. From here on, the field and the table share one model, so addRow updates
            // the visible table directly.
            mdlConsultarHorario = (DefaultTableModel) tblHorario.getModel();
            for (int i = 0; i < lstHorario.size(); i++) {
                Horario h = lstHorario.get(i);
                // listTurno is called once for every horario returned by selectHorario.
                List<Turno> lstTurnos = HorarioDAO.listTurno(h.getIdHorario());
                for (int j = 0; j < lstTurnos.size(); j++) {
                    Turno turno = lstTurnos.get(j);
                    // The array order must match the column headers set in initComponents. A turn
                    // value that is null leaves its cell blank.
                    Object[] row = {h.getDescripcion(), turno.getDescripcion(), turno.getHoraInicioA(), turno.getHoraFinA()};
                    // Each row is added at the end, so horarios and their turns keep the order
                    // they were returned in.
                    mdlConsultarHorario.addRow(row);
                }
            }
            // The count is of turn rows, not horarios. A horario with three turns adds three, and
            // one with no turns adds nothing.
            JOptionPane.showMessageDialog(this, "Se encontraron " + mdlConsultarHorario.getRowCount() + " coincidencias");
            // The table is shown only after the dialog is dismissed, because showMessageDialog
            // blocks until the user closes it.
            tblHorario.setVisible(true);
        } catch (Exception e) {
            // The dialog gives no exception details; those go only to standard error through
            // printStackTrace.
            JOptionPane.showMessageDialog(this, "Error en la consulta  de Horarios.\n");
            e.printStackTrace();
        }
    }

    private void btnToolAceptarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Each call adds a new Fondo to this frame's parent and only hides this frame without
     * disposing it. getParent() must be non-null when this runs.
     */
    private void btnToolCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        Fondo fondo = new Fondo();
        this.getParent().add(fondo);
        this.setVisible(false);
        // The new Fondo is made visible only after this frame is hidden, and the repaint that
        // follows draws it straight away.
        fondo.setVisible(true);
        fondo.repaint();
    }

    private void btnToolGuardarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * These fields are assigned only inside initComponents, which the constructor calls before any
     * handler can run.
     */
    private JButton btnToolAceptar;
    private JButton btnToolBuscar;
    private JButton btnToolCancelar;
    private JButton btnToolEliminar;
    private JButton btnToolGuardar;
    private JButton btnToolLimpiar1;
    private JButton btnToolModificar;
    private JButton btnToolNuevo1;
    private JComboBox cbxDuracion;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel7;
    private JScrollPane jScrollPane2;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar jToolBar3;
    private JTable tblHorario;
    private JTextField txtDescripcion;
}
