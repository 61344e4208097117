/*
 * Fixed SDK details: version code 100, version name 1.0.0 and net mode 0, which NetConfig maps to
 * the staging host.
 */
package com.telmeno.core.base.services.impl;

import com.telmeno.core.base.services.IModuleSceneAdService;

public class ModuleSceneAdService implements IModuleSceneAdService {
    @Override
    public int getSDKVersionCode() {
        return 100;
    }

    @Override
    public String getSDKVersionName() {
        return "1.0.0";
    }

    /** 0: the staging hosts (1 would pick production). */
    @Override
    public int getNetMode() {
        return 0;
    }
}
