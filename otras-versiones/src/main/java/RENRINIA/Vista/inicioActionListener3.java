/*
 * Forwards each action event to the owning inicio through its static _access$400, using the owner
 * stored at construction.
 */
package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class inicioActionListener3 implements ActionListener {
    inicioActionListener3(inicio owner) {
        this.owner = owner;
    }
    inicio owner;

    public void actionPerformed(ActionEvent evt) {
        inicio._access$400(owner, evt);
    }

}
