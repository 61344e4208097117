/*
 * A module that initializes itself from the Application it is given.
 */
package unnamed;

import android.app.Application;

public interface SubModule {
    void init(Application application);
}
