/*
 * Registry mapping each service interface to one implementation: init fills it, and getService
 * looks up entries by the exact interface class.
 */
package com.telmeno.core.base.services;

import android.app.Application;

import com.telmeno.core.base.services.impl.AliSdkService;
import com.telmeno.core.base.services.impl.ModuleSceneAdService;
import com.telmeno.core.base.services.impl.SupportService;
import com.telmeno.core.base.services.impl.UserService;
import com.telmeno.core.base.services.impl.WeChatService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    /**
     * Concurrent map, so lookups on other threads see entries once they are put; a second init
     * replaces every entry with new instances.
     */
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static void init(Application application) {
        services.put(IModuleSceneAdService.class, new ModuleSceneAdService());
        services.put(IUserService.class, new UserService());
        services.put(IWeChatService.class, new WeChatService());
        services.put(IAliSdkService.class, new AliSdkService());
        services.put(ISupportService.class, new SupportService());
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        // Returns null for a class that was never registered or before init; the cast is
        // unchecked, but init puts only matching implementations.
        return (T) services.get(type);
    }
}
