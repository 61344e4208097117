/*
 * Logs the SDK version and the process name at info level. Logger writes info lines only while
 * debug logging is on.
 */
package unnamed;

import android.app.Application;

import com.telmeno.core.adcore.core.AdCoreManager;

public class StartupTask {
    public void execute(Application application) {
        Logger.info(null, "SDK started: " + AdCoreManager.getSdkVersionName() + " in " + AdCoreManager.getProcessName());
    }
}
