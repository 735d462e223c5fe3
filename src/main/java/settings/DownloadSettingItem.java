/*
 * Settings row with a title, an optional summary line and a download button bound to a GameInfo.
 * render inflates the layout, stores its views in the public fields and hands gameInfo to the
 * button. The Builder gathers the constructor arguments.
 */
package settings;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import ext.DensityUtil2;
import com.zalbemex.ping.settings.base.SettingItem;

public class DownloadSettingItem extends SettingItem {

    /**
     * These view fields are null until render runs, and afterwards they point to the latest
     * inflated row.
     */
    public TextView titleView, summaryView;
    public DownloadButton downloadButton;
    public CharSequence summary;
    public GameInfo gameInfo;

    public DownloadSettingItem(String key, CharSequence title, CharSequence summary, GameInfo gameInfo) {
        super(key, title);
        this.summary = summary;
        // Both values are only stored here; nothing reaches a view until render.
        this.gameInfo = gameInfo;
    }

    @Override
    public View render(SettingLayout settingLayout, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.setting_item_download, settingLayout, false);

        titleView = DensityUtil2.findView(view, R.id.title);
        summaryView = DensityUtil2.findView(view, R.id.summary);
        downloadButton = DensityUtil2.findView(view, R.id.download_button);

        titleView.setText(getTitle());

        // An empty or null summary leaves the summary view as the layout inflates it.
        if (!TextUtils.isEmpty(summary)) {
            summaryView.setText(summary);
            summaryView.setVisibility(View.VISIBLE);
        }

        // Binding happens on every render, so a new gameInfo only shows after the view is
        // created again.
        downloadButton.setGameInfo(gameInfo);

        return view;
    }

    public static class Builder {
        public String key;
        public CharSequence title;
        public CharSequence summary;
        public GameInfo gameInfo;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSummary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public Builder setGameInfo(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
            return this;
        }

        /**
         * The Builder has no key setter, so build passes null unless the public key field is set
         * directly.
         */
        public DownloadSettingItem build() {
            return new DownloadSettingItem(key, title, summary, gameInfo);
        }
    }
}
