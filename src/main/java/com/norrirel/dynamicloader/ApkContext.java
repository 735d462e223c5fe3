/*
 * Context wrapper that gives code running in the host an APK file's own resources, assets, theme,
 * class loader and layout inflater. The constructor does all the setup. It builds an AssetManager
 * holding only the APK path and wraps it in Resources with the host's display metrics and
 * configuration. It creates a theme copied from the host theme with a default style applied, and
 * clones the host inflater bound to this context. On API M and below, the cloned inflater gets a
 * factory that loads fully qualified custom view classes through the given class loader. Every
 * other system service comes from the base context.
 */
package com.norrirel.dynamicloader;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.LayoutInflater.Factory2;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/*package*/ class ApkContext extends ContextWrapper {

    private final ClassLoader mClassLoader;
    private final String mApkPath;
    private final Resources mResources;
    private final Theme mTheme;
    private final int mThemeResource;
    private final LayoutInflater mInflater;

    @SuppressLint("PrivateApi")
    public ApkContext(Context base, final ClassLoader classLoader, final String apkPath) throws Exception {
        super(base);
        mClassLoader = classLoader;
        mApkPath = apkPath;

        // 通过反射调用addAssetPath，创建只包含该apk资源的AssetManager
        AssetManager newAsset = AssetManager.class.newInstance();
        Method addAssetMethod = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
        addAssetMethod.setAccessible(true);
        // A result of zero or less is treated as failure, and construction aborts rather than
        // continue with an AssetManager that has no APK in it.
        int result = (Integer) addAssetMethod.invoke(newAsset, apkPath);
        if (result <= 0) {
            throw new Exception("Failed to add asset path:" + apkPath + ", result:" + result);
        }

        // 复制宿主的DisplayMetrics和Configuration
        Resources origRes = base.getResources();
        mResources = new Resources(newAsset, origRes.getDisplayMetrics(), origRes.getConfiguration());

        mTheme = mResources.newTheme();
        // The host theme is copied first, then the default style chosen for the host's target SDK
        // is applied on top with force set, so its values win over copied ones.
        Theme parentTheme = getBaseContext().getTheme();
        if (parentTheme != null) {
            mTheme.setTo(parentTheme);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Method selectDefaultThemeMethod = Resources.class
                    .getDeclaredMethod("selectDefaultTheme", new Class[]{int.class, int.class});
            selectDefaultThemeMethod.setAccessible(true);
            // selectDefaultTheme is called reflectively with 0 as the current theme and the host's
            // target SDK; its result is also the id getThemeResId reports.
            mThemeResource = (Integer) selectDefaultThemeMethod.invoke(null,
                    0, base.getApplicationInfo().targetSdkVersion);
            mTheme.applyStyle(mThemeResource, true);
        } else {
            mThemeResource = 0;
        }

        // Cloning in this context means inflated views receive this context, so they resolve the
        // APK's resources and theme rather than the host's.
        mInflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // 非系统包名的View通过插件的ClassLoader加载
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                try {
                    //兼容低版本
                    Field field = LayoutInflater.class.getDeclaredField("mFactory2");
                    field.setAccessible(true);
                    // Below Lollipop the clone carries the original inflater's factory, and
                    // setFactory2 refuses a second factory, so the field is cleared first; a
                    // failure here is only logged.
                    field.set(mInflater, null);
                } catch (Throwable e) {
                    L.w(e);
                }
            }
            mInflater.setFactory2(new Factory2() {
                @Override
                public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                    return onCreateView(name, context, attrs);
                }

                @Override
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    // Returning null lets the inflater create short names like TextView and the
                    // listed framework packages itself; any other dotted name, e.g.
                    // com.example.MyView, is loaded by the APK class loader.
                    if (TextUtils.isEmpty(name) || !name.contains(".")
                            || name.startsWith("android.widget.")
                            || name.startsWith("android.webkit.")
                            || name.startsWith("android.app.")) {
                        return null;
                    } else {
                        try {
                            Class<? extends View> viewClass = classLoader.loadClass(name).asSubclass(View.class);
                            // The view class needs a public (Context, AttributeSet) constructor; a
                            // missing one, a class that is not a View, or a load failure becomes
                            // an InflateException.
                            Constructor<? extends View> constructor = viewClass.getConstructor(
                                    Context.class, AttributeSet.class);
                            constructor.setAccessible(true);
                            return constructor.newInstance(context, attrs);
                        } catch (Exception e) {
                            throw new InflateException(e);
                        }
                    }
                }
            });
        }
    }

    public ClassLoader getClassLoader() {
        return mClassLoader;
    }

    @Override
    public AssetManager getAssets() {
        // Assets come from the APK-only Resources, so the host's own assets are not visible
        // through this context.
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
    public Theme getTheme() {
        return mTheme;
    }

    @Override
    public String getPackageResourcePath() {
        // Both the resource path and the code path report the APK file.
        return mApkPath;
    }

    @Override
    public String getPackageCodePath() {
        return mApkPath;
    }

    @Override
    public Object getSystemService(String name) {
        // Only the layout inflater is replaced, so LayoutInflater.from(this) returns the APK-aware
        // inflater while other services stay the host's.
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return mInflater;
        } else {
            return getBaseContext().getSystemService(name);
        }
    }

}
