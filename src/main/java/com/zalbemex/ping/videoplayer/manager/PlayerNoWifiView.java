/*
 * Builds the mobile-data tip in code as a vertical, centred, full-size layout over a translucent
 * black background: the tip text, then the continue button, then the cancel button. The owner sets
 * each button's click action through the two setters; until then the buttons do nothing.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbemex.boom.R;

/**
 * The tip laid over a player when a video would play on mobile data: a line of text with a button
 * to play on and one to cancel.
 */
public class PlayerNoWifiView extends LinearLayout {
    private final Button confirm;
    private final Button cancel;

    public PlayerNoWifiView(Context context) {
        super(context);
        // The ids from R.id let the layout and each of its views be found by id.
        setId(R.id.ll_wifi_layout);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView tips = new TextView(context);
        tips.setId(R.id.tv_wifi_tips);
        tips.setTextColor(Color.WHITE);
        tips.setText(R.string.not_wifi_play_title);
        addView(tips);
        confirm = new Button(context);
        confirm.setId(R.id.btn_wifi_confirm);
        confirm.setText(R.string.continue_play);
        addView(confirm);
        cancel = new Button(context);
        cancel.setId(R.id.btn_wifi_cancel);
        cancel.setText(android.R.string.cancel);
        addView(cancel);
    }

    /**
     * Replaces any earlier listener on the continue button; null removes it.
     */
    public void setComfirmListener(View.OnClickListener listener) {
        confirm.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
