package RENRINIA.Vista;

final class Inicio_SesiónRunnable implements Runnable {
    public void run() {
        // Each run builds and shows a fresh Inicio_Sesión window.
        new Inicio_Sesión().setVisible(true);
    }
}
