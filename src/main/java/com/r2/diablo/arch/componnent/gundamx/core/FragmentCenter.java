/*
 * Opens pages by class name on the main thread, reposting calls that come from other threads.
 * startFragment builds a Request and instantiates the page to learn its host class. When the
 * current BaseActivity can host the page, the page is pushed onto it. Otherwise the Request is
 * parked under a numeric id and the host Activity is started with that id in its Intent;
 * handleIntent later takes the Request out and pushes a fresh instance. push applies the
 * clear-stack and single-task flags, adds the page under a unique tag and records a timing stat.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

/**
 * 页面中心：把按类名打开的 Fragment 放进宿主 BaseActivity 的回退栈；当前没有可用的宿主时，
 * 先启动宿主 Activity，请求随 Intent 带过去
 */
public class FragmentCenter {

    /** Bundle 中的启动模式 */
    public static final String EXTRA_MODE = "extra_ba_mode";
    /** Bundle 中是否播放切换动画 */
    public static final String EXTRA_ANIM = "extra_ba_anim";
    /** 宿主 Intent 中待打开请求的编号 */
    static final String EXTRA_REQUEST = "extra_gundam_request";

    /** 栈中已有同类页面时回到它 */
    public static final int FLAG_SINGLE_TASK = 4;
    /** 在新的宿主 Activity 中打开 */
    public static final int FLAG_NEW_WINDOW = 8;
    /** 打开前清空回退栈 */
    public static final int FLAG_CLEAR_STACK = 0x10;

    private Environment mEnv;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Requests waiting for their host activity, keyed by the id put into its Intent; handleIntent
     * removes each one it opens.
     */
    private final SparseArray<Request> mPendingRequests = new SparseArray<>();
    /**
     * Starts at 1 so an id never equals 0, the default handleIntent reads when the Intent has no
     * request id.
     */
    private int mNextRequestId = 1;
    private int mNextTag = 1;

    private static class Request {
        String fragmentName;
        Bundle param;
        int flag;
        IResultListener listener;
        boolean dialog;
    }

    public void setEnv(Environment env) {
        mEnv = env;
    }

    public static int getLaunchMode(Bundle param) {
        return param != null ? param.getInt(EXTRA_MODE, 0) : 0;
    }

    public void startFragment(final String fragmentName, final Bundle param, final int flag,
                              final IResultListener listener, final boolean dialog) {
        // Off the main thread, the same call is posted to the main looper and this one returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    startFragment(fragmentName, param, flag, listener, dialog);
                }
            });
            return;
        }
        Request request = new Request();
        request.fragmentName = fragmentName;
        // A null param becomes an empty bundle, so push can read EXTRA_ANIM and hand the page
        // non-null arguments.
        request.param = param != null ? param : new Bundle();
        request.flag = flag;
        request.listener = listener;
        request.dialog = dialog;

        // The page is instantiated here only to ask for its host class; failures go through
        // handleException and the start is dropped.
        BaseFragment fragment = instantiate(fragmentName);
        if (fragment == null) {
            return;
        }
        Class<?> host = fragment.getHostActivity();
        if (host == null) {
            host = FrameworkFacade.getInstance().getConfig().getDefaultHostActivity();
        }
        Activity current = mEnv.getCurrentActivity();
        // The current activity is reused only when it is a BaseActivity, not finishing, an
        // instance of the host class (or no host is set), and FLAG_NEW_WINDOW is clear; for
        // example, flag 8 never reuses it.
        if (current instanceof BaseActivity && !current.isFinishing()
                && (host == null || host.isInstance(current)) && (flag & FLAG_NEW_WINDOW) == 0) {
            push((BaseActivity) current, fragment, request);
            return;
        }
        if (host == null) {
            handleException(new IllegalStateException("no host activity for " + fragmentName));
            return;
        }
        int id = mNextRequestId++;
        mPendingRequests.put(id, request);
        // Without a current activity the application context starts the host, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for a start from a non-Activity context.
        Context context = current != null ? current : mEnv.getApplicationContext();
        Intent intent = new Intent(context, host);
        intent.putExtra(EXTRA_REQUEST, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 宿主 Activity 收到 Intent 时调用，打开随 Intent 带来的请求
     */
    void handleIntent(BaseActivity activity, Intent intent) {
        if (intent == null) {
            return;
        }
        int id = intent.getIntExtra(EXTRA_REQUEST, 0);
        Request request = mPendingRequests.get(id);
        if (request == null) {
            return;
        }
        mPendingRequests.remove(id);
        // The id is removed from both the map and the Intent, so a repeated handleIntent with this
        // Intent opens nothing.
        intent.removeExtra(EXTRA_REQUEST);
        // A fresh instance is created here; the one made in startFragment before the host started
        // is not kept.
        BaseFragment fragment = instantiate(request.fragmentName);
        if (fragment != null) {
            push(activity, fragment, request);
        }
    }

    private BaseFragment instantiate(String fragmentName) {
        try {
            Object instance = Class.forName(fragmentName).newInstance();
            if (instance instanceof BaseFragment) {
                return (BaseFragment) instance;
            }
            handleException(new IllegalArgumentException(fragmentName + " is not a BaseFragment"));
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    private void handleException(Exception e) {
        FrameworkConfig config = FrameworkFacade.getInstance().getConfig();
        if (config != null && config.getExceptionHandler() != null) {
            config.getExceptionHandler().handleException(e);
        } else {
            e.printStackTrace();
        }
    }

    private void push(BaseActivity activity, BaseFragment fragment, Request request) {
        long start = SystemClock.uptimeMillis();
        FragmentManager fm = activity.getSupportFragmentManager();
        if ((request.flag & FLAG_CLEAR_STACK) != 0 && fm.getBackStackEntryCount() > 0) {
            // Popping inclusively up to the first entry's name empties the whole stack before the
            // new page is added.
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if ((request.flag & FLAG_SINGLE_TASK) != 0) {
            // Searching from the top finds the nearest page of exactly the same class; a subclass
            // does not match.
            for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
                String tag = fm.getBackStackEntryAt(i).getName();
                Fragment existing = fm.findFragmentByTag(tag);
                if (existing != null && existing.getClass() == fragment.getClass()) {
                    // Flag 0 pops only the entries above this tag and leaves the existing page on
                    // top; that page then takes the new arguments and listener, and the new
                    // instance is discarded.
                    fm.popBackStackImmediate(tag, 0);
                    ((BaseFragment) existing).setBundleArguments(request.param);
                    ((BaseFragment) existing).setResultListener(request.listener);
                    ((BaseFragment) existing).onUncover();
                    ((BaseFragment) existing).onNewIntent(request.param);
                    return;
                }
            }
        }
        fragment.setBundleArguments(request.param);
        fragment.setResultListener(request.listener);

        Fragment below = activity.getCurrentFragment();
        FrameworkConfig config = FrameworkFacade.getInstance().getConfig();
        // The tag and the back-stack name are the same string, for example the class name plus
        // "#3", which the single-task search and BaseActivity's saved state rely on.
        String tag = fragment.getName() + "#" + (mNextTag++);
        FragmentTransaction ft = fm.beginTransaction();
        int[] anim = fragment.getCustomAnimations();
        // Animations apply only when the page has custom ones and the bundle's EXTRA_ANIM, which
        // defaults to the config's global switch, is true.
        if (anim != null && request.param.getBoolean(EXTRA_ANIM, config.isOpenGlobalAnim())) {
            ft.setCustomAnimations(anim[0], anim[1], anim[2], anim[3]);
        }
        ft.add(activity.getContainerId(), fragment, tag);
        // The page below is hidden only for non-dialog, non-transparent pages, and only when the
        // config hides deep pages.
        if (below != null && !request.dialog && config.isHideDeepFragment() && !fragment.isTransparent()) {
            ft.hide(below);
        }
        ft.addToBackStack(tag);
        // commitAllowingStateLoss does not throw after state was saved, and
        // executePendingTransactions applies the add now, so onCover follows the real change.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
        if (below instanceof BaseFragment) {
            ((BaseFragment) below).onCover();
        }

        HashMap<String, String> stat = new HashMap<>();
        stat.put("page", fragment.getName());
        // Cost is the time in milliseconds spent in push, measured with uptimeMillis and reported
        // under ct_perf.
        stat.put("cost", String.valueOf(SystemClock.uptimeMillis() - start));
        FrameworkService.getInstance().getService(StatManager.class).addStat("ct_perf", stat);
    }
}
