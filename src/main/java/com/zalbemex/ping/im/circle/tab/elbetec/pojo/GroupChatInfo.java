/*
 * Parcelable model for one group chat card, pairing the page context (game id, circle id, source
 * type) with the fields copied from a GroupChatInfoDTO. fromDto builds instances, and the parcel
 * constructor restores what writeToParcel wrote. Both must list the fields in the same order and
 * with the same types, or reads shift into the wrong fields.
 */
package com.zalbemex.ping.im.circle.tab.elbetec.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.im.service.magarpc.dto.GroupChatInfoDTO;

import java.util.List;

public class GroupChatInfo implements Parcelable {

    public int gameId;
    public long circleId;
    public int sourceType;

    public String description;
    public String name;
    public String iconUrl;
    public long groupId;
    public int memberCount;
    public List<String> recentMessages;

    /**
     * Set by ElbeTecItemViewHolder after it reports the show event, so each instance is reported
     * once; it is also carried through the parcel.
     */
    public boolean exposed;

    /**
     * Returns null for a null dto, so callers must skip null results. DTO headCount maps to
     * memberCount and lastestMessageInfos to recentMessages; the list reference is assigned, not
     * copied.
     */
    public static GroupChatInfo fromDto(int gameId, long circleId, int sourceType, GroupChatInfoDTO dto) {
        if (dto == null) {
            return null;
        }
        GroupChatInfo info = new GroupChatInfo();
        info.gameId = gameId;
        info.circleId = circleId;
        info.sourceType = sourceType;

        info.groupId = dto.groupId;
        info.description = dto.description;
        info.name = dto.name;
        info.memberCount = dto.headCount;
        info.recentMessages = dto.lastestMessageInfos;
        info.iconUrl = dto.groupIcon;
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: gameId, circleId, sourceType, the three strings, groupId, memberCount,
        // message list, exposed flag. The constructor reads in exactly this order.
        dest.writeInt(this.gameId);
        dest.writeLong(this.circleId);
        dest.writeInt(this.sourceType);

        dest.writeString(this.description);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeLong(this.groupId);
        dest.writeInt(this.memberCount);
        dest.writeStringList(this.recentMessages);
        // The boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.exposed ? (byte) 1 : (byte) 0);
    }

    public GroupChatInfo() {
    }

    public GroupChatInfo(Parcel in) {
        this.gameId = in.readInt();
        this.circleId = in.readLong();
        this.sourceType = in.readInt();

        this.description = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.groupId = in.readLong();
        this.memberCount = in.readInt();
        // A null list written by writeStringList reads back as null, so recentMessages can still
        // be null after unparceling.
        this.recentMessages = in.createStringArrayList();

        // Any nonzero byte reads back as true.
        this.exposed = in.readByte() != 0;
    }

    /**
     * Used by the platform to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GroupChatInfo> CREATOR = new Parcelable.Creator<GroupChatInfo>() {
        @Override
        public GroupChatInfo createFromParcel(Parcel source) {
            return new GroupChatInfo(source);
        }

        @Override
        public GroupChatInfo[] newArray(int size) {
            return new GroupChatInfo[size];
        }
    };
}
