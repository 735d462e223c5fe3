/*
 * Hosts framework pages as fragments in android.R.id.content, with one back-stack entry per page.
 * A fresh launch or a new Intent goes to the FragmentCenter held by EnvironmentImpl, which opens
 * the request carried in the Intent. The back key goes first to the top BaseFragment, and
 * popCurrentFragment and doFinish close pages or the whole activity. Back-stack entry names are
 * written to the saved state.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * 宿主 Activity：按类名打开的页面（BaseFragment）放在它的内容区，组成一个回退栈
 */
public class BaseActivity extends AppCompatActivity {

    /** 保存状态时记下的页面标识，恢复时据此判断是否有页面要恢复 */
    public static final String KEY_SAVE_FRAGMENT_IDS = "save_instance_fragment_ids";

    /**
     * True between onResume and onPause; isForeground reads it.
     */
    private boolean mForeground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameworkConfig config = FrameworkFacade.getInstance().getConfig();
        // The config can be null here, and the default background is then left alone.
        if (config != null) {
            getWindow().getDecorView().setBackgroundColor(config.getDefaultBackgroundColor());
        }
        // A restored activity gets its pages back from the fragment manager's saved state in
        // super.onCreate, so the launch Intent is not handled again.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first, so later getIntent calls read the new Intent rather than the
        // launch one.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * 打开 Intent 带来的页面请求
     */
    public void handleIntent(Intent intent) {
        FragmentCenter center = getFragmentCenter();
        if (center != null) {
            center.handleIntent(this, intent);
        }
    }

    private static FragmentCenter getFragmentCenter() {
        Environment env = FrameworkFacade.getInstance().getEnvironment();
        // Only EnvironmentImpl exposes a FragmentCenter; with any other Environment, handleIntent
        // does nothing.
        return env instanceof EnvironmentImpl ? ((EnvironmentImpl) env).getFragmentCenter() : null;
    }

    /**
     * 页面所在的容器
     */
    public int getContainerId() {
        return android.R.id.content;
    }

    /**
     * 回退栈顶的页面；栈为空时为 null
     */
    public Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // The top index is count minus one, so an empty stack asks for index -1.
        return FragmentHelper.getBackStactFragmentByIndex(fm, fm.getBackStackEntryCount() - 1);
    }

    /**
     * 关闭栈顶页面，露出下面的页面；它是最后一个页面时结束 Activity
     */
    public boolean popCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Popping the last page would leave the container empty, so with one entry or none the
        // activity finishes and true is returned.
        if (fm.getBackStackEntryCount() <= 1) {
            finish();
            return true;
        }
        // The immediate pop runs synchronously, so getCurrentFragment on the next line already
        // sees the page that is now on top.
        boolean popped = fm.popBackStackImmediate();
        Fragment top = getCurrentFragment();
        if (popped && top instanceof BaseFragment) {
            ((BaseFragment) top).onUncover();
        }
        return popped;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        // A page that returns false from onBackPressed falls back to onActivityBackPressed; when
        // no BaseFragment is on top, doFinish ends the activity.
        if (fragment instanceof BaseFragment) {
            BaseFragment page = (BaseFragment) fragment;
            if (!page.onBackPressed()) {
                page.onActivityBackPressed();
            }
        } else {
            doFinish();
        }
    }

    /**
     * 最后一个页面返回时调用
     */
    public void doFinish() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mForeground = false;
    }

    public boolean isForeground() {
        return mForeground;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        FragmentManager fm = getSupportFragmentManager();
        ArrayList<String> ids = new ArrayList<>();
        // Each entry name is the tag FragmentCenter.push gave the page, so the list holds page
        // tags from bottom to top.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            ids.add(fm.getBackStackEntryAt(i).getName());
        }
        outState.putStringArrayList(KEY_SAVE_FRAGMENT_IDS, ids);
        super.onSaveInstanceState(outState);
    }
}
