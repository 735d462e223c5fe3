package com.zalbemex.ping.uikit.widget.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * BottomSheetBehavior whose nested scrolling child can be changed after layout: a sheet that
 * swaps its content (tabs, pages) points the behavior at the list now shown, so dragging that
 * list moves the sheet.
 */
public class FixBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private static final String TAG = "FixBottomSheetBehavior";

    public FixBottomSheetBehavior() {
    }

    public FixBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> FixBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof FixBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with FixBottomSheetBehavior");
        }
        return (FixBottomSheetBehavior<V>) behavior;
    }

    /**
     * Makes view the child whose nested scrolling the sheet follows.
     */
    public void invalidateScrollingChild(View view) {
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            field.set(this, new WeakReference<>(view));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.w(TAG, "cannot set the scrolling child", e);
        }
    }
}
