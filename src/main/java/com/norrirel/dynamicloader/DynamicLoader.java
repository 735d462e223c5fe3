/*
 * Loads a plugin APK's implementation class at runtime through a per-version class loader and
 * reports the outcome through a listener. loadExistVersion walks the cached versions, skips those
 * below a minimum version, and falls back to the factory APK bundled in the native library
 * directory when no cached version yields an instance. loadNewVersion checks a downloaded APK,
 * installs it into its own version directory, builds its class loader, and either only resolves
 * the target class or instantiates it, then prunes older versions. Both run in an AsyncTask's
 * doInBackground, so every listener callback, including start, arrives on that worker thread. Both
 * share generateTargetImpl, which instantiates the class through the adapter's class name and
 * constructor signature.
 */
package com.norrirel.dynamicloader;


import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;

public class DynamicLoader {

    /**
     * In the normal flow start is reported first and then either success or failure, all from the
     * background thread.
     */
    public interface OnDynamicLoadListener<T> {
        void onDynamicLoadStart();

        /**
         * target is null when loadNewVersion runs with preloadOnly set, since no instance is
         * created then.
         */
        void onDynamicLoadSuccess(VersionInfo versionInfo, T target);

        /**
         * From loadExistVersion this is the last error seen, or a generic "version not found"
         * exception when nothing raised one.
         */
        void onDynamicLoadFail(Throwable throwable);
    }

    /**
     * 动态加载所需的参数
     */
    public interface DynamicLoadAdapter {

        /**
         * 获取版本文件路径配置
         *
         * @return 版本文件路径
         */
        VersionPath getVersionPath();

        /**
         * 获取日志TAG，仅用于跟踪每个模块的加载日志，无实际意义
         *
         * @return loader名称
         */
        String getLoaderName();

        /**
         * 获取最小的支持的本地版本
         *
         * @return 最小版本，如'1.0'
         */
        String getMiniVersionName();

        /**
         * 确认是否使用带资源的ContextWrapper加载插件
         *
         * @return 是否使用带资源的ContextWrapper
         */
        boolean needResourcesContext();

        /**
         * 获取实现类的类名
         *
         * @return 实现类的类名
         */
        String getTargetClassName();

        /**
         * @return 目标类方法型参
         */
        Class[] getTargetConstructorParamTypes();

        /**
         * 获取目标方法的实参
         *
         * @param context     运行时Context
         * @param versionInfo 当前版本信息
         * @return 实参列表
         */
        Object[] getTargetConstructorParams(Context context, VersionInfo versionInfo);
    }


    public static void enableLog(boolean enable) {
        L.sEnable = enable;
    }

    /**
     * @param hostContext     宿主上下文环境
     * @param adapter         配置
     * @param onDynamicLoadListener 动态加载接收者
     */
    public static final <T> void loadExistVersion(final Context hostContext, final DynamicLoadAdapter adapter,
                                                  final OnDynamicLoadListener<T> onDynamicLoadListener) {
        // Takes no parameters and returns null; no result is posted back to the main thread, so
        // callers learn the outcome only through the listener.
        new AsyncTask<Object, Object, Object>() {
            @SuppressWarnings("unchecked")
            @Override
            protected Object doInBackground(Object... params) {


                // 使用Application的Context
                Context context = hostContext.getApplicationContext();

                String loaderName = adapter.getLoaderName();
                L.d(loaderName + " tryLoad");

                // Called on the worker thread, before any file or class loading starts.
                onDynamicLoadListener.onDynamicLoadStart();

                // 准备工作，获取出厂版本信息
                VersionPath versionPath = adapter.getVersionPath();
                VersionInfo factoryVersionInfo;
                // The factory APK is looked up by this name inside nativeLibraryDir; an empty
                // name, or an APK whose version name cannot be read, leaves factoryVersionInfo
                // null and disables the factory fallback.
                String factoryApkName = versionPath.libSoName();
                if (TextUtils.isEmpty(factoryApkName)) {
                    factoryVersionInfo = null;
                } else {
                    File factoryApk = new File(context.getApplicationInfo().nativeLibraryDir, factoryApkName);
                    String factoryVersionName = DynamicLoadUtil.getVersionNameFromApk(context, factoryApk);
                    if (TextUtils.isEmpty(factoryVersionName)) {
                        factoryVersionInfo = null;
                    } else {
                        // The APK stays in nativeLibraryDir (four-argument constructor), but its
                        // extracted files live in a directory under the base dir named after the
                        // version, like cached versions.
                        File factoryVersionDir = new File(DynamicLoadUtil.getBaseDir(context, versionPath), factoryVersionName);
                        factoryVersionInfo = new VersionInfo(
                                factoryVersionName,
                                factoryVersionDir,
                                factoryApk,
                                versionPath
                        );
                    }
                }

                // 找到一个可用的最低版本限制
                String minimumVersion = adapter.getMiniVersionName();
                // Raises the floor to the factory version when that is newer, so cached versions
                // older than the bundled one are skipped. Example: mini "1.0", factory "1.2" gives
                // minimum "1.2"; cached "1.1" is skipped and "1.2" is accepted. An empty mini
                // version compares lower than any non-empty name, so the factory version then
                // becomes the minimum.
                if (factoryVersionInfo != null && VersionInfo.compareStringVersion(factoryVersionInfo.versionName, minimumVersion) > 0) {
                    minimumVersion = factoryVersionInfo.versionName;
                }

                // 从缓存中加载
                Throwable throwable = null;
                Object target = null;
                VersionInfo versionInfo = null;
                // Candidates are tried in the order the list comes back, and the first one that
                // yields an instance wins.
                List<VersionInfo> versionList = DynamicLoadUtil.fetch(context, versionPath, true);
                L.d(loaderName + " exist versions count " + versionList.size());
                if (!versionList.isEmpty()) {
                    for (VersionInfo vr : versionList) {
                        try {
                            // 检查版本是否符合触发条件
                            if (!TextUtils.isEmpty(minimumVersion)) {
                                // Only strictly lower versions are skipped; a version equal to the
                                // minimum is still tried.
                                if (VersionInfo.compareStringVersion(vr.versionName, minimumVersion) < 0) {
                                    continue;
                                }
                            }
                            // 检查so文件，不存在则重新解压
                            vr.checkSoFiles();
                            // 加载classLoader和dex文件
                            vr.loadClassLoader();
                            Context targetContext;
                            if (adapter.needResourcesContext()) {
                                targetContext = new ApkContext(context, vr.getClassLoader(), vr.apkFile.getAbsolutePath());
                            } else {
                                targetContext = context;
                            }
                            // 反射出实现对象的实例
                            target = generateTargetImpl(targetContext, vr.getClassLoader(), adapter, vr);
                            // 若有任意一个版本能够加载成功，无需再加载了
                            if (target != null) {
                                // Recorded only together with a non-null target, so versionInfo
                                // and target stay consistent for the success callback.
                                versionInfo = vr;
                                break;
                            }
                        } catch (Throwable e) {
                            // Only the most recent failure is kept for the fail callback; earlier
                            // ones are only logged, and the loop moves on to the next version.
                            throwable = e;
                            L.w(e);
                        }
                    }
                }

                // 缓存中加载不成功，使用出厂版本加载
                if (target == null && factoryVersionInfo != null) {
                    // Also reached when the cache was empty or every cached version was below the
                    // minimum or failed.
                    L.d(loaderName + ", no exist version found, try to load factory version. " + factoryVersionInfo);
                    try {
                        VersionInfo vr = factoryVersionInfo;
                        // 检查是否需要解压so文件
                        if (!vr.versionDir.exists()) {
                            // The factory path uses the version directory itself as the extraction
                            // marker rather than soDir; if extraction fails the directory is
                            // deleted so the next attempt re-extracts instead of finding a
                            // half-filled directory.
                            vr.versionDir.mkdirs();
                            try {
                                DynamicLoadUtil.extractSoFiles(vr.apkFile, vr.soDir);
                            } catch (Throwable e) {
                                DynamicLoadUtil.delete(vr.versionDir);
                                throw e;
                            }
                        }
                        // 加载classLoader和dex文件
                        vr.loadClassLoader();
                        // 反射出实现对象的实例
                        Context targetContext;
                        if (adapter.needResourcesContext()) {
                            targetContext = new ApkContext(context, vr.getClassLoader(), vr.apkFile.getAbsolutePath());
                        } else {
                            targetContext = context;
                        }
                        target = generateTargetImpl(targetContext, vr.getClassLoader(), adapter, vr);
                        // 记录成功版本
                        versionInfo = vr;
                    } catch (Throwable e) {
                        L.w(e);
                        throwable = e;
                    }
                }

                // Covers both an explicit error and the silent case where no version was tried at
                // all, which gets a generic exception so the listener never receives a null
                // throwable.
                if (target == null) {
                    if (throwable == null) {
                        throwable = new Exception("version not found");
                    }
                    L.w(throwable);
                    onDynamicLoadListener.onDynamicLoadFail(throwable);
                } else {
                    L.d(loaderName + " load exist success " + target);
                    // The cast is unchecked because of erasure; a target of the wrong type
                    // surfaces as a ClassCastException inside the listener's code.
                    @SuppressWarnings("UnnecessaryLocalVariable")
                    T t = (T) target;
                    onDynamicLoadListener.onDynamicLoadSuccess(versionInfo, t);
                }

                return null;
            }
        }.execute();
    }

    /**
     * @param hostContext    宿主上下文
     * @param newVersionFile 升级包下载到本地的文件
     * @param adapter        配置
     * @param onDynamicLoadListener    加载状态接收者
     * @param preloadOnly    升级完是否只是做预加载，而不实际加载到内存
     */
    public static final <T> void loadNewVersion(final boolean preloadOnly,
                                                final Context hostContext, final String currentVersionName, final String newVersionName, final File newVersionFile,
                                                final DynamicLoadAdapter adapter, final OnDynamicLoadListener<T> onDynamicLoadListener) {
        new AsyncTask<Object, Object, Object>() {
            @SuppressWarnings("unchecked")
            @Override
            protected Object doInBackground(Object... params) {

                // Stays null until the version directory is chosen, so a failure raised before
                // that point passes null to the delete in the catch block.
                File newVersionDir = null;
                Object target;
                VersionInfo loadedVersionInfo;
                try {
                    final String logName = adapter.getLoaderName();
                    L.d(logName + " load new version " + newVersionName + ", current version " + currentVersionName + ", new version file " + newVersionFile);

                    onDynamicLoadListener.onDynamicLoadStart();

                    // 新版本号不能低于当前版本
                    if (VersionInfo.compareStringVersion(newVersionName, currentVersionName) <= 0) {
                        // Equal versions are rejected too. Example: current "1.2" and new "1.2.0"
                        // compare as 0 because a missing segment counts as 0.
                        throw new Exception("Try to load a lower version, current version: " + currentVersionName + ", new version: " + newVersionName);
                    }

                    // 是否存在待安装的新版本文件
                    if (newVersionFile == null || !newVersionFile.exists()) {
                        throw new Exception("new version file does not exist " + newVersionFile);
                    }

                    // 新版本号为空
                    if (TextUtils.isEmpty(newVersionName)) {
                        throw new Exception("new version name is empty");
                    }

                    Context context = hostContext.getApplicationContext();
                    VersionPath versionPath = adapter.getVersionPath();

                    // 判断新版本文件中的版本名与给定的版本名是否一致
                    String versionNameInApkFile = DynamicLoadUtil.getVersionNameFromApk(context, newVersionFile);
                    // An exact string match is required, so "1.2" against "1.2.0" fails here even
                    // though the two compare as equal.
                    if (!TextUtils.equals(versionNameInApkFile, newVersionName)) {
                        throw new Exception("version name in apk file [" + versionNameInApkFile + "] is not match with the given version name [" + newVersionName + "]");
                    }

                    String minimumVersion = adapter.getMiniVersionName();

                    // 判断新版本文件中的版本名是否不小于可加载的最小版本名
                    if (!TextUtils.isEmpty(minimumVersion)) {
                        if (VersionInfo.compareStringVersion(newVersionName, minimumVersion) < 0) {
                            throw new Exception("version name in apk file is less than the given mini version!");
                        }
                    }

                    // 版本文件夹，删除原本的版本目录
                    newVersionDir = new File(DynamicLoadUtil.getBaseDir(context, versionPath), newVersionName);
                    // Clears any earlier install of the same version name so it starts from an
                    // empty directory and checkSoFiles extracts afresh.
                    DynamicLoadUtil.delete(newVersionDir);
                    newVersionDir.mkdirs();
                    // The three-argument constructor places the APK inside the new version
                    // directory.
                    VersionInfo newVersionInfo = new VersionInfo(versionNameInApkFile, newVersionDir, versionPath);

                    // 移动新版本文件，失败则复制
                    newVersionInfo.apkFile.delete();
                    // The rename result is ignored and the file's existence is checked instead;
                    // the preceding delete keeps a leftover APK from passing that check. When
                    // renaming fails, for example across filesystems, the copy leaves the source
                    // file in place.
                    newVersionFile.renameTo(newVersionInfo.apkFile);
                    if (!newVersionInfo.apkFile.exists()) {
                        L.w(logName + " move file failed, try copy...");
                        DynamicLoadUtil.copy(newVersionFile, newVersionInfo.apkFile);
                    } else {
                        L.d(logName + " move file success");
                    }

                    // 解压so
                    newVersionInfo.checkSoFiles();
                    L.d(logName + " new version extractSoFiles success");
                    // 初始化classLoader
                    newVersionInfo.loadClassLoader();
                    // Generate instance
                    Context targetContext;
                    if (adapter.needResourcesContext()) {
                        targetContext = new ApkContext(context, newVersionInfo.getClassLoader(), newVersionInfo.apkFile.getAbsolutePath());
                    } else {
                        targetContext = context;
                    }
                    // Preloading resolves the target class through the new loader without calling
                    // the constructor, which checks that the dex loads; success is then reported
                    // with a null target and targetContext goes unused.
                    if (preloadOnly) {
                        final String targetClassName = adapter.getTargetClassName();
                        Class clazz = newVersionInfo.getClassLoader().loadClass(targetClassName);
                        L.d(logName + " preload only, target class: " + clazz);
                        target = null;
                    } else {
                        target = generateTargetImpl(targetContext, newVersionInfo.getClassLoader(), adapter, newVersionInfo);
                        L.d(logName + " generate target impl: " + target);
                    }

                    // 上面都没异常，说明已经准备好了
                    L.d(logName + " new version prepare success, " + newVersionInfo);

                    // 清除旧版本，只保留当前版本与新版本
                    List<VersionInfo> versionList = DynamicLoadUtil.fetch(context, versionPath, false);
                    // Runs only after the new version loaded without error, keeping the current
                    // and the new version. An exception raised here still lands in the catch
                    // block, which deletes the new version directory and reports failure.
                    for (VersionInfo vi : versionList) {
                        if (!TextUtils.equals(vi.versionName, currentVersionName) && !TextUtils.equals(vi.versionName, versionNameInApkFile)) {
                            DynamicLoadUtil.delete(vi.versionDir);
                        }
                    }

                    loadedVersionInfo = newVersionInfo;
                } catch (Throwable e) {
                    L.w(e);
                    // Removes the partially installed version directory before reporting failure.
                    DynamicLoadUtil.delete(newVersionDir);
                    onDynamicLoadListener.onDynamicLoadFail(e);
                    return null;
                }

                // Placed outside the try block, so an exception thrown by the listener's success
                // handler is neither reported as a load failure nor causes the installed version
                // to be deleted.
                onDynamicLoadListener.onDynamicLoadSuccess(loadedVersionInfo, (T) target);

                return null;
            }
        }.execute();

    }

    /**
     * Loads the adapter's class name through the given loader, looks up a public constructor
     * matching the parameter types exactly, and invokes it with arguments the adapter builds from
     * the context and version. Reflection errors such as a missing class, a missing constructor or
     * an exception thrown by the constructor propagate to the caller, which treats them as a
     * failure of that version.
     */
    private static <T> T generateTargetImpl(Context context, ClassLoader classLoader, DynamicLoadAdapter adapter, VersionInfo versionInfo) throws Exception {
        Class<?> clazz = classLoader.loadClass(adapter.getTargetClassName());
        Constructor<?> constructor = clazz.getConstructor(adapter.getTargetConstructorParamTypes());
        Object instance = constructor.newInstance(adapter.getTargetConstructorParams(context, versionInfo));
        @SuppressWarnings("UnnecessaryLocalVariable")
        T t = (T) instance;
        return t;
    }

}
