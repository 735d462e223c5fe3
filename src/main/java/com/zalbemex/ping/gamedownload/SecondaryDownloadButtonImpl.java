/*
 * Builds the secondary variant of the game download button. It takes the base class's status
 * string and swaps in the secondary ("s") selector background with the main selector text color.
 * This applies to status 1001, status 1002, status 31 when upgrades are enabled, and the download
 * tip. Status 31 without upgrades gets the install tip instead, and every other status keeps the
 * base styling.
 */
package com.zalbemex.ping.gamedownload;

import android.content.res.Resources;

import androidx.cardview.widget.CardView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;

import ext.DrawableUtil;
import ui.DownloadStatusString;

public class SecondaryDownloadButtonImpl extends GameDownloadButton {
    public SecondaryDownloadButtonImpl(CardView downloadView) {
        super(downloadView);
    }

    @Override
    public DownloadStatusString getDownloadStatusString(DownloadGameUIData downloadGameUIData, boolean isSpeeding, int bindStatus) {
        DownloadStatusString downloadStatusString = super.getDownloadStatusString(downloadGameUIData, isSpeeding, bindStatus);
        Resources resources = getContext().getResources();
        switch (downloadGameUIData.status) {
            // Without upgrades enabled, status 31 is rendered through setTipInstall, so any
            // override of that method also applies here.
            case 31: {
                if (mEnableUpgrade) { // 更新状态默认当下载处理
                    downloadStatusString.background = DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector);
                    downloadStatusString.textColor = R.color.btn_main_selector;
                } else {
                    setTipInstall(downloadStatusString, resources);
                }
                break;
            }
            case 1001: {
                downloadStatusString.background = DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector);
                downloadStatusString.textColor = R.color.btn_main_selector;
                break;
            }
            case 1002 : {
                downloadStatusString.background = DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector);
                downloadStatusString.textColor = R.color.btn_main_selector;
                break;
            }
        }
        return downloadStatusString;
    }

    @Override
    public void setTipDownload(DownloadStatusString downloadStatusString, Resources resources) {
        super.setTipDownload(downloadStatusString, resources);
        // Set after super so these values replace whatever the base download tip chose.
        downloadStatusString.background = DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector);
        downloadStatusString.textColor = R.color.btn_main_selector;
    }
}
