/*
 * Runs page-load timing for a SimpleFragment host by passing its lifecycle calls on to a
 * PageTimeStatistician. onCreate must come first, because it creates the statistician that every
 * later method uses. doOnViewCreatedOnce then links a state layout found in the view tree so that
 * its state changes report later splits. onActivityCreated records the first split, or mutes
 * timing when it has been disabled, and child fragments add a waiting split when they become
 * visible.
 */
package com.zalbemex.ping.gundam;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vellatia.commonlibrary.util.ViewFinder;
import com.zalbemex.ping.business.base.stat.PageTimeStatManager;
import com.zalbemex.ping.business.base.stat.PageTimeStatistician;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public class SimpleFragmentDelegate {
    private final SimpleFragment mHostFragment;
    private PageTimeStatistician mTimingStatistician;
    private AGStateLayout mStateLayout;
    /**
     * Cleared by disablePageTimer, which has to be called before onActivityCreated for timing to
     * be muted.
     */
    private boolean mPageTimerEnable = true;

    public SimpleFragmentDelegate(SimpleFragment hostFragment) {
        mHostFragment = hostFragment;
    }

    protected void disablePageTimer() {
        mPageTimerEnable = false;
    }

    /**
     * True only when the host was added through its parent's child fragment manager; a fragment
     * with no parent is never treated as a child here.
     */
    private boolean isChildFragment() {
        Fragment parentFragment = mHostFragment.getParentFragment();
        if (parentFragment != null) {
            return mHostFragment.getFragmentManager() == parentFragment.getChildFragmentManager();
        }
        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = mHostFragment.getBundleArguments();
        String extInfo = "";
        // 埋点
        if (bundle != null && !bundle.isEmpty()) {
            extInfo = bundle.toString()
                    .replaceAll("`", "");
        }
        mTimingStatistician = PageTimeStatManager.getInstance().createTimingStatistician(
                mHostFragment, PageTimeStatistician.TYPE_NATIVE, extInfo
        );
    }

    public void doOnViewCreatedOnce(View view) {
        // 最多向下查找3层
        mStateLayout = ViewFinder.findViewByClass(view, AGStateLayout.class, 3);
        // If no layout is found within three levels, no logger is attached and onActivityCreated
        // flushes the timing at once.
        if (mStateLayout != null) {
            mStateLayout.setStateLogger(new StateViewLoggerImpl(mTimingStatistician));
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        if (mPageTimerEnable) {
            mTimingStatistician.addSplit(PageTimeStatistician.PAGE_T0);

            if (mStateLayout == null) {
                // Without a state layout nothing would report a content, error or empty state
                // later, so the record is flushed and closed at T0.
                mTimingStatistician.flushAndMute();
            }
        } else {
            mTimingStatistician.mute();
        }

    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 子Fragment
        if (isChildFragment()) {
            // Reads the host's own current hint instead of the isVisibleToUser argument.
            if (mHostFragment.getUserVisibleHint()) {
                if (mPageTimerEnable) {
                    mTimingStatistician.addSplit(
                            PageTimeStatistician.PAGE_WAIT);
                } else {
                    mTimingStatistician.mute();
                }
            }
        }
    }
}
