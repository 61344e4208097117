// Stand-in for the device activation and attribution service: nothing is sent; events, states and errors are
// only logged (errors as warnings), and no ad is loaded for a position.
package com.telmeno.core.deviceActivate;

import unnamed.Logger;

public class DeviceActivateManager {
    private static final DeviceActivateManager INSTANCE = new DeviceActivateManager();
    private int position;

    public static DeviceActivateManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        Logger.log("DeviceActivateManager", "init");
    }

    public void reportEvent(ActivateEvent event, boolean now) {
        Logger.log("DeviceActivateManager", "reportEvent " + now);
    }

    public void reportState(int state) {
        Logger.log("DeviceActivateManager", "reportState " + state);
    }

    public void reportError(int code, String message) {
        Logger.warn("DeviceActivateManager", "reportError " + code + " " + message);
    }

    public void release() {
        Logger.log("DeviceActivateManager", "release");
    }

    public void setPosition(int position) {
        this.position = position;
        Logger.log("DeviceActivateManager", "setPosition " + position);
    }

    public void load(int position, LoadCallback callback) {
        Logger.log("DeviceActivateManager", "load " + position);
    }
}
