package renrinia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on V_Maestra to its _access$700 handler.
 */
class V_MaestraActionListener8 implements ActionListener {
    V_MaestraActionListener8(V_Maestra owner) {
        this.owner = owner;
    }
    V_Maestra owner;

    public void actionPerformed(ActionEvent evt) {
        V_Maestra._access$700(owner, evt);
    }

}
