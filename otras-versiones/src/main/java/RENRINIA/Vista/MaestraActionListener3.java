/*
 * Forwards each action event to the owning Maestra through its static _access$200, using the owner
 * stored at construction.
 */
package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MaestraActionListener3 implements ActionListener {
    MaestraActionListener3(Maestra owner) {
        this.owner = owner;
    }
    Maestra owner;

    public void actionPerformed(ActionEvent evt) {
        Maestra._access$200(owner, evt);
    }

}
