/*
 * Forwards each mouse click to the owning Inicio_Sesión, a different type from Inicio_Sesion,
 * through its static _access$000.
 */
package RENRINIA.Vista;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Inicio_SesiónMouseListener extends MouseAdapter {
    Inicio_SesiónMouseListener(Inicio_Sesión owner) {
        this.owner = owner;
    }
    Inicio_Sesión owner;

    public void mouseClicked(MouseEvent evt) {
        Inicio_Sesión._access$000(owner, evt);
    }

}
