/*
 * Forwards each action event to the owning Inicio_Sesion through its static _access$000, passing
 * the owner stored at construction.
 */
package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Inicio_SesionActionListener implements ActionListener {
    Inicio_SesionActionListener(Inicio_Sesion owner) {
        this.owner = owner;
    }
    Inicio_Sesion owner;

    public void actionPerformed(ActionEvent evt) {
        Inicio_Sesion._access$000(owner, evt);
    }

}
