/*
 * On its first onDraw, reads whether the drawing Canvas is hardware accelerated, passes that flag
 * to SVGHardwareHelper.setDefaultHardware at once, and posts hardwareTestTask, which calls
 * SVGHardwareHelper.statDefaultHardware. hardwareChecked limits this to one run per instance.
 */
package com.zalbemex.ping.uikit.svg.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * 此 View 在首次绘制时检测画布是否开启了硬件加速，并上报结果。
 */
public class SVGHardwareTestView extends View {
    public boolean hardwareChecked;

    public Runnable hardwareTestTask;

    public SVGHardwareTestView(Context context) {
        super(context);
        initHardwareTestTask();
    }

    public SVGHardwareTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHardwareTestTask();
    }

    public SVGHardwareTestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHardwareTestTask();
    }

    /**
     * Called from every constructor, so hardwareTestTask is set before any draw can post it.
     */
    public final void initHardwareTestTask() {
        hardwareTestTask = new Runnable() {
            @Override
            public void run() {
                SVGHardwareHelper.statDefaultHardware();
            }
        };
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!hardwareChecked) {
            boolean enabled = canvas.isHardwareAccelerated();
            SVGHardwareHelper.setDefaultHardware(enabled);

            // post queues the stat call on the view's message queue, so it runs after this draw
            // returns and after setDefaultHardware has stored the flag.
            post(hardwareTestTask);
            hardwareChecked = true;
        }
    }
}
