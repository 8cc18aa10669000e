package renrinia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on V_Maestra to its _access$800 handler.
 */
class V_MaestraActionListener9 implements ActionListener {
    V_MaestraActionListener9(V_Maestra owner) {
        this.owner = owner;
    }
    V_Maestra owner;

    public void actionPerformed(ActionEvent evt) {
        V_Maestra._access$800(owner, evt);
    }

}
