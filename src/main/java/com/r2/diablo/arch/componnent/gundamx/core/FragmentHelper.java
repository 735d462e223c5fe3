package com.r2.diablo.arch.componnent.gundamx.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment 回退栈工具
 */
public class FragmentHelper {

    /**
     * 回退栈中第 index 条记录对应的页面；没有时为 null
     */
    public static Fragment getBackStactFragmentByIndex(FragmentManager manager, int index) {
        if (manager == null || index < 0 || index >= manager.getBackStackEntryCount()) {
            return null;
        }
        return manager.findFragmentByTag(manager.getBackStackEntryAt(index).getName());
    }
}
