/*
 * Shows the login form and starts the program: main queues an AbrirAlIniciar on the Swing event
 * thread, which builds and shows this window. The static initializer opens the shared
 * UsuarioSesion when the class loads, before any window exists, and it is not reopened on logout,
 * since logging out only builds a new window of this already-loaded class. On login, ingresar
 * hashes the typed password with Contrasena, asks BLUsuario.login for the user, stores it in usr,
 * queues V_Maestra and disposes this window. Each control reaches its private handler through a
 * small static listener class holding the window.
 */
package renrinia;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import renrinia.Controlador.BLUsuario;
import renrinia.Model.Contrasena;
import renrinia.Model.Usuario;

/**
 * Login window and start of the program. It holds the one session every DAO uses, opened when the
 * class loads, and the user who logged in.
 */
public class V_Inicio_Sesion extends JFrame {

    /**
     * Shared by every DAO; created once by the static block below, so it is already open when main
     * runs.
     */
    public static UsuarioSesion usrSesion;
    /**
     * The logged-in user, or null before login and after V_Maestra's logout clears it.
     */
    public static Usuario usr;

    static {
        // An exception thrown here, such as from an unreadable hibernate.cfg.xml, happens during
        // class initialization and surfaces as ExceptionInInitializerError; the class then cannot
        // be used and no window opens.
        usrSesion = new UsuarioSesion();
    }

    public V_Inicio_Sesion() {
        initComponents();
        // Centers the window; it comes after initComponents because pack there sets the size that
        // centering uses.
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        lblTitulo = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        txtUsuario = new JTextField();
        txtContrasena = new JPasswordField();
        btnIngresar = new JButton();
        btnLimpiar = new JButton();
        btnSalir = new JButton();

        // Closing this window ends the whole program, unlike the dispose after a login, which
        // leaves the master window running.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("RENRINIA - Inicio de sesión");
        setResizable(false);

        lblTitulo.setFont(new Font("Lucida Grande", 1, 16));
        lblTitulo.setHorizontalAlignment(SwingConstants.CENTER);
        lblTitulo.setText("RENRINIA");

        jLabel1.setText("Usuario");

        jLabel2.setText("Contraseña");

        // Enter in the user field moves on to the password.
        txtUsuario.addActionListener(new UsuarioListener(this));
        // Enter in the password logs in; a click in it selects what was typed.
        txtContrasena.addKeyListener(new ContrasenaKeyListener(this));
        txtContrasena.addMouseListener(new ContrasenaMouseListener(this));

        btnIngresar.setText("Ingresar");
        btnIngresar.addActionListener(new IngresarListener(this));

        btnLimpiar.setText("Limpiar");
        btnLimpiar.addActionListener(new LimpiarListener(this));

        btnSalir.setText("Salir");
        btnSalir.addActionListener(new SalirListener(this));

        // Horizontally: a 30-pixel margin on each side, the labels in one column, the fields fixed
        // at 180 pixels in the next, and the three buttons in a row; the title may stretch to the
        // full width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblTitulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel1)
                                    .addComponent(jLabel2))
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(txtContrasena, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(btnIngresar)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnLimpiar)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnSalir)))
                        .addGap(30, 30, 30))
        );
        // Vertically: title, user row, password row and button row stacked with 20-pixel outer
        // margins and 18-pixel gaps around the fields; each row aligns its contents on their text
        // baseline.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(lblTitulo)
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel2)
                            .addComponent(txtContrasena, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(btnIngresar)
                            .addComponent(btnLimpiar)
                            .addComponent(btnSalir))
                        .addGap(20, 20, 20))
        );

        // Sizes the window to the layout's preferred sizes; with setResizable(false) that size
        // stays fixed.
        pack();
    }

    private void ingresar() {
        // The password is hashed before it leaves this window, so login receives the 32-character
        // hex form rather than the typed text.
        Usuario usuario = BLUsuario.login(txtUsuario.getText(),
                Contrasena.encriptarMD5(new String(txtContrasena.getPassword())));
        // A null result means no match; the fields keep their contents so the user can correct
        // them.
        if (usuario == null) {
            JOptionPane.showMessageDialog(this, "Usuario o contraseña incorrectos.");
            return;
        }
        // usr is set before the master window is queued, so it is already in place when that
        // window is built on a later turn of the event thread.
        usr = usuario;
        EventQueue.invokeLater(new V_Maestra.AbrirAlIngresar());
        // dispose runs now, within this event; the queued V_Maestra is built only after this
        // handler returns.
        dispose();
    }

    private void btnIngresarActionPerformed(ActionEvent evt) {
        ingresar();
    }

    private void txtContrasenaKeyTyped(KeyEvent evt) {
        // Enter arrives in keyTyped as the character '\n', whose value equals VK_ENTER (10), so
        // this comparison catches it.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            ingresar();
        }
    }

    private void txtContrasenaMouseReleased(MouseEvent evt) {
        // Selecting the whole text lets the next keystroke replace a mistyped password instead of
        // adding to it.
        txtContrasena.selectAll();
    }

    private void txtUsuarioActionPerformed(ActionEvent evt) {
        // Moves focus only; no login is tried from the user field.
        txtContrasena.requestFocus();
    }

    private void btnLimpiarActionPerformed(ActionEvent evt) {
        txtUsuario.setText("");
        txtContrasena.setText("");
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        // Ends the Java process at once, as closing the window does.
        System.exit(0);
    }

    public static void main(String[] args) {
        // Swing components are meant to be created on the event thread, so the window is built
        // inside the queued task rather than here.
        EventQueue.invokeLater(new AbrirAlIniciar());
    }

    private JButton btnIngresar;
    private JButton btnLimpiar;
    private JButton btnSalir;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel lblTitulo;
    private JPasswordField txtContrasena;
    private JTextField txtUsuario;

    /**
     * Sends the action events of btnIngresar to btnIngresarActionPerformed.
     */
    static class IngresarListener implements ActionListener {
        IngresarListener(V_Inicio_Sesion owner) {
            this.owner = owner;
        }
        V_Inicio_Sesion owner;

        public void actionPerformed(ActionEvent evt) {
            owner.btnIngresarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of txtUsuario to txtUsuarioActionPerformed.
     */
    static class UsuarioListener implements ActionListener {
        UsuarioListener(V_Inicio_Sesion owner) {
            this.owner = owner;
        }
        V_Inicio_Sesion owner;

        public void actionPerformed(ActionEvent evt) {
            owner.txtUsuarioActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of btnLimpiar to btnLimpiarActionPerformed.
     */
    static class LimpiarListener implements ActionListener {
        LimpiarListener(V_Inicio_Sesion owner) {
            this.owner = owner;
        }
        V_Inicio_Sesion owner;

        public void actionPerformed(ActionEvent evt) {
            owner.btnLimpiarActionPerformed(evt);
        }
    }

    /**
     * Sends the action events of btnSalir to btnSalirActionPerformed.
     */
    static class SalirListener implements ActionListener {
        SalirListener(V_Inicio_Sesion owner) {
            this.owner = owner;
        }
        V_Inicio_Sesion owner;

        public void actionPerformed(ActionEvent evt) {
            owner.btnSalirActionPerformed(evt);
        }
    }

    /**
     * Sends typed keys of txtContrasena to txtContrasenaKeyTyped, which acts only on Enter.
     */
    static class ContrasenaKeyListener extends KeyAdapter {
        ContrasenaKeyListener(V_Inicio_Sesion owner) {
            this.owner = owner;
        }
        V_Inicio_Sesion owner;

        /**
         * keyTyped fires only for keys that produce a character, not arrows.
         */
        public void keyTyped(KeyEvent evt) {
            owner.txtContrasenaKeyTyped(evt);
        }
    }

    /**
     * Sends mouse releases on txtContrasena to txtContrasenaMouseReleased.
     */
    static class ContrasenaMouseListener extends MouseAdapter {
        ContrasenaMouseListener(V_Inicio_Sesion owner) {
            this.owner = owner;
        }
        V_Inicio_Sesion owner;

        /**
         * Handles release, so it fires even if the pointer moved after pressing.
         */
        public void mouseReleased(MouseEvent evt) {
            owner.txtContrasenaMouseReleased(evt);
        }
    }

    /**
     * Queued by main to open the first login window.
     */
    static final class AbrirAlIniciar implements Runnable {
        public void run() {
            // Each run builds and shows a fresh V_Inicio_Sesion window.
            new V_Inicio_Sesion().setVisible(true);
        }
    }

    /**
     * Queued by V_Maestra on logout to open a new login window; the shared session stays as it
     * was, because the static block does not run again.
     */
    static final class AbrirAlCerrarSesion implements Runnable {
        public void run() {
            // Each run builds and shows a fresh V_Inicio_Sesion window.
            new V_Inicio_Sesion().setVisible(true);
        }
    }
}
