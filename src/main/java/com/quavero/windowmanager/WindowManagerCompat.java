/*
 * Chooses, once per process, how floating views are attached to the window system, and sends every
 * add, update and remove call through the chosen ViewManagerStrategy. init picks a mode from the
 * SDK level and the manufacturer and ROM checks, and setMode builds the matching strategy into the
 * shared static sStrategy. Every public view method calls init first, so the strategy is never
 * null when used. Before delegating, addView may rewrite the window type based on canDrawOverlays
 * and the presentation-type flag. The remaining methods check and request the overlay permission,
 * using AppOpsManager by reflection on older releases.
 */
package com.quavero.windowmanager;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.quavero.ManufacturerUtil;
import com.vellatia.commonlibrary.romcompat.RomUtil;

import java.lang.reflect.Method;

public class WindowManagerCompat {

    private static final String TAG = "WindowManagerCompat";


    public static final int MODE_NORMAL = 0; // 普通模式(系统WindowManager)
    public static final int MODE_WINDOW_SESSION = 1; // 对Android N做的兼容
    public static final int MODE_OTHER = 3; // 对其它厂商

    /**
     * Reflects the last mode applied by setMode; this initial value only holds until init or
     * setMode runs.
     */
    private static int sMode = MODE_WINDOW_SESSION;
    /**
     * Defaults to true, so addView may switch to TYPE_PRESENTATION and hasPermission reports true
     * unless setUsePresentationType turns this off.
     */
    private static boolean sUsePresentationType = true;
    /**
     * Holds the window type that addView last replaced with TYPE_PRESENTATION, and is overwritten
     * on each such replacement.
     */
    public static int sOldType = 2038;


    /**
     * Shared strategy that all view operations delegate to; it is null until init or setMode
     * assigns it.
     */
    private static ViewManagerStrategy sStrategy;


    public static void init() {
        // Runs only once: after setMode has stored a strategy, later calls return here, so a mode
        // set directly through setMode is not overridden.
        if (sStrategy != null) {
            return;
        }

        int mode = MODE_NORMAL;
        // Check order matters. API 25 and later always stays normal. Below that, the first
        // matching manufacturer branch wins, and the ROM branch is reached only when no
        // manufacturer check matched. A device matching nothing keeps MODE_NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            mode = MODE_NORMAL;
        } else if (ManufacturerUtil.isHuawei() && Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            mode = MODE_WINDOW_SESSION;
        } else if (ManufacturerUtil.isOppo() || ManufacturerUtil.isVivo() || ManufacturerUtil.isMeizu()) {
            mode = MODE_OTHER;
        } else if (RomUtil.isMiui() && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            // At exactly API 24 the mode depends on whether the hidden Toast$TN class still
            // declares handleShow: session mode if it does, normal if the lookup throws. Below API
            // 24, session mode is used directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mode = MODE_NORMAL;
                // check whether Toast$TN.handleShow exists
                try {
                    Class<?> clazz = Class.forName("android.widget.Toast$TN");
                    clazz.getDeclaredMethod("handleShow");
                    mode = MODE_WINDOW_SESSION;
                } catch (Exception e) {
                    mode = MODE_NORMAL;
                }
            } else {
                mode = MODE_WINDOW_SESSION;
            }
        }

        setMode(mode);
    }

    public static void setUsePresentationType(boolean usePresentationType) {
        sUsePresentationType = usePresentationType;
    }

    public static boolean isCanUsePresentationType() {
        return sUsePresentationType;
    }

    public static void setMode(int mode) {
        // API 25 and later accepts only normal mode, so setMode(MODE_OTHER) on API 26, for
        // example, is logged and turned into MODE_NORMAL.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && mode != MODE_NORMAL) {
            mode = MODE_NORMAL;
            Log.d(TAG, "setMode error Build.VERSION.SDK_INT >= 25");
        }
        // Any value other than the two special modes, such as 2, falls through to the default
        // strategy and records MODE_NORMAL.
        if(mode == MODE_WINDOW_SESSION) {
            sMode = MODE_WINDOW_SESSION;
            sStrategy = new SessionWindowStrategy();
        } else if(mode == MODE_OTHER) {
            sMode = MODE_OTHER;
            sStrategy = new ThirdPartyWindowStrategy();
        } else {
            sMode = MODE_NORMAL;
            sStrategy = new DefaultWindowStrategy();
        }
        Log.d(TAG, "mode>" + mode);
    }

    public static int getMode() {
        return sMode;
    }


    public static WindowManager getWindowManager(Context context) {
        init();
        return sStrategy.getWindowManager(context);
    }

    public static void addView(View view, WindowManager.LayoutParams layoutParams) {
        init();
        // Uses the type check and the current presentation flag as defaults.
        addView(view, layoutParams, true, sUsePresentationType);
    }

    public static void addView(View view, WindowManager.LayoutParams layoutParams, boolean checkType, boolean CanShowPresentationType) {
        init();
        // A null view or null params are logged and ignored rather than passed to the strategy.
        if (view == null || layoutParams == null) {
            Log.d(TAG, "addView view == null || layoutParams == null");
            return;
        }

        // On API 19 to 24 with checkType set, the window is forced to TYPE_TOAST. Otherwise, on
        // API 26 and later without overlay permission and with the fallback allowed, the previous
        // type is saved in sOldType and replaced with TYPE_PRESENTATION. In all other cases the
        // caller's type is kept. The layoutParams object is changed in place.
        if (isLegacyOverlayMode() && checkType) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;

        } else if (CanShowPresentationType && !canDrawOverlays(view.getContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                sOldType = layoutParams.type;
                layoutParams.type = WindowManager.LayoutParams.TYPE_PRESENTATION;
            } catch (Exception e) {
            }
        }
        sStrategy.addView(view, layoutParams);
    }

    public static void updateViewLayout(View view, WindowManager.LayoutParams layoutParams) {
        init();
        if (view == null || layoutParams == null) {
            Log.d(TAG, "updateViewLayout view == null || layoutParams == null");
            return;
        }
        sStrategy.updateViewLayout(view, layoutParams);
    }

    public static void removeView(View view) {
        init();
        if (view == null) {
            Log.d(TAG, "removeView view == null");
            return;
        }
        sStrategy.removeView(view);
    }


    /**
     * True for API 19 through 24, with one exception: for the manufacturer checked here at API 24,
     * a missing Toast$TN.handleShow returns false, which skips the TYPE_TOAST rewrite in addView.
     */
    private static boolean isLegacyOverlayMode() {
        if(ManufacturerUtil.isXiaomi() && Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // check whether Toast$TN.handleShow exists
            try {
                Class<?> clazz = Class.forName("android.widget.Toast$TN");
                clazz.getDeclaredMethod("handleShow");
            } catch (Exception e) {
                return false;
            }
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1;
    }

    public static boolean canDrawOverlays(Context context) {
        // Up to API 24 the answer is true unless the manufacturer check matches and one of two
        // cases applies: at API 24 Toast$TN lacks handleShow, or at API 23 the RomUtil version
        // check holds. Those two cases ask AppOpsManager instead.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            if (ManufacturerUtil.isXiaomi()) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    try {
                        Class<?> clazz = Class.forName("android.widget.Toast$TN");
                        clazz.getDeclaredMethod("handleShow");
                    } catch (Exception e) {
                        return isAppOpsAllowed(context);
                    }
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && RomUtil.isMiuiV9()) {
                    return isAppOpsAllowed(context);
                }
            }
            return true;
        }

        // On the matching devices at API 25 or 27, the answer comes from a vendor content
        // provider. The first row for this package gives currentmode, and only 0 counts as
        // allowed; no cursor or no row leaves -1 and yields false. If the query throws, the
        // standard check below is used instead.
        if (ManufacturerUtil.isVivo() &&
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 ||
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)) {
            final ContentResolver resolver = context.getContentResolver();
            try {
                int currentMode = -1;
                Cursor cursor = resolver.query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"), null, "pkgname=?", new String[]{context.getPackageName()}, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        currentMode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                    }
                    cursor.close();
                }
                return currentMode == 0;
            } catch (Exception ignore) {
            }
        }

        // Settings.canDrawOverlays needs API 23. Older releases from API 19 use the reflective
        // AppOps check, and anything below API 19 reports true.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return isAppOpsAllowed(context);
            } else {
                return true;
            }
        }
    }

    /**
     * With the presentation fallback on, which is the default, this is true even without overlay
     * permission.
     */
    public static boolean hasPermission(Context context) {
        return canDrawOverlays(context) || isCanUsePresentationType();
    }

    /**
     * Opens the screen where the user grants the overlay permission. On the matching devices at
     * API 25 or 27, a vendor activity is targeted with the package name and the app label, which
     * is empty if the label lookup fails. Elsewhere, API 23 and later uses the standard settings
     * action for this package, while lower releases build no intent and do nothing.
     */
    public static void manageDrawOverlays(Context context) {
        try {
            Intent intent = null;
            if (ManufacturerUtil.isVivo() &&
                    (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 ||
                            Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)) {
                intent = new Intent("com.vivo.permissionmanager");
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                intent.putExtra("packagename", context.getPackageName());
                String appName = "";
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                    appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                intent.putExtra("title", appName);
            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                }
            }
            if (intent != null) {
                final PackageManager packageManager = context.getPackageManager();
                // The intent is started only if some activity resolves it, and
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start it. Any exception
                // during this is swallowed.
                if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns true only when checkOp reports MODE_ALLOWED. A reflection failure yields -1, and any
     * exception, including a failed Integer cast, gives false.
     */
    private static boolean isAppOpsAllowed(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int result;
            try {
                // Binder.getCallingUid() goes into the second checkOp argument, the one
                // invokeAppOpsMethod names op.
                result = (Integer) invokeAppOpsMethod(mgr, "checkOp", Binder.getCallingUid(), context.getPackageName());
                if(result == AppOpsManager.MODE_ALLOWED) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }


    /**
     * Looks up methodName declared on the manager's runtime class with an (int, int, String)
     * signature, then invokes it with the fixed op code, the given int and the package name.
     * Returns the method's result, or -1 if the lookup or the invocation throws.
     */
    private static Object invokeAppOpsMethod(AppOpsManager manager, String methodName, int op, String packageName) {
        Object invokeResult;
        Class clazz = manager.getClass();
        try {
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method = clazz.getDeclaredMethod(methodName, arrayOfClass);
            Object[] arrayOfObject = new Object[3];
            // 24: app op code of SYSTEM_ALERT_WINDOW
            arrayOfObject[0] = 24;
            arrayOfObject[1] = op;
            arrayOfObject[2] = packageName;

            invokeResult = method.invoke(manager, arrayOfObject);
        } catch (Exception ex) {
            ex.printStackTrace();
            invokeResult = -1;
        }
        return invokeResult;
    }
}
