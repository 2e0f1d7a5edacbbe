/*
 * Runnable that moves a given file against the cache manager's cache directory and, when asked,
 * clears the cache manager and the shared RealmInstanceCache before a second move to an output
 * path.
 */
package app.realm.proxy;

import data.realm.internal.RealmInstanceCache;

import java.io.File;

public class FileCleanupTask implements Runnable {
    public final CacheManager cacheManager;
    public final File file;
    public final boolean clearCache;
    public final String outputName;

    public FileCleanupTask(File file, CacheManager cacheManager, boolean clearCache, String outputName) {
        this.file = file;
        this.cacheManager = cacheManager;
        this.clearCache = clearCache;
        this.outputName = outputName;
    }

    @Override
    public void run() {
        // A null file skips only this move; the clearing branch below still runs.
        if (file != null) FileUtils.moveFile(cacheManager.cacheDir, file);
        if (clearCache) {
            cacheManager.clear();
            RealmInstanceCache.getInstance(false).clear();
            // outputName must be non-null here, since new File(null) throws NullPointerException.
            File outputFile = new File(outputName);
            FileUtils.moveFile(cacheManager.cacheDir, outputFile);
        }
    }
}
