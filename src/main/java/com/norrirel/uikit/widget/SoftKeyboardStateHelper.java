/*
 * Detects the soft keyboard by registering itself, at construction, as a global layout listener on
 * the activity's decor view. On each layout pass it compares the window's visible frame with the
 * root view's height. Listeners hear only transitions, so repeated layouts while the keyboard
 * stays open or closed produce no calls.
 */
package com.norrirel.uikit.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window
 * shrinks by more than a quarter of its height the keyboard is taken as open, with that height.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> mListeners = new ArrayList<>();
    private final View mRootView;
    /**
     * True from an opened callback until the next closed callback; it makes the callbacks fire on
     * changes only.
     */
    private boolean mOpened;

    public SoftKeyboardStateHelper(Activity activity) {
        // A null activity leaves mRootView null and registers nothing, so onGlobalLayout is never
        // reached with a null root.
        mRootView = activity != null ? activity.getWindow().getDecorView() : null;
        if (mRootView != null) {
            mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int height = mRootView.getRootView().getHeight();
        // For example, a root of 2000 px with a visible bottom of 1200 gives 800. That is above
        // the 500 threshold, so opened fires with 800. A value of exactly height / 4 changes
        // neither state.
        int keyboardHeight = height - visible.bottom;
        if (!mOpened && keyboardHeight > height / 4) {
            mOpened = true;
            // Iterating over a copy lets a listener add listeners during the callback without a
            // ConcurrentModificationException.
            for (SoftKeyboardStateListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (mOpened && keyboardHeight < height / 4) {
            mOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }
}
