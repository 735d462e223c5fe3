/*
 * ActivityTrackCallbacks supplies the implementation, forwarding each change to its
 * page-visibility rule.
 */
package com.r2.diablo.sdk.tracker.listener.fragment;

import androidx.fragment.app.Fragment;

/**
 * 页面自己判断可见性时，用它把可见变化告诉埋点
 */
public interface OnFragmentVisibleListener {

    void onVisibleChanged(Fragment fragment, boolean visible);
}
