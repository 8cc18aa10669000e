package renrinia;

final class V_Inicio_SesionRunnable1 implements Runnable {
    public void run() {
        // Each run builds and shows a fresh V_Inicio_Sesion window.
        new V_Inicio_Sesion().setVisible(true);
    }
}
