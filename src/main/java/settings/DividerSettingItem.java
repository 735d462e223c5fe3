/*
 * Item that draws a bold horizontal divider; it carries no title and its key may be null.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.zalbemex.ping.settings.base.SettingItem;

public class DividerSettingItem extends SettingItem {

    public DividerSettingItem() {
        this(null);
    }

    public DividerSettingItem(String key) {
        super(key, null);
        setDivider(true);
    }

    @Override
    public View createView(SettingLayout settingLayout, LayoutInflater inflater) {
        // Unlike the other items, it builds the view in code and adds it to settingLayout itself,
        // at full width and the bold divider height, before returning it.
        View divider = new View(settingLayout.getContext());
        divider.setBackgroundColor(divider.getResources().getColor(R.color.color_splitter_line));
        int height = settingLayout.getResources().getDimensionPixelSize(R.dimen.divider_bold_height);
        settingLayout.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        return divider;
    }
}
