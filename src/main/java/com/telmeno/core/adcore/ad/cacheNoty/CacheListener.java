/*
 * Empty listener type that AdCacheMonitor.bind adds to its listener set.
 */
package com.telmeno.core.adcore.ad.cacheNoty;

public interface CacheListener {
}
