package share;

import android.app.Activity;
import android.text.TextUtils;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.zalbemex.ping.share.model.RtShareInfo;

/**
 * Shares the app's download page from the current activity.
 */
public final class ShareHelper2 {

    /**
     * Opens the share board with the share template (ShareHelper.createTemplateShareInfo); a
     * non-empty url takes the place of the template's link. Without a current activity nothing is
     * shown.
     */
    public static void shareAppDownload(String url) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) {
            return;
        }
        RtShareInfo shareInfo = ShareHelper.createTemplateShareInfo(activity);
        if (!TextUtils.isEmpty(url)) {
            shareInfo.setUrl(url);
        }
        new ShareManager(activity).showShareBoardInternal(shareInfo, ShareHelper.createDefaultPlatforms());
    }
}
