/*
 * Forwards each action event to the owning Maestra through its static _access$100, using the owner
 * stored at construction.
 */
package RENRINIA.Vista;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MaestraActionListener2 implements ActionListener {
    MaestraActionListener2(Maestra owner) {
        this.owner = owner;
    }
    Maestra owner;

    public void actionPerformed(ActionEvent evt) {
        Maestra._access$100(owner, evt);
    }

}
