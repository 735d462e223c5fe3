/*
 * Toolbar for the apply screen, inflated from its own layout. It exposes the center slot as
 * titleView and a switch for the third right slot, which the fragment uses as its submit button.
 */
package com.zalbemex.ping.im.circle.recommend.apply;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.BaseToolBar;

public class GroupApplyToolbar extends BaseToolBar {

    public TextView titleView;

    public GroupApplyToolbar(Context context) {
        super(context);
    }

    public GroupApplyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupApplyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // centerSlot is set by super.init, so titleView is null until init returns. Calling
        // setTitle earlier throws.
        titleView = (TextView) centerSlot;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_apply_toolbar;
    }

    public void setRight3Enabled(boolean enabled) {
        // Does nothing when the layout provides no third right slot.
        if (rightSlot3 != null) {
            rightSlot3.setEnabled(enabled);
        }
    }

    /**
     * Also makes the title visible, so a title hidden by the layout shows once set.
     */
    public void setTitle(CharSequence charSequence) {
        titleView.setText(charSequence);
        titleView.setVisibility(VISIBLE);
    }
}
