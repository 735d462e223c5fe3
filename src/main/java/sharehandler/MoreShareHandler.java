/*
 * Handles the "more" platform key. Non-image shares are sent as plain text with the title as
 * subject, not as a web media object.
 */
package sharehandler;

import android.content.Context;
import android.text.TextUtils;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.ShareAction;

/**
 * “更多”分享
 */
public class MoreShareHandler extends ShareHandlerBase {
    @Override
    public boolean canHandle(RtShareInfo shareInfo, String platform) {
        return "more".equals(platform);
    }

    @Override
    public void handle(Context context, RtShareInfo shareInfo, ShareAction action, String platform) {
        if (shareInfo.isImageShare()) {
            action.withMedia(buildUmImage(context, shareInfo));
        } else {
            StringBuilder shareTxtBuilder = new StringBuilder();
            // The text is the title, content and URL separated by ", ", and empty content is
            // dropped. Title T, empty content and URL U give "T, U"; a null title is appended as
            // "null".
            shareTxtBuilder.append(shareInfo.getTitle()).append(", ");
            if (!TextUtils.isEmpty(shareInfo.getContent())) {
                shareTxtBuilder.append(shareInfo.getContent()).append(", ");
            }
            shareTxtBuilder.append(shareInfo.getUrl());
            String shareTxt = shareTxtBuilder.toString();
            action.withSubject(shareInfo.getTitle()).withText(shareTxt);
        }
    }
}
