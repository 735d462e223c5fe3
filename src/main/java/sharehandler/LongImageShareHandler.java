/*
 * Handles the "longimage" platform key. Image shares attach the built image; other shares attach a
 * web link built from getLongImageUrl rather than getUrl. As a result, query parameters that
 * UrlParamShareHandler adds to the URL do not appear in it.
 */
package sharehandler;

import android.content.Context;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

/**
 * 长图分享
 */
public class LongImageShareHandler extends ShareHandlerBase {
    @Override
    public boolean canHandle(RtShareInfo shareInfo, String platform) {
        return "longimage".equals(platform);
    }

    @Override
    public void handle(Context context, RtShareInfo shareInfo, ShareAction action, String platform) {
        if (shareInfo.isImageShare()) {
            action.withMedia(buildUmImage(context, shareInfo));
        } else {
            UMWeb shareWeb = new UMWeb(shareInfo.getLongImageUrl());
            action.withMedia(shareWeb);
        }
    }
}
