package renrinia;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class V_Inicio_SesionKeyListener extends KeyAdapter {
    V_Inicio_SesionKeyListener(V_Inicio_Sesion owner) {
        this.owner = owner;
    }
    V_Inicio_Sesion owner;

    /**
     * keyTyped fires only for keys that produce a character, not arrows.
     */
    public void keyTyped(KeyEvent evt) {
        V_Inicio_Sesion._access$100(owner, evt);
    }

}
