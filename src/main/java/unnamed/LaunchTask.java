package unnamed;

public class LaunchTask {
    /** Nothing else starts with the app's launch here. */
    public static void run() {
    }
}
