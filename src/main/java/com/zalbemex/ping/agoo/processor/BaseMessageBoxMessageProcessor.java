/*
 * Base for push processors whose messages also belong in the message box. On arrival it shows the
 * notification, then logs a show event for download-type messages. On click it runs the shared
 * click handling first, then logs a click event for the same types. Download messages are those
 * whose module type is "3" or "4". Both events carry the gameId read from the module data JSON.
 */
package com.zalbemex.ping.agoo.processor;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.util.JsonUtil;
import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.AgooMsgModuleData;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;
import com.zalbemex.ping.messagebox.api.MessageBoxApi;
import com.r2.diablo.arch.componnent.axis.Axis;

import org.json.JSONObject;

/**
 * 需要进入消息盒子的通知消息处理器
 *
 */
public abstract class BaseMessageBoxMessageProcessor extends BaseMessageProcessor {

    @Override
    public void onMessage(AgooMsg msg) {
        super.onMessage(msg);

        PendingNotification notification = msg.toPendingNotification();
        showNotification(msg, notification);

        if (isDownloadMessage(msg)) {
            onShowDownloadMessage(msg);
        }
    }

    @Override
    public void onClick(AgooMsg msg) {
        super.onClick(msg);

        if (isDownloadMessage(msg)) {
            onClickDownloadMessage(msg);
        }
    }

    // 标记消息已读
    protected static void markRead(long msgId, int type) {
        Axis.getService(MessageBoxApi.class).markRead(msgId, -1L, 2, type);
    }

    private boolean isDownloadMessage(AgooMsg msg) {
        AgooMsgModuleData moduleData = msg.getModuleData();
        // Messages with no module data count as non-download, so the later getModuleData()
        // dereferences only run when it is present.
        return msg.getModuleData() != null && (("3").equals(moduleData.type) || ("4").equals(moduleData.type));
    }

    private void onShowDownloadMessage(AgooMsg msg) {
        String action = "";
        JSONObject jsonObj = JsonUtil.toJsonObj(msg.getModuleData().data);
        // gameId stays 0 when the data is not valid JSON or has no gameId, because optInt defaults
        // to 0.
        int gameId = 0;
        if (jsonObj != null) {
            gameId = jsonObj.optInt("gameId");
        }
        // Example: type "4" with data {"gameId":123} logs reserve_game_online_msg_show with item
        // "123" from push. Action is always set here, because this method runs only after
        // isDownloadMessage.
        if ("3".equals(msg.getModuleData().type)) {
            action = "download_open_msg_show";
        } else if ("4".equals(msg.getModuleData().type)) {
            action = "reserve_game_online_msg_show";
        }
        AcLog.newAcLogBuilder(action)
                .addType("game_id")
                .addItem(String.valueOf(gameId))
                .add("from", "push")
                .commit();
    }

    private void onClickDownloadMessage(AgooMsg msg) {
        String action = "";
        JSONObject jsonObj = JsonUtil.toJsonObj(msg.getModuleData().data);
        int gameId = 0;
        if (jsonObj != null) {
            gameId = jsonObj.optInt("gameId");
        }
        // Same mapping as the show path: type "3" becomes download_open_msg_click and type "4"
        // becomes reserve_game_online_msg_click.
        if ("3".equals(msg.getModuleData().type)) {
            action = "download_open_msg_click";
        } else if ("4".equals(msg.getModuleData().type)) {
            action = "reserve_game_online_msg_click";
        }
        AcLog.newAcLogBuilder(action)
                .addType("game_id")
                .addItem(String.valueOf(gameId))
                .add("from", "push")
                .commit();
    }
}
