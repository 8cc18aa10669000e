/*
 * Forwards each action event to the owning inicio through its static _access$500, using the owner
 * stored at construction.
 */
package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class inicioActionListener4 implements ActionListener {
    inicioActionListener4(inicio owner) {
        this.owner = owner;
    }
    inicio owner;

    public void actionPerformed(ActionEvent evt) {
        inicio._access$500(owner, evt);
    }

}
