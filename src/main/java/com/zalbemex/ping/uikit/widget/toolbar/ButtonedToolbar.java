/*
 * SubToolBar on the toolbar_buttoned layout that treats right slot 3's text view as a button, with
 * each setter delegating to the inherited rightText3 methods.
 */
package com.zalbemex.ping.uikit.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.StringRes;

import com.zalbemex.boom.R;

/**
 * 带 button 的 toolbar
 *
 */
public class ButtonedToolbar extends SubToolBar {
    public ButtonedToolbar(Context context) {
        super(context);
    }

    public ButtonedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonedToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_buttoned;
    }

    public void setButtonText(@StringRes int res) {
        setRightText3(getResources().getString(res));
    }

    public void setButtonText(String text) {
        setRightText3(text);
    }

    /**
     * Replaces the click listener that bindSlot attached, so the action listener's
     * onRightSlot3Click no longer fires for this button.
     */
    public void setButtonClickListener(View.OnClickListener listener) {
        rightText3.setOnClickListener(listener);
    }

    public void setButtonVisible(boolean visible) {
        setRightText3Visibility(visible);
    }

    public void setButtonEnabled(boolean enabled) {
        // Skips the call when the layout gives no right slot 3.
        if (rightText3 != null) {
            rightText3.setEnabled(enabled);
        }
    }
}
