/*
 * Handles the "qq" platform key. Image shares attach the image; other shares attach a web link
 * with the title, a thumbnail from buildUmImage and a description.
 */
package sharehandler;

import android.content.Context;
import android.text.TextUtils;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

/**
 * QQ 分享
 */
public class QqShareHandler extends ShareHandlerBase {
    @Override
    public boolean canHandle(RtShareInfo shareInfo, String platform) {
        return "qq".equals(platform);
    }

    @Override
    public void handle(Context context, RtShareInfo shareInfo, ShareAction action, String platform) {
        if (shareInfo.isImageShare()) {
            // 图片
            action.withMedia(buildUmImage(context, shareInfo));
        } else {
            // 描述为空时用一个空格代替
            String description = TextUtils.isEmpty(shareInfo.getContent()) ? " " : shareInfo.getContent();
            UMWeb shareWeb = new UMWeb(shareInfo.getUrl());
            shareWeb.setTitle(shareInfo.getTitle());
            // The thumbnail is null when the share has no usable bitmap or image URI.
            shareWeb.setThumb(buildUmImage(context, shareInfo));
            shareWeb.setDescription(description);
            action.withMedia(shareWeb);
        }
    }

}
