// Stand-in for the activation service's operation campaigns: none are served, so operations stay disabled.
package com.telmeno.core.deviceActivate.operation;

import unnamed.Logger;

public class OperationManager {
    private static final OperationManager INSTANCE = new OperationManager();

    public static OperationManager getInstance() {
        return INSTANCE;
    }

    public void request(OperationListener listener) {
        Logger.log("OperationManager", "request");
    }

    public boolean isEnabled() {
        return false;
    }
}
