/*
 * Static helpers that build the default platform list for the share board and a fallback share
 * info from the "share_template" dynamic config.
 */
package share;

import android.content.Context;
import android.net.Uri;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.share.R;
import com.zalbemex.ping.share.model.RtShareInfo;
import com.zalbemex.ping.share.model.SharePlatform;
import com.zalbemex.ping.share.model.SharePlatformNames;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ShareHelper {
    /**
     * 默认显示的平台类型，其顺序便会决定其在界面上的顺序
     */
    public static ArrayList<SharePlatform> createDefaultPlatforms() {
        ArrayList<SharePlatform> platforms = new ArrayList<>();
        // Entries keep the order of SharePlatformNames.DEFAULT_PLATFORMS, which is also their on-screen
        // order.
        for (String key : SharePlatformNames.DEFAULT_PLATFORMS) {
            platforms.add(new SharePlatform(key));
        }
        return platforms;
    }

    /**
     * ShareManager passes the result to DefaultFillShareHandler when it is constructed, so the
     * template is read once per manager.
     */
    public static RtShareInfo createTemplateShareInfo(Context context) {
        DynamicConfigCenter dcc = DynamicConfigCenter.getInstance();
        JSONObject shareTemplate = dcc.getJSONObject("share_template");
        RtShareInfo shareInfo  = new RtShareInfo();
        // Each field uses the config value when the key is present and otherwise the matching
        // string resource, e.g. a template without "url" gets R.string.share_template_url.
        shareInfo.setTitle(shareTemplate.optString("title", context.getString(R.string.share_template_title)));
        shareInfo.setSummary(shareTemplate.optString("summary", context.getString(R.string.share_template_summary)));
        shareInfo.setUrl(shareTemplate.optString("url", context.getString(R.string.share_template_url)));
        // The thumbnail, whether from config or the resource, is a string parsed into a Uri.
        shareInfo.setThumbnailUri(Uri.parse(shareTemplate.optString("thumbnailUri", context.getString(R.string.share_template_thumbnail_url))));
        return shareInfo;
    }
}
