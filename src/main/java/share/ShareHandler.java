/*
 * ShareManager calls handle on each registered handler whose canHandle accepts the share info and
 * platform key, letting it fill the ShareAction.
 */
package share;

import android.content.Context;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.ShareAction;

/**
 * 用于分享信息处理的接口
 */
public interface ShareHandler {

    boolean canHandle(RtShareInfo info, String platform);

    /**
     * 用于处理分享信息
     */
    void handle(Context context, RtShareInfo info, ShareAction shareAction, String platform);
}
