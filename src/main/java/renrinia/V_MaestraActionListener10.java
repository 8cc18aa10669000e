package renrinia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on V_Maestra to _access$900, not a $1000 handler.
 */
class V_MaestraActionListener10 implements ActionListener {
    V_MaestraActionListener10(V_Maestra owner) {
        this.owner = owner;
    }
    V_Maestra owner;

    public void actionPerformed(ActionEvent evt) {
        V_Maestra._access$900(owner, evt);
    }

}
