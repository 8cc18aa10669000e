/*
 * Builds a new Inicio_Sesion window and makes it visible when run.
 */
package RENRINIA.Vista;

final class Inicio_SesionRunnable1 implements Runnable {
    public void run() {
        new Inicio_Sesion().setVisible(true);
    }
}
