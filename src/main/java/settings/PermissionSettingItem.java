/*
 * Settings row with a title, a tips text, an optional summary and an arrow. A fragment name with
 * no click listener makes clicks open that fragment. render fills the view fields from the stored
 * values. setTips and setTipColor change the stored value and, once the row has been rendered, the
 * view too.
 */
package settings;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import ext.DensityUtil2;
import com.zalbemex.ping.settings.base.SettingItem;

public class PermissionSettingItem extends SettingItem {

    /**
     * Null until render; setTips and setTipColor test tipsView for null to tell whether the row
     * has been rendered.
     */
    public TextView titleView, tipsView, summaryView;
    public View arrowView;
    public CharSequence tips, summary;
    public String fragmentName;
    /**
     * Colour int for the tips text; render treats 0 as unset.
     */
    public int tipColor;

    public PermissionSettingItem(String key, CharSequence title, View.OnClickListener clickListener, CharSequence tips,
                                 String fragmentName, CharSequence summary, int tipColor) {
        super(key, title, clickListener);

        this.tips = tips;
        this.fragmentName = fragmentName;
        this.summary = summary;
        this.tipColor = tipColor;
        if (fragmentName != null && clickListener == null) {
            // openFragment reads fragmentName when clicked, not when this listener is set.
            setOnClickListener(this::openFragment);
        }
    }

    @Override
    public View render(SettingLayout settingLayout, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.setting_item_permission, settingLayout, false);

        titleView = view.findViewById(R.id.title);
        tipsView = view.findViewById(R.id.tips);
        summaryView = DensityUtil2.findView(view, R.id.summary);
        arrowView = view.findViewById(R.id.arrow);

        titleView.setText(getTitle());
        tipsView.setText(tips == null ? "" : tips);
        // With the default 0 from the Builder, for example when setTipColor is never called, the
        // tips text keeps the layout's colour, so the constructor cannot ask for a fully
        // transparent tip.
        if(tipColor != 0) {
            tipsView.setTextColor(tipColor);
        }

        // The listener is checked only at render time, so a listener set after render does not
        // bring the arrow back until the next render; INVISIBLE keeps the arrow's space.
        if (getOnClickListener() == null) {
            arrowView.setVisibility(View.INVISIBLE);
        }

        // The summary view is changed only when summary has text; otherwise it stays as inflated.
        if (!TextUtils.isEmpty(summary)) {
            summaryView.setText(summary);
            summaryView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Before render this only stores the value, which render applies; afterwards it also
     * updates the view.
     */
    public PermissionSettingItem setTips(CharSequence tips) {
        this.tips = tips;
        if (tipsView != null) {
            tipsView.setText(tips);
        }
        return this;
    }

    /**
     * Unlike render, this applies the colour even when it is zero.
     */
    public PermissionSettingItem setTipColor(int color) {
        this.tipColor = color;
        if (tipsView != null) {
            tipsView.setTextColor(color);
        }
        return this;
    }

    /**
     * The View argument is unused; it only lets the method serve as an OnClickListener reference.
     */
    private void openFragment(View v){
        FrameworkFacade.getInstance().getEnvironment().startFragment(fragmentName);
    }

    public static class Builder {
        public String key;
        public CharSequence title;
        public View.OnClickListener clickListener;
        public CharSequence tips;
        public String fragmentName;
        public String summary;
        public int tipColor;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }


        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setTips(CharSequence tips) {
            this.tips = tips;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        /**
         * key and fragmentName have no setters.
         */
        public PermissionSettingItem build() {
            return new PermissionSettingItem(key, title, clickListener, tips, fragmentName, summary, tipColor);
        }

        public Builder setTipColor(int tipColor) {
            this.tipColor = tipColor;
            return this;
        }
    }

}
