/*
 * Static helpers for converting dp to pixels, reading screen and status-bar sizes, showing and
 * hiding the soft keyboard, and widening a child's touch area. Most of them return early or return
 * 0 when given a null argument.
 */
package com.norrirel.uikit.tool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * View helpers: dp conversion, screen size, keyboard, touch area.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        // A null context falls back to the system metrics, which ignore the app's own resource
        // configuration.
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static int dpToPxInt(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3.3 dp at density
        // 1.5 is 4.95 px, plus 0.5 gives 5.45, which truncates to 5.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    /** The screen width (x) and height (y) in pixels. */
    public static Point getScreenProperties(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, int id) {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
        // assigns the result.
        return (T) view.findViewById(id);
    }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus is requested first so the keyboard opens for this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        if (context == null || windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        // When nothing has focus, there is no window token to hide the keyboard from.
        if (activity != null && activity.getCurrentFocus() != null) {
            hideKeyboard(activity, activity.getCurrentFocus().getWindowToken());
        }
    }

    /** Widens the touch area of the view by the same amount on every side, through its parent. */
    public static void enlargeViewTouchDelegate(View view, int expand) {
        if (view != null && view.getParent() instanceof View) {
            // The parent must be a View to hold a TouchDelegate, so a view attached directly to
            // the window root is left unchanged.
            enlargeViewTouchDelegate((View) view.getParent(), view, expand, expand, expand, expand);
        }
    }

    /** Widens the touch area of the view by the given pixels, once the parent has laid it out. */
    public static void enlargeViewTouchDelegate(final View parent, final View view, final int left, final int right, final int top, final int bottom) {
        if (parent == null || view == null) {
            return;
        }
        // Posting waits until the parent has laid the view out, so getHitRect returns real bounds.
        // For example, a rect of (10,10,50,50) widened by 8 on each side becomes (2,2,58,58).
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.left -= left;
            bounds.right += right;
            bounds.top -= top;
            bounds.bottom += bottom;
            // A parent holds only one TouchDelegate, so widening another child of the same parent
            // replaces this one.
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }

    public static void setBackground(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    public static int getStatusBarHeight(Resources resources) {
        if (resources == null) {
            return 0;
        }
        // Looks up the platform's dimension by name and returns 0 when the platform has none.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
