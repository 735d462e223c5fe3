/*
 * Describes a notification waiting to be shown: texts, channel, group and id, image links, action
 * buttons, a content PendingIntent and the source AgooMsg. Fields are public and also reachable
 * through getters and setters. newBuilder wraps this same object rather than a copy, so Builder
 * changes to channel, group and id land on the original. The class is Parcelable, and equality and
 * hashing use only some of the fields.
 */
package com.zalbemex.ping.agoo.api.pojo;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class PendingNotification implements Parcelable {
    public String title;
    public String text;
    public String channel;

    /**
     * 通知的分组标识
     */
    public int group = 1;

    /**
     * 通知的id
     */
    public long id = 0;
    public String ticker;
    public String url;
    public String img;
    public String bigPicUrl;
    public List<Action> actions;
    /**
     * contentIntent and every Action's actionIntent are PendingIntents, which travel through the
     * Parcel as nested parcelables.
     */
    public PendingIntent contentIntent;
    public AgooMsg msg;

    /**
     * A notification button with a title, a label and a PendingIntent. Its only constructor takes
     * a Parcel, so instances are created through CREATOR.
     */
    public static class Action implements Parcelable {
        public String title;
        public String label;
        public PendingIntent actionIntent;

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is title, intent, label, and Action(Parcel) reads in the same order.
            dest.writeString(this.title);
            dest.writeParcelable(this.actionIntent, flags);
            dest.writeString(this.label);
        }

        public Action(Parcel in) {
            this.title = in.readString();
            this.actionIntent = in.readParcelable(PendingIntent.class.getClassLoader());
            this.label = in.readString();
        }

        public static final Creator<Action> CREATOR = new Creator<Action>() {
            @Override
            public Action createFromParcel(Parcel source) {
                return new Action(source);
            }

            @Override
            public Action[] newArray(int size) {
                return new Action[size];
            }
        };
    }

    public PendingNotification() {

    }

    public List<Action> getActions() {
        return actions;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public AgooMsg getMsg() {
        return msg;
    }

    public void setMsg(AgooMsg msg) {
        this.msg = msg;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }

    public int getGroup() {
        return group;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return this.img;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public String getTicker() {
        return ticker;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "PendingNotification{" +
                "group='" + group + '\'' +
                ", id='" + id + '\'' +
                ", title=" + title +
                ", channel=" + channel +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * 使用当前的 PendingNotification 数据填充 Builder
     *
     * @return 填充后的 Builder 对象
     */
    public Builder newBuilder() {
        // The Builder keeps a reference to this instance, so each of its setters edits this
        // notification, and build returns this same object.
        return new Builder(this);
    }

    /**
     * Builder类。使用Builder模式创建{@link PendingNotification}对象。使用{@link PendingNotification#newBuilder()}
     */
    public static class Builder {
        public PendingNotification notification;

        /**
         * Stores the given reference; no fields are copied.
         */
        public Builder(PendingNotification pn) {
            notification = pn;
        }

        public Builder channel(String channel) {
            notification.channel = channel;
            return this;
        }

        public Builder group(int group) {
            notification.group = group;
            return this;
        }

        public Builder id(long id) {
            notification.id = id;
            return this;
        }

        public PendingNotification build() {
            return notification;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match PendingNotification(Parcel): four strings, group, id, the action
        // list, the content intent, three more strings, then the message.
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.ticker);
        dest.writeString(this.channel);
        dest.writeInt(this.group);
        dest.writeLong(this.id);
        // A null action list is written in a form that createTypedArrayList reads back as null.
        dest.writeTypedList(this.actions);
        dest.writeParcelable(this.contentIntent, flags);
        dest.writeString(this.url);
        dest.writeString(this.img);
        dest.writeString(this.bigPicUrl);
        dest.writeParcelable(this.msg, flags);
    }

    public PendingNotification(Parcel in) {
        this.title = in.readString();
        this.text = in.readString();
        this.ticker = in.readString();
        this.channel = in.readString();
        this.group = in.readInt();
        this.id = in.readLong();
        this.actions = in.createTypedArrayList(Action.CREATOR);
        this.contentIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        this.url = in.readString();
        this.img = in.readString();
        this.bigPicUrl = in.readString();
        // AgooMsg's class loader resolves the nested message, whose Extent is then read inside
        // AgooMsg(Parcel).
        this.msg = in.readParcelable(AgooMsg.class.getClassLoader());
    }

    public static final Creator<PendingNotification> CREATOR = new Creator<PendingNotification>() {
        @Override
        public PendingNotification createFromParcel(Parcel source) {
            return new PendingNotification(source);
        }

        @Override
        public PendingNotification[] newArray(int size) {
            return new PendingNotification[size];
        }
    };

    /**
     * Compares group, id, title, text, ticker, actions, contentIntent, url and img. channel,
     * bigPicUrl and msg are ignored, so notifications that differ only in those count as equal.
     * Action does not override equals, so action lists match only when they hold the same Action
     * objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PendingNotification that = (PendingNotification) o;
        return group == that.group && id == that.id && Objects.equals(title, that.title) && Objects.equals(text, that.text) && Objects.equals(ticker, that.ticker) && Objects.equals(actions, that.actions) && Objects.equals(contentIntent, that.contentIntent) && Objects.equals(url, that.url) && Objects.equals(img, that.img);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(title, text, ticker, group, id, actions, contentIntent, url, img);
    }
}
