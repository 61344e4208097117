/*
 * Acts as the static entry point of an ad and user-growth SDK: it holds the shared Application,
 * CoreConfig, device identifiers, token and login callback, and exposes facades that forward to
 * ad, activation, statistics, login and payment components. Start-up runs in two stages: initLite
 * may run the SDK set-up early and marks delayedInit, then init completes configuration, sets
 * initialized and replays any ad payload that arrived before it. The cdid query and the automatic
 * login both count down a shared two-count latch, which a background task awaits before uploading
 * a changed cdid. Many entry points throw or log and return when called before init.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.shuzilm.core.Main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.cacheNoty.AdCacheMonitor;
import com.telmeno.core.adcore.ad.cacheNoty.CacheListener;
import com.telmeno.core.adcore.ad.cacheNoty.PositionCacheListener;
import com.telmeno.core.adcore.ad.controller.AdController;
import com.telmeno.core.adcore.ad.controller.PayloadController;
import com.telmeno.core.adcore.ad.loader.AdPreloader;
import com.telmeno.core.adcore.ad.loader.config.AdConfigLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.managers.ManagerInitializer;
import com.telmeno.core.adcore.core.managers.ProcessLifecycleObserver;
import com.telmeno.core.adcore.global.AdPositionType;
import com.telmeno.core.adcore.global.IProcess;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.adcore.oaid.OaidHelper;
import com.telmeno.core.adcore.utils.ap.ApHelper;
import com.telmeno.core.adcore.utils.ap.SignatureCheckUtil;
import com.telmeno.core.adcore.web.SceneWebFragment;
import com.telmeno.core.base.BaseFragment;
import com.telmeno.core.base.BaseModule;
import com.telmeno.core.base.beans.GeneralWinningDialogBean;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.sign.SignInDialogBean;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.base.log.LogManager;
import com.telmeno.core.base.logout.LogoutUiStyle;
import com.telmeno.core.base.net.NetConfig;
import com.telmeno.core.base.net.ParamsHelper;
import com.telmeno.core.base.services.IAliSdkService;
import com.telmeno.core.base.services.IInnerBuyService;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.IWeChatService;
import com.telmeno.core.base.services.ServiceManager;
import com.telmeno.core.base.services.function.FunctionInnerBuy;
import com.telmeno.core.base.wx.WxHandler;
import com.telmeno.core.debug.ADLogPageDebug;
import com.telmeno.core.debug.AdInfoDialog;
import com.telmeno.core.debug.DebugSettings;
import com.telmeno.core.debug.check.DebugChecker;
import com.telmeno.core.deviceActivate.ActivateController;
import com.telmeno.core.deviceActivate.ActivateEvent;
import com.telmeno.core.deviceActivate.DeviceActivateManager;
import com.telmeno.core.deviceActivate.LoadCallback;
import com.telmeno.core.deviceActivate.PrejudgeNatureBean;
import com.telmeno.core.deviceActivate.operation.OperationListener;
import com.telmeno.core.deviceActivate.operation.OperationManager;
import com.telmeno.core.encode.AESUtils;
import com.telmeno.core.encode.EncodeUtils;
import com.telmeno.core.privacyAgreement.PrivacyListener;
import com.telmeno.core.privacyAgreement.PrivacyPolicy;
import com.telmeno.core.privacyAgreement.PrivacySettings;
import com.telmeno.core.sensorsdata.SensorsActivityCallbacks;
import com.telmeno.core.sensorsdata.SensorsDataTracker;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;
import com.telmeno.core.standard.StandardConfig;
import com.telmeno.core.standard.StandardSdk;
import com.telmeno.core.statistics.StatisticsManager;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdLoadSettings;
import unnamed.AdPipeline;
import unnamed.AppLogHelper;
import unnamed.AppMonitor;
import unnamed.AsyncExecutor;
import unnamed.BackgroundTasks;
import unnamed.BalanceManager;
import unnamed.ChannelReader;
import unnamed.DeviceIdCallback;
import unnamed.DeviceUtils;
import unnamed.InitTasks;
import unnamed.KeyValue;
import unnamed.KeyValueEvent;
import unnamed.LaunchTask;
import unnamed.Logger;
import unnamed.PageLauncher;
import unnamed.ProcessUtils;
import unnamed.SdkFlags;
import unnamed.SharePreferenceUtils;
import unnamed.StartupTask;
import unnamed.StringEncoder;
import unnamed.SubModule;
import com.telmeno.core.base.common.account.UserEvent;
import unnamed.WaitLatch;

public class AdCoreManager {
    /**
     * Passed as the login type to the Wx login service and also used as the count-down argument
     * when an automatic login succeeds.
     */
    private static final int LOGIN_TYPE = 1;
    /**
     * Set to true only near the end of init; checkInitialized and the ad-related entry points gate
     * on it.
     */
    private static boolean initialized = false;
    /**
     * Becomes true only after initAppLog has finished its set-up.
     */
    private static boolean apiInitialized = false;
    private static WxHandler adHandler;
    private static Application application;
    /**
     * One shared holder that every setUdid, setCdid, setOaid and similar setter mutates and
     * returns, so callers can chain the setters on the same object.
     */
    private static MdidInfo deviceIds = new MdidInfo();
    /**
     * Assigned by initLite, init or setConfig; many getters below dereference it without a null
     * check and so need one of those to have run.
     */
    private static CoreConfig config;
    /**
     * Written only through setChannel and read only through getChannel; resolveChannel does not
     * use it.
     */
    private static String channel;
    /**
     * Process name cached by getCachedDeviceKey; an empty result is not kept, so the lookup
     * repeats until it yields a name.
     */
    private static String cachedProcessName;
    /**
     * True after initLite has run the SDK set-up and before init finishes; init reads it to avoid
     * running initSdks twice.
     */
    private static boolean delayedInit;
    /**
     * Holds at most one payload passed to handleAdPosition before init; a later pre-init call
     * overwrites the earlier one.
     */
    private static String pendingPayload = null;
    /**
     * Created lazily by the first addAdListener call, so it stays null until then and
     * removeAdListener checks for that.
     */
    private static List<CoinEventHandler> adListeners;
    /**
     * Login callback set by setWxLoginCallback and invoked from both the success and the error
     * path of autoLogin.
     */
    private static IWxCallback wxLoginCallback;
    private static TokenInfo tokenInfo;
    /**
     * Count-down argument used by the cdid query callback, next to LOGIN_TYPE used by the login
     * callback.
     */
    private static final int CDID_QUERIED = 2;
    /**
     * Built with 2 and shared by the cdid query callback and the automatic login success callback,
     * which count it down; the cdid upload task waits on it with a 20 second limit.
     */
    private static final WaitLatch initLatch = new WaitLatch(2);

    private AdCoreManager() {

    }

    /**
     * Returns whatever setTokenInfo last stored, or null if it has never been called; hasTokenInfo
     * also checks that the token is non-empty.
     */
    public static TokenInfo getTokenInfo() {
        long startTime = System.currentTimeMillis();
        try {
            return tokenInfo;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }



    /**
     * Does nothing until a config is present, since AdSourceManager is obtained for that config.
     */
    public static void setAdEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        try {

            if (null == config) {
                return;
            }
            AdSourceManager.with(config).setEnabled(enabled);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * A config whose isDefaultLogoutUi is false selects InfoClear; no config, or a config that
     * keeps the default, gives Default.
     */
    public static LogoutUiStyle getLogoutUiStyle() {
        long startTime = System.currentTimeMillis();
        try {
            if (null != config && !config.isDefaultLogoutUi()) {
                return LogoutUiStyle.InfoClear;
            }
            return LogoutUiStyle.Default;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Replays the payload saved by a pre-init handleAdPosition call; init calls it only after
     * setting initialized, otherwise handleAdPosition would just save the payload again and
     * return.
     */
    private static void flushPendingPayload() {
        long startTime = System.currentTimeMillis();
        try {

            if (!TextUtils.isEmpty(pendingPayload)) {
                handleAdPosition(pendingPayload);
                // Cleared after handling so a later flush cannot replay the same payload.
                pendingPayload = null;
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }
    /**
     * Returns the shared holder itself, so changes made later by the setters are visible through
     * the returned object.
     */
    public static MdidInfo getDeviceIds() {
        long startTime = System.currentTimeMillis();
        try {

            return deviceIds;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Lighter first stage of start-up that brings up the SDKs without the config loading,
     * ad-source and lifecycle work done by init.
     */
    @MainThread
    public static void initLite(Application application, CoreConfig config) {
        long startTime = System.currentTimeMillis();
        try {

            // Stored before the process check because getProcessName resolves the name from this
            // field.
            AdCoreManager.application = application;
            if (!isProcessAllowed(application)) {
                return;
            }
            AdCoreManager.config = config;
            Logger.setDebug(config.isDebug());

            BaseModule.init(application);

            DeviceActivateManager.getInstance().init();

            if (!PrivacyPolicy.Companion.skipDeviceInit()) {
                DeviceUtils.init(AdCoreManager.application);
            }

            // Runs initSdks here only if init has not already done it, and records that through
            // delayedInit so init skips it later.
            if (!initialized) {
                delayedInit = true;
                initSdks();
            }

            // OAID and the automatic login run only in the main process; other allowed processes
            // get the SDK set-up only.
            if (isMainProcess(AdCoreManager.application)) {
                if (config.isOaidEnabled() && !PrivacyPolicy.Companion.skipOaid()) {
                    initOaid();
                }
                autoLogin();
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Reads the number from the logged-in user info; returns 0 when the user service or the user
     * info is missing.
     */
    public static int getUserNum() {
        long startTime = System.currentTimeMillis();
        try {

            IUserService userService = ServiceManager.getService(IUserService.class);
            if (userService != null) {
                WxUserLoginResult userInfo = userService.getWxUserInfo();
                if (userInfo != null) {
                    return userInfo.getMustangUserNum();
                }
            }
            return 0;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Needs the full init; the delayed stage from initLite is not enough, and the call only logs a
     * warning in that case.
     */
    public static void preloadAds() {
        long startTime = System.currentTimeMillis();
        try {

            if (!isInitialized()) {
                Logger.warn(null, StringDecoder.decode(""));
                return;
            }
            AdPreloader.getInstance().preload();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    public static CoreConfig getConfig() {
        long startTime = System.currentTimeMillis();
        try {

            return config;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Forwards the event to the activation manager with the second flag set to false.
     */
    public static void postEvent( ActivateEvent event) {
        long startTime = System.currentTimeMillis();
        try {

            DeviceActivateManager.getInstance().reportEvent(event, false);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Looks up the duration stored for the key by the standard SDK.
     */
    public static long getDurationOf(String key) {
        long startTime = System.currentTimeMillis();
        try {

            return StandardSdk.getInstance().getDuration(key);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Accepted after either start-up stage; before both it only logs a warning and the event is
     * dropped.
     */
    public static void trackSensorsEvent(JSONObject event) {
        long startTime = System.currentTimeMillis();
        try {

            if (isDelayInit() || isInitialized()) {
                SensorsDataTracker.getInstance().trackEvent(event);
            } else {
                Logger.warn(null, StringDecoder.decode(""));
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Returns the config user agent, or an empty string before any config is set.
     */
    public static String getUserAgent() {
        long startTime = System.currentTimeMillis();
        try {

            if (null != config) {
                return config.getUserAgent();
            } else {
                return "";
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Same gate as trackSensorsEvent, but the JSON is passed on as profile properties rather than
     * as an event.
     */
    public static void trackSensorsProfile(JSONObject event) {
        long startTime = System.currentTimeMillis();
        try {

            if (isDelayInit() || isInitialized()) {
                SensorsDataTracker.getInstance().setProfile(event);
            } else {
                Logger.warn(null, StringDecoder.decode(""));
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Builds request header JSON, either from scratch or by completing the header from the config
     * provider.
     */
    public static JSONObject getRequestHeader2() {
        long startTime = System.currentTimeMillis();
        try {

            // Without a config or without a header provider, a header is built locally from the
            // user agent, a fixed decoded value and two forms of the device id.
            if (config == null || config.getRequestHeaderProvider() == null) {


                JSONObject json = new JSONObject();
                try {
                    String deviceId = DeviceUtils.getDeviceId(application);

                    // Falls back to an empty user agent when no config exists, so the key is
                    // always present in this branch.
                    json.put(StringDecoder.decode(""), config != null ? config.getUserAgent() : "");
                    json.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        // An empty device id gives empty strings for both encoded values instead
                        // of encrypting an empty input.
                        String enAESDeviceId =  TextUtils.isEmpty(deviceId) ? "" : AESUtils.encrypt(deviceId);
                        json.put(StringDecoder.decode(""), enAESDeviceId);

                        String token = TextUtils.isEmpty(deviceId) ? "" : EncodeUtils.encode(deviceId);
                        json.put(StringDecoder.decode(""), token);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return json;
            }

            // The provider header is the base; the two device-id entries below are added only when
            // the provider did not set them, so provider values win.
            JSONObject json = config.getRequestHeaderProvider().getRequestHeader();
            String deviceId = DeviceUtils.getDeviceId(application);
            try {
                // Each key is checked separately, so a provider that sets one of the two keys
                // still gets the other filled in.
                if (!json.has(StringDecoder.decode(""))) {
                    String token = TextUtils.isEmpty(deviceId) ? "" : EncodeUtils.encode(deviceId);
                    json.put(StringDecoder.decode(""), token);
                }
                if (!json.has(StringDecoder.decode(""))) {
                    String enAESDeviceId =  TextUtils.isEmpty(deviceId) ? "" : AESUtils.encrypt(deviceId);
                    json.put(StringDecoder.decode(""), enAESDeviceId);
                }


            }catch (Exception e) {
                e.printStackTrace();
            }
            return json;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Registers a listener for one ad position type with the cache monitor.
     */
    public static void registerCacheMonitor(@AdPositionType int adType, PositionCacheListener cacheListener) {
        long startTime = System.currentTimeMillis();
        try {

            AdCacheMonitor.register(adType, cacheListener);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Returns 0 when the scene ad module service is not registered.
     */
    public static int getSdkVersionCode() {
        long startTime = System.currentTimeMillis();
        try {

            IModuleSceneAdService module = ServiceManager.getService(IModuleSceneAdService.class);
            if (null != module) {
                return module.getSDKVersionCode();
            } else {
                return 0;
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws before init; each call creates and stores a new handler, so adding twice with the
     * same arguments gives two entries.
     */
    public static CoinEventHandler addAdListener(Context ctx, AccountListener accountListener) {
        long startTime = System.currentTimeMillis();
        try {

            checkInitialized();
            if (null == adListeners) {
                adListeners = new ArrayList<>();
            }
            CoinEventHandler listener = new CoinEventHandler(ctx, accountListener);
            adListeners.add(listener);
            // Callers keep this handler to pass to removeAdListener later.
            return listener;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }
    /**
     * Returns an empty string when the scene ad module service is not registered.
     */
    public static String getSdkVersionName() {
        long startTime = System.currentTimeMillis();
        try {

            IModuleSceneAdService module = ServiceManager.getService(IModuleSceneAdService.class);
            if (null != module) {
                return module.getSDKVersionName();
            } else {
                return "";
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Same start-up gate as trackSensorsEvent, passing the JSON to the app-event tracker.
     */
    public static void trackSensorsAppEvent(JSONObject event) {
        long startTime = System.currentTimeMillis();
        try {

            if (isDelayInit() || isInitialized()) {
                SensorsDataTracker.getInstance().trackAppEvent(event);
            } else {
                Logger.warn(null, StringDecoder.decode(""));
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }


    /**
     * Returns the value last given to setChannel, or null if it was never set.
     */
    public static String getChannel() {
        long startTime = System.currentTimeMillis();
        try {

            return channel;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * 绑定缓存监听
     */
    public static void bindCacheMonitor(@Nullable LifecycleOwner owner, @NonNull CacheListener monitor) {
        // Ties the listener to the owner's lifecycle when an owner is given; owner may be null.
        long startTime = System.currentTimeMillis();
        try {

            AdCacheMonitor.bind(owner, monitor);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Reads the activity kept by the lifecycle tracker, which initSdks registers only in the main
     * process.
     */
    public static Activity getTopActivity() {
        long startTime = System.currentTimeMillis();
        try {

            return ActivityLifecycleTracker.getTopActivity();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Stores the handler for later retrieval through getAdHandler; nothing else in this class
     * reads it.
     */
    public static void setAdHandler(WxHandler handler) {
        long startTime = System.currentTimeMillis();
        try {

            adHandler = handler;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Returns null when the user service or the logged-in user info is missing.
     */
    public static String getUserId() {
        long startTime = System.currentTimeMillis();
        try {

            IUserService userService = ServiceManager.getService(IUserService.class);
            if (null != userService) {
                WxUserLoginResult loginResult = userService.getWxUserInfo();
                if (null != loginResult) {
                    return loginResult.getUserId();
                }
            }
            return null;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Needs the full init; loads the ad controller with both arguments left null.
     */
    public static void loadAdController(Context context) {
        long startTime = System.currentTimeMillis();
        try {

            if (!isInitialized()) {
                Logger.warn(null, StringDecoder.decode(""));
                return;
            }
            AdController adController = AdController.getInstance(context);
            adController.load(null, null);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Reads the cdid kept in the config, which updateUserId writes; it is separate from the cdid
     * in the shared device-id holder that setCdid writes.
     */
    public static String getCdidValue() {
        long startTime = System.currentTimeMillis();
        try {

            return config.getCdid();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Deprecated entry that now only logs a warning.
     */
    @Deprecated
    public static void logAdInit() {
        long startTime = System.currentTimeMillis();
        try {

            Logger.warn(null, StringDecoder.decode(""));
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Reads the tag straight from the config, so a config must be set.
     */
    public static String getUserTag() {
        long startTime = System.currentTimeMillis();
        try {

            return config.getUserTag();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Forwards the flag to the AdSettings singleton.
     */
    public static void setSplashFlag(boolean show) {
        long startTime = System.currentTimeMillis();
        try {

            AdSettings.getInstance().setSplashFlag(show);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    public static WxHandler getAdHandler() {
        long startTime = System.currentTimeMillis();
        try {

            return adHandler;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Replaces the config without running any of the set-up that init does for a new config.
     */
    public static void setConfig(CoreConfig config) {
        long startTime = System.currentTimeMillis();
        try {

            AdCoreManager.config = config;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws before init, then runs the launcher supplied by the config.
     */
    public static void showNextAd() {
        long startTime = System.currentTimeMillis();
        try {

            checkInitialized();
            config.getAdLauncher().launch();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    public static void setChannel(String channel) {
        long startTime = System.currentTimeMillis();
        try {

            AdCoreManager.channel = channel;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Reflects only whether initAppLog has completed.
     */
    public static boolean isApiInitialized() {
        long startTime = System.currentTimeMillis();
        try {

            return apiInitialized;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * The callback is kept here for autoLogin and also handed to the Wx service for web-initiated
     * logins; the service must already be registered.
     */
    public static void setWxLoginCallback(IWxCallback callback) {
        long startTime = System.currentTimeMillis();
        try {

            wxLoginCallback = callback;
            ServiceManager.getService(IWeChatService.class).setWebWxLoginCallback(callback);

        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * An existing token info with a null or empty token still counts as no token.
     */
    public static boolean hasTokenInfo() {
        long startTime = System.currentTimeMillis();
        try {

            if (null != tokenInfo && !TextUtils.isEmpty(tokenInfo.getToken())) {
                return true;
            } else {
                return false;
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Forwards to the support service, which must be registered.
     */
    public static void showWinningDialog(GeneralWinningDialogBean data, @NonNull SceneAdPath sceneAdPath) {
        long startTime = System.currentTimeMillis();
        try {

            ServiceManager.getService(ISupportService.class).showGeneralWinningDialog(data, sceneAdPath);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    public static boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        try {

            return initialized;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Same dialog as showWinningDialog but fed with a text payload instead of a bean.
     */
    public static void showWinningDialogText(String data, @NonNull SceneAdPath sceneAdPath) {
        long startTime = System.currentTimeMillis();
        try {

            ServiceManager.getService(ISupportService.class).showGeneralWinningDialog(data, sceneAdPath);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * 广告模块初始化
     *
     * @param application 上下文
     */
    @MainThread
    public static void init(Application application, CoreConfig config) {
        // Full start-up; a second call returns at once, so config changes after the first call
        // need setConfig instead.
        long startTime = System.currentTimeMillis();
        try {

            if (initialized) {
                return;
            }
            // In debug builds a non-numeric app id makes the parse throw NumberFormatException
            // before any state is stored; a numeric or empty id passes.
            if (config.isDebug()) {
                String channel = config.getAppId();
                if (!TextUtils.isEmpty(channel)) {
                    Integer.parseInt(channel);
                }
            }

            Utils.init(application);
            AdCoreManager.application = application;
            Logger.setDebug(config.isDebug());

            AdCoreManager.config = config;

            BaseModule.init(application);
            ApHelper.init(application);

            // The cdid query is started before the process check, so it also runs in processes
            // that are excluded below.
            initOaidAndCdid(AdCoreManager.application, config);

            // Excluded processes stop here, after the config and application have been stored but
            // with initialized still false.
            if (!isProcessAllowed(application)) {
                return;
            }
            applyReflectionSettings();
            DeviceActivateManager.getInstance().init();

            if (!PrivacyPolicy.Companion.skipDeviceInit()) {
                DeviceUtils.init(AdCoreManager.application);
            }

            // Skipped when initLite already ran initSdks, so services and trackers are not
            // registered twice.
            if (!delayedInit) {
                initSdks();
            }

            AdConfigLoader.getInstance().load();

            AppMonitor.init(AdCoreManager.application);
            AdSourceManager.with(config);

            // Both flags change together so isDelayInit turns false once the full start-up has
            // taken over.
            initialized = true;
            delayedInit = false;

            // Statistics, the process observer and the background start-up tasks run only in the
            // main process.
            if (isMainProcess(AdCoreManager.application)) {
                StatisticsManager.getInstance(application).start();
                ProcessLifecycleObserver.register();
                startLifecycle(application);
            }


            // A negative load setting leaves AdLoadSettings untouched; zero or more is applied.
            if(config.getAdLoadSetting() >= 0) {
                AdLoadSettings.getInstance().apply(config.getAdLoadSetting());
            }

            // The sub module is loaded only when the config names one; otherwise a warning is
            // logged.
            if (!TextUtils.isEmpty(config.getSubModuleId())) {
                initSubModule();
            } else {
                Logger.warn(null, StringDecoder.decode(""));
            }
            // Runs after initialized is true so the replayed payload reaches the payload
            // controller instead of being saved again.
            flushPendingPayload();

            InitTasks.getInstance().run();

            if (isDebugMode()) {
                DebugChecker.getInstance().check(application);
            }

            new StartupTask().execute(application);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Variant that calls the second winning dialog method of the support service.
     */
    public static void showWinningDialog2(GeneralWinningDialogBean data, @NonNull SceneAdPath sceneAdPath) {
        long startTime = System.currentTimeMillis();
        try {

            ServiceManager.getService(ISupportService.class).showGeneralWinningDialog2(data, sceneAdPath);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }


    /**
     * Passes the action name to the AdSourceManager instance, which init sets up through
     * AdSourceManager.with.
     */
    public static void trackAction(String actionName) {
        long startTime = System.currentTimeMillis();
        try {

            AdSourceManager.getInstance().handleAction(actionName);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Forwards the sign-in data and its source path to the support service.
     */
    public static void showSignInDialog2(SignInDialogBean data, SceneAdPath from) {
        long startTime = System.currentTimeMillis();
        try {

            ServiceManager.getService(ISupportService.class).showSignInDialog(data, from);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Loads and starts the optional sub module, only in processes whose names match the package.
     */
    private static void initSubModule() {
        long startTime = System.currentTimeMillis();
        try {

            StringDecoder.decode("");

            String processPrefix = application.getPackageName() + StringDecoder.decode("");
            String process = getProcessName();


            // Accepts the main process, whose name equals the package name, and any process whose
            // name starts with the package name plus the decoded suffix; all others return here.
            if (process.equals(application.getPackageName()) || process.startsWith(processPrefix)) {
                Logger.info(null, StringDecoder.decode("") + process);
            } else {
                Logger.warn(null, StringDecoder.decode("") + process);
                return;
            }

            SubModule subModule = null;
            try {
                // The class is created reflectively through its no-argument constructor; a missing
                // class or a failed constructor is logged and leaves subModule null.
                subModule = (SubModule) Class.forName(StringDecoder.decode("")).newInstance();
            } catch (Exception ex) {
                Logger.error(null, StringDecoder.decode(""));
            }


            if (null != subModule) {
                subModule.init(application);
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Delegates body signing to EncodeUtils.
     */
    public static String signBody(@NonNull String body) {
        long startTime = System.currentTimeMillis();
        try {

            return EncodeUtils.signRequestBody(body);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * A null or empty channel is replaced with a decoded default before the AppLog library is set
     * up.
     */
    public static void initAppLog(String appId, @Nullable String channel) {
        long startTime = System.currentTimeMillis();
        try {

            if(channel == null || channel.length() == 0) {
                channel = StringDecoder.decode("");
            }
            // The local config here is the library's InitConfig and shadows the field, which is
            // why the SDK config is reached through the class name below.
            InitConfig config = new InitConfig(appId, channel);
            AppLog.init(getApplication(), config);
            AppLogHelper.init(getApplication(), appId);
            // Reads the SDK config, so a config must have been set before this call.
            AppLogHelper.setDebug(AdCoreManager.config.isDebug());
            apiInitialized = true;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Same start-up gate as the other tracking calls; passes the event name with its properties.
     */
    public static void trackSensorsCustomEvent(String eventName, JSONObject properties) {
        long startTime = System.currentTimeMillis();
        try {

            if (isDelayInit() || isInitialized()) {
                SensorsDataTracker.getInstance().trackCustomEvent(eventName, properties);
            } else {
                Logger.warn(null, StringDecoder.decode(""));
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Replaces any earlier token info with a new one built from the token and expiry.
     */
    public static void setTokenInfo(String token, long expireTime) {
        long startTime = System.currentTimeMillis();
        try {

            tokenInfo = new TokenInfo(token, expireTime);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Deprecated; reports state 6 to the activation manager.
     */
    @Deprecated
    public static void resetAdState() {
        long startTime = System.currentTimeMillis();
        try {

            DeviceActivateManager.getInstance().reportState(6);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Sets up the shared libraries and services used by both start-up paths; it reads config, so a
     * config must be set first.
     */
    private static void initSdks() {
        long startTime = System.currentTimeMillis();
        try {

            Utils.init(application);
            // MMKV is initialized before the service manager and the components below, which may
            // read from it.
            MMKV.initialize(application);
            if (isDebugMode()) {
                MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
            }
            ServiceManager.init(application);

            LogConfigE log[] = config.getLogConfigs();

            // When the config gives no log configs, the defaults from ADLogPageDebug are used
            // instead.
            if (null == log) {
                LogConfigE[] logs = ADLogPageDebug.getDefaultConfigs();
                LogManager.getInstance()
                        .setConfigs(logs);
            } else {
                LogManager.getInstance()
                        .setConfigs(log);
            }
            boolean mainProcess = isMainProcess(application);

            // The activity tracker that getTopActivity reads is registered only in the main
            // process.
            if (mainProcess) {
                ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker(AdCoreManager.config);
                application.registerActivityLifecycleCallbacks(lifecycleTracker);
            }
            StatisticsManager.getInstance(application).init();

            // Sensors tracking is wired up only in the main process and only when the config
            // enables it.
            if (mainProcess && null != config && config.isSensorsEnabled()) {
                application.registerActivityLifecycleCallbacks(new SensorsActivityCallbacks());
                StatisticsDataAUtils.init();
                StatisticsDataAUtils.enable();
            }
            if (null != config) {
                SdkFlags.debug = config.isDebug();
                AdSettings.getInstance().apply(config.getAdSettings());
            }

            // 文件下载组件
            com.liulishuo.filedownloader.FileDownloader.setup(application);

            // Runs after the download library set-up and before the ad config loader and privacy
            // settings.
            new ManagerInitializer().init();

            AdConfigLoader.getInstance().init();

            PrivacySettings.init(config.getPrivacyConfig());
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * 异常错误日志上报
     */
    public static void reportAdError(int errorCode, String error) {
        // Reports ad errors to the activation manager, dropping a fixed set of codes.
        long startTime = System.currentTimeMillis();
        try {

            // 过滤掉部分错误日志
            if (errorCode == 5
                    || errorCode == 6
                    || errorCode == 7
                    || errorCode == 10
                    || errorCode == 10029
                    || errorCode == 10030) {
                return;
            }
            DeviceActivateManager.getInstance().reportError(errorCode, error);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    public static void checkDeviceActivate(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {

            ActivateController.getInstance().checkActivate(activity);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Starts the cdid query and schedules a background upload of a changed cdid; called from init
     * before the process check.
     */
    private static void initOaidAndCdid(Application application, CoreConfig config) {
        long startTime = System.currentTimeMillis();
        try {

            String clientId = config.getCdidClientId();
            // Without a client id the query is skipped: the device-id callback gets false and
            // null, and the latch is not counted down here.
            if (TextUtils.isEmpty(clientId)) {
                DeviceIdCallback deviceIdReadyCallback = config.getDeviceIdCallback();
                if (null != deviceIdReadyCallback) {
                    deviceIdReadyCallback.onResult(false, null);
                }

                Logger.warn(null,
                        StringDecoder.decode(""));
                return;
            }
            SharePreferenceUtils cacheUtils = new SharePreferenceUtils(application, StringDecoder.decode(""));
            // The cdid stored by the last successful upload is read before the query, so the
            // upload task can compare against it.
            String oldCdid = cacheUtils.getString(StringDecoder.decode(""));
            Main.init(application, clientId);
            Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
            Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));

            // The query result arrives asynchronously; the callback stores the cdid, counts the
            // latch down and notifies the config callback.
            Main.getQueryID(application, config.getChannel(), null, 1, id -> {
                long startTime1 = System.currentTimeMillis();
                try {

                    // 全为 '0' 的 id 视为无效
                    boolean useSzlm = false;
                    // An empty id, or one whose trimmed characters are all '0', leaves useSzlm
                    // false; for example "0000" and " 00 " are rejected, while "0a0" and "00-0"
                    // are accepted.
                    if (!TextUtils.isEmpty(id)) {
                        for (char c : id.trim().toCharArray()) {
                            if (c != '0') {
                                useSzlm = true;
                                break;
                            }
                        }
                    }
                    Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + id);

                    if (!useSzlm) {
                        Logger.warn(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        // A rejected id clears the cdid in the shared holder, so a previous value
                        // does not linger.
                        setCdid(null);
                     } else {
                        Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                        setCdid(id);
                        // Statistics are told only about an accepted cdid.
                        StatisticsManager.getInstance(application).onCdidReady();

                    }
                    // Counted down on both accepted and rejected results, so the waiting upload
                    // task can proceed either way.
                    initLatch.countDown(CDID_QUERIED);

                    DeviceIdCallback deviceIdReadyCallback = config.getDeviceIdCallback();
                    if (null != deviceIdReadyCallback) {
                        // Passes whatever the holder now has, which is null after a rejected id.
                        deviceIdReadyCallback.onResult(useSzlm, getDeviceIds().getCdid());
                    }
                } finally {
                    long cost = System.currentTimeMillis() - startTime1;
                    if(cost > 1675749216311L) {
                        System.out.println(cost +"");
                    }
                }
            });
            // Waits for the query and login, with a 20 second limit, before comparing the cdid
            // with the stored one.
            BackgroundTasks.submit(() -> {
                long startTime1 = System.currentTimeMillis();
                try {

                    try {
                        // An exception while waiting is logged and the task continues with
                        // whatever cdid is present.
                        initLatch.await(20L, TimeUnit.SECONDS);
                    } catch (Exception ex) {
                        Logger.warn(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                    if (null != deviceIds && !TextUtils.isEmpty(deviceIds.getCdid())) {
                        String cdid = deviceIds.getCdid();
                        // Uploads only when the cdid changed since the last successful upload,
                        // e.g. stored "a1" and new "b2" uploads, while "a1" and "a1" does not.
                        if (!cdid.equals(oldCdid)) {
                            Logger.info(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            IUserService userService = ServiceManager.getService(IUserService.class);
                            // The new cdid is saved only in the success listener, so a failed
                            // upload leaves the old value and the next launch tries again.
                            userService.updateUserCdid(cdid, data -> {
                                long startTime2 = System.currentTimeMillis();
                                try {

                                    new SharePreferenceUtils(application, StringDecoder.decode("")).putString(StringDecoder.decode(""), cdid);
                                    Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                                } finally {
                                    long cost = System.currentTimeMillis() - startTime2;
                                    if(cost > 1675749216311L) {
                                        System.out.println(cost +"");
                                    }
                                }
                            }, error -> {
                                long startTime2 = System.currentTimeMillis();
                                try {

                                    Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + error.networkResponse);
                                } finally {
                                    long cost = System.currentTimeMillis() - startTime2;
                                    if(cost > 1675749216311L) {
                                        System.out.println(cost +"");
                                    }
                                }
                            });
                        } else {
                            Logger.warn(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                        }
                     } else {
                        Logger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                } finally {
                    long cost = System.currentTimeMillis() - startTime1;
                    if(cost > 1675749216311L) {
                        System.out.println(cost +"");
                    }
                }
            });
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Sets the udid on the shared holder and returns that holder for chaining.
     */
    public static MdidInfo setUdid(String udid) {
        long startTime = System.currentTimeMillis();
        try {

            deviceIds.setUdid(udid);
            return deviceIds;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Delegates the prejudgement to the activation controller and returns its answer.
     */
    public static boolean prejudgeNature(PrejudgeNatureBean prejudgeNatureBean) {
        long startTime = System.currentTimeMillis();
        try {

            return ActivateController.getInstance().prejudgeNature(prejudgeNatureBean);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Returns the real inner-buy service only after init and only when it is registered; otherwise
     * an empty service is returned, so callers never get null here.
     */
    public static FunctionInnerBuy getInnerBuyService() {
        long startTime = System.currentTimeMillis();
        try {

            if(initialized) {
                IInnerBuyService service = ServiceManager.getService(IInnerBuyService.class);
                if(service != null) {
                    return service;
                }
            }
            return new IInnerBuyService.EmptyService();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws before init; a handler that was never added, or a list not yet created, is ignored.
     */
    public static void removeAdListener(CoinEventHandler adListener) {
        long startTime = System.currentTimeMillis();
        try {

            checkInitialized();
            if (null != adListeners && adListeners.contains(adListener)) {
                adListeners.remove(adListener);
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Stores the application so later calls that read it have it, then prepares the activation
     * controller.
     */
    public static void prepareDeviceActivate(Application application) {
        long startTime = System.currentTimeMillis();
        try {

            AdCoreManager.application = application;
            ActivateController.getInstance().prepare();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Deprecated; when the config disables the ad page it shows the logout hint instead of the ad.
     */
    @Deprecated
    public static void showAdPage(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {

            if (!isDelayInit() && !isInitialized()) {
                Logger.warn(null, StringDecoder.decode(""));
                return;
            }
            if (!getConfig().isAdPageEnabled()) {
                showLogoutHint(activity);
                return;
            }
            AdController adController = AdController.getInstance(activity);
            adController.show(activity);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Without a config this reports false, so debug-only steps are skipped before init.
     */
    public static boolean isDebugMode() {
        long startTime = System.currentTimeMillis();
        try {

            if (null == config) {
                return false;
            }
            return config.isDebug();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Removes a listener added through bindCacheMonitor.
     */
    public static void unregisterCacheMonitor(@NonNull CacheListener monitor) {
        long startTime = System.currentTimeMillis();
        try {

            AdCacheMonitor.unbind(monitor);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Logs in through the user service unless the device is already activated.
     */
    private static void autoLogin() {
        long startTime = System.currentTimeMillis();
        try {

            boolean isActivate = ActivateController.getInstance().isActivated();
            if (isActivate) {
                return;
            }
            IUserService service = ServiceManager.getService(IUserService.class);
            // The user service must be registered, as it is dereferenced without a check.
            service.loginByAdHead(new Response.Listener<WxUserLoginResult>() {
                @Override
                public void onResponse(WxUserLoginResult result) {
                    long startTime = System.currentTimeMillis();
                    try {

                        Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + result.toString());
                        Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + result.toString());
                        if (null != wxLoginCallback) {
                            // The stored callback gets the login result; nothing happens here when
                            // none is set.
                            wxLoginCallback.loginCallback(result);
                        }
                        // Only a successful login counts the shared latch down; the error path
                        // below does not.
                        initLatch.countDown(LOGIN_TYPE);
                    } finally {
                        long cost = System.currentTimeMillis() - startTime;
                        if(cost > 1675749216310L) {
                            System.out.println(cost +"");
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long startTime = System.currentTimeMillis();
                    try {

                        Logger.error(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                        if (null != wxLoginCallback) {
                            // On failure the callback receives null instead of a result.
                            wxLoginCallback.loginCallback(null);
                        }
                    } finally {
                        long cost = System.currentTimeMillis() - startTime;
                        if(cost > 1675749216310L) {
                            System.out.println(cost +"");
                        }
                    }
                }
            });
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Sets the cdid on the shared holder; the cdid query calls this with null for rejected ids.
     */
    public static MdidInfo setCdid(String cdid) {
        long startTime = System.currentTimeMillis();
        try {

            deviceIds.setCdid(cdid);
            return deviceIds;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Deprecated; answers false with a warning before either start-up stage, otherwise asks the ad
     * controller.
     */
    @Deprecated
    public static boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        try {

            if (!isDelayInit() && !isInitialized()) {
                Logger.warn(null, StringDecoder.decode(""));
                return false;
            }
            AdController adController = AdController.getInstance(application);

            return adController.isReady();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Reads the activation state from the activation controller.
     */
    public static boolean isDeviceActivated() {
        long startTime = System.currentTimeMillis();
        try {

            return ActivateController.getInstance().isActivated();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Before init the payload is saved for flushPendingPayload and nothing else happens; after
     * init it is stored in the config and handled.
     */
    public static void handleAdPosition(String payload) {
        long startTime = System.currentTimeMillis();
        try {

            if (!initialized) {
                pendingPayload = payload;
                return;
            }
            checkInitialized();
            // Empty or null payloads are ignored after init.
            if (TextUtils.isEmpty(payload)) {
                return;
            }
            if (config != null) {
                config.setPayload(payload);
            }
            PayloadController payloadController = PayloadController.getInstance(application);
            payloadController.handle(payload);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Forwards to the Ali SDK service, which must be registered.
     */
    public static void loginAliAuthorize(Activity activity, boolean isSilent, IAliCallback listener) {
        long startTime = System.currentTimeMillis();
        try {

            ServiceManager.getService(IAliSdkService.class).callAliLoginAuthorize(activity, isSilent, listener);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Runs only on API 28 and above; adjusts system classes by reflection, each step wrapped so a
     * failure is only printed.
     */
    private static void applyReflectionSettings() {
        long startTime = System.currentTimeMillis();
        try {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return;
            }
            // 通过反射调整系统类的内部状态
            try {
                // Looks up a class by a decoded name and makes its String constructor accessible,
                // without calling it.
                Constructor<?> ctor = Class.forName(StringDecoder.decode("")).getDeclaredConstructor(String.class);
                ctor.setAccessible(true);
            } catch (Exception t) {
                t.printStackTrace();
            }
            try {
                Object instance;
                // Gets an instance from a static no-argument method of a decoded class and sets
                // one of its boolean fields to true.
                Class<?> clazz = Class.forName(StringDecoder.decode(""));

                Method method = clazz.getDeclaredMethod(StringDecoder.decode(""));
                method.setAccessible(true);
                instance = method.invoke(null);
                Field field = clazz.getDeclaredField(StringDecoder.decode(""));
                field.setAccessible(true);
                field.setBoolean(instance, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Reads the privacy agreement flag from AdSettings.
     */
    public static boolean isAdPrivacyAgreed() {
        long startTime = System.currentTimeMillis();
        try {

            return AdSettings.getInstance().isPrivacyAgreed();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }


    /**
     * Throws before init; the user id is written into the config's cdid slot, which getCdidValue
     * and hasCdid then read.
     */
    public static void updateUserId(String userId) {
        long startTime = System.currentTimeMillis();
        try {

            checkInitialized();
            String oldUserId = config.getCdid();
            config.setCdid(userId);
            // The event is posted only on a change; TextUtils.equals treats two nulls as equal, so
            // null to null posts nothing.
            if (!TextUtils.equals(oldUserId, userId)) {
                EventBus.getDefault().post(new UserEvent(1, userId));
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Starts an automatic login only when the user service exists and has no logged-in user;
     * autoLogin still skips activated devices.
     */
    public static void checkLoginAndLogin() {
        long startTime = System.currentTimeMillis();
        try {

            IUserService userService = ServiceManager.getService(IUserService.class);
            if (userService == null) {
                return;
            }

            WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
            if (wxUserInfo != null) {
                return;
            }
            autoLogin();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * True when the config cdid, which updateUserId writes, is non-empty; the config must be set.
     */
    public static boolean hasCdid() {
        long startTime = System.currentTimeMillis();
        try {

            return !TextUtils.isEmpty(config.getCdid());
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Flushes the statistics manager for the stored application.
     */
    public static void flushStatistics() {
        long startTime = System.currentTimeMillis();
        try {

            StatisticsManager.getInstance(application).flush();

        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Builds the statistics request body from the base params.
     */
    public static String buildStatBody(Context context) {
        long startTime = System.currentTimeMillis();
        try {

            JSONObject params = NetConfig.getBaseParams(context);
            try {
                // The timestamp is added before signing, so it is covered by the signature; the
                // signature is computed before ParamsHelper.fill runs.
                long timestamp = System.currentTimeMillis();
                params.put(StringDecoder.decode(""), timestamp);
                String sign = EncodeUtils.sign(params);
                params.put(StringDecoder.decode(""), sign);
                ParamsHelper.fill(params);
            } catch (JSONException ignored) {
            }
            return params.toString();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * The main process is the one whose name equals the package name; the name comes from the
     * cached lookup, not from context.
     */
    public static boolean isMainProcess(Context context) {
        long startTime = System.currentTimeMillis();
        try {

            return TextUtils.equals(getProcessName(), context.getPackageName());
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Sets the vaid on the shared holder and returns that holder.
     */
    public static MdidInfo setVaid(String vaid) {
        long startTime = System.currentTimeMillis();
        try {

            deviceIds.setVaid(vaid);
            return deviceIds;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    public static void onStartup(Context context) {
        long startTime = System.currentTimeMillis();
        try {


        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Releases the activation manager.
     */
    public static void cleanupAds() {
        long startTime = System.currentTimeMillis();
        try {

            DeviceActivateManager.getInstance().release();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * True only between initLite's SDK set-up and the end of init.
     */
    public static boolean isDelayInit() {
        long startTime = System.currentTimeMillis();
        try {

            return delayedInit;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws a RuntimeException with a decoded message when init has not finished.
     */
    private static void checkInitialized() {
        long startTime = System.currentTimeMillis();
        try {

            if (!initialized) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Before either start-up stage it only warns and still goes on to request the operation.
     */
    public static void requestDeviceActivate(Activity activity, OperationListener listener) {
        long startTime = System.currentTimeMillis();
        try {

            if (!isDelayInit() && !isInitialized()) {
                Logger.warn(null, StringDecoder.decode(""));
            }
            // The standard mode is set to 0 before the request is made.
            StandardConfig.setMode(0);
            OperationManager.getInstance().request(listener);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Forwards the position type to the activation manager.
     */
    public static void setAdPosition(int positionType) {
        long startTime = System.currentTimeMillis();
        try {

            DeviceActivateManager.getInstance().setPosition(positionType);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Enabled for any privacy status other than 1; with no config the status is 1, so this returns
     * false.
     */
    public static boolean isAdEnabled() {
        long startTime = System.currentTimeMillis();
        try {

            return getPrivacyStatus() != 1;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Loads the ad at the position through the activation manager, reporting to the callback.
     */
    public static void loadAd(int adPosition, LoadCallback adLoadListener) {
        long startTime = System.currentTimeMillis();
        try {

            DeviceActivateManager.getInstance().load(adPosition, adLoadListener);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Sets the device id on the shared holder; getDeviceId prefers this value.
     */
    public static MdidInfo setDeviceid(String deviceid) {
        long startTime = System.currentTimeMillis();
        try {

            deviceIds.setDeviceid(deviceid);
            return deviceIds;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Same as initDeviceActivateWith with the last flag fixed to true.
     */
    public static void initDeviceStat(Application application, boolean buyoutNature) {
        long startTime = System.currentTimeMillis();
        try {

            initDeviceActivateWith(application, buyoutNature, true);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Sets the aaid on the shared holder and returns that holder.
     */
    public static MdidInfo setAaid(String aaid) {
        long startTime = System.currentTimeMillis();
        try {

            deviceIds.setAaid(aaid);
            return deviceIds;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    public interface Task {
        void execute();
    }

    /**
     * A process is allowed unless its name, after a decoded regex replacement, is in the excluded
     * set.
     */
    private static boolean isProcessAllowed(Application application) {
        long startTime = System.currentTimeMillis();
        try {

            boolean isAllowed = true;
            try {
                // A null name or an exception during the lookup leaves the process allowed.
                String process = getProcessName();
                if (process != null) {
                    // replaceAll treats the first decoded string as a regular expression, not as
                    // literal text.
                    String processKey = process.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (IProcess.EXCLUDED_PROCESSES.contains(processKey)) {
                        isAllowed = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return isAllowed;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Starts Wx login authorization with LOGIN_TYPE as the login type.
     */
    public static void loginWx(Context ctx, IWxCallback listener) {
        long startTime = System.currentTimeMillis();
        try {

            ServiceManager.getService(IWeChatService.class).callWxLoginAuthorize(ctx, LOGIN_TYPE, listener);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Runs the remaining main-process start-up on the async executor, off the calling thread.
     */
    private static void startLifecycle(Application application) {
        long startTime = System.currentTimeMillis();
        try {

            AsyncExecutor.execute(() -> {
                long startTime1 = System.currentTimeMillis();
                try {

                    // Each step rechecks config and its flags, so disabled features are skipped
                    // instead of letting initOaid or initStandardSdk throw.
                    if (config != null && config.isOaidEnabled() && !PrivacyPolicy.Companion.skipOaid()) {
                        initOaid();
                    }
                    if (config != null && config.isStandardEnabled()) {
                        initStandardSdk();
                    }
                    if (config != null) {
                        autoLogin();
                    }

                    LaunchTask.run();
                } finally {
                    long cost = System.currentTimeMillis() - startTime1;
                    if(cost > 1675749216311L) {
                        System.out.println(cost +"");
                    }
                }
            });
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Stores the application and sets up the activation controller with both flags.
     */
    public static void initDeviceActivateWith(Application application, boolean buyoutNature, boolean vipTurnVideoAd) {
        long startTime = System.currentTimeMillis();
        try {

            AdCoreManager.application = application;
            ActivateController.getInstance().init(buyoutNature, vipTurnVideoAd);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws IllegalStateException when the config disables OAID, so callers check that flag
     * first; the config must be set.
     */
    public static void initOaid() {
        long startTime = System.currentTimeMillis();
        try {

            if (!config.isOaidEnabled()) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // The completion runnable passed here does no work of its own.
            OaidHelper.getInstance(application).init(application, new Runnable() {
                @Override
                public void run() {
                    long startTime1 = System.currentTimeMillis();
                    try {

                    } finally {
                        long cost = System.currentTimeMillis() - startTime1;
                        if(cost > 1675749216310L) {
                            System.out.println(cost +"");
                        }
                    }
                }
            });
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Creates the web fragment pointed at the network host plus a decoded path.
     */
    public static BaseFragment getSceneWebFragment() {
        long startTime = System.currentTimeMillis();
        try {

            SceneWebFragment sceneWebFragment = SceneWebFragment.newInstance();
            sceneWebFragment.setUrl(NetConfig.getHost() + StringDecoder.decode(""));
            return sceneWebFragment;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Returns null when the user service or the logged-in user info is missing.
     */
    public static String getAliUserId2() {
        long startTime = System.currentTimeMillis();
        try {

            IUserService userService = ServiceManager.getService(IUserService.class);
            if (null != userService && null != userService.getWxUserInfo()) {
                return userService.getWxUserInfo().getAliUserId();
            }
            return null;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Reads the balance held by BalanceManager.
     */
    public static BigDecimal getBalance() {
        long startTime = System.currentTimeMillis();
        try {

            return BalanceManager.getInstance().getBalance();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Hands the URL to PageLauncher with the given context.
     */
    public static void openUrl(Context context, String url) {
        long startTime = System.currentTimeMillis();
        try {

            PageLauncher.launch(context, url);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Returns the config's channel value, or an empty string before a config is set.
     */
    public static String getAppVersion() {
        long startTime = System.currentTimeMillis();
        try {

            if (null != config) {
                return config.getChannel();
            } else {
                return "";
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Defaults to 1 when no config is set; isAdEnabled treats 1 as disabled.
     */
    public static int getPrivacyStatus() {
        long startTime = System.currentTimeMillis();
        try {

            int status = 1;
            if (null != config) {
                status = config.getPrivacyStatus();
            }
            return status;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Starts the AdPipeline singleton.
     */
    public static void startAdPipeline() {
        long startTime = System.currentTimeMillis();
        try {

            AdPipeline.getInstance().start();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Checks the signature against the stored application.
     */
    public static boolean verifySignature(String signature) {
        long startTime = System.currentTimeMillis();
        try {

            return SignatureCheckUtil.verify(application, signature);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws before init, then returns the identifier from the config.
     */
    public static String getAdIdentifier() {
        long startTime = System.currentTimeMillis();
        try {

            checkInitialized();
            return config.getAdIdentifier();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Stores the content through the standard SDK.
     */
    public static void saveStandardValue(String content) {
        long startTime = System.currentTimeMillis();
        try {

            StandardSdk.getInstance().save(content);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws before init, then returns the level from the config.
     */
    public static int getAdLevel() {
        long startTime = System.currentTimeMillis();
        try {

            checkInitialized();
            return config.getAdLevel();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Wraps the pair in a KeyValueEvent of type 0 and posts it on the default EventBus.
     */
    public static void postEventBusMessage(String key, String value) {
        long startTime = System.currentTimeMillis();
        try {

            EventBus.getDefault().post(new KeyValueEvent(0, new KeyValue(key, value)));
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Answers false with a warning before either start-up stage, otherwise asks OperationManager.
     */
    public static boolean isOperationEnabled() {
        long startTime = System.currentTimeMillis();
        try {

            if (!isDelayInit() && !isInitialized()) {
                Logger.warn(null, StringDecoder.decode(""));
                return false;
            }
            return OperationManager.getInstance().isEnabled();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Falls back to the Utils application when none has been stored yet.
     */
    public static Application getApplication() {
        long startTime = System.currentTimeMillis();
        try {

            if (null == application) {
                return Utils.getApp();
            }
            return application;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    public static MdidInfo setOaid(String oaid) {
        long startTime = System.currentTimeMillis();
        try {

            deviceIds.setOaid(oaid);
            return deviceIds;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Resolves the app id against the stored application.
     */
    public static String getCachedAppId() {
        long startTime = System.currentTimeMillis();
        try {

            return resolveChannel(application);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws before init, then lets every registered ad source react to the activity start in list
     * order.
     */
    public static void initAdSourcesOnActivityStart(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {

            checkInitialized();
            List<AdSource> adSources = AdSourceManager.getInstance().getAdSources();
            for (int i = 0; i < adSources.size(); i++) {
                AdSource adSource = adSources.get(i);
                adSource.initWhenActivityStart(activity);
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Resolves the app id with fixed precedence and never returns empty.
     */
    public static String resolveChannel(Context context) {
        long startTime = System.currentTimeMillis();
        try {

            String appId = null;

            if (null != config) {
                appId = config.getAppId();
            }

            // A null context skips both the debug override and the channel reader, leaving only
            // the config value or the default.
            if (context != null) {
                if (isDebugMode()) {
                    String testAppId = DebugSettings.getInstance().getString(StringDecoder.decode(""), null);
                    // A non-null override replaces the config value even when it is empty, in
                    // which case the channel reader below is consulted.
                    if (testAppId != null) {
                        appId = testAppId;
                    }
                }

                // For example, an empty config app id, no override and a channel value of "123"
                // give "123".
                if (TextUtils.isEmpty(appId)) {
                    String channelValue = ChannelReader.read(context);
                    if (!TextUtils.isEmpty(channelValue)) {
                        appId = channelValue;

                    }
                }
            }
            // When every source is empty, a decoded default is returned.
            if (TextUtils.isEmpty(appId)) {
                appId = StringDecoder.decode("");
            }
            return appId;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Deprecated; asks the ad controller whether the user logged out and opens the hint page only
     * if so.
     */
    @Deprecated
    public static void showLogoutHint(final Activity activity) {
        long startTime = System.currentTimeMillis();
        try {

            if (!isDelayInit() && !isInitialized()) {
                Logger.warn(null, StringDecoder.decode(""));
                return;
            }
            AdController adController = AdController.getInstance(activity);
            adController.checkLogout(isLogout -> {
                long startTime1 = System.currentTimeMillis();
                try {

                    if (isLogout) {
                        LogoutHintActivity.start(activity);
                    }
                } finally {
                    long cost = System.currentTimeMillis() - startTime1;
                    if(cost > 1675749216311L) {
                        System.out.println(cost +"");
                    }
                }
            });
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Resolves the name for the stored application, so the application must be set before the
     * first call.
     */
    public static String getProcessName() {
        long startTime = System.currentTimeMillis();
        try {

            return getCachedDeviceKey(application);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Shows the ad info dialog after either start-up stage; before both it only warns.
     */
    public static void showAdInfoDialog(final Activity activity) {
        long startTime = System.currentTimeMillis();
        try {

            if (!isDelayInit() && !isInitialized()) {
                Logger.warn(null,
                        StringDecoder.decode(""));
                return;
            }
            AdInfoDialog dialog = new AdInfoDialog(activity);
            dialog.show();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Looks the name up once and reuses it for later calls; the context of later calls is ignored
     * once a name is cached.
     */
    public static String getCachedDeviceKey(Context context) {
        long startTime = System.currentTimeMillis();
        try {

            if (TextUtils.isEmpty(cachedProcessName)) {
                cachedProcessName = ProcessUtils.getProcessName(context);
            }
            return cachedProcessName;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Needs the full init; builds a launch JSON whose nested page properties hold the host, a
     * decoded path and the app name, then opens it.
     */
    public static void showAppShareDialog(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {

            if (!isInitialized()) {
                Logger.warn(null, StringDecoder.decode(""));
                return;
            }
            try {
                JSONObject data = new JSONObject();
                data.put(StringDecoder.decode(""), StringDecoder.decode(""));
                JSONObject pageProps = new JSONObject();
                pageProps.put(StringDecoder.decode(""), NetConfig.getHost() + StringDecoder.decode("") + AppUtils.getAppName());
                pageProps.put(StringDecoder.decode(""), true);
                data.put(StringDecoder.decode(""), pageProps);
                PageLauncher.launch(activity, data.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Throws IllegalStateException when the config disables the standard SDK; otherwise starts it
     * with the stored application.
     */
    public static void initStandardSdk() {
        long startTime = System.currentTimeMillis();
        try {

            if (!config.isStandardEnabled()) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            StandardSdk.getInstance().init(application);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Same as loginAliAuthorize with the silent flag fixed to true.
     */
    public static void loginAliSilently(Activity activity, IAliCallback listener) {
        long startTime = System.currentTimeMillis();
        try {

            ServiceManager.getService(IAliSdkService.class).callAliLoginAuthorize(activity, true, listener);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Asks the activation controller to request the privacy agreement, reporting to the listener.
     */
    public static void requestPrivacyAgreement(Activity activity, PrivacyListener listener) {
        long startTime = System.currentTimeMillis();
        try {

            ActivateController.getInstance().requestPrivacy(activity, listener);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Shows the activation UI through the activation controller.
     */
    public static void showDeviceActivate(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {

            ActivateController.getInstance().showActivate(activity);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Prefers the device id stored in the shared holder and falls back to DeviceUtils when it is
     * empty.
     */
    public static String getDeviceId(Context ctx) {
        long startTime = System.currentTimeMillis();
        try {

            String deviceId = getDeviceIds().getDeviceid();

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DeviceUtils.getDeviceId(ctx);
            }
            return deviceId;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Records the duration for the page with the statistics manager.
     */
    public static void recordDuration(String pageName, long duration) {
        long startTime = System.currentTimeMillis();
        try {

            StatisticsManager.getInstance(application).recordDuration(pageName, duration);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Delegates encoding to StringEncoder.
     */
    public static String encodeString(String content) {
        long startTime = System.currentTimeMillis();
        try {

            return StringEncoder.encode(content);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

    /**
     * Records a page visit with the statistics manager.
     */
    public static void recordPage(String pageName) {
        long startTime = System.currentTimeMillis();
        try {

            StatisticsManager.getInstance(application).recordPage(pageName);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1675749216311L) {
                System.out.println(cost +"");
            }
        }
    }

}
