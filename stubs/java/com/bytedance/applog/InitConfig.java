// Stub of the attribution SDK's (com.bytedance.applog) start options, rebuilt small from its callers.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
