/*
 * A badge TextView that shows either a small dot or a count, and hides itself when the number is
 * zero or less. setTipsNum records the number and switches between dot and count modes tracked by
 * mIsDotMode. It resizes the layout params only on a mode change, so repeated calls in the same
 * mode only update the text. An optional MessageNotify receives the view's attach and detach
 * callbacks. setHeight stores a taller count height that is read only when the view next switches
 * from dot into count mode.
 */
package com.norrirel.uikit.redpoint;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norrirel.uikit.R;

import com.norrirel.uikit.redpoint.MessageNotify;

public class RedPointView extends AppCompatTextView implements IActionMessage {

    /**
     * Optional; both window callbacks check for null. A notifier set after attach gets no
     * onAttachedToWindow until the view is attached again.
     */
    public MessageNotify mMessageNotify;
    /**
     * Raw value from the last setTipsNum call, including zero, negatives and numbers shown as
     * "99+".
     */
    private int mActualNumber = 0;
    /**
     * Starts true, so the first count-mode call always applies the count-badge layout params.
     */
    private boolean mIsDotMode = true;
    /**
     * Zero means count mode falls back to the badge_num_height dimension.
     */
    private int mHeight = 0;

    public RedPointView(Context context) {
        super(context);
        init();
    }

    public RedPointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RedPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RedPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mMessageNotify != null) {
            mMessageNotify.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mMessageNotify != null) {
            mMessageNotify.onDetachedFromWindow();
        }
    }

    public void init() {

    }

    public void setMessageNotify(MessageNotify messageNotify) {
        this.mMessageNotify = messageNotify;
    }

    /**
     * 设置红点内容
     *
     * @param number       想要展示的数据
     * @param ignoreNumber 为true时显示number对应的数字红点，为false时只显示圆点
     */
    @Override
    public void setTipsNum(int number, boolean ignoreNumber) {
        // Stored before the visibility check, so getActualNumber also reports values that hid the
        // badge.
        mActualNumber = number;
        if (number > 0) {
            setVisibility(VISIBLE);
            if (ignoreNumber) {//数字模式，显示数字小红点

                //原小圆点模式，置换为数字模式，重设相关参数到对应数字小红点属性
                if (mIsDotMode) {
                    int width = ViewGroup.LayoutParams.WRAP_CONTENT;

                    // With mHeight 0 the height comes from badge_num_height; after setHeight it
                    // comes from badge_num_height_messagebox.
                    int height = mHeight == 0 ? getResources().getDimensionPixelSize(R.dimen.badge_num_height) : mHeight;
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = width;
                        layoutParams.height = height;
                    } else {
                        layoutParams = new ViewGroup.LayoutParams(width, height);
                    }
                    // Calling setLayoutParams even on mutated existing params makes the new width
                    // and height take effect in the next layout.
                    setLayoutParams(layoutParams);
                    // The minimum width keeps a one-digit count from drawing narrower than
                    // badge_num_min_width.
                    setMinWidth(getResources().getDimensionPixelSize(R.dimen.badge_num_min_width));
                    mIsDotMode = false;
                }

                // For example 100 shows "99+" and 99 shows "99".
                if (number > 99) {
                    setText("99+");
                } else {
                    setText(String.valueOf(number));
                }

            } else {
                //圆点模式
                if (!mIsDotMode) {
                    int width = getResources().getDimensionPixelSize(R.dimen.badge_dot_size);
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = width;
                        layoutParams.height = width;
                    } else {
                        layoutParams = new ViewGroup.LayoutParams(width, width);
                        setLayoutParams(layoutParams);
                    }
                    // Clears the count-mode minimum width so the view can shrink to a
                    // badge_dot_size square.
                    setMinWidth(0);
                    mIsDotMode = true;
                }
                setText("");//清空文字
            }
        } else {
            // Only visibility changes here; mode and text stay, so the next positive number
            // resumes from the previous mode.
            setVisibility(GONE);
        }

    }

    /**
     * 获取红点对应的数据
     */
    public int getActualNumber() {
        return mActualNumber;
    }

    public void setHeight() {
        this.mHeight = getResources().getDimensionPixelSize(R.dimen.badge_num_height_messagebox);
    }
}
