/*
 * Handles both the "wechat" and "pyq" platform keys with the same output. Image shares attach the
 * built image; other shares attach a web link with the title, a thumbnail, and the content as
 * description.
 */
package sharehandler;

import android.content.Context;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

/**
 * 微信好友 和 微信朋友圈
 */
public class WechatShareHandler extends ShareHandlerBase {
    @Override
    public boolean canHandle(RtShareInfo shareInfo, String platform) {
        return "wechat".equals(platform) || "pyq".equals(platform);
    }

    @Override
    public void handle(Context context, RtShareInfo shareInfo, ShareAction action, String platform) {
        if (shareInfo.isImageShare()) {
            // 图片
            action.withMedia(buildUmImage(context, shareInfo));
        } else {
            UMWeb shareWeb = new UMWeb(shareInfo.getUrl());
            shareWeb.setTitle(shareInfo.getTitle());
            // buildUmImage returns null when the share has no usable bitmap or image URI, so null
            // is passed as the thumbnail.
            shareWeb.setThumb(buildUmImage(context, shareInfo));
            shareWeb.setDescription(shareInfo.getContent());
            action.withMedia(shareWeb);
        }
    }

}
