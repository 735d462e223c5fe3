/*
 * Main in-app activity built on SimpleActivity. On create it recovers from a failed fragment
 * restore by opening the homepage fragment, adds a zero-size SurfaceView and a centred declare
 * animation view to the decor, and records itself in public static flags. Start, stop, volume keys
 * and permission results become framework notifications or are forwarded to services. doFinish
 * requires a second press within two seconds before the app quits.
 */
package com.zalbemex.ping.business.base.activity;

import task.NamedRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import util.ActivityHelper;
import app.util.DeviceInfo;

import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.zalbemex.ping.activity.api.StartActivityApi;
import com.zalbemex.boom.R;
import com.zalbemex.ping.business.base.declare.DeclareAnimView;
import com.zalbemex.ping.share.api.ShareApi;
import com.zalbemex.ping.startup.api.StartTaskApi;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.base.webview.IWVBridgeSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ext.DensityUtil2;
import logging.LogUtil;
import rx.Observable;
import service.ServiceLocator;
import reflection.ReflectionHelper;
import stat.EventTracker;
import rx.Subscription;
import mainthread.MainThreadScheduler;
import thread.ThreadDispatcher;
import rx.functions.Action1;

/**
 * 表示 App 内部的 Activity
 */
public class BusinessActivity extends SimpleActivity {
    /**
     * Bundle keys which, together with "requestCode", make up the extras passed to
     * StartActivityApi.onPermissionResult.
     */
    public static final String KEY_PERMISSIONS = "key_permissions";
    public static final String KEY_GRANT_RESULTS = "key_grant_results";

    /**
     * When true, doFinish needs two presses within two seconds to quit; when false, it simply
     * finishes.
     */
    private boolean mIsSupportExitConfirm = true;
    private Subscription mExitTimerSubscription;
    private boolean mDoublePress = false;
    /**
     * True only when the saved state listed fragments to restore; needRestoreFragment reads it.
     */
    private Boolean mNeedRestore = false;

    private DeclareAnimView mDeclareAnimView;

    private boolean mRestoreFail = false; //Activity restore 失败

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Only the restore path catches exceptions from super.onCreate. A failure there is
        // recorded and reported, and the activity goes on without the saved fragments; a fresh
        // start lets any exception propagate.
        if (checkRestoreStatus(savedInstanceState)) {
            try {
                super.onCreate(savedInstanceState);
            } catch (Exception e){
                mRestoreFail = true;
                statRestoreFail();
            }
        } else {
            super.onCreate(savedInstanceState);
        }

        //添加一个 0x0 的 SurfaceView
        SurfaceView surfaceView = new SurfaceView(this);
        // Both added views need a ViewGroup decor; if the decor is not one, neither is added.
        if (getWindow().getDecorView() instanceof ViewGroup) {
            ViewGroup decorView = (ViewGroup)getWindow().getDecorView();
            decorView.addView(surfaceView,new ViewGroup.LayoutParams(0,0));
            initDeclareView(decorView);
        }

        // A failed restore opens the homepage fragment instead. The flag is reset right away
        // because it is only needed for this step.
        if(mRestoreFail){
            FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.home.HomepageFragment");
            mRestoreFail = false;
        }

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupStatusBar(this);

        // Records the newest instance. If activity A and then activity B are created,
        // sExistedHashCode holds B's hash, so when A is destroyed the check in onDestroy fails and
        // sExisted stays true.
        sExistedHashCode = hashCode();
        sExisted = true;
    }

    /**
     * 创建BusinessActivity之前，BusinessActivity onCreate 或 onDestroy 状态
     */
    public static Boolean sExisted = false;

    public static int sExistedHashCode = 0;

    @Override
    public void onStart() {
        // A failure in super.onStart is logged and swallowed, so the foreground notification below
        // is still sent.
        try {
            super.onStart();
        } catch (Exception e) {
            boolean debugEnabled = LogUtil.debugEnabled;
            Log.w("BusinessActivity", "super.onStart failed", e);
        }
        GundamEvent event = GundamEvent.make("notification_business_to_foreground");
        FrameworkFacade.getInstance().getEnvironment().sendNotification(event);
    }

    @Override
    public void onStop() {
        super.onStop();
        GundamEvent event = GundamEvent.make("notification_business_to_background");
        FrameworkFacade.getInstance().getEnvironment().sendNotification(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearSubscription();
        if(sExistedHashCode == hashCode()){
            sExisted = false;
        }
    }

    private void clearSubscription() {
        if (mExitTimerSubscription != null && !mExitTimerSubscription.isUnsubscribed()) {
            mExitTimerSubscription.unsubscribe();
            mExitTimerSubscription = null;
        }
    }

    public void setSupportExitConfirm(boolean isSupport) {
        mIsSupportExitConfirm = isSupport;
    }

    /**
     * With exit confirm on, the first call sets mDoublePress, shows the toast and starts a
     * two-second timer. A second call within those two seconds logs quit_app and asks StartTaskApi
     * to quit. Once two seconds pass, the timer clears the flag and the next call starts over. Any
     * pending timer is cancelled first, so at most one is pending.
     */
    @Override
    public void doFinish() {
        clearSubscription();

        if (mIsSupportExitConfirm) {
            if (mDoublePress) {
                EventTracker.event("quit_app").commit();
                ServiceLocator.getService(StartTaskApi.class).quit(this);
            } else {
                mDoublePress = true;
                NGToast.showText(R.string.press_one_more_time_to_quit);
                mExitTimerSubscription = Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(MainThreadScheduler.mainThread())
                        .doOnNext(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                mDoublePress = false;
                            }
                        }).subscribe();
            }
        } else {
            finish();
        }
    }


    /**
     * Clears sExisted for any instance, unlike onDestroy, which clears it only for the latest one.
     */
    @Override
    public void finish() {
        super.finish();
        sExisted = false;
    }

    /**
     * Returns true only when the bundle holds a non-empty "save_instance_fragment_ids" list. A
     * non-null bundle without such a list leaves mNeedRestore at its previous value, which is
     * false on a new instance.
     */
    private boolean checkRestoreStatus(Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            ArrayList<String> fids = savedInstanceState.getStringArrayList("save_instance_fragment_ids");
            if(fids != null && !fids.isEmpty()){
                mNeedRestore = true;
            }
        } else {
            mNeedRestore = false;
        }

        return mNeedRestore;
    }

    public boolean needRestoreFragment() {
        return mNeedRestore;
    }

    /**
     * Adds a 250dp square centred on the display, pivoting at its bottom centre. For example, on a
     * 1080x1920 display where dpToPx gives 750, the top margin is 960 - 375 = 585 and the left
     * margin is 540 - 375 = 165.
     */
    private void initDeclareView(ViewGroup decorView){
        mDeclareAnimView = new DeclareAnimView(this);
        int size = DensityUtil2.dpToPx(this,250);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size,size);
        lp.topMargin = DeviceInfo.getDisplayHeight(this)/2 -size/2;
        lp.leftMargin = DeviceInfo.getDisplayWidth(this)/2 - size/2;
        mDeclareAnimView.setPivotX(size / 2);
        mDeclareAnimView.setPivotY(size);
        decorView.addView(mDeclareAnimView,lp);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A NullPointerException from the superclass save is caught and ignored, so the activity
        // keeps running even if its state was not fully saved.
        try {
            super.onSaveInstanceState(outState);
        }catch (NullPointerException e){

        }
    }

    /**
     * Scans from the end of the fragment list, so the BaseFragment nearest the end is returned;
     * the result is null when the list is null, empty or holds no BaseFragment.
     */
    @Override
    public Fragment getCurrentFragment() {
        List<Fragment> fragmentList =getSupportFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (int i=fragmentList.size()-1; i>=0; i--) {
                Fragment fragment = fragmentList.get(i);
                if (fragment instanceof BaseFragment) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The order is super first, which also reaches SimpleActivity's listener, then ShareApi,
        // then StartActivityApi, and last the current fragment, which gets the result only if it
        // is an IWVBridgeSource.
        super.onActivityResult(requestCode, resultCode, data);
        ServiceLocator.getService(ShareApi.class).onActivityResult(requestCode, resultCode, data);

        if (LogUtil.debugEnabled) {
            String message = "onActivityResult：requestCode:" + requestCode + ",resultCode:" + resultCode;
        }

        ServiceLocator.getService(StartActivityApi.class).onActivityResult(requestCode, resultCode, data);

        Fragment fragment = getCurrentFragment();
        if(fragment != null && fragment instanceof IWVBridgeSource){
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void statRestoreFail() {
        // The extra is the string form of the class loader's pathList field, or empty when that
        // field cannot be found or read.
        EventTracker.event("ac_rest_fal").setCategory("tech_android").setExtra(getDexPathList()).commit();
    }

    private String getDexPathList() {
        String dexPathList = "";
        try {
            dexPathList = ReflectionHelper.findField(getClassLoader(), "pathList").
                    get(getClassLoader()).toString();
        } catch (IllegalAccessException | NoSuchFieldException ignore) {
        }
        return dexPathList;
    }

    /**
     * 监听音量键，发送音量通知
     */
    @Override
    public boolean onKeyDown(int keyDown, KeyEvent event) {
        // Volume keys only add a notification; the event still goes to super, so normal volume
        // handling is kept.
        switch (keyDown) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                FrameworkFacade.getInstance().getEnvironment().sendNotification(GundamEvent.make("notification_volume_up"));
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                FrameworkFacade.getInstance().getEnvironment().sendNotification(GundamEvent.make("notification_volume_down"));
                break;
        }
        return super.onKeyDown(keyDown, event);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        final Bundle extras = new Bundle();
        extras.putInt("requestCode", requestCode);
        extras.putStringArray(KEY_PERMISSIONS, permissions);
        extras.putIntArray(KEY_GRANT_RESULTS, grantResults);
        // Posted with a delay of 0 rather than run inline, so the service is called from the
        // dispatcher and not inside this callback.
        ThreadDispatcher.postDelayed(0, new NamedRunnable(NGRunnableEnum.UI) {

            @Override
            public void run() {
                ServiceLocator.getService(StartActivityApi.class).onPermissionResult(extras);
            }
        });
    }
}
