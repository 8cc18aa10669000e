/*
 * Forwards only typed-key events to the owning inicio through its static _access$100, ignoring
 * presses and releases.
 */
package RENRINIA.Vista;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class inicioKeyListener extends KeyAdapter {
    inicioKeyListener(inicio owner) {
        this.owner = owner;
    }
    inicio owner;

    public void keyTyped(KeyEvent evt) {
        inicio._access$100(owner, evt);
    }

}
