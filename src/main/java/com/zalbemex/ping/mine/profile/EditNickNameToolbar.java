/*
 * Toolbar variant for the nickname editor. It inflates its own layout and adds setters that enable
 * the right action slot and change the left slot's visibility.
 */
package com.zalbemex.ping.mine.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.BaseToolBar;

public class EditNickNameToolbar extends BaseToolBar {

    public EditNickNameToolbar(Context context) {
        super(context);
    }

    public EditNickNameToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditNickNameToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context) {
        super.init(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_edit_nick_name;
    }

    /**
     * Does nothing when rightSlot3 is null. EditNickNameFragment calls this from its text watcher
     * to gate commit.
     */
    public void setRight3Enabled(boolean is) {
        View rightSlot3 = this.rightSlot3;
        if (rightSlot3 != null) {
            rightSlot3.setEnabled(is);
        }
    }

    /**
     * Takes a View visibility constant; EditNickNameFragment passes View.INVISIBLE in required
     * mode.
     */
    public void setLeft1Visibility(int visibility) {
        leftSlot1.setVisibility(visibility);
    }
}
