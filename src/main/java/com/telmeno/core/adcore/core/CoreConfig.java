/*
 * Mutable holder of SDK setup options, written through setters and read back through getters. It
 * does no validation and no copying, so a JSONObject or array set here is the same object the
 * getter returns.
 */
package com.telmeno.core.adcore.core;

import com.telmeno.core.base.log.LogConfigE;

import org.json.JSONObject;

import unnamed.DeviceIdCallback;

public class CoreConfig {
    /**
     * Callback with no arguments, stored by setAdLauncher and returned as is.
     */
    public interface AdLauncher {
        void launch();
    }

    /**
     * Only defaultLogoutUi starts true; the other flags stay false until set.
     */
    private boolean debug, defaultLogoutUi = true, oaidEnabled, sensorsEnabled, adPageEnabled, standardEnabled;
    /**
     * All string options start null; nothing here supplies defaults for them.
     */
    private String appId, channel, userAgent, userTag, cdid, cdidClientId, subModuleId, adIdentifier, payload;
    /**
     * Defaults: privacyStatus is 1 (not agreed, per its getter's note), adLoadSetting is -1 (below
     * 0, so the engine's default is kept) and adLevel is 0.
     */
    private int privacyStatus = 1, adLoadSetting = -1, adLevel;
    /**
     * Providers and callbacks start null, so a caller reading them must handle an unset value.
     */
    private RequestHeaderProvider requestHeaderProvider;
    private DeviceIdCallback deviceIdCallback;
    private AdLauncher adLauncher;
    private LogConfigE[] logConfigs;
    /**
     * Both JSON objects start null. They are kept as given, so later changes to an object show
     * through its getter.
     */
    private JSONObject adSettings, privacyConfig;

    public boolean isDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public boolean isDefaultLogoutUi() { return defaultLogoutUi; }
    public void setDefaultLogoutUi(boolean defaultLogoutUi) { this.defaultLogoutUi = defaultLogoutUi; }
    public boolean isOaidEnabled() { return oaidEnabled; }
    public void setOaidEnabled(boolean oaidEnabled) { this.oaidEnabled = oaidEnabled; }
    public boolean isSensorsEnabled() { return sensorsEnabled; }
    public void setSensorsEnabled(boolean sensorsEnabled) { this.sensorsEnabled = sensorsEnabled; }
    public boolean isAdPageEnabled() { return adPageEnabled; }
    public void setAdPageEnabled(boolean adPageEnabled) { this.adPageEnabled = adPageEnabled; }
    public boolean isStandardEnabled() { return standardEnabled; }
    public void setStandardEnabled(boolean standardEnabled) { this.standardEnabled = standardEnabled; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public String getUserTag() { return userTag; }
    public void setUserTag(String userTag) { this.userTag = userTag; }
    public String getCdid() { return cdid; }
    public void setCdid(String cdid) { this.cdid = cdid; }
    public String getCdidClientId() { return cdidClientId; }
    public void setCdidClientId(String cdidClientId) { this.cdidClientId = cdidClientId; }
    public String getSubModuleId() { return subModuleId; }
    public void setSubModuleId(String subModuleId) { this.subModuleId = subModuleId; }
    public String getAdIdentifier() { return adIdentifier; }
    public void setAdIdentifier(String adIdentifier) { this.adIdentifier = adIdentifier; }
    public String getPayload() { return payload; }
    public void setPayload(String payload) { this.payload = payload; }
    /** 1 = the user has not agreed to the privacy terms (ads off, no device ids); other values let the SDK work. */
    public int getPrivacyStatus() { return privacyStatus; }
    /**
     * Any value is accepted; per the note above, only 1 means not agreed, so 0 and 2 alike let the
     * SDK work.
     */
    public void setPrivacyStatus(int privacyStatus) { this.privacyStatus = privacyStatus; }
    /** Below 0: keep the ad engine's default load setting. */
    public int getAdLoadSetting() { return adLoadSetting; }
    /**
     * For example, the default -1, or -5, keeps the engine's default load setting; 0 is not below
     * 0 and so does not.
     */
    public void setAdLoadSetting(int adLoadSetting) { this.adLoadSetting = adLoadSetting; }
    public int getAdLevel() { return adLevel; }
    public void setAdLevel(int adLevel) { this.adLevel = adLevel; }
    public RequestHeaderProvider getRequestHeaderProvider() { return requestHeaderProvider; }
    public void setRequestHeaderProvider(RequestHeaderProvider provider) { this.requestHeaderProvider = provider; }
    public DeviceIdCallback getDeviceIdCallback() { return deviceIdCallback; }
    public void setDeviceIdCallback(DeviceIdCallback deviceIdCallback) { this.deviceIdCallback = deviceIdCallback; }
    public AdLauncher getAdLauncher() { return adLauncher; }
    public void setAdLauncher(AdLauncher adLauncher) { this.adLauncher = adLauncher; }
    public LogConfigE[] getLogConfigs() { return logConfigs; }
    /**
     * The array is stored as given, so changing its elements later changes what getLogConfigs
     * returns.
     */
    public void setLogConfigs(LogConfigE[] logConfigs) { this.logConfigs = logConfigs; }
    public JSONObject getAdSettings() { return adSettings; }
    public void setAdSettings(JSONObject adSettings) { this.adSettings = adSettings; }
    public JSONObject getPrivacyConfig() { return privacyConfig; }
    public void setPrivacyConfig(JSONObject privacyConfig) { this.privacyConfig = privacyConfig; }
}
