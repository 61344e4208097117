/*
 * Starts the base module by handing the Application to the utilcode Utils library.
 */
package com.telmeno.core.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class BaseModule {
    public static void init(Application application) {
        Utils.init(application);
    }
}
