package unnamed;

import android.app.Application;

import com.telmeno.core.adcore.core.AdCoreManager;

/** Last step of the SDK's start: logs what it started with. */
public class StartupTask {
    public void execute(Application application) {
        Logger.info(null, "SDK started: " + AdCoreManager.getSdkVersionName() + " in " + AdCoreManager.getProcessName());
    }
}
