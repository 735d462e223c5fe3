/*
 * Builds custom toast popups from inflated layouts and hands them to the ToastManager singleton,
 * which queues and displays them. The make* factories create an instance, inflate one of three
 * layouts into contentView, and fill its message view and, for icon toasts, its icon view. Setters
 * then adjust position, animation and duration. show() copies those settings into
 * WindowManager.LayoutParams and enqueues the toast. The static showText and showToast helpers
 * build a short toast on the application context from AppContextHolder, so callers need no context
 * of their own.
 */
package com.norrirel.uikit.widget.toast;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalbemex.boom.R;

import ext.DensityUtil2;
import ext.DrawableUtil;
import appcontext.AppContextHolder;

public class NGToast {

    /**
     * animations types what can be set for Popup
     */
    public enum Animations {FADE, FLYIN, SCALE, POPUP}

    /**
     * Listener that will be notified when popup is dismissed
     */
    public OnDismissListener dismissListener;

    public Context context;   // application`s context

    //// GENERAL PROPERTIES

    public WindowManager windowManager;
    /**
     * Built fresh by each show() call and null until then.
     */
    public WindowManager.LayoutParams layoutParams;
    public int animationStyle; // Popup animation style
    /**
     * Must contain views with ids android.R.id.message, and android.R.id.icon for icon toasts, or
     * setMessage and setIcon throw.
     */
    public View contentView;   // Current shown custom view
    public int gravity;        // Popup content gravity
    public int xOffset;        // Popup position offset by X axis
    public int yOffset;        // Popup position offset by Y axis
    /**
     * Decides in show() whether the window accepts touches; while it is null the window is made
     * non-touchable.
     */
    public View.OnClickListener clickListener;
    /**
     * Milliseconds; values passed through setDuration end up within 2000..3500.
     */
    public int duration;
    /**
     * Empty by default; ToastManager.cancelByTags skips empty tags, so an untagged toast is never
     * removed by tag.
     */
    public String tag = "";  //标记是哪个页面弹出的toast

    /**
     * Constructor. Create new Popup instance.
     *
     * @param context application`s context
     */
    public NGToast(@NonNull Context context) {
        this.context = context;
        // With the default bottom gravity, this y offset lifts the popup by that many pixels from
        // the bottom edge.
        yOffset = context.getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        duration = 2000;
        // FADE maps to the platform toast animation.
        setAnimation(Animations.FADE); // default value
    }

    public OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public interface OnDismissListener {

        void onDismiss(View view);
    }

    public static NGToast makeIconToast(@NonNull Context context, int iconRes, CharSequence text, int duration) {
        NGToast result = new NGToast(context);
        // Centred and lifted 20dp, since a negative y moves a centred window up.
        result.setPosition(Gravity.CENTER, 0, -DensityUtil2.dpToPx(context, 20));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout_ attributes are not applied by the
        // inflater.
        result.contentView = inflater.inflate(R.layout.toast_icon_animation, null);
        // contentView must be assigned before setIcon and setMessage run, because both throw when
        // it is null.
        result.setIcon(iconRes);
        result.setMessage(text);
        result.setDuration(duration);
        return result;
    }

    public static NGToast makeToast(@NonNull Context context, CharSequence text, int duration) {
        NGToast result = new NGToast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        result.contentView = inflater.inflate(R.layout.toast_animation, null);
        result.setMessage(text);
        result.setDuration(duration);
        return result;
    }


    public static NGToast makeTopToast(@NonNull Context context, int iconRes, CharSequence text, int duration) {
        NGToast result = new NGToast(context);
        // Top gravity, offset 110dp down from the top edge.
        result.setPosition(Gravity.TOP, 0, DensityUtil2.dpToPx(context, 110));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        result.contentView = inflater.inflate(R.layout.top_toast_animation, null);
        result.setIcon(iconRes);
        result.setMessage(text);
        result.setDuration(duration);
        return result;
    }

    public static NGToast makeIconToastRes(Context context, int iconRes, @StringRes int resId, int duration) throws Resources.NotFoundException {
        // The string is resolved first, so a bad id throws Resources.NotFoundException before any
        // toast is built.
        return makeIconToast(context, iconRes, context.getResources().getText(resId), duration);
    }

    public static NGToast makeToastRes(Context context, @StringRes int resId, int duration) throws Resources.NotFoundException {
        return makeToast(context, context.getResources().getText(resId), duration);
    }

    public static NGToast makeDefaultToast(Context context, CharSequence text) {
        // Toast.LENGTH_SHORT is 0, which setDuration turns into 2000ms.
        return makeToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showText(@StringRes int stringResId) throws Resources.NotFoundException {
        // Uses the application context held by AppContextHolder, so no Activity is needed.
        Context application = AppContextHolder.getInstance().getContext();
        NGToast.makeToast(
                application, application.getResources().getText(stringResId), Toast.LENGTH_SHORT)
                .show();
    }

    public static void showText(CharSequence text) {
        showToast(text);
    }

    public static void showToast(CharSequence text) {
        NGToast.makeToast(
                AppContextHolder.getInstance().getContext(), text, Toast.LENGTH_SHORT)
                .show();
    }

    public Context getContext() {
        return context;
    }

    /**
     * 设置toast显示的时长(ms)
     *
     * @param duration ms,1表示长时间显示,0表示短时间显示,>3500表示长时间显示
     */
    public void setDuration(int duration) {
        //做一些校验
        if (duration == 1 || duration > 3500) {
            // Toast.LENGTH_LONG (1) and anything above 3500 become 3500.
            this.duration = 3500;
        } else if (duration == 0 || duration < 2000) {
            // Toast.LENGTH_SHORT (0), negatives and anything under 2000 become 2000; e.g. 500
            // gives 2000, while 2600 stays 2600.
            this.duration = 2000;
        } else {
            this.duration = duration;
        }
    }

    public int getDuration() {
        return this.duration;
    }

    /**
     * Set popup animation type. Must called before show() method.
     *
     * @param anim Sets the animation style used when this popup appears or disappears from screen
     */
    public void setAnimation(Animations anim) {
        // Any other value, including FADE and null, falls through to the platform toast animation.
        if (anim == Animations.FLYIN)
            animationStyle = android.R.style.Animation_Translucent;
        else if (anim == Animations.SCALE)
            animationStyle = android.R.style.Animation_Dialog;
        else if (anim == Animations.POPUP)
            animationStyle = android.R.style.Animation_InputMethod;
        else
            animationStyle = android.R.style.Animation_Toast;
    }

    /**
     * Set popup position. Must called before show() method.
     *
     * @param gravity Sets the popup`s gravity, if popup will be start in some sides
     * @param xOffset Horisontal offset (pixels)
     * @param yOffset Vertical offset (pixels)
     */
    public void setPosition(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public int getGravity() {
        return gravity;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    /**
     * 当使用{@link #makeToast(Context, CharSequence, int)}方式创建的时候，可通过此方法修改Icon
     */
    public void setIcon(int resourceId) {
        if (contentView == null) {
            // Thrown when no view was inflated, e.g. for a toast built with the constructor alone.
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        ImageView iconView = (ImageView) contentView.findViewById(android.R.id.icon);

        if (iconView == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }

        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(DrawableUtil.getDrawable(getContext(), resourceId));
    }


    /**
     * 当使用{@link #makeToast(Context, CharSequence, int)}方式创建的时候，可通过此方法修改文字
     */
    public void setMessage(CharSequence text) {
        if (contentView == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        TextView messageView = (TextView) contentView.findViewById(android.R.id.message);

        if (messageView == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(text);
    }

    /**
     * 判断当前"自定义Toast"是否正在显示
     */
    public boolean isShowing() {
        // isShown is true only while the view is attached to a window and it and all its ancestors
        // are visible, so a toast not yet displayed or already removed reports false.
        return (contentView != null && contentView.isShown());
    }

    /**
     * 将当前的Toast加入到显示队列中，
     *
     * @see ToastManager
     */
    public void show() {
        // Create layout parameters for View
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        // Without a click listener, touches pass through the window; with one, it receives them.
        // Both cases stay non-focusable, so key input focus is never taken from other windows.
        if (clickListener == null) {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        layoutParams.windowAnimations = animationStyle;

        // Gravity and offsets are read from the fields at this moment and copied into the params.
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.gravity = gravity;
        layoutParams.x = xOffset;
        layoutParams.y = yOffset;
        layoutParams.format = PixelFormat.RGBA_8888;


        // Display is handed to ToastManager, which shows one queued toast at a time on the main
        // looper.
        ToastManager.getInstance().enqueue(this);
    }

    @Nullable
    public View getContentView() {
        return contentView;
    }

    public String getTag() {
        return tag;
    }
}
