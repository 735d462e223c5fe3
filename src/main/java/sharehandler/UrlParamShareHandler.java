/*
 * Appends query parameters to the share URL of non-image shares: platform "android", app version,
 * preset channel, share page and the platform key. canHandle accepts only shares with a non-empty
 * URL. handle rewrites the URL in place on the share info, so any step that reads the URL
 * afterwards sees the added parameters.
 */
package sharehandler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.ShareAction;

import core.PingCore;
import app.channel.AppChannelHelper;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import share.ShareHandler;

/**
 * 对分享链接地址增加固定参数
 */
public class UrlParamShareHandler implements ShareHandler {
    /**
     * Filled on first use from the app config's version name and reused afterwards; a value set
     * beforehand is kept.
     */
    public String appVersion;

    @Override
    public boolean canHandle(RtShareInfo shareInfo, String platform) {
        if (TextUtils.isEmpty(shareInfo.getUrl())) {
            return false;
        }
        return true;
    }

    @Override
    public void handle(Context context, RtShareInfo shareInfo, ShareAction action, String platform) {
        if (shareInfo.isImageShare()) {
            // 图片不处理
            return;
        }
        if (appVersion == null) {
            appVersion = PingCore.getInstance().getAppConfig().getVersionName();
        }
        // appendQueryParameter adds parameters and never replaces them. Running handle twice on
        // the same share therefore leaves two sets, for example "_platform=android" appearing
        // twice.
        String newUrl = Uri.parse(shareInfo.getUrl())
                .buildUpon()
                .appendQueryParameter("_platform", "android")
                .appendQueryParameter("_ver", appVersion)
                .appendQueryParameter("_ch", AppChannelHelper.getPresetChannel(FrameworkFacade.getContext()))
                .appendQueryParameter("_sharepage", shareInfo.getSharePage())
                .appendQueryParameter("_sharemethod", platform)
                .build()
                .toString();

        shareInfo.setUrl(newUrl);
    }
}
