package RENRINIA.Vista;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Inicio_Sesiuf3nMouseListener extends MouseAdapter {
    Inicio_Sesiuf3nMouseListener(Inicio_Sesiuf3n owner) {
        this.owner = owner;
    }
    Inicio_Sesiuf3n owner;

    /**
     * mouseClicked fires only when press and release happen at one spot.
     */
    public void mouseClicked(MouseEvent evt) {
        Inicio_Sesiuf3n._access$000(owner, evt);
    }

}
