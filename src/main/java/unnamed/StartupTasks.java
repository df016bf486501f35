package unnamed;

/**
 * Start-up work that may run in the background and whose failure the app can live with: reading
 * the device's ids (the advertising id must not be read on the main thread).
 */
public class StartupTasks {

    public static void initialize() {
        AppInitializer.getInstance().initDeviceIds();
    }
}
