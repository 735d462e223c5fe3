/*
 * Loads a class from a versioned APK through a class loader built for that version, on an
 * AsyncTask pool thread, and reports the outcome through listener callbacks made on that same
 * background thread. The adapter supplies the storage layout, the minimum version, the target
 * class name and its constructor arguments. loadExistVersion tries the stored versions in the
 * order DynamicLoadUtil.fetch returns them and falls back to a factory APK kept in the native
 * library directory. loadNewVersion checks a new APK, moves it into its own version directory,
 * prepares it and deletes the other stored versions. Both paths end in generateTargetImpl, which
 * builds the instance by reflection.
 */
package com.valvotra.dynamicloader;


import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;

public class DynamicLoader {
    
    public static void enableLog(boolean enable) {
        L.sEnable = enable;
    }

    /**
     * Each load calls onDynamicLoadStart first, then exactly one of onDynamicLoadSuccess or
     * onDynamicLoadFail, all from the worker thread rather than the main thread.
     */
    public interface OnDynamicLoadListener<T> {
        void onDynamicLoadStart();

        void onDynamicLoadSuccess(VersionInfo version, T target);

        void onDynamicLoadFail(Throwable throwable);
    }

    /**
     * Per-loader configuration, read again on each load call, so a different VersionPath or
     * minimum version takes effect on the next call.
     */
    public interface DynamicLoadAdapter {
        String getLoaderName();
        
        VersionPath getVersionPath();

        boolean needResourcesContext();

        String getMiniVersionName();

        String getTargetClassName();

        Class[] getTargetConstructorParamTypes();

        Object[] getTargetConstructorParams(Context context, VersionInfo version);
    }

    /**
     * Tries each stored version that is not older than the effective minimum, stopping at the
     * first one that yields an instance, then tries the factory APK. The last error seen, or a
     * generic "version not found", is passed to onDynamicLoadFail.
     */
    public static final <T> void loadExistVersion(final Context context, final DynamicLoadAdapter adapter,
                                                  final OnDynamicLoadListener<T> listener) {
        // The thread pool executor lets loads for several loaders run in parallel instead of
        // queuing on the serial AsyncTask executor.
        new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... objects) {
                // The application context is used for every file path and as the base of any
                // ApkContext, so nothing here keeps the caller's context.
                Context hostContext = context.getApplicationContext();
                String loaderName = adapter.getLoaderName();
                L.d(loaderName + " tryLoad");

                listener.onDynamicLoadStart();

                // check factory version
                VersionPath versionPath = adapter.getVersionPath();
                VersionInfo factoryVersion = null;
                String libSoName = versionPath.libSoName();
                if (!TextUtils.isEmpty(libSoName)) {
                    // The factory APK is looked up in the app's native library directory under the
                    // adapter's libSoName.
                    File apkFile = new File(hostContext.getApplicationInfo().nativeLibraryDir, libSoName);
                    String versionName = DynamicLoadUtil.getVersionNameFromApk(hostContext, apkFile);
                    // A factory version exists only when a version name can be read from that
                    // file; otherwise factoryVersion stays null and the factory fallback and the
                    // cleanup are skipped.
                    if (!TextUtils.isEmpty(versionName)) {
                        File versionDir = new File(DynamicLoadUtil.getBaseDir(hostContext, versionPath), versionName);
                        factoryVersion = new VersionInfo(versionName, versionDir, apkFile, versionPath);
                    }
                }

                // check min version name
                String minVersionName = adapter.getMiniVersionName();
                // Raises the floor to the factory version when it is newer, so stored copies older
                // than the factory APK are skipped. Example: minimum "1.2" and factory "1.3" make
                // the floor "1.3", so a stored "1.2.5" is skipped.
                if (factoryVersion != null && VersionInfo.compareStringVersion(factoryVersion.versionName, minVersionName) > 0) {
                    minVersionName = factoryVersion.versionName;
                }

                T targetImpl = null;
                VersionInfo currentVersion = null;
                Throwable throwable = null;
                List<VersionInfo> versions = DynamicLoadUtil.fetch(hostContext, versionPath, true);
                L.d(loaderName + " exist versions count " + versions.size());
                // try to load exist versions
                for (VersionInfo versionInfo : versions) {
                    try {
                        if (!TextUtils.isEmpty(minVersionName)
                                && VersionInfo.compareStringVersion(versionInfo.versionName, minVersionName) < 0) {
                            // too old
                            continue;
                        }

                        // Extracts native libraries again only when the so directory is missing,
                        // so the class loader always gets a library path that exists.
                        versionInfo.checkSoFiles();

                        versionInfo.loadClassLoader();

                        Context targetContext = hostContext;
                        if (adapter.needResourcesContext()) {
                            // Gives the target a context tied to this APK and class loader when
                            // the adapter asks for one.
                            targetContext = new ApkContext(hostContext, versionInfo.getClassLoader(), versionInfo.apkFile.getAbsolutePath());
                        }

                        targetImpl = generateTargetImpl(targetContext, versionInfo.getClassLoader(), adapter, versionInfo);
                        if (targetImpl != null) {
                            currentVersion = versionInfo;
                            break;
                        }
                    } catch (Throwable e) {
                        // save the exception, we will try factory
                        throwable = e;
                        // Each failing version overwrites throwable, so only the most recent error
                        // is reported.
                        L.w(e);
                    }
                }

                // The factory is tried only when no stored version produced an instance.
                if (targetImpl == null && factoryVersion != null) {
                    L.d(loaderName + ", no exist version found, try to load factory version. " + factoryVersion);
                    // try factory
                    try {
                        if (!factoryVersion.versionDir.exists()) {
                            factoryVersion.versionDir.mkdirs();
                            try {
                                // Extraction happens only when the version directory does not
                                // exist yet. On failure the partial directory is deleted, so the
                                // next run extracts again instead of finding the directory and
                                // skipping this step.
                                DynamicLoadUtil.extractSoFiles(factoryVersion.apkFile, factoryVersion.soDir);
                            } catch (Throwable e) {
                                DynamicLoadUtil.delete(factoryVersion.versionDir);
                                throw e;
                            }
                        }

                        factoryVersion.loadClassLoader();

                        Context targetContext = hostContext;
                        if (adapter.needResourcesContext()) {
                            targetContext = new ApkContext(hostContext, factoryVersion.getClassLoader(), factoryVersion.apkFile.getAbsolutePath());
                        }
                        targetImpl = generateTargetImpl(targetContext, factoryVersion.getClassLoader(), adapter, factoryVersion);
                        // Reached only when generateTargetImpl did not throw, so currentVersion
                        // points at the factory only after it has built an instance.
                        currentVersion = factoryVersion;
                    } catch (Throwable e) {
                        L.w(e);
                        throwable = e;
                    }
                }

                if (targetImpl == null) {
                    if (throwable == null) {
                        // No candidate was ever attempted, for example when nothing was stored and
                        // there was no factory APK.
                        throwable = new Exception("version not found");
                    }
                    L.w(throwable);
                    listener.onDynamicLoadFail(throwable);
                } else {
                    L.d(loaderName + " load exist success " + targetImpl);
                    // This is a reference comparison, true only when the factory branch produced
                    // the instance. Every stored directory with a different name is then deleted,
                    // leaving the factory's own extracted directory.
                    if (currentVersion == factoryVersion) {
                        // the factory version was loaded, delete all other versions
                        List<VersionInfo> oldVersions = DynamicLoadUtil.fetch(hostContext, versionPath, false);
                        for (VersionInfo old : oldVersions) {
                            if (!TextUtils.equals(old.versionName, currentVersion.versionName)) {
                                DynamicLoadUtil.delete(old.versionDir);
                            }
                        }
                    }

                    listener.onDynamicLoadSuccess(currentVersion, targetImpl);
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Rejects the new version unless it is strictly newer than currentVersionName, the file
     * exists, its embedded version name matches newVersionName and it meets the adapter minimum.
     * It then installs the file into its own directory and prepares so files and the class loader.
     * With preload it only resolves the target class and reports a null target.
     */
    public static final <T> void loadNewVersion(final boolean preload, final Context context,
                                                final String currentVersionName, final String newVersionName,
                                                final File newVersionFile, final DynamicLoadAdapter adapter,
                                                final OnDynamicLoadListener<T> listener) {
        new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... objects) {
                // Stays null until every check has passed, so a failure during the checks leaves
                // the catch block with no directory of its own to delete.
                File versionDir = null;
                VersionInfo loadedVersionInfo;
                T loadedTarget;
                try {
                    String loaderName = adapter.getLoaderName();
                    L.d(loaderName + " load new version " + newVersionName + ", current version " +
                            currentVersionName + ", new version file " + newVersionFile);
                    listener.onDynamicLoadStart();

                    // 1.检查版本
                    // 1.1. 检查是否是降级
                    if (VersionInfo.compareStringVersion(newVersionName, currentVersionName) <= 0) {
                        throw new Exception("Try to load a lower version, current version: " + currentVersionName + ", new version: " + newVersionName);
                    }
                    if (newVersionFile == null || !newVersionFile.exists()) {
                        throw new Exception("new version file does not exist " + newVersionFile);
                    }
                    if (TextUtils.isEmpty(newVersionName)) {
                        throw new Exception("new version name is empty");
                    }

                    Context hostContext = context.getApplicationContext();
                    VersionPath versionPath = adapter.getVersionPath();
                    // 1.2. 检查版本名称和实际下载的 apk 是否相符
                    String actualVersionName = DynamicLoadUtil.getVersionNameFromApk(hostContext, newVersionFile);
                    if (!TextUtils.equals(actualVersionName, newVersionName)) {
                        throw new Exception("version name in apk file [" + actualVersionName + "] is not match with the given version name [" + newVersionName + "]");
                    }

                    // 1.3. 如果有最低支持版本，检查最低支持版本
                    String minVersionName = adapter.getMiniVersionName();
                    if (!TextUtils.isEmpty(minVersionName) && VersionInfo.compareStringVersion(newVersionName, minVersionName) < 0) {
                        throw new Exception("version name in apk file is less than the given mini version!");
                    }

                    // 准备路径
                    versionDir = new File(DynamicLoadUtil.getBaseDir(hostContext, versionPath), newVersionName);
                    // Clears any earlier attempt at this version name, because checkSoFiles only
                    // extracts when soDir is missing and would otherwise keep stale libraries.
                    DynamicLoadUtil.delete(versionDir);
                    versionDir.mkdirs();

                    // The three-argument constructor places the APK inside versionDir under
                    // versionPath.apkName().
                    VersionInfo versionInfo = new VersionInfo(actualVersionName, versionDir, versionPath);
                    // 删除同名版本
                    versionInfo.apkFile.delete();
                    // 移动文件
                    newVersionFile.renameTo(versionInfo.apkFile);
                    // File.renameTo can fail, for example across file systems, so the
                    // destination's existence decides whether to fall back to a copy.
                    if (versionInfo.apkFile.exists()) {
                        L.d(loaderName + " move file success");
                    } else {
                        L.w(loaderName + " move file failed, try copy...");
                        DynamicLoadUtil.copy(newVersionFile, versionInfo.apkFile);
                    }

                    versionInfo.checkSoFiles();
                    L.d(loaderName + " new version extractSoFiles success");

                    versionInfo.loadClassLoader();

                    Context targetContext = hostContext;
                    if (adapter.needResourcesContext()) {
                        targetContext = new ApkContext(hostContext, versionInfo.getClassLoader(), versionInfo.apkFile.getAbsolutePath());
                    }

                    T targetImpl = null;
                    if (preload) {
                        // Preload only confirms that the class resolves from the new APK. No
                        // constructor runs, and the success callback receives a null target.
                        Class targetClass = versionInfo.getClassLoader().loadClass(adapter.getTargetClassName());
                        L.d(loaderName + " preload only, target class: " + targetClass);
                    } else {
                        targetImpl = generateTargetImpl(targetContext, versionInfo.getClassLoader(), adapter, versionInfo);
                        L.d(loaderName + " generate target impl: " + targetImpl);
                    }
                    L.d(loaderName + " new version prepare success, " + versionInfo);

                    List<VersionInfo> versions = DynamicLoadUtil.fetch(hostContext, versionPath, false);
                    for (VersionInfo info : versions) {
                        // Keeps both the running version and the new one and removes every other
                        // stored version, so the version in use is not deleted while it runs.
                        if (!TextUtils.equals(info.versionName, currentVersionName)
                                && !TextUtils.equals(info.versionName, actualVersionName)) {
                            DynamicLoadUtil.delete(info.versionDir);
                        }
                    }

                    loadedVersionInfo = versionInfo;
                    loadedTarget = targetImpl;
                } catch (Throwable throwable) {
                    L.w(throwable);
                    // Any failure, including one from the listener's start callback, removes the
                    // new version directory before reporting.
                    DynamicLoadUtil.delete(versionDir);
                    listener.onDynamicLoadFail(throwable);
                    return null;
                }
                // Called outside the try, so an exception thrown by the listener here neither
                // triggers onDynamicLoadFail nor deletes the installed version.
                listener.onDynamicLoadSuccess(loadedVersionInfo, loadedTarget);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Resolves the adapter's class name through the version's class loader and looks up a public
     * constructor with exactly the adapter's parameter types. It invokes that constructor with
     * arguments built for this context and version. Reflection errors and constructor exceptions
     * propagate to the callers' catch blocks. The cast to T is unchecked, so a type mismatch
     * appears as a ClassCastException where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T generateTargetImpl(Context context, ClassLoader classLoader,
                                            DynamicLoadAdapter adapter, VersionInfo version) throws Exception {
        String className = adapter.getTargetClassName();
        Class<?> cls = classLoader.loadClass(className);
        Constructor<?> constructor = cls.getConstructor(adapter.getTargetConstructorParamTypes());
        return (T) constructor.newInstance(adapter.getTargetConstructorParams(context, version));
    }
}
