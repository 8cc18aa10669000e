package renrinia.Vista;

import java.awt.Toolkit;

import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The blank desktop background, shown when no screen is open and after every Cancelar.
 */
public class Fondo extends JInternalFrame {

    public Fondo() {
        setBorder(null);
        ((BasicInternalFrameUI) getUI()).setNorthPane(null);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
    }
}
