/*
 * Wraps a host Context so that code loaded from a separate APK sees that APK's resources, assets,
 * class loader, theme and file paths instead of the host's. The constructor uses reflection to
 * build a private AssetManager pointed at the APK and wraps it in Resources that share the host's
 * display metrics and configuration. It then creates a theme copied from the host and, on API 14
 * and later, styled with the platform default theme for the host's target SDK. A LayoutInflater
 * cloned into this context is served through getSystemService; up to API 23 it also gets a factory
 * that loads fully qualified custom views through the given class loader. The overrides only
 * return fields set during construction.
 */
package com.valvotra.dynamicloader;


import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

class ApkContext extends ContextWrapper {
    private final ClassLoader mClassLoader;
    private final String mApkPath;
    private final Resources mResources;
    private final Resources.Theme mTheme;
    private final int mThemeResource;
    private final LayoutInflater mInflater;

    public ApkContext(Context base, final ClassLoader classLoader, String apkPath) throws Exception {
        super(base);
        mClassLoader = classLoader;
        mApkPath = apkPath;

        AssetManager newAsset = AssetManager.class.newInstance();
        Method addAssetMethod = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
        addAssetMethod.setAccessible(true);
        // addAssetPath returns a cookie, and zero means the path was not added, so construction
        // fails here rather than producing Resources that contain nothing.
        int result = (int) addAssetMethod.invoke(newAsset, apkPath);
        if (result > 0) {
            Resources originRes = base.getResources();
            mResources = new Resources(newAsset, originRes.getDisplayMetrics(), originRes.getConfiguration());
        } else {
            throw new Exception("Failed to add asset path:" + apkPath + ", result:" + result);
        }

        mTheme = mResources.newTheme();
        // Copying the host theme first lets attributes that the default style below does not set
        // still resolve from the host; a null host theme is skipped.
        Resources.Theme theme = getBaseContext().getTheme();
        if (theme != null) {
            mTheme.setTo(theme);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) { // >= 4.0 (14)
            Method selectDefaultThemeMethod = Resources.class.getDeclaredMethod("selectDefaultTheme", int.class, int.class);
            selectDefaultThemeMethod.setAccessible(true);
            int targetSdkVersion = base.getApplicationInfo().targetSdkVersion;
            // The method is called as a static method with 0 as the current theme, so the result
            // is the platform default theme for the host's targetSdkVersion.
            mThemeResource = (int) selectDefaultThemeMethod.invoke(Resources.class, 0, targetSdkVersion);

            mTheme.applyStyle(mThemeResource, true);
        } else {
            mThemeResource = 0;
        }

        // Cloning into this context makes inflated views receive this context, so they read the
        // APK's resources and theme.
        mInflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // Before Lollipop, the mFactory2 value that the clone may carry over from the host
            // inflater is cleared before the new factory is installed; a reflection failure is
            // only logged and setup continues.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                try {
                    Field field = LayoutInflater.class.getDeclaredField("mFactory2");
                    field.setAccessible(true);
                    field.set(mInflater, null);
                } catch (Throwable e) {
                    L.w(e);
                }
            }
            mInflater.setFactory2(new LayoutInflater.Factory2() {
                @Override
                public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                    return onCreateView(name, context, attrs);
                }

                @Override
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    // Returning null leaves creation to the inflater's default path: dotless names
                    // are framework short names such as TextView, and the three android prefixes
                    // are left to the platform.
                    if (TextUtils.isEmpty(name) || !name.contains(".")
                            || name.startsWith("android.widget.")
                            || name.startsWith("android.webkit.")
                            || name.startsWith("android.app.")) {
                        return null;
                    }
                    try {
                        // asSubclass throws ClassCastException for a non-View class, which is
                        // wrapped into InflateException just like a missing class or constructor.
                        Class<? extends View> viewClass = classLoader.loadClass(name).asSubclass(View.class);
                        Constructor<? extends View> constructor = viewClass.getConstructor(Context.class, AttributeSet.class);
                        constructor.setAccessible(true);
                        return constructor.newInstance(context, attrs);
                    } catch (Exception e) {
                        throw new InflateException(e);
                    }
                }
            });
        }
    }

    @Override
    public ClassLoader getClassLoader() {
        return mClassLoader;
    }

    @Override
    public AssetManager getAssets() {
        return mResources.getAssets();
    }

    @Override
    public Resources getResources() {
        return mResources;
    }

    @Override
    public int getThemeResId() {
        return mThemeResource;
    }

    @Override
    public Resources.Theme getTheme() {
        return mTheme;
    }

    @Override
    public String getPackageResourcePath() {
        return mApkPath;
    }

    @Override
    public String getPackageCodePath() {
        return mApkPath;
    }

    @Override
    public Object getSystemService(String name) {
        // Serving the cloned inflater here means LayoutInflater.from(this) inflates against the
        // APK's resources.
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            return mInflater;
        }
        return getBaseContext().getSystemService(name);
    }
}
