package com.telmeno.core.base.services;

public interface IModuleSceneAdService {
    int getSDKVersionCode();

    String getSDKVersionName();

    /** 1 = production hosts, otherwise staging. */
    int getNetMode();
}
