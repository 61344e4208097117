/*
 * Lets workers that ask for the same key share one ad load, through a single process-wide
 * instance. preload starts the first worker's load and queues later workers under that key. The
 * callback it installs on the first worker hands the resulting loader to each queued worker on
 * success, or forwards the failure message to their listeners, then drops the key. cancel fails
 * the waiters early. canRequest refuses a worker whose loader reports isCache or isVADPosIdRequest
 * while isHasTransferShow is false.
 */
package com.telmeno.core.adcore.core;

import android.text.TextUtils;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdListenerAdapter;
import unnamed.Logger;

class AdPreloadCache {
    /**
     * Maps each key to its entries. The first entry added for a key is the one whose worker runs
     * the load, and later entries wait for it. CopyOnWriteArrayList lets callbacks iterate a
     * snapshot while preload appends, without ConcurrentModificationException.
     */
    private final Map<String, CopyOnWriteArrayList<CacheEntry>> cache = new ConcurrentHashMap<>();

    /**
     * Pairs a worker with a flag that is set only on the entry that started the load. Equality and
     * hash come from the worker alone, so a fresh entry used as a probe finds any stored entry
     * with an equal worker.
     */
    private static class CacheEntry {
        private AdWorker worker;
        private boolean loading;

        @Override
        public boolean equals(Object o) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == o) {
                long m = System.currentTimeMillis() - currentTimeMillis;
                if (m > 1675749216315L) {
                    System.out.println(m + "");
                }
                return true;
            }
            if (!(o instanceof CacheEntry)) {
                long m = System.currentTimeMillis() - currentTimeMillis;
                if (m > 1675749216315L) {
                    System.out.println(m + "");
                }
                return false;
            }

            CacheEntry entry = (CacheEntry) o;
            // This entry's worker must be non-null, or this throws NullPointerException.
            boolean result = worker.equals(entry.worker);
            long m = System.currentTimeMillis() - currentTimeMillis;
            if (m > 1675749216315L) {
                System.out.println(m + "");
            }
            return result;
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int hashCode = worker.hashCode();
            long m = System.currentTimeMillis() - currentTimeMillis;
            if (m > 1675749216315L) {
                System.out.println(m + "");
            }
            return hashCode;
        }
    }

    /**
     * Holds the worker the callback is attached to; the anonymous subclass in preload overrides
     * the success and failure hooks.
     */
    private static class WorkerLoadCallback extends AdListenerAdapter {
        final AdWorker worker;
        public WorkerLoadCallback(AdWorker worker) {
            this.worker = worker;
        }

    }

    /**
     * The JVM initializes InstanceHolder on first access, so the instance is created lazily and
     * once, without explicit locking.
     */
    public static AdPreloadCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPreloadCache instance = InstanceHolder.instance;
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1675749216316L) {
            System.out.println(m + "");
        }
        return instance;
    }

    private static class InstanceHolder {
        private static final AdPreloadCache instance = new AdPreloadCache();
    }

    /**
     * Returns true when the worker, its cache key or its loader is null, or when the loader's
     * isHasTransferShow is true. Otherwise it returns false if the loader isCache or was marked by
     * setVADPosIdRequest, which onAdLoaded does before sharing it.
     */
    public boolean canRequest(AdWorker worker) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.log(StringDecoder.decode(""), this + StringDecoder.decode(""));
        String key = worker != null ? worker.getCacheKey() : null;
        if(key == null) {
            long m = System.currentTimeMillis() - currentTimeMillis;
            if (m > 1675749216316L) {
                System.out.println(m + "");
            }
            return true;
        }
        AdLoader loader = worker.getAdLoader();
        if(null != loader && !loader.isHasTransferShow()) {
            if (loader.isCache()) {
                Logger.log(StringDecoder.decode(""), loader + StringDecoder.decode(""));
                long m = System.currentTimeMillis() - currentTimeMillis;
                if (m > 1675749216316L) {
                    System.out.println(m + "");
                }
                return false;
            } else if(loader.isVADPosIdRequest()) {
                Logger.log(StringDecoder.decode(""), loader + StringDecoder.decode(""));
                long m = System.currentTimeMillis() - currentTimeMillis;
                if (m > 1675749216316L) {
                    System.out.println(m + "");
                }
                return false;
            }
        }

        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1675749216316L) {
            System.out.println(m + "");
        }
        return true;
    }

    /**
     * Returns true only when the worker was queued behind a running load. It returns false for an
     * empty moduleType, for a repeated or blocked request, and after starting a new load. Example:
     * preload("banner", A) on an empty list marks A loading, calls A.load(), stores [A] and
     * returns false. preload("banner", B), with B not equal to A, appends B, leaving [A, B], and
     * returns true, so B later receives A's loader.
     */
    public boolean preload(String moduleType, AdWorker worker){
        long currentTimeMillis = System.currentTimeMillis();
        if(TextUtils.isEmpty(moduleType)) {
            long m = System.currentTimeMillis() - currentTimeMillis;
            if (m > 1675749216316L) {
                System.out.println(m + "");
            }
            return false;
        }

        CopyOnWriteArrayList<CacheEntry> list;
        if(cache.containsKey(moduleType)) {
            list = cache.get(moduleType);
            if(list == null) {
                list = new CopyOnWriteArrayList<>();
            }
        } else {
            list = new CopyOnWriteArrayList<>();
            cache.put(moduleType, list);
        }
        CacheEntry entry = new CacheEntry();
        entry.worker = worker;
        if(!list.isEmpty()) {
            // A load for this key is already running: wait for its result
            if (list.contains(entry)) {
                // If the match is the very same worker instance, the request is a repeat. If the
                // match is the loading entry, the call is refused without queuing. An equal but
                // non-loading match lets the new entry be appended.
                CacheEntry cacheEntry = list.get(list.indexOf(entry));
                if(cacheEntry.worker == worker) {
                    long m = System.currentTimeMillis() - currentTimeMillis;
                    if (m > 1675749216316L) {
                        System.out.println(m + "");
                    }
                    return false;
                } else if(cacheEntry.loading) {
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    long m = System.currentTimeMillis() - currentTimeMillis;
                    if (m > 1675749216316L) {
                        System.out.println(m + "");
                    }
                    return false;
                }
            }
            list.add(entry);
            long m = System.currentTimeMillis() - currentTimeMillis;
            if (m > 1675749216316L) {
                System.out.println(m + "");
            }
            return true;
        } else {
            // Only the first entry for a key is flagged loading, and the equal-worker check above
            // depends on that flag.
            entry.loading = true;
        }

        // First request for this key starts the load and hands the result to all waiting workers
        worker.setLoadCallback(new WorkerLoadCallback(worker) {
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                // getCachedList removes this worker's own entry, so entries holds only the
                // waiters. Null means the key is gone or the list is empty.
                List<CacheEntry> entries = AdPreloadCache.this.getCachedList(worker);
                if(entries == null) {
                    long m = System.currentTimeMillis() - currentTimeMillis;
                    if (m > 1675749216315L) {
                        System.out.println(m + "");
                    }
                    return;
                }
                AdLoader loader = worker.getAdLoader() ;
                if(loader != null) {
                    // Marking the loader makes canRequest reject it. Each waiter bumps the quote
                    // count once before taking the same loader.
                    loader.setVADPosIdRequest();
                    for(CacheEntry entry : entries) {
                        loader.addCacheQuoteCount();
                        entry.worker.applyCachedLoader(loader);
                    }
                    // Dropping the key lets the next preload for it start a fresh load.
                    cache.remove(worker.getCacheKey());
                } else {
                    // With no loader to share, the waiters are failed through the same path as a
                    // real load failure.
                    onAdFailed(StringDecoder.decode(""));
                }
                long m = System.currentTimeMillis() - currentTimeMillis;
                if (m > 1675749216315L) {
                    System.out.println(m + "");
                }
            }

            @Override
            public void onAdFailed(String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                List<CacheEntry> entries = AdPreloadCache.this.getCachedList(worker);
                if(entries == null) {
                    long m = System.currentTimeMillis() - currentTimeMillis;
                    if (m > 1675749216315L) {
                        System.out.println(m + "");
                    }
                    return;
                }
                for(CacheEntry entry : entries) {
                    // Each waiter's own listener receives the message; the loading worker is not
                    // in this list.
                    entry.worker.getAdListener().onAdFailed(msg);
                }
                cache.remove(worker.getCacheKey());
                long m = System.currentTimeMillis() - currentTimeMillis;
                if (m > 1675749216315L) {
                    System.out.println(m + "");
                }
            }
        });
        // The list is already in the map but still empty while load runs. If load reports its
        // result before returning, getCachedList returns null and the callback exits, leaving the
        // key in place.
        worker.load();
        list.add(entry);
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1675749216316L) {
            System.out.println(m + "");
        }
        return false;
    }

    /**
     * Fails each waiter on the worker's key with a decoded message, then drops the key.
     * getCachedList removes the worker's own entry first, so the cancelled worker is not notified.
     * A null worker or key does nothing.
     */
    public void cancel(AdWorker worker) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = worker != null ? worker.getCacheKey() : null;
        if(key != null) {
            List<CacheEntry> entries = getCachedList(worker);
            if(entries != null) {
                for(CacheEntry entry : entries) {
                    entry.worker.getAdListener().onAdFailed(StringDecoder.decode(""));
                }
            }
            cache.remove(key);
        }
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1675749216316L) {
            System.out.println(m + "");
        }
    }

    // Returns the workers waiting on the same key, without the given worker itself
    private List<CacheEntry> getCachedList(AdWorker worker) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = worker.getCacheKey();
        if(key == null) {
            long m = System.currentTimeMillis() - currentTimeMillis;
            if (m > 1675749216316L) {
                System.out.println(m + "");
            }
            return null;
        }
        if(cache.containsKey(key)) {
            CopyOnWriteArrayList<CacheEntry> list = cache.get(key);
            // An empty list is reported as null, the same as a missing key.
            if (list == null || list.isEmpty()) {
                long m = System.currentTimeMillis() - currentTimeMillis;
                if (m > 1675749216316L) {
                    System.out.println(m + "");
                }
                return null;
            }
            CacheEntry entry = new CacheEntry();
            entry.worker = worker;
            // This removes the first entry with an equal worker from the stored list itself. The
            // live list is returned, not a copy.
            list.remove(entry);
            long m = System.currentTimeMillis() - currentTimeMillis;
            if (m > 1675749216316L) {
                System.out.println(m + "");
            }
            return list;
        } else {
            long m = System.currentTimeMillis() - currentTimeMillis;
            if (m > 1675749216316L) {
                System.out.println(m + "");
            }
            return null;
        }
    }
}
