/*
 * Keeps one lazily built ProxyCache whose cache folder is video_cache under the app's cache
 * directory, and can wipe that folder. getProxy is synchronized on the enum instance and builds
 * the proxy on its first call. newProxy and deleteCache take a separate shared lock, so creating
 * the folder and deleting it never overlap.
 */
package com.zalbemex.ping.ieuvideoplayer.cache

import android.content.Context
import app.util.FileUtils
import proxy.ProxyCache
import java.io.File

/**
 * 本地缓存管理
 */
enum class NGVideoCacheManager {
    INSTANCE;

    /**
     * The empty array holds no data and serves only as the lock for folder work.
     */
    private val mCacheFileOperation = byteArrayOf()

    private var proxy : ProxyCache? = null

    private fun newProxy(context: Context): ProxyCache {
        synchronized(mCacheFileOperation) {
            val rootFile =
                context.applicationContext.cacheDir.toString() + File.separator + VIDEO_CACHE_DIR
            val file = File(rootFile)
            if (!file.exists()) {
                file.mkdirs()
            }
            return ProxyCache.Builder(context)
                .cacheDir(file)
                .maxSize(5)
                .build()
        }
    }

    fun deleteCache(context: Context) {
        synchronized(mCacheFileOperation) {
            val rootFile =
                context.applicationContext.cacheDir.toString() + File.separator + VIDEO_CACHE_DIR
            val file = File(rootFile)
            if (file.exists()) {
                FileUtils.deleteDir(file, false)
            }
        }
    }

    @Synchronized
    fun getProxy(context: Context): ProxyCache {
        // Later calls get the first proxy even after deleteCache has emptied its folder.
        if (proxy == null) {
            proxy = newProxy(context)
        }
        return proxy!!
    }

    companion object {
        // 24 hours in milliseconds
        private const val CACHE_FILE_EXPIRE_TIME = 86400000L
        private const val VIDEO_CACHE_DIR = "video_cache"
    }
}
