/*
 * Builds and shows a V_Inicio_Sesion window when run, not an inicio window.
 */
package RENRINIA.Vista;

final class inicioRunnable implements Runnable {
    public void run() {
        new V_Inicio_Sesion().setVisible(true);
    }
}
