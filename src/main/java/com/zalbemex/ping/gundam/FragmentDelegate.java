/*
 * Tracks load timing for one SimpleFragment with a TimingStat. onCreate creates the tracker,
 * tagged with the fragment's arguments. bindStateLayout then looks for an AGStateLayout under the
 * root view and gives it a listener around that tracker. onActivityCreated marks the start phase,
 * and stops the tracker at once when no state layout was found. Because the later hooks use
 * pageTracker, onCreate must run first; SimpleFragment calls them in that lifecycle order. After
 * disableTimer, each hook calls markFinished instead of marking.
 */
package com.zalbemex.ping.gundam;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.ViewFinder;

import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import perf.timing.TimingStat;
import perf.timing.TimingStatFactory;

public class FragmentDelegate {

    public final SimpleFragment fragment;
    public AGStateLayout stateLayout;
    public TimingStat pageTracker;
    /**
     * Starts true; disableTimer is the only code here that clears it.
     */
    public boolean pageTimerEnabled = true;

    public FragmentDelegate(SimpleFragment fragment) {
        this.fragment = fragment;
    }

    public void bindStateLayout(View view) {
        stateLayout = ViewFinder.findViewByClass(view, AGStateLayout.class, 3);
        if (stateLayout != null) {
            stateLayout.setStateLogger(new GundamStateListener(pageTracker));
        }
    }

    /**
     * True only for a nested fragment, one added through its parent's child fragment manager.
     */
    public final boolean isChildOfParent() {
        Fragment parentFragment = fragment.getParentFragment();
        return parentFragment != null &&
                fragment.getFragmentManager() == parentFragment.getChildFragmentManager();
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (pageTimerEnabled) {
            pageTracker.mark(TimingStat.startPhaseTag);
            if (stateLayout == null) {
                pageTracker.stop();
            }
        } else {
            pageTracker.markFinished();
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = fragment.getBundleArguments();
        String argStr = "";
        if (bundle != null && !bundle.isEmpty()) {
            // Backticks are stripped from the bundle's text before it becomes the tracker
            // argument; an absent or empty bundle gives an empty argument.
            argStr = bundle.toString().replaceAll("`", "");
        }
        pageTracker = TimingStatFactory.getInstance()
                .createForObject(fragment, TimingStat.nativeType, argStr);
    }

    /**
     * Reads the hint from the fragment rather than the parameter.
     * SimpleFragment.setUserVisibleHint has already updated it through super before calling here,
     * so both agree.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        if (isChildOfParent() && fragment.getUserVisibleHint()) {
           if (pageTimerEnabled) {
               pageTracker.mark(TimingStat.waitKey);
           } else {
               pageTracker.markFinished();
           }
        }
    }

    public void disableTimer() {
        pageTimerEnabled = false;
    }
}
