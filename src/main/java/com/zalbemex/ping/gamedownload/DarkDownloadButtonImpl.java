/*
 * Dark-themed download button that takes the tip built by DownloadButtonImpl and changes only its
 * styling. For some game statuses, and in setTipDownload, it swaps in the btn_main_s_selector
 * background with the btn_main_selector text color. The parent still decides the text and every
 * other status.
 */
package com.zalbemex.ping.gamedownload;

import android.content.res.Resources;

import androidx.cardview.widget.CardView;

import com.norrirel.uikit.tool.DrawableCompat;
import com.zalbemex.ping.download.model.pojo.DownloadTip;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.boom.R;

public class DarkDownloadButtonImpl extends DownloadButtonImpl {
    public DarkDownloadButtonImpl(CardView downloadButton) {
        super(downloadButton);
    }

    @Override
    public DownloadTip getDownloadStatusString(DownloadGameUIData gameData, boolean isForegroundApp, int pingState) {
        // The parent fills the text and default style first; the switch below only overrides
        // background and color.
        DownloadTip downloadTip = super.getDownloadStatusString(gameData, isForegroundApp, pingState);

        // Used only by setTipInstall in the status-31 branch.
        final Resources res = getContext().getResources();
        switch (gameData.gameStatus) {
            case 31:
                // mEnableUpgrade is inherited; when it is off, status 31 takes the install styling
                // from setTipInstall instead of the main selector pair.
                if (mEnableUpgrade) {
                    downloadTip.background = DrawableCompat.getDrawable(getContext(), com.zalbemex.boom.R.drawable.btn_main_s_selector);
                    downloadTip.textColorRes = com.zalbemex.boom.R.color.btn_main_selector;
                } else {
                    setTipInstall(downloadTip, res);
                }
                break;
            case 1001:
                // Statuses 1001 and 1002 always get the main selector pair.
                downloadTip.background = DrawableCompat.getDrawable(getContext(), com.zalbemex.boom.R.drawable.btn_main_s_selector);
                downloadTip.textColorRes = com.zalbemex.boom.R.color.btn_main_selector;
                break;
            case 1002:
                downloadTip.background = DrawableCompat.getDrawable(getContext(), com.zalbemex.boom.R.drawable.btn_main_s_selector);
                downloadTip.textColorRes = com.zalbemex.boom.R.color.btn_main_selector;
                break;
            // Any other status keeps the parent's styling unchanged.
            default:
                break;
        }

        return downloadTip;
    }

    @Override
    public void setTipDownload(DownloadTip tip, Resources resources) {
        // The parent's version runs first so its text is kept; then background and color are
        // replaced with the same pair used above.
        super.setTipDownload(tip, resources);
        tip.background = DrawableCompat.getDrawable(getContext(), com.zalbemex.boom.R.drawable.btn_main_s_selector);
        tip.textColorRes = com.zalbemex.boom.R.color.btn_main_selector;
    }
}
