package renrinia;

final class V_MaestraRunnable1 implements Runnable {
    public void run() {
        // Each run builds and shows a fresh V_Maestra window.
        new V_Maestra().setVisible(true);
    }
}
