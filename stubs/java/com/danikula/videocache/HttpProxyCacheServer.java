// Small replacement for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache is served by no
// registry), written from its callers: getProxyUrl gives the player the cached local file once the source
// has been downloaded, and until then the source URL itself while the download runs in the background.
package com.danikula.videocache;

import android.content.Context;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private final File cacheDir;
    private final ExecutorService downloader = Executors.newSingleThreadExecutor();
    private final Set<String> pending = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + url.replaceAll(".*/", ""));
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        synchronized (pending) {
            if (pending.add(url)) {
                downloader.execute(() -> download(url, file));
            }
        }
        return url;
    }

    private void download(String url, File file) {
        try {
            cacheDir.mkdirs();
            File part = new File(file.getPath() + ".part");
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            synchronized (pending) {
                pending.remove(url);
            }
        }
    }
}
