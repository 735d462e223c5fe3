/*
 * Returning true from isTransparent makes FragmentCenter.push leave the page below unhidden.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

/**
 * 以对话框形式打开的页面：盖在当前页面之上，下面的页面保持显示
 */
public class BaseDialogFragment extends BaseFragment {

    @Override
    public boolean isTransparent() {
        return true;
    }
}
