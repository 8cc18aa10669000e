package renrinia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events on V_Inicio_Sesion to its _access$400 handler.
 */
class V_Inicio_SesionActionListener3 implements ActionListener {
    V_Inicio_SesionActionListener3(V_Inicio_Sesion owner) {
        this.owner = owner;
    }
    V_Inicio_Sesion owner;

    public void actionPerformed(ActionEvent evt) {
        V_Inicio_Sesion._access$400(owner, evt);
    }

}
