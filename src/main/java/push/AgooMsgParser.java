/*
 * Parses a raw push payload into a message object and tags it with the source provider id. It
 * takes a push id from the pushid query parameter of the message URL. From the nested extension
 * JSON it fills module, activation and common data, a message id and a big picture URL.
 */
package push;

import android.net.Uri;

import app.util.JsonUtils;

import com.zalbemex.ping.agoo.api.pojo.AgooActivationData;
import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.AgooMsgCommonData;
import com.zalbemex.ping.agoo.api.pojo.AgooMsgModuleData;

import logging.LogUtil;

import org.json.JSONObject;

public class AgooMsgParser {

    /**
     * 解析推送消息
     */
    public static AgooMsg parseMessage(String sourceProviderId, String rawMessage) {
        // When parsing yields null, null is returned with no fields set.
        AgooMsg msg = JsonUtils.parseObject(rawMessage, AgooMsg.class);
        if (msg != null) {
            msg.sourceId = sourceProviderId;

            if (msg.url != null) {
                // A URL that fails to parse is logged and leaves pushId unset rather than aborting
                // the parse.
                try {
                    Uri uri = Uri.parse(msg.url);
                    msg.pushId = uri.getQueryParameter("pushid");
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }

            // 处理附加数据
            if (msg.exts != null) {
                AgooMsg.Extent extent = msg.exts;
                // All three nested payloads are decoded only when raw module data is present.
                if (extent.rawModuleData != null) {
                    extent.moduleData = JsonUtils.parseObject(extent.rawModuleData, AgooMsgModuleData.class);
                    extent.activationData = JsonUtils.parseObject(extent.rawActivationData, AgooActivationData.class);
                    extent.commonData = JsonUtils.parseObject(extent.rawCommonData, AgooMsgCommonData.class);

                    // msg、sys 模块的数据中带有消息id
                    if (extent.moduleData != null && extent.moduleData.data != null) {
                        String module = extent.moduleData.module;
                        if ("msg".equals(module) || "sys".equals(module)) {
                            JSONObject dataBundle = JsonUtils.parseJSONObject(extent.moduleData.data);
                            if (dataBundle != null) {
                                // optLong gives 0 when msgId is absent or not a number.
                                msg.msgId = dataBundle.optLong("msgId");
                            }
                        }
                    }

                    if (extent.commonData != null) {
                        msg.bigPicUrl = extent.commonData.bigPicUrl;
                    }
                }
            }
        }
        return msg;
    }
}
