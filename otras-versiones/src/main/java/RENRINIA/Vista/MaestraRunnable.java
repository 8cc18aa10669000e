/*
 * Builds a new Maestra window and makes it visible when run.
 */
package RENRINIA.Vista;

final class MaestraRunnable implements Runnable {
    public void run() {
        new Maestra().setVisible(true);
    }
}
