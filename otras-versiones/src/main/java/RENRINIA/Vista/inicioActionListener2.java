/*
 * Forwards each action event to the owning inicio through its static _access$300, using the owner
 * stored at construction.
 */
package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class inicioActionListener2 implements ActionListener {
    inicioActionListener2(inicio owner) {
        this.owner = owner;
    }
    inicio owner;

    public void actionPerformed(ActionEvent evt) {
        inicio._access$300(owner, evt);
    }

}
