/*
 * Builds a settings row with a title, an optional summary and a DownloadButton bound to a
 * GameInfo. Only the Builder can create it; render() inflates the download layout, fills the texts
 * and hands the game info to the button, which handles everything from there.
 */
package com.zalbemex.ping.settings.base.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

public class DownloadSettingItem extends SettingItem {
    private CharSequence mSummary;
    private GameInfo mGameInfo;

    private DownloadButton mDownLoadButton;

    private TextView mTitleTextView;
    private TextView mSummaryTextView;

    /**
     * Private, so the nested Builder is the only way to create an instance.
     */
    private DownloadSettingItem(String id, CharSequence title, CharSequence summary, GameInfo gameInfo) {
        super(id, title);
        mSummary = summary;
        mGameInfo = gameInfo;
    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.setting_item_download, parent, false);
        mTitleTextView = (TextView) ViewUtils.findViewById(contentView, R.id.title);
        mSummaryTextView = (TextView) ViewUtils.findViewById(contentView, R.id.summary);
        mDownLoadButton = (DownloadButton) ViewUtils.findViewById(contentView, R.id.download_button);
        mTitleTextView.setText(getTitle());
        // An empty or null summary leaves the summary view at whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(mSummary)) {
            mSummaryTextView.setText(mSummary);
            mSummaryTextView.setVisibility(View.VISIBLE);
        }
        // The button receives the GameInfo given to the Builder, which may be null if it was never
        // set.
        mDownLoadButton.setGameInfo(mGameInfo);

        return contentView;
    }


    /**
     * Each setter returns this, so calls can be chained before build().
     */
    public static class Builder {
        private String id;
        private CharSequence title;
        private CharSequence summary;
        private GameInfo mGameInfo;

        public DownloadSettingItem.Builder setId(String id) {
            this.id = id;
            return this;
        }

        public DownloadSettingItem.Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DownloadSettingItem.Builder setSummary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        /**
         * Stores the GameInfo that render() passes to the download button.
         */
        public DownloadSettingItem.Builder setGamePkg(GameInfo gameInfo) {
            mGameInfo = gameInfo;
            return this;
        }

        public DownloadSettingItem build() {
            return new DownloadSettingItem(id, title, summary, mGameInfo);
        }
    }
}
