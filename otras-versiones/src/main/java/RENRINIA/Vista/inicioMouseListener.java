/*
 * Forwards only mouse-release events to the owning inicio through its static _access$200, ignoring
 * clicks and presses.
 */
package RENRINIA.Vista;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class inicioMouseListener extends MouseAdapter {
    inicioMouseListener(inicio owner) {
        this.owner = owner;
    }
    inicio owner;

    public void mouseReleased(MouseEvent evt) {
        inicio._access$200(owner, evt);
    }

}
