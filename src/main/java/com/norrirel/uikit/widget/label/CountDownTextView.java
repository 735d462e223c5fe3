/*
 * A TextView that holds a running flag and a finish listener for a countdown label. Within this
 * class both are only stored: nothing here changes running or calls the listener.
 */
package com.norrirel.uikit.widget.label;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountDownTextView extends TextView {

    public boolean running = false;

    public OnCountDownFinishListener countDownFinishListener;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Callback to run when the countdown reaches its end; set it through
     * setOnCountDownFinishListener.
     */
    public interface OnCountDownFinishListener {
        void onCountDownFinish();
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener countDownFinishListener) {
        this.countDownFinishListener = countDownFinishListener;
    }
}
