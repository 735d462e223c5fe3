/*
 * Handles the "fzlj" platform key. Image shares attach the built image; other shares attach a web
 * link to the share URL with no title, thumbnail or description.
 */
package sharehandler;

import android.content.Context;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

public class FzljShareHandler extends ShareHandlerBase {
    @Override
    public boolean canHandle(RtShareInfo shareInfo, String platform) {
        return "fzlj".equals(platform);
    }

    @Override
    public void handle(Context context, RtShareInfo shareInfo, ShareAction action, String platform) {
        if (shareInfo.isImageShare()) {
            action.withMedia(buildUmImage(context, shareInfo));
        } else {
            UMWeb shareWeb = new UMWeb(shareInfo.getUrl());
            action.withMedia(shareWeb);
        }
    }
}
