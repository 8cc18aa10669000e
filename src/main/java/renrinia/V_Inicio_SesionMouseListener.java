package renrinia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class V_Inicio_SesionMouseListener extends MouseAdapter {
    V_Inicio_SesionMouseListener(V_Inicio_Sesion owner) {
        this.owner = owner;
    }
    V_Inicio_Sesion owner;

    /**
     * Handles release, so it fires even if the pointer moved after pressing.
     */
    public void mouseReleased(MouseEvent evt) {
        V_Inicio_Sesion._access$200(owner, evt);
    }

}
