/*
 * Stores the Application given to init in a static field, replacing any earlier one.
 */
package com.telmeno.core.adcore.utils.ap;

import android.app.Application;

public class ApHelper {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
