/*
 * Implemented by fragments; ActivityTrackCallbacks calls it on each creation of such a fragment.
 */
package com.r2.diablo.sdk.tracker.listener.fragment;

/**
 * 自行报告可见变化的页面：埋点在页面创建时绑定监听
 */
public interface FragmentLifecycleCallbacksCompact {

    void onBindFragmentVisibleListener(OnFragmentVisibleListener listener);
}
