/*
 * Holds one tag's numeric id and name and copies them through a Parcel; GameDetailInfoDTO keeps a
 * list of these and rebuilds it with CREATOR.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

@TypeKeepRef
public class TagInfoDTO implements Parcelable {
    public int tagId;

    public String tagName;


    /**
     * Used by createTypedArrayList in GameDetailInfoDTO to rebuild each tag; newArray lets the
     * platform allocate typed arrays of tags.
     */
    public static final Creator<TagInfoDTO> CREATOR = new Creator<TagInfoDTO>() {
        @Override
        public TagInfoDTO createFromParcel(Parcel in) {
            return new TagInfoDTO(in);
        }

        @Override
        public TagInfoDTO[] newArray(int size) {
            return new TagInfoDTO[size];
        }
    };

    public TagInfoDTO() {
    }

    private TagInfoDTO(Parcel in) {
        tagId = in.readInt();
        tagName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tagId);
        dest.writeString(tagName);
    }
}
