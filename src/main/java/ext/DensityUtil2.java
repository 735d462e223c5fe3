package ext;

import androidx.fragment.app.Fragment;

import com.r2.diablo.arch.componnent.gundamx.core.FragmentHelper;

import ui.dialog.DialogListener;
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
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

/**
 * Unit conversion from the display metrics, screen and status bar sizes, view lookups and the soft
 * keyboard. Pixel results as int are rounded to the nearest pixel.
 */
public final class DensityUtil2 {

    private DensityUtil2() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float dpToPxFloat(Context context, float dp) {
        return dp * metrics(context).density;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int convertDpToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dipToPxFloat(Context context, float dp) {
        return dpToPxFloat(context, dp);
    }

    /** A corner radius of dp, in pixels. */
    public static float dpToRadius(Context context, float dp) {
        return dpToPxFloat(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    /** value in the unit dimenType (a TypedValue.COMPLEX_UNIT_* constant), in pixels. */
    public static int convertToPixels(Context context, float value, int dimenType) {
        return (int) (TypedValue.applyDimension(dimenType, value, metrics(context)) + 0.5f);
    }

    /** Width (x) and height (y) of the display in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = metrics(context);
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static Point getDisplaySize(Context context) {
        return getScreenSize(context);
    }

    /** The status bar height the system declares; 0 when it declares none. */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The nearest ancestor of view that is a type, or null. */
    public static <T> T findParent(View view, Class<T> type) {
        ViewParent parent = view == null ? null : view.getParent();
        while (parent != null) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
            parent = parent.getParent();
        }
        return null;
    }

    /** The first descendant of group (depth first) that is a type, or null. */
    public static <T> T findChild(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = findChild((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Sets view's margins (left, right, top, bottom, in pixels) for its place in parent. */
    public static void setMargins(ViewGroup parent, View view, int left, int right, int top, int bottom) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) lp
                : new ViewGroup.MarginLayoutParams(lp != null ? lp
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mlp.setMargins(left, top, right, bottom);
        view.setLayoutParams(mlp);
    }

    public static void setHorizontalPadding(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    /** Widens the touch area of view by extra pixels on each side, through its parent. */
    public static void expandTouchArea(final View view, final int extra) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.inset(-extra, -extra);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    public static void expandTouchArea(View view, float extra) {
        expandTouchArea(view, (int) (extra + 0.5f));
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    /** Shows the keyboard for the view that has focus in activity. */
    public static void showSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            showSoftInput(activity, focus);
        }
    }

    public static void hideSoftInput(Context context, IBinder windowToken) {
        imm(context).hideSoftInputFromWindow(windowToken, 0);
    }

    public static void hideSoftKeyboard(Context context, IBinder windowToken) {
        hideSoftInput(context, windowToken);
    }

    /** Hides the keyboard of activity's focused view; does nothing for a null activity. */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            hideSoftInput(activity, focus.getWindowToken());
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftKeyboard(activity);
    }

    /** Tells the page on top of activity's back stack (a DialogListener) that a dialog shows over it. */
    public static void onDialogShow(Activity activity) {
        DialogListener page = topPage(activity);
        if (page != null) {
            page.onDialogShow();
        }
    }

    /** Tells the page on top of activity's back stack that the dialog over it is gone. */
    public static void onDialogDismiss(Activity activity) {
        DialogListener page = topPage(activity);
        if (page != null) {
            page.onDialogDismiss();
        }
    }

    private static DialogListener topPage(Activity activity) {
        Fragment top = FragmentHelper.getTopBackStackFragment(activity);
        return top instanceof DialogListener ? (DialogListener) top : null;
    }
}
