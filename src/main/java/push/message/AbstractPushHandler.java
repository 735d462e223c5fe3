/*
 * Adds tracking for download and reserve pushes on top of BasePushHandler. On receive it shows the
 * message's notification and, when the module data type is "3" or "4", sends a show event. On
 * click it runs the base click handling and then sends the matching click event. Both reporters
 * read gameId from the module data's JSON and map type "3" to the download_open events and type
 * "4" to the reserve_game_online events. markMessageRead is a static helper that subclasses call
 * after a click.
 */
package push.message;

import app.util.JsonUtils;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;
import com.zalbemex.ping.messagebox.api.MessageBoxApi;

import org.json.JSONObject;

import service.ServiceLocator;
import stat.EventTracker;

public abstract class AbstractPushHandler extends BasePushHandler {

    @Override
    public void onReceive(AgooMsg msg) {
        super.onReceive(msg);
        PendingNotification notification = msg.toPendingNotification();
        showNotification(msg, notification);
        // 下载/预约提醒
        if (isDownloadOrReserveMessage(msg)) {
            reportMessageShow(msg);
        }
    }

    @Override
    public void onClick(AgooMsg msg) {
        super.onClick(msg);

        // 下载/预约提醒
        if (isDownloadOrReserveMessage(msg)) {
            reportMessageClick(msg);
        }
    }

    /**
     * Null module data counts as neither type. The reporters are called here only after this check
     * passes, because they read the module data without a null check.
     */
    public final boolean isDownloadOrReserveMessage(AgooMsg msg) {
        return msg.getModuleData() != null && ("3".equals(msg.getModuleData().type) || "4".equals(msg.getModuleData().type));
    }

    public final void reportMessageClick(AgooMsg msg) {
        int gameId = 0;
        // gameId stays 0 when the data is not valid JSON or has no numeric gameId, since optInt
        // returns 0 in those cases.
        JSONObject jsonObject = JsonUtils.parseJSONObject(msg.getModuleData().data);
        if (jsonObject != null) {
            gameId = jsonObject.optInt("gameId");
        }
        String event = "";
        if ("3".equals(msg.getModuleData().type)) {
            event = "download_open_msg_click";
        } else if ("4".equals(msg.getModuleData().type)) {
            event = "reserve_game_online_msg_click";
        }
        EventTracker.newEvent(event)
                .setItemType("game_id").setItemId(String.valueOf(gameId))
                .put("from", "push")
                .send();
    }

    public final void reportMessageShow(AgooMsg msg) {
        int gameId = 0;
        JSONObject jsonObject = JsonUtils.parseJSONObject(msg.getModuleData().data);
        if (jsonObject != null) {
            gameId = jsonObject.optInt("gameId");
        }

        String event = "";
        if ("3".equals(msg.getModuleData().type)) {
            event = "download_open_msg_show";
        } else if ("4".equals(msg.getModuleData().type)) {
            event = "reserve_game_online_msg_show";
        }
        EventTracker.newEvent(event)
                .setItemType("game_id").setItemId(String.valueOf(gameId))
                .put("from", "push")
                .send();
    }

    /**
     * Forwards msgId and the caller's tab to the message box service, together with the fixed
     * arguments -1 and 2.
     */
    public static void markMessageRead(long msgId, int tab) {
        ServiceLocator.get(MessageBoxApi.class).markRead(msgId, -1L, 2, tab);
    }
}
