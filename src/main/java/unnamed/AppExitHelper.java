package unnamed;

/**
 * Leaves the app: closes every screen and ends the process.
 */
public class AppExitHelper {

    private static final AppExitHelper INSTANCE = new AppExitHelper();

    public static AppExitHelper getInstance() {
        return INSTANCE;
    }

    public void exitApp() {
        // Screens are finished before the process is killed; code after killProcess may never run.
        ActivityStack.getInstance().finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
