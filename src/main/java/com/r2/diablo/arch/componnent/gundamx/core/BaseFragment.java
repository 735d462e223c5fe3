/*
 * Base page that FragmentCenter creates by class name and fills with arguments, a result listener
 * and optional custom animations. On creation it registers for each notification named in its
 * RegisterNotifications annotation, and it unregisters them in onDestroy. Foreground state is
 * recomputed on resume, pause, cover and user-visible-hint changes, and onForeground or
 * onBackground fires only when the state changes. When the page is removed, its result bundle is
 * posted to the listener on the main thread.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 页面基类：按类名由框架打开，参数在 Bundle 中；关闭时把结果交给打开者的 IResultListener；
 * 类上标注的 RegisterNotifications 在页面存活期间收到 onNotify
 */
public class BaseFragment extends Fragment implements INotify {

    /**
     * Page arguments kept apart from Fragment.getArguments; FragmentCenter.push sets them, and
     * getBundleArguments creates an empty bundle when none is set.
     */
    private Bundle mBundleArguments;
    private IResultListener mResultListener;
    private Bundle mResultBundle;
    /**
     * Resource ids in the order enter, exit, popEnter, popExit, as push passes them to
     * setCustomAnimations; null when never set.
     */
    private int[] mCustomAnimations;
    private boolean mUseAnim = true;
    private boolean mObserveUserVisibleHint;
    private boolean mCovered;
    private boolean mForeground;

    public Bundle getBundleArguments() {
        if (mBundleArguments == null) {
            mBundleArguments = new Bundle();
        }
        return mBundleArguments;
    }

    public void setBundleArguments(Bundle bundle) {
        mBundleArguments = bundle;
    }

    public IResultListener getResultListener() {
        return mResultListener;
    }

    public void setResultListener(IResultListener listener) {
        mResultListener = listener;
    }

    /**
     * 页面关闭时交给 IResultListener 的结果
     */
    public void setResultBundle(Bundle result) {
        mResultBundle = result;
    }

    /**
     * Also the prefix of the back-stack tag that push builds, for example the class name plus
     * "#3".
     */
    public String getName() {
        return getClass().getName();
    }

    /**
     * 按类名创建页面（子页面、Tab 页），不打开它
     */
    public BaseFragment loadFragment(String className) {
        try {
            // Needs a public no-argument constructor; a class that is not a BaseFragment fails the
            // cast and is also wrapped in IllegalArgumentException.
            return (BaseFragment) Class.forName(className).newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot load page " + className, e);
        }
    }

    /**
     * 页面是否承载子页面（Tab 页、按需加载的子页面）
     */
    public boolean isParent() {
        return false;
    }

    /**
     * 已打开的页面再次被打开（FLAG_SINGLE_TASK）时收到新参数
     */
    public void onNewIntent(Bundle bundle) {
    }

    /**
     * 透明页面打开时，下面的页面不隐藏
     */
    public boolean isTransparent() {
        return false;
    }

    /**
     * 承载本页面的 Activity 类；null 表示框架配置的默认宿主
     */
    public Class getHostActivity() {
        return null;
    }

    public void setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        mCustomAnimations = new int[]{enter, exit, popEnter, popExit};
    }

    /**
     * false: the page opens and closes without its custom animations
     */
    public void setUseAnim(boolean useAnim) {
        mUseAnim = useAnim;
    }

    int[] getCustomAnimations() {
        // With mUseAnim false this returns null, so push opens the page without calling
        // setCustomAnimations.
        return mUseAnim ? mCustomAnimations : null;
    }

    /**
     * The page's arguments, wrapped for the page observers
     */
    public PageBundleWrapper getBundleWrapper() {
        PageBundleWrapper wrapper = new PageBundleWrapper();
        wrapper.setBundle(getBundleArguments());
        return wrapper;
    }

    /**
     * 为 true 时 setUserVisibleHint 参与前后台判断
     */
    public void setObserveUserVisibleHint(boolean observe) {
        mObserveUserVisibleHint = observe;
    }

    public Environment getEnvironment() {
        return FrameworkFacade.getInstance().getEnvironment();
    }

    public void sendNotification(String messageName, Bundle bundleData) {
        getEnvironment().sendNotification(messageName, bundleData);
    }

    @Override
    public void onNotify(GundamEvent notification) {
    }

    /**
     * 返回键先交给页面；返回 true 表示页面已处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 页面未处理返回键时的默认处理：关闭本页面，最后一个页面时交给 Activity
     */
    public void onActivityBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity host = (BaseActivity) activity;
            // Uses the same threshold as popCurrentFragment: with more than one entry the top page
            // is popped, otherwise the host's doFinish ends the activity.
            if (host.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                host.popCurrentFragment();
            } else {
                host.doFinish();
            }
        } else if (activity != null) {
            // A host that is not a BaseActivity has no page stack to pop, so it is finished.
            activity.finish();
        }
    }

    /**
     * 有新页面盖在本页面之上
     */
    public void onCover() {
    }

    /**
     * 盖在本页面之上的页面关闭了
     */
    public void onUncover() {
    }

    public boolean isCovered() {
        return mCovered;
    }

    public void setCovered(boolean covered) {
        // Recomputes the foreground state at once, so covering a resumed page fires onBackground.
        mCovered = covered;
        updateForeground();
    }

    public void onForeground() {
    }

    public void onBackground() {
    }

    public boolean isForeground() {
        return mForeground;
    }

    private void updateForeground() {
        // Foreground needs the page to be resumed and not covered, and, when hint observing is on,
        // a true user-visible hint; for example, a resumed, uncovered page that observes the hint
        // and has the hint false is not in the foreground.
        boolean foreground = isResumed() && !mCovered && (!mObserveUserVisibleHint || getUserVisibleHint());
        // Only a change fires a callback, so repeated calls with the same state notify nothing.
        if (foreground != mForeground) {
            mForeground = foreground;
            if (foreground) {
                onForeground();
            } else {
                onBackground();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterNotifications notifications = getClass().getAnnotation(RegisterNotifications.class);
        if (notifications != null) {
            for (String name : notifications.value()) {
                // Each registration is matched by name in the unregister loop in onDestroy.
                getEnvironment().registerNotification(name, this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateForeground();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateForeground();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint counts only after setObserveUserVisibleHint(true); otherwise this recompute
        // gives the same value as before.
        updateForeground();
    }

    /**
     * 页面从回退栈移除（关闭）后把结果交给打开者：结果在页面关闭之后（主线程下一轮）交出，页面自己的 onDestroy 里设的结果也算
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RegisterNotifications notifications = getClass().getAnnotation(RegisterNotifications.class);
        if (notifications != null) {
            for (String name : notifications.value()) {
                getEnvironment().unregisterNotification(name, this);
            }
        }
        // isRemoving is false when the page is destroyed without being removed, such as during
        // recreation, so no result is delivered then.
        if (isRemoving() && mResultListener != null) {
            IResultListener listener = mResultListener;
            // Cleared before posting so the listener is called at most once.
            mResultListener = null;
            // The bundle is read when the post runs, and an empty bundle replaces a null one, so
            // the listener never receives null.
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(mResultBundle != null ? mResultBundle : new Bundle()));
        }
    }
}
