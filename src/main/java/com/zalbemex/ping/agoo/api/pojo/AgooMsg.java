/*
 * Holds one agoo push message: ids, display texts, links, images, and an Extent holding raw JSON
 * strings beside parsed module, activation and common data. It can turn itself into a
 * PendingNotification for display or into an activation JSON string. It can also be written to a
 * Parcel and rebuilt from one. The Extent fields carry JSON key names for the fastjson library.
 */
package com.zalbemex.ping.agoo.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class AgooMsg implements Parcelable {
    public long msgId;
    public String pushId;
    public String sourceId;
    public String title;
    public String text;
    public String ticker;
    public String url;
    public String img;
    public Extent exts;
    public String bigPicUrl;

    /**
     * Returns the module name, or an empty string when exts, moduleData or the module is null or
     * empty, so it never returns null.
     */
    public String getModule() {
        if (exts != null && exts.moduleData != null) {
            if (!TextUtils.isEmpty(exts.moduleData.module)) {
                return exts.moduleData.module;
            }
        }
        return "";
    }

    /**
     * Reads exts.activationData with no null check, so both exts and activationData must be set
     * before calling. The activation fields sit beside the message's own url, title, text, msgId
     * and sourceId, and lockScreenImg is written under the key img.
     */
    public String toActivationJson() {
        JSONObject object = new JSONObject();
        object.put("action", exts.activationData.action);
        object.put("startTime", exts.activationData.startTime);
        object.put("endTime", exts.activationData.endTime);
        object.put("img", exts.activationData.lockScreenImg);
        object.put("pushType", exts.activationData.pushType);
        object.put("url", url);
        object.put("title", title);
        object.put("text", text);
        object.put("msgId", msgId);
        object.put("sourceId", sourceId);
        return object.toJSONString();
    }

    /**
     * The notification id is msgId and the channel is fixed to message_channel. group keeps its
     * default of 1.
     */
    public PendingNotification toPendingNotification() {
        PendingNotification pn = new PendingNotification();
        pn.setId(msgId);
        pn.setTitle(title);
        pn.setText(text);
        pn.setTicker(ticker);
        pn.setUrl(url);
        pn.setChannel("message_channel");
        pn.setImg(img);
        pn.setBigPicUrl(bigPicUrl);
        // This same instance is attached, so the notification refers back to this message object.
        pn.setMsg(this);
        return pn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match AgooMsg(Parcel).
        dest.writeLong(this.msgId);
        dest.writeString(this.pushId);
        dest.writeString(this.sourceId);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.ticker);
        dest.writeString(this.url);
        dest.writeString(this.img);
        dest.writeParcelable(this.exts, flags);
        dest.writeString(this.bigPicUrl);
    }

    public AgooMsg() {
    }

    public AgooMsg(Parcel in) {
        this.msgId = in.readLong();
        this.pushId = in.readString();
        this.sourceId = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.ticker = in.readString();
        this.url = in.readString();
        this.img = in.readString();
        // Passing Extent's class loader lets the nested parcelable class be found while reading.
        this.exts = in.readParcelable(Extent.class.getClassLoader());
        this.bigPicUrl = in.readString();
    }

    public static final Creator<AgooMsg> CREATOR = new Creator<AgooMsg>() {
        @Override
        public AgooMsg createFromParcel(Parcel source) {
            return new AgooMsg(source);
        }

        @Override
        public AgooMsg[] newArray(int size) {
            return new AgooMsg[size];
        }
    };

    /**
     * Returns moduleData as it is, possibly null. Unlike getModule, this requires exts to be
     * non-null.
     */
    public AgooMsgModuleData getModuleData() {
        return exts.moduleData;
    }

    @Keep
    public static class Extent implements Parcelable {

        /**
         * The three raw strings come from the JSON keys msg_data, prodata and activation_msg. The
         * parsed fields have no annotation, and nothing in this class fills them from the raw
         * strings.
         */
        @JSONField(name = "msg_data")
        public String rawCommonData;
        public AgooMsgCommonData commonData;
        @JSONField(name = "prodata")
        public String rawModuleData;
        public AgooMsgModuleData moduleData;
        @JSONField(name = "activation_msg")
        public String rawActivationData;
        public AgooActivationData activationData;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order written is raw module, raw activation, raw common, then the three parsed
            // objects, which is not the declaration order. Extent(Parcel) must read in exactly
            // this order.
            dest.writeString(this.rawModuleData);
            dest.writeString(this.rawActivationData);
            dest.writeString(this.rawCommonData);
            dest.writeParcelable(this.moduleData, flags);
            dest.writeParcelable(this.activationData, flags);
            dest.writeParcelable(this.commonData, flags);
        }

        public Extent() {
        }

        public Extent(Parcel in) {
            this.rawModuleData = in.readString();
            this.rawActivationData = in.readString();
            this.rawCommonData = in.readString();
            this.moduleData = in.readParcelable(AgooMsgModuleData.class.getClassLoader());
            this.activationData = in.readParcelable(AgooActivationData.class.getClassLoader());
            this.commonData = in.readParcelable(AgooMsgCommonData.class.getClassLoader());
        }

        public static final Creator<Extent> CREATOR = new Creator<Extent>() {
            @Override
            public Extent createFromParcel(Parcel source) {
                return new Extent(source);
            }

            @Override
            public Extent[] newArray(int size) {
                return new Extent[size];
            }
        };
    }

    @Override
    public String toString() {
        // Only msgId, pushId, sourceId and title are printed; the texts, links and extension data
        // are left out.
        return "AgooMsg{" +
                "msgId=" + msgId +
                ", pushId='" + pushId + '\'' +
                ", sourceId='" + sourceId + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
