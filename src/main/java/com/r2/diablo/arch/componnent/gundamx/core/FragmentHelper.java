/*
 * Looks up fragments on a FragmentManager back stack. Each back stack entry is resolved by
 * treating its name as the tag its fragment was added under. getTopBackStackFragment finds the
 * activity's support manager and passes the last index to getBackStactFragmentByIndex, which does
 * all the range checking.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment 回退栈工具
 */
public class FragmentHelper {

    /**
     * 回退栈中第 index 条记录对应的页面；没有时为 null
     */
    public static Fragment getBackStactFragmentByIndex(FragmentManager manager, int index) {
        // Indices run from 0 (oldest entry) to count - 1 (newest); anything outside that range, or
        // a null manager, gives null.
        if (manager == null || index < 0 || index >= manager.getBackStackEntryCount()) {
            return null;
        }
        // Finds a fragment only when the entry was named with the same string as its fragment's
        // tag.
        return manager.findFragmentByTag(manager.getBackStackEntryAt(index).getName());
    }

    /**
     * 页面回退栈最上面的页面；activity 不是 FragmentActivity 或回退栈为空时为 null
     */
    public static Fragment getTopBackStackFragment(Activity activity) {
        // Plain Activity subclasses have no support FragmentManager, so they give null here.
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // With an empty stack the index is 0 - 1 = -1, which the range check in
        // getBackStactFragmentByIndex turns into null.
        return manager == null ? null : getBackStactFragmentByIndex(manager, manager.getBackStackEntryCount() - 1);
    }
}
