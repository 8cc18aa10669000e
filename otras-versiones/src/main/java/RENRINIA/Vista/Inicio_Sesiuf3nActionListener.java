package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on Inicio_Sesiuf3n to its _access$100 handler.
 */
class Inicio_Sesiuf3nActionListener implements ActionListener {
    Inicio_Sesiuf3nActionListener(Inicio_Sesiuf3n owner) {
        this.owner = owner;
    }
    Inicio_Sesiuf3n owner;

    public void actionPerformed(ActionEvent evt) {
        Inicio_Sesiuf3n._access$100(owner, evt);
    }

}
