package renrinia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on V_Maestra to its _access$100 handler.
 */
class V_MaestraActionListener2 implements ActionListener {
    V_MaestraActionListener2(V_Maestra owner) {
        this.owner = owner;
    }
    V_Maestra owner;

    public void actionPerformed(ActionEvent evt) {
        V_Maestra._access$100(owner, evt);
    }

}
