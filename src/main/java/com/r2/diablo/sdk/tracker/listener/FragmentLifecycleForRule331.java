/*
 * Tracks page show, hide and exit events for fragments that implement TrackObservable, driven by
 * fragment lifecycle callbacks forwarded into the public on* methods. Attach stamps a start time
 * and marks pageShow as unsent. Resume and pause run a visibility test: the fragment must be the
 * last entry of its manager, not hidden, user-visible, and each ancestor up to five levels must
 * pass the same test. Visibility changes go through onVisibleChanged, which sends pageShow once
 * per resume cycle, sends pageHide with the elapsed time, and copies the state onto the view's
 * PageView tag. Three weak maps keyed by fragment hold the timestamps and the sent flag, and
 * detach clears them.
 */
package com.r2.diablo.sdk.tracker.listener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.r2.diablo.sdk.tracker.AtTracker;
import com.r2.diablo.sdk.tracker.TrackConfigure;
import com.r2.diablo.sdk.tracker.TrackEvent;
import com.r2.diablo.sdk.tracker.TrackObservable;
import com.r2.diablo.sdk.tracker.path.PagePath;
import com.r2.diablo.sdk.tracker.path.PagePathManager;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * package page visible state info
 */
public class FragmentLifecycleForRule331 {

    private final TrackConfigure configure;
    // fragment 完全可见第时间戳
    private final Map<Fragment, Long> resumeTimeMap = new WeakHashMap<>();
    // fragment 上一个隐藏点时间戳
    private final Map<Fragment, Long> hideTimeMap = new WeakHashMap<>();
    // fragment 是否已上报 pageShow
    private final Map<Fragment, Boolean> eventTrackerMap = new WeakHashMap<>();
    // fragment 停留最大时长 24h
    private final long MAX_DURATION = 24 * 60 * 60 * 1000;
    // fragment 可见最小间隔 传入毫秒 300ms
    private final long MIN_HIDE_DURATION = 300;
    // fragment 递归查找覆盖层级 5
    private final int MAX_FRAGMENT_DEEP = 5;


    public FragmentLifecycleForRule331(TrackConfigure configure) {
        this.configure = configure;
    }

    /**
     * pageTrack  fragment
     */
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Only TrackObservable fragments enter the page path record; the matching removal in
        // onFragmentDestroyed depends on the caller passing the same instanceof result.
        if (f instanceof TrackObservable) {
            PagePathManager.getInstance().addPageRecord(new PagePath(f));
        }
    }

    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // Attaching starts the stay clock and sets the pageShow flag to false, which is what lets
        // notifyShowEvent report; a fragment never seen here has no flag and never reports
        // pageShow.
        resumeTimeMap.put(f, System.currentTimeMillis());
        eventTrackerMap.put(f, false);
    }

    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        // The view is tagged as a page root before the visibility check, so onVisibleChanged can
        // update that tag's visible flag in the same call.
        View view = f.getView();
        if (view != null) {
            PageView.setPageView(view, f.getClass().getSimpleName());
        }

        if (isFragmentRealVisible(fm, f)) {
            onVisibleChanged(f, true);
        }
    }

    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        // Visibility is taken first; a fragment being removed skips pageHide and gets pageExit
        // instead, measured from the same start time.
        boolean visible = isFragmentRealVisible(fm, f);
        if (!f.isRemoving() && visible) {
            onVisibleChanged(f, false);
        }
        // Resetting to false lets the next resume send pageShow again.
        eventTrackerMap.put(f, false);
        if (f.isRemoving()) {
            notifyExitEvent(f);
        }
    }

    public void onFragmentDestroyed(FragmentManager fm, Fragment f, boolean isInstanceOfTrckObservable) {
        if (isInstanceOfTrckObservable) {
            PagePathManager.getInstance().removePageRecord(new PagePath(f));
        }
    }

    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        if (f.getView() != null) {
            PageView.resetPageView(f.getView());
        }
        // Removing the entries here ends tracking at detach; the WeakHashMaps would otherwise drop
        // them only after the fragment is garbage-collected.
        hideTimeMap.remove(f);
        resumeTimeMap.remove(f);
        eventTrackerMap.remove(f);
    }

    /**
     * 验证fragment 是否 可见
     */
    private boolean isFragmentRealVisible(FragmentManager fm, Fragment f) {

        // The fragment itself must pass first, so a hidden child returns false without walking its
        // ancestors.
        boolean visible = ensureFragmentVisible(fm, f);
        if (!visible) {
            return false;
        }

        Fragment parent = f.getParentFragment();
        if (parent != null) {
            return ensureParentVisible(fm, parent);

        }

        return visible;
    }

    /**
     * 逐级向上验证父 fragment 可见，最多 MAX_FRAGMENT_DEEP 层
     */
    private boolean ensureParentVisible(FragmentManager fm, Fragment parent) {
        // deep counts ancestors already checked: with seven ancestors the loop checks the nearest
        // five and returns true if all pass, ignoring the outer two.
        int deep = 0;
        Fragment preParent = parent;
        while (true) {
            boolean parentVisible = ensureFragmentVisible(fm, preParent);
            if (!parentVisible) {
                return parentVisible;
            }
            preParent = preParent.getParentFragment();
            ++deep;
            if (null == preParent || deep >= MAX_FRAGMENT_DEEP) {
                return parentVisible;
            }
        }
    }

    /**
     * 验证 fragment 可见
     */
    private boolean ensureFragmentVisible(FragmentManager fm, Fragment f) {
        // The fragment's own manager is preferred because fm is the one handed in for the original
        // child and may not hold this ancestor; fm is used only when the fragment has no manager.
        FragmentManager owner = f.getFragmentManager();
        return !isFragmentCovered(owner != null ? owner : fm, f) &&
                !f.isHidden() && f.getUserVisibleHint();
    }

    /**
     * fragment 不是 fm 中最后一个 fragment 时视为被覆盖
     */
    private boolean isFragmentCovered(FragmentManager fm, Fragment f) {
        List<Fragment> fragments = fm.getFragments();

        int fragmentCount = fragments.size();

        // An empty fragment list counts as not covered.
        if (fragmentCount <= 0) {
            return false;
        }

        for (int i = 0; i < fragmentCount; i++) {
            // Covered means the fragment's index is below the last index, e.g. with three
            // fragments only index 2 is uncovered; a fragment absent from the list gets -1 and
            // also counts as covered.
            if (fragments.indexOf(f) < (fragmentCount - 1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 用户可见性变化
     */
    public void onVisibleChanged(Fragment f, boolean visible) {
        if (visible) {
            if (f instanceof TrackObservable) {
                // The current page path is updated before pageShow is sent.
                PagePathManager.getInstance().setCurrentPagePath(new PagePath(f));
            }
            notifyShowEvent(f);
        } else {
            notifyHideEvent(f);
        }
        View view = f.getView();
        if (view != null) {
            PageView.setPageViewVisible(view, visible);
        }
    }

    /**
     * 上报 pageHide 事件
     */
    private void notifyHideEvent(Fragment f) {
        if (!(f instanceof TrackObservable)) {
            return;
        }
        // A second hide within 300 ms of the previous one is dropped, e.g. hides at 10000 and
        // 10200 ms send only the first.
        Long hideTimeMill = hideTimeMap.get(f);
        // in MIN_HIDE_DURATION no need to record duplicate pageHide
        if (hideTimeMill != null && (System.currentTimeMillis() - hideTimeMill) < MIN_HIDE_DURATION) {
            return;
        }
        // 计算页面/Fragment停留时间，如果没有记录到onResume时间则认为是刚刚进入
        long duration = 0;
        Long timeMillis = resumeTimeMap.get(f);

        if (timeMillis != null) {
            duration = System.currentTimeMillis() - timeMillis;
        }
        // Duration runs from the last show or attach time and is capped at 24 h; a zero duration,
        // as when no start time exists, sends nothing, though the hide time is still stamped
        // below.
        duration = Math.min(duration, MAX_DURATION);
        if (duration > 0) {
            TrackEvent pageHideEvent = TrackEvent.createPageHideEvent(f, duration);
            if (pageHideEvent != null) {
                pageHideEvent.setIsPageEventForRule331(true);
                AtTracker.get().notifyTrackEvent(pageHideEvent);
            }
        }

        // 重置记录时间戳
        hideTimeMap.put(f, System.currentTimeMillis());
    }

    private void notifyExitEvent(Fragment f) {
        if (!(f instanceof TrackObservable)) {
            return;
        }
        // 计算页面/Fragment停留时间，如果没有记录到onResume时间则认为是刚刚进入
        long duration = 0;
        Long timeMillis = resumeTimeMap.get(f);

        if (timeMillis != null) {
            duration = System.currentTimeMillis() - timeMillis;
        }
        // Same start time and 24 h cap as pageHide, but no 300 ms dedupe and no timestamp is kept.
        duration = Math.min(duration, MAX_DURATION);
        if (duration > 0) {
            TrackEvent pageExitEvent = TrackEvent.createPageExitEvent(f, duration);
            if (pageExitEvent != null) {
                pageExitEvent.setIsPageEventForRule331(true);
                AtTracker.get().notifyTrackEvent(pageExitEvent);
            }

        }
    }

    /**
     * 记录可见时间戳，未上报过时上报 pageShow 事件
     */
    private void notifyShowEvent(Fragment f) {
        if (!(f instanceof TrackObservable)) {
            return;
        }
        // Each show restarts the stay clock, so later pageHide durations cover only the latest
        // visible stretch.
        resumeTimeMap.put(f, System.currentTimeMillis());

        Boolean isTracker = eventTrackerMap.get(f);
        // pageShow goes out only while the flag is false, i.e. once between an attach or pause and
        // the next pause; the flag is set first so repeated shows in that window stay silent.
        if (isTracker != null && !isTracker) {
            eventTrackerMap.put(f, true);
            ViewClickedEventListener.get().setFragmentTracker(f);
            TrackEvent pageShowEvent = TrackEvent.createPageShowEvent(f);
            if (pageShowEvent != null) {
                pageShowEvent.setIsPageEventForRule331(true);
                AtTracker.get().notifyTrackEvent(pageShowEvent);
            }
        }
    }

}
