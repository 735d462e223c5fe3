/*
 * Loads a video player factory object through DynamicLoader, first from an installed version, then
 * checks a remote config for a newer version to download and install. Callers of load wait in a
 * pending set under mLock, and only the first one starts loading. handleLoadSuccess or
 * handleLoadFail later empties that set and notifies each waiting callback on the main thread. A
 * newer download installs without replacing a factory already in use; with none loaded, the
 * download decides success or failure. The factory is driven only by reflection, through its
 * public invoke(String, Map) method.
 */
package com.norrirel.videoplayer.loader;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norrirel.dynamicloader.DynamicLoader;
import com.norrirel.dynamicloader.VersionInfo;
import com.norrirel.dynamicloader.VersionPath;
import com.r2.diablo.arch.library.base.log.L;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VideoPlayerFactoryLoader implements DynamicLoader.DynamicLoadAdapter {

    private static final String TAG = "VideoPlayerFactoryLoader";

    /**
     * Gives access to the app files directory for downloads and is passed to DynamicLoader.
     */
    private final Context mContext;
    /**
     * Zero-length array used only as the monitor for mPendingCallback, mLoading, mFactory and
     * mClassLoader.
     */
    private final byte mLock[] = new byte[0];
    /**
     * HashMap used as a set of callbacks waiting for the current load; a callback registered twice
     * is notified once.
     */
    private final HashMap<LoadVideoPlayerFactoryCallback, Void> mPendingCallback = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * True from the call that starts a load until its success or failure is handled; while it is
     * true, further load calls only register.
     */
    private volatile boolean mLoading;
    private ClassLoader mClassLoader;
    /**
     * Non-null once a load has succeeded; loaded() and the reflective calls read it.
     */
    private volatile Object mFactory;
    /**
     * Told on the main thread about load start, success and failure, and about the update check.
     */
    private OnLoadVideoPlayerFactoryListener mListener;

    private String mPlayerType;

    /**
     * Cached reflected invoke method, shared by all instances and replaced when an object of an
     * unrelated class is called.
     */
    private static Method sInvokeMethod;

    public VideoPlayerFactoryLoader(Context context) {
        mContext = context;
        // Default player type; getVersionPath maps it to an apk name.
        mPlayerType = "TAO_BAO";
    }

    /**
     * @param context        上下文
     * @param playerTypeName 视频播放器类型名
     */
    public VideoPlayerFactoryLoader(Context context, String playerTypeName) {
        mContext = context;
        mPlayerType = playerTypeName;
    }

    /**
     * 加载状态监听
     */
    public void setOnLoadVideoPlayerFactoryListener(OnLoadVideoPlayerFactoryListener listener) {
        mListener = listener;
    }

    /**
     * 加载视频播放器工厂
     */
    public void load(final LoadVideoPlayerFactoryCallback callback) {
        // When a factory already exists, the callback gets success at once without being
        // registered: directly on the main thread, or posted to it from other threads.
        if (loaded()) { // 已经加载
            if (callback != null) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    callback.onLoadVideoPlayerFactorySuccess();
                } else {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadVideoPlayerFactorySuccess();
                        }
                    });
                }
            }
            return;
        }
        // Registration and the mLoading test happen under one lock, so two concurrent calls cannot
        // both start a load.
        synchronized (mLock) {
            // 为load增加一个防御
            if (callback != null) {
                mPendingCallback.put(callback, null);
            }
            if (mLoading) { // 正在加载中,本次请求只记录不触发加载
                return;
            }
            mLoading = true;
        }
        // The installed version is tried first; either outcome goes on to the remote check, where
        // null means nothing is loaded yet.
        DynamicLoader.loadExistVersion(mContext, this, new DynamicLoader.OnDynamicLoadListener() {
            @Override
            public void onDynamicLoadStart() {
                final OnLoadVideoPlayerFactoryListener l = mListener;
                if (l != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            l.onLoadVideoPlayerFactoryStart();
                        }
                    });
                }
            }

            @Override
            public void onDynamicLoadSuccess(VersionInfo versionInfo, Object object) {
                // Waiting callbacks are released with the installed version right away, and the
                // update check that follows does not change this factory.
                handleLoadSuccess(versionInfo.getClassLoader(), object, false);
                checkNewVersion(versionInfo); // 去检查是否有新的的版本
            }

            @Override
            public void onDynamicLoadFail(Throwable throwable) {
                checkNewVersion(null); // 未加载成功也去检查是否存在新版
            }
        });
    }

    /**
     * Resets mLoading and drains the pending set under the lock, then fails each callback and the
     * listener on the main thread. Code 0 marks config or download failures, and code 1 marks a
     * failed install of the downloaded version.
     */
    private void handleLoadFail(final int errorCode, final String errorMsg) {
        final Set<LoadVideoPlayerFactoryCallback> pendingCallback;
        synchronized (mLock) {
            mLoading = false;
            // Copying the set lets callbacks run outside the lock, and a load call made during
            // dispatch starts a new load because mLoading is already false.
            pendingCallback = new HashSet<>(mPendingCallback.keySet());
            mPendingCallback.clear(); // 直接清除所有请求
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (LoadVideoPlayerFactoryCallback actionCallback : pendingCallback) {
                    if (actionCallback != null) {
                        actionCallback.onLoadVideoPlayerFactoryFail(errorCode, errorMsg);
                    }
                }
                final OnLoadVideoPlayerFactoryListener listener = mListener;
                if (listener != null) {
                    listener.onLoadVideoPlayerFactoryFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 返回建立当前版本的classloader
     */
    public ClassLoader getClassLoader() {
        return mClassLoader;
    }

    private void handleLoadSuccess(ClassLoader loader, Object video, final boolean isUpdated) {
        final Set<LoadVideoPlayerFactoryCallback> pendingCallback;
        synchronized (mLock) {
            // Stores the class loader and factory in the same locked step that clears mLoading, so
            // a caller that finds mLoading false also finds loaded() true.
            mClassLoader = loader;
            mFactory = video;
            mLoading = false;
            pendingCallback = new HashSet<>(mPendingCallback.keySet());
            mPendingCallback.clear(); // 直接清除所有请求
        }
        // getVersionName already calls into the new factory by reflection here.
        L.d(TAG + " load video version " + getVersionName());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (LoadVideoPlayerFactoryCallback actionCallback : pendingCallback) {
                    if (actionCallback != null) {
                        actionCallback.onLoadVideoPlayerFactorySuccess();
                    }
                }
                final OnLoadVideoPlayerFactoryListener listener = mListener;
                if (listener != null) {
                    listener.onLoadVideoPlayerFactorySuccess(isUpdated);
                }
            }
        });
    }

    /**
     * Runs the remote check, the version comparison, the download to a temp file and the install
     * in that order. loadedVersion is null when no installed version could be loaded, and only
     * then do failures along this path call handleLoadFail.
     */
    private void checkNewVersion(final VersionInfo loadedVersion) {
        final OnLoadVideoPlayerFactoryListener listener = mListener;
        if (listener != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCheckVideoPlayerFactoryUpdateStart();
                }
            });
        }
        NGRequest.create().execute(new NGRequest.DataCallback() {

            @Override
            public void onSuccess(UpdateInfo data) {
                if (data == null) {
                    onFailure(0, "update info is null");
                    return;
                }
                final String url = data.updateUrl;
                final String newVersionName = data.videoPlayerVersion;
                L.d(TAG + " check version newVersion " + newVersionName + ", loaded version " + String.valueOf(loadedVersion));
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(newVersionName)) {
                    onFailure(0, "version or url is empty");
                    return;
                }
                if (listener != null) {
                    listener.onCheckVideoPlayerFactoryUpdateSuccess();
                }
                // A download happens only when nothing is loaded or the remote version compares
                // greater; an equal or older remote version ends the check.
                if (loadedVersion != null && VersionInfo.compareStringVersion(newVersionName, loadedVersion.versionName) <= 0) {
                    return; // 只有当前版本小于版本时，下载更新版本
                }
                new AsyncTask<Object, Object, Object>() {

                    @Override
                    protected Object doInBackground(Object... objects) {
                        File tmpDir = new File(mContext.getFilesDir(), "tmp");
                        tmpDir.mkdirs();
                        // Any leftover temp file from an earlier attempt is deleted first, and the
                        // file is deleted again once the install succeeds or fails.
                        final File file = new File(tmpDir, "uvp_" + newVersionName + ".so");
                        file.delete();
                        try {
                            // Synchronous download with the default retry count, on this worker
                            // thread.
                            DownloadUtil.downloadFile(url, file, null);
                            if (!file.exists()) {
                                throw new Exception("Download file not exist");
                            }
                        } catch (Throwable e) {
                            L.w(TAG + " new version load download fail, sad!!!");
                            L.w(e);
                            file.delete();
                            if (loadedVersion == null) {
                                // Reports the root cause message, for example the IOException
                                // carrying the HTTP status when every download attempt got a
                                // non-200 response.
                                handleLoadFail(0, getRootCause(e).getMessage());
                            }
                            return null;
                        }

                        // The first argument tells DynamicLoader whether a version is already in
                        // use, and the old version name is null when there is none.
                        DynamicLoader.loadNewVersion(loadedVersion != null, mContext, loadedVersion == null ? null : loadedVersion.versionName, newVersionName, file, VideoPlayerFactoryLoader.this, new DynamicLoader.OnDynamicLoadListener() {
                            @Override
                            public void onDynamicLoadStart() {

                            }

                            @Override
                            public void onDynamicLoadSuccess(VersionInfo version, Object target) {
                                file.delete();
                                if (loadedVersion == null) { // 没有之前版本，需要onLoad；之前有版本，就不再次执行onLoad了
                                    handleLoadSuccess(version.getClassLoader(), target, true);
                                }
                            }

                            @Override
                            public void onDynamicLoadFail(Throwable throwable) {
                                file.delete();
                                if (loadedVersion == null) { // 如果之前没有加载过，当前加载失败就是失败了；之前加载过则不处理
                                    handleLoadFail(1, getRootCause(throwable).getMessage());
                                }
                            }
                        });
                        return null;
                    }
                }.execute();
            }

            @Override
            public void onFailure(int resultCode, final String msg) {
                L.w(TAG + " video check update onFailure " + resultCode + " " + msg);
                if (listener != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCheckVideoPlayerFactoryUpdateFail(0, msg);
                        }
                    });
                }
                // With no version loaded, a failed check is also a failed load, so the waiting
                // callbacks are released with the same message.
                if (loadedVersion == null) {
                    handleLoadFail(0, msg);
                }
            }
        });
    }

    /**
     * 视频播放器工厂是否已经加载完成 <p>
     * 该API是同步的，在非UI线程调用,能及时获取到最新的结果 <p>
     * {@link #load(LoadVideoPlayerFactoryCallback)}是异步的，且有可能存在短暂的延时
     *
     * @return 是否加载完成
     */
    public boolean loaded() {
        synchronized (mLock) {
            // The read is synchronized, so a caller on any thread sees a factory stored by
            // handleLoadSuccess.
            return mFactory != null;
        }
    }

    /**
     * 创建播放器 <p>
     * 此方法需要调用者来管理，VideoPlayerFactoryLoader只负责从后台获取工厂
     *
     * @param videoType 类别
     * @param params    参数
     * @param callback  加载回调
     */
    public void loadVideoPlayer(final String videoType, final Map<String, Object> params, final LoadVideoPlayerCallback callback) {
        // Going through load means the player is created only once a factory is available, with
        // the same queueing and fast path.
        load(new LoadVideoPlayerFactoryCallback() {
            @Override
            public void onLoadVideoPlayerFactorySuccess() {
                final Map<String, Object> paramsFinal;
                if (params == null) {
                    paramsFinal = new HashMap<>();
                } else {
                    paramsFinal = params;
                }
                // The video type goes into the given map itself, not a copy; a null map is
                // replaced by a new one.
                paramsFinal.put("video_type", videoType);
                Object object = null;
                try {
                    // Exceptions thrown inside the factory come back wrapped by reflection, so the
                    // root cause supplies the message.
                    object = call(mFactory, "getVideoPlayer", paramsFinal);
                } catch (Throwable e) {
                    L.w(e);
                    Throwable rootCause = getRootCause(e);
                    onLoadVideoPlayerFactoryFail(0, rootCause == null ? "invoke error" : rootCause.getMessage());
                    return;
                }
                if (object == null) {
                    // A factory that returns null takes the same failure path, with code 0, as an
                    // invoke error.
                    onLoadVideoPlayerFactoryFail(0, "Video Object is null");
                } else {
                    callback.onLoadVideoPlayerSuccess(object);
                }
            }

            @Override
            public void onLoadVideoPlayerFactoryFail(int errCode, String errMsg) {
                callback.onLoadVideoPlayerFail(errCode, errMsg);
            }
        });
    }

    public String getVersionName() {
        // Returns null when no factory is loaded or the reflective call fails, because callNoThrow
        // logs and swallows the error.
        return (String) callNoThrow(mFactory, "getVersionName", null);
    }

    private static Object callNoThrow(Object object, String funcName, Map<String, Object> params) {
        try {
            return call(object, funcName, params);
        } catch (Throwable ignore) {
            L.w(ignore);
            return null;
        }
    }

    private static Object call(Object object, String funcName, Map<String, Object> params) throws Throwable {
        if (object == null) {
            throw new IllegalArgumentException("video factory object is null");
        }
        Method method = sInvokeMethod;
        // The cached Method is reused only when its declaring class accepts this object; otherwise
        // the public invoke(String, Map) of the object's class is looked up and cached, and
        // getMethod throws NoSuchMethodException when there is none.
        if (method == null || !method.getDeclaringClass().isInstance(object)) {
            method = object.getClass().getMethod("invoke", String.class, Map.class);
            sInvokeMethod = method;
        }
        return method.invoke(object, funcName, params);
    }

    private static Throwable getRootCause(Throwable throwable) {
        Throwable rootCause = throwable;
        if (rootCause != null) {
            // Follows getCause to the innermost throwable; a null input returns null.
            while (rootCause.getCause() != null) {
                rootCause = rootCause.getCause();
            }
        }
        return rootCause;
    }

    @Override
    public String getLoaderName() {
        return "uvp_loader";
    }

    @Override
    public VersionPath getVersionPath() {
        // The apk name comes from the player type given to the constructor, and an unknown type
        // yields an empty name.
        return new VideoPlayerPath(VideoPlayerPath.apkNameFromPlayerType(mPlayerType));
    }

    @Override
    public String getMiniVersionName() {
        return "1.0.0";
    }

    @Override
    public String getTargetClassName() {
        return "java.lang.Object"; // 自身不用创建实例
    }

    @Override
    public Class[] getTargetConstructorParamTypes() {
        return new Class[0];
    }

    @Override
    public Object[] getTargetConstructorParams(Context context, VersionInfo targetVersion) {
        return new Object[0];
    }

    @Override
    public boolean needResourcesContext() {
        return false;
    }

}
