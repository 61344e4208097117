package unnamed;

public class InitTasks {
    private static final InitTasks INSTANCE = new InitTasks();

    public static InitTasks getInstance() {
        return INSTANCE;
    }

    /** Nothing is queued to run after the SDK's start in this app. */
    public void run() {
    }
}
