/*
 * Static helpers that style views: a layered background with a darkened copy, a text color that
 * lightens while pressed, and a press-to-shrink touch effect paired with a click listener.
 */
package app.ui.effect;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import cn.elravo.svg.SvgDrawable;
import cn.elravo.svg.SvgFactory;

/**
 * 控件样式工具
 */
public class ViewEffects {


    /**
     * 背景绘制：原背景与叠加了黑色暗角颜色的副本组合
     *
     * @param backgroundColor 背景色
     * @param tintColor       tint颜色
     * @return 绘制好的背景
     */
    public static Drawable buildBackground(int backgroundColor, int tintColor) {
        SvgDrawable paddingProgressBackground = SvgFactory.create(backgroundColor);

        SvgDrawable blackCornerTop = SvgFactory.create(backgroundColor).copy();
        // Alpha 25 of 255 makes black about 10 percent opaque over tintColor; for a white tint
        // each channel becomes 255 * 230/255 = 230, giving 0xFFE6E6E6.
        blackCornerTop.setColor(ColorUtils.compositeColors(ColorUtils.setAlphaComponent(0xff000000, 25), tintColor));
        return SvgFactory.combine(paddingProgressBackground, blackCornerTop);
    }

    public static void applyTextColorSelector(TextView textView, int textColor) {
        // ColorStateList uses the first entry that matches, so the pressed spec must come before
        // the empty spec, which matches every state.
        final int[][] states = {new int[]{android.R.attr.state_pressed}, new int[]{}};
        // White at alpha 0x4C (76/255) is laid over the text color, so black text turns 0xFF4C4C4C
        // while pressed.
        final int[] colors = {ColorUtils.compositeColors(ColorUtils.setAlphaComponent(0xffffffff, 0x4C), textColor), textColor};
        textView.setTextColor(new ColorStateList(states, colors));
    }


    /**
     * 按下时缩小控件，抬起时恢复，并设置点击监听
     */
    public static void bindPressScaleListener(final View targetView, View.OnClickListener listener) {
        targetView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        targetView.setScaleX(0.95f);
                        targetView.setScaleY(0.95f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        targetView.setScaleX(1f);
                        targetView.setScaleY(1f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener set below
                // still fires; CANCEL also restores the scale when the gesture is taken away.
                return false;
            }
        });
        targetView.setOnClickListener(listener);
    }
}
