/*
 * Draws a full-width bold separator line between setting rows, sized from a dimension resource and
 * coloured from the splitter colour resource.
 */
package com.zalbemex.ping.settings.base.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

public class DividerSettingItem extends SettingItem {

    public DividerSettingItem() {
        this(null);
    }

    /**
     * The no-argument constructor delegates here with a null id.
     */
    public DividerSettingItem(String id) {
        super(id, null);
        setShouldOverrideBackground(true);

    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        // Created in code, not inflated, so no layout file is involved.
        View divider = new View(parent.getContext());
        divider.setBackgroundColor(divider.getResources().getColor(R.color.color_splitter_line));
        int height = parent.getResources().getDimensionPixelSize(R.dimen.divider_bold_height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        // Adds itself to the parent with match-parent width and the bold height, then also returns
        // the view.
        parent.addView(divider, params);
        return divider;
    }

}
