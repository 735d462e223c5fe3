/*
 * Turns a raw push message body into an AgooMsg and fills in the fields derived from it. The JSON
 * body is deserialized first, then the push id is read from the message URL, and finally the
 * nested module, activation and common JSON strings are decoded. Those decoded parts supply the
 * message id and big picture URL.
 */
package com.zalbemex.ping.agoo.parser;

import android.net.Uri;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.JsonUtil;
import com.zalbemex.ping.agoo.api.pojo.AgooActivationData;
import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.AgooMsgCommonData;
import com.zalbemex.ping.agoo.api.pojo.AgooMsgModuleData;

import org.json.JSONObject;

/**
 * 解析直推消息
 *
 */
public class AgooMsgParser {

    /**
     * 解析直推消息的具体内容
     *
     * @param sourceId 直推消息的 agooid
     * @param msgBody  直推消息消息体
     * @return 直推消息
     */
    public static AgooMsg parse(String sourceId, String msgBody) {
        // If deserialization yields null, that null is returned unchanged and no other field is
        // set.
        AgooMsg msg = JsonUtil.deserialize(msgBody, AgooMsg.class);
        if (msg != null) {
            msg.sourceId = sourceId;
            if (msg.url != null) {
                try {
                    // For example, a url ending in "?pushid=abc" gives pushId "abc". A URL that
                    // fails to parse is only logged, and the message is still returned.
                    Uri url = Uri.parse(msg.url);
                    msg.pushId = url.getQueryParameter("pushid");
                } catch (Exception e) {
                    L.e(e);
                }
            }

            // The activation and common data are decoded only inside this branch, so without
            // rawModuleData they stay unset and bigPicUrl is not copied.
            if (msg != null && msg.exts != null && msg.exts.rawModuleData != null) {
                msg.exts.moduleData = JsonUtil.deserialize(msg.exts.rawModuleData, AgooMsgModuleData.class);
                msg.exts.activationData = JsonUtil.deserialize(msg.exts.rawActivationData, AgooActivationData.class);
                msg.exts.commonData = JsonUtil.deserialize(msg.exts.rawCommonData, AgooMsgCommonData.class);

                if (msg.exts.moduleData != null && msg.exts.moduleData.data != null) {
                    String moduleType = msg.exts.moduleData.module;
                    // msgId is taken only for the "msg" and "sys" modules. optLong returns 0 when
                    // the key is absent, so msgId stays 0 in that case.
                    if ("msg".equals(moduleType) || "sys".equals(moduleType)) {
                        String data = msg.exts.moduleData.data;
                        JSONObject jsonObj = JsonUtil.toJsonObj(data);
                        if (jsonObj != null) {
                            msg.msgId = jsonObj.optLong("msgId");
                        }
                    }
                }

                if (msg.exts.commonData != null) {
                    msg.bigPicUrl = msg.exts.commonData.bigPicUrl;
                }
            }
        }
        return msg;
    }
}
