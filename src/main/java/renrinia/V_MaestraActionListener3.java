package renrinia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on V_Maestra to its _access$200 handler.
 */
class V_MaestraActionListener3 implements ActionListener {
    V_MaestraActionListener3(V_Maestra owner) {
        this.owner = owner;
    }
    V_Maestra owner;

    public void actionPerformed(ActionEvent evt) {
        V_Maestra._access$200(owner, evt);
    }

}
