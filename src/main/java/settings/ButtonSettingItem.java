/*
 * Settings row that shows only a title. If it is given a fragment name and no click listener, it
 * installs its own listener, which opens that fragment through the framework environment.
 * Otherwise the given listener, or none, stays. The Builder gathers the constructor arguments.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.zalbemex.ping.settings.base.SettingItem;

public class ButtonSettingItem extends SettingItem {

    public TextView titleView;
    /**
     * Read at click time, so changing it after construction changes which fragment the default
     * listener opens.
     */
    public String fragmentName;

    public ButtonSettingItem(String key, CharSequence title, View.OnClickListener clickListener, String fragmentName) {
        super(key, title, clickListener);

        this.fragmentName = fragmentName;
        // A caller's listener always wins; the fragment name is only used when no listener was
        // passed.
        if (fragmentName != null && clickListener == null) {
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FrameworkFacade.getInstance()
                            .getEnvironment()
                            .startFragment(ButtonSettingItem.this.fragmentName);
                }
            });
        }
    }

    @Override
    public View render(SettingLayout settingLayout, LayoutInflater inflater) {
        // The row is inflated unattached: settingLayout only supplies layout parameters, and the
        // returned view is not yet inside settingLayout.
        View view = inflater.inflate(R.layout.setting_item_button, settingLayout, false);
        titleView = view.findViewById(R.id.title);
        titleView.setText(getTitle());
        return view;
    }

    public static class Builder {
        public String key;
        public CharSequence title;
        public View.OnClickListener clickListener;
        public String fragmentName;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * The Builder has no setter for fragmentName, so unless its public field is assigned
         * directly it passes null and no opening listener is installed.
         */
        public ButtonSettingItem build() {
            return new ButtonSettingItem(key, title, clickListener, fragmentName);
        }
    }

}
