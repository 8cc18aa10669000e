package renrinia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on V_Maestra to its _access$300 handler.
 */
class V_MaestraActionListener4 implements ActionListener {
    V_MaestraActionListener4(V_Maestra owner) {
        this.owner = owner;
    }
    V_Maestra owner;

    public void actionPerformed(ActionEvent evt) {
        V_Maestra._access$300(owner, evt);
    }

}
