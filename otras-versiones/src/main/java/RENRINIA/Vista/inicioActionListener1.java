/*
 * Forwards each action event to the owning inicio through its static _access$000, using the owner
 * stored at construction.
 */
package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class inicioActionListener1 implements ActionListener {
    inicioActionListener1(inicio owner) {
        this.owner = owner;
    }
    inicio owner;

    public void actionPerformed(ActionEvent evt) {
        inicio._access$000(owner, evt);
    }

}
