/*
 * Settings row with a title, an optional summary with an icon, and a switch whose state is
 * mirrored in the checked field. Changes made through the switch pass through switchListener,
 * which updates checked and then calls the caller's checkedListener. setChecked changes the state
 * without calling it. Tapping the row runs clickListener if one was given, and otherwise toggles
 * the switch.
 */
package settings;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import ext.DensityUtil2;
import com.zalbemex.ping.settings.base.SettingItem;

public class SwitchSettingItem extends SettingItem {

    public TextView titleView, summaryView;
    public Switch switchView;
    public CharSequence summary;
    public Drawable icon;
    /**
     * Holds the state before render; after render it follows the switch through switchListener.
     */
    public boolean checked;
    public CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Kept in this class rather than passed to the base constructor, and called from the row
     * listener that render installs.
     */
    public View.OnClickListener clickListener;
    /**
     * One instance is reused so that setChecked can detach and reattach exactly this listener.
     */
    private final CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checked = isChecked;
            if (checkedListener != null) {
                checkedListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    };

    public SwitchSettingItem(String key, CharSequence title, CharSequence summary,
                              boolean checked, CompoundButton.OnCheckedChangeListener listener, View.OnClickListener clickListener,
                              Drawable icon) {
        super(key, title);

        this.summary = summary;
        this.checked = checked;
        this.checkedListener = listener;
        this.clickListener = clickListener;
        this.icon = icon;
    }

    @Override
    public View render(SettingLayout settingLayout, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.setting_item_switch, settingLayout, false);

        titleView = DensityUtil2.findView(view, R.id.title);
        summaryView = DensityUtil2.findView(view, R.id.summary);
        switchView = DensityUtil2.findView(view, R.id.switchView);

        // Gives each inflated switch a fresh id, so switches from several rows in one layout do
        // not share the id from the layout file.
        switchView.setId(View.generateViewId());
        titleView.setText(getTitle());
        if (!TextUtils.isEmpty(summary)) {
            summaryView.setText(summary);
            summaryView.setVisibility(View.VISIBLE);
            // The icon appears at the right of the summary, and only when summary has text.
            summaryView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
        // Setting the state before attaching the listener keeps the initial value from reaching
        // checkedListener.
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(switchListener);
        // Replaces any listener set on the item before render.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                } else {
                    // Example: the switch is on and the row is tapped, so checked becomes false;
                    // setChecked(false) then fires switchListener, which sets checked to false
                    // again and passes false to checkedListener.
                    checked = !switchView.isChecked();
                    switchView.setChecked(checked);
                }
            }
        });

        return view;
    }

    public void setChecked(boolean checked) {
        // Before render only the field is set, and render applies it.
        this.checked = checked;
        if (switchView != null) {
            // Detaching first means a programmatic change does not call checkedListener.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(checked);
            switchView.setOnCheckedChangeListener(switchListener);
        }
    }

    public static class Builder {
        public String key;
        public CharSequence title;
        public CharSequence summary;
        public boolean checked = false;
        public CompoundButton.OnCheckedChangeListener checkedListener;
        public View.OnClickListener clickListener;
        public Drawable icon;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSummary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
            this.checkedListener = listener;
            return this;
        }

        /**
         * The Builder has no setters for clickListener or icon, so both are null unless its public
         * fields are assigned directly.
         */
        public SwitchSettingItem build() {
            return new SwitchSettingItem(key, title, summary, checked, checkedListener, clickListener, icon);
        }
    }
}
