/*
 * Process-wide singleton that creates, reuses, shows, moves and destroys BaseWindow instances by
 * class name. init must be called first, since it stores the application context and the
 * FloatViewHelper used for every show, update and detach. Window instances are built by reflection
 * on the calling thread, while create, argument delivery, show and destroy are posted to the UI
 * thread through TaskExecutor. The active window list is shared across threads and guarded by
 * LOCK; a window joins it after onCreate and leaves it on removal or finishAll.
 */
package com.norrirel.uikit.widget.floats;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.util.ReflectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FloatWindowManager {

    /**
     * 说明同一个Window最多只存在一个实例。如果此类型的Window已经被start了，
     * 再次被start时，不会重新创建一个实例，而是把参数传递给原来的实例。
     */
    public static final int FLAG_SINGLE_INSTANCE = 0x0001;

    /**
     * 窗口可拖动
     */
    public static final int FLAG_DRAGGABLE = 0x0002;

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile FloatWindowManager sInstance;

    public static FloatWindowManager getInstance() {
        if (sInstance == null) {
            synchronized (FloatWindowManager.class) {
                if (sInstance == null) {
                    sInstance = new FloatWindowManager();
                }
            }
        }
        return sInstance;
    }

    private Context mContext;
    private FloatViewHelper mFloatViewHelper;
    private List<BaseWindow> mActiveWindows = new ArrayList<>(2);
    /**
     * Guards mActiveWindows, which loadWindow reads on the caller's thread and the UI-thread tasks
     * change.
     */
    private final Object LOCK = new Object();

    private FloatWindowManager() {
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        mFloatViewHelper = new FloatViewHelper();
        mFloatViewHelper.init();
    }

    public void startWindow(String className) {
        startWindow(className, null);
    }

    public void startWindow(String className, Bundle args) {
        startWindow(className, args, 0);
    }

    public void startWindow(final String className, Bundle args, final int flags) {
        final BaseWindow baseWindow = loadWindow(className, flags);
        if (baseWindow == null) {
            return;
        }
        // A missing bundle becomes the shared empty Bundle, so windows started here never receive
        // null arguments.
        final Bundle bundle1 = args != null ? args : Bundle.EMPTY;

        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseWindow window = baseWindow;
                // The lookup is repeated on the UI thread because another start of the same class
                // may have created and listed an instance after loadWindow ran; the fresh instance
                // is then dropped.
                if ((flags & FLAG_SINGLE_INSTANCE) > 0 && !window.isCreated()) {
                    BaseWindow existWindow = findExistWindow(window.getClass());
                    if (existWindow != null) {
                        window = existWindow;
                    }
                }
                if (window.isCreated()) {
                    // Window已经创建过，再次被start时，通过onNewArgument()回传参数。
                    L.i("Floats >> window has been created, dispatch OnNewArgument: %s", className);
                    window.dispatchOnNewArgument(bundle1);
                } else {
                    // Window刚被创建。
                    L.i("Floats >> window starts, dispatch OnCreate: %s", className);
                    window.dispatchOnCreate(mContext, bundle1, flags);
                    synchronized (LOCK) {
                        mActiveWindows.add(window);
                    }
                }

                // 刷新Window显示
                showWindow(window);
            }
        });
    }

    /**
     * Skips posting when nothing is listed; the UI task destroys each listed window that is not
     * already finishing, then clears the list. Finishing windows are left to the destroy their own
     * removeWindow task runs.
     */
    public void finishAll() {
        synchronized (LOCK) {
            if (mActiveWindows.isEmpty()) {
                return;
            }
        }

        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (LOCK) {
                    for (BaseWindow window : mActiveWindows) {
                        if (window.isRequiredFinish()) {
                            continue;
                        }
                        destroyWindow(window);
                    }
                    mActiveWindows.clear();
                }
            }
        });
    }

    /**
     * Logs and returns null when the class cannot be loaded. With FLAG_SINGLE_INSTANCE a listed
     * window of exactly that class is returned; otherwise a new instance is made. Example: flags
     * 0x0003 count as single-instance, since 0x0003 & 0x0001 is 1.
     */
    private BaseWindow loadWindow(String className, int flags) {
        Class<? extends BaseWindow> windowClz;
        try {
            windowClz = (Class<? extends BaseWindow>) Class.forName(className);
        } catch (Exception e) {
            L.w("Floats >> window class not found: %s", className);
            L.w(e);
            return null;
        }

        //判断是否已经存在了相同的Window
        BaseWindow existWindow = null;
        if ((flags & FLAG_SINGLE_INSTANCE) > 0) {
            existWindow = findExistWindow(windowClz);
        }
        if (existWindow != null) {
            return existWindow;
        } else {
            return (BaseWindow) ReflectionUtils.newInstance(className);
        }
    }

    private BaseWindow findExistWindow(Class<? extends BaseWindow> windowClz) {
        BaseWindow existWindow = null;
        synchronized (LOCK) {
            for (BaseWindow baseWindow : mActiveWindows) {
                // Exact class match, so an instance of a subclass of windowClz is not treated as
                // the same window.
                if (baseWindow.getClass() == windowClz) {
                    existWindow = baseWindow;
                    break;
                }
            }
        }
        return existWindow;
    }

    private void showWindow(BaseWindow window) {
        if (window == null) {
            return;
        }
        if (window.isRequiredFinish()) {
            return;
        }

        ViewGroup container = window.getContainer();
        if (container == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getLayoutParams();
        // A window whose params were set to null is shown with fresh default params, which are not
        // stored back on the window.
        if (lp == null) {
            lp = new WindowManager.LayoutParams();
        }

        L.d("Floats >> view attach");
        mFloatViewHelper.attachView(container, lp);
    }

    void removeWindow(final BaseWindow window) {
        if (window == null) {
            return;
        }
        if (!window.isRequiredFinish()) {
            return;
        }

        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                // onDestroy and the detach run before the list removal, so the window is still
                // listed while it is torn down.
                destroyWindow(window);

                synchronized (LOCK) {
                    mActiveWindows.remove(window);
                }
            }
        });
    }

    private void destroyWindow(BaseWindow window) {
        if (window == null) {
            return;
        }
        L.i("Floats >> window destroys, dispatch OnDestroy: %s", window.getClass());
        // onDestroy runs before the container is detached, so a subclass can still reach its views
        // there.
        window.dispatchOnDestroy();

        ViewGroup container = window.getContainer();
        if (container == null) {
            return;
        }

        L.d("Floats >> view detach");
        mFloatViewHelper.detachView(container);
    }

    void updateWindowPosition(BaseWindow window) {
        if (window == null) {
            return;
        }
        if (window.isRequiredFinish()) {
            return;
        }

        ViewGroup container = window.getContainer();
        if (container == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getLayoutParams();
        if (lp == null) {
            return;
        }

        // Sends the window's current params, as edited by the drag handler or the subclass, to the
        // attached container.
        mFloatViewHelper.updateViewLayoutParams(container, lp);
    }

}
