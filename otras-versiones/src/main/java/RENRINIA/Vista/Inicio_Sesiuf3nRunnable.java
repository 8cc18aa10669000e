package RENRINIA.Vista;

final class Inicio_Sesiuf3nRunnable implements Runnable {
    public void run() {
        // Each run builds and shows a fresh Inicio_Sesiuf3n window.
        new Inicio_Sesiuf3n().setVisible(true);
    }
}
