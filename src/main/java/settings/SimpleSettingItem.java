/*
 * Settings row with a title, a tips text, an optional summary line, an arrow and a red point.
 * Field names and views are crossed: render shows summary in tipsView and tips in summaryView, and
 * a non-empty tips hides tipsView. A fragment name without a click listener makes clicks open that
 * fragment. setRedPointVisible and setSummary update the stored state and, once the row has been
 * rendered, the views.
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

public class SimpleSettingItem extends SettingItem {

    /**
     * Null until render; the setters test them to tell whether the row has been rendered.
     */
    public TextView titleView, tipsView, summaryView;
    public View arrowView, redPointView;
    public CharSequence summary, tips;
    public String fragmentName;
    /**
     * Read by render, so a value set before render is applied when the row is built.
     */
    public boolean redPointVisible;

    public SimpleSettingItem(String key, CharSequence title, View.OnClickListener clickListener, CharSequence summary,
                             String fragmentName, CharSequence tips) {
        super(key, title, clickListener);

        this.summary = summary;
        this.fragmentName = fragmentName;
        this.tips = tips;
        // A caller's listener takes priority; the default one reads fragmentName when clicked, so
        // later changes to the field take effect.
        if (fragmentName != null && clickListener == null) {
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FrameworkFacade.getInstance()
                            .getEnvironment()
                            .startFragment(SimpleSettingItem.this.fragmentName);
                }
            });
        }
    }

    @Override
    public View render(SettingLayout settingLayout, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.setting_item_simple, settingLayout, false);

        titleView = view.findViewById(R.id.title);
        tipsView = view.findViewById(R.id.tips);
        summaryView = DensityUtil2.findView(view, R.id.summary);
        arrowView = view.findViewById(R.id.arrow);
        redPointView = view.findViewById(R.id.red_point);

        // GONE rather than INVISIBLE, so a hidden red point takes no space.
        redPointView.setVisibility(redPointVisible ? View.VISIBLE : View.GONE);

        titleView.setText(getTitle());
        // Example: summary "On" with tips null shows "On" in tipsView and leaves summaryView as
        // inflated.
        tipsView.setText(summary == null ? "" : summary);

        // Checked only at render time; INVISIBLE keeps the arrow's space.
        if (getOnClickListener() == null) {
            arrowView.setVisibility(View.INVISIBLE);
        }

        // With tips "New", summaryView shows "New" and tipsView is hidden, so summary is not seen
        // at all.
        if (!TextUtils.isEmpty(tips)) {
            summaryView.setText(tips);
            summaryView.setVisibility(View.VISIBLE);
            tipsView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Before render this only stores the value; afterwards it also updates the view.
     */
    public SimpleSettingItem setRedPointVisible(boolean visible) {
        redPointVisible = visible;
        if (redPointView != null) {
            redPointView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Updates tipsView, the view that render fills from summary.
     */
    public SimpleSettingItem setSummary(CharSequence summary) {
        // After a render with non-empty tips, tipsView is gone, so the new summary is stored and
        // set but not seen.
        this.summary = summary;
        if (tipsView != null) {
            tipsView.setText(summary);
        }
        return this;
    }

    public static class Builder {
        public String key;
        public CharSequence title;
        public View.OnClickListener clickListener;
        public CharSequence summary;
        public String fragmentName;
        /**
         * Held as a String with no setter, so the Builder passes null tips unless this field is
         * assigned directly.
         */
        public String tips;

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
         * Stores the fragment name that the row opens when clicked and no listener is set.
         */
        public Builder setFragmentName(String fragmentName) {
            this.fragmentName = fragmentName;
            return this;
        }

        public Builder setSummary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public SimpleSettingItem build() {
            return new SimpleSettingItem(key, title, clickListener, summary, fragmentName, tips);
        }

    }

}
