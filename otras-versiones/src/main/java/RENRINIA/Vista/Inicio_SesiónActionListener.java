package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on Inicio_Sesión to its _access$100 handler.
 */
class Inicio_SesiónActionListener implements ActionListener {
    Inicio_SesiónActionListener(Inicio_Sesión owner) {
        this.owner = owner;
    }
    Inicio_Sesión owner;

    public void actionPerformed(ActionEvent evt) {
        Inicio_Sesión._access$100(owner, evt);
    }

}
