/*
 * Finds the fragment that is currently shown and its page alias. It reads the current activity
 * from FrameworkFacade at each call, so results follow whatever activity is in front at that
 * moment.
 */
package com.zalbemex.ping.navi;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

/**
 * Fragment 路由工具类
 */
public class BiuBiuFragmentUtil {

    /**
     * 获取当前展示的Fragment
     */
    public static Fragment getCurrentFragment() {
        // Returns null when the current activity is not a BaseActivity.
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity)activity).getCurrentFragment();
        }
        return null;
    }

    /**
     * 获取当前展示的FragmentPageAlias
     */
    public static String getCurrentFragmentPageAlias() {
        Fragment currentFragment = getCurrentFragment();
        // The alias lookup uses the canonical class name. When there is no fragment, null is
        // passed to FragmentAliasMap instead of a name.
        return FragmentAliasMap.getAliasName(currentFragment == null ? null : currentFragment.getClass().getCanonicalName());
    }
}
