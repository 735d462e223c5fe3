/*
 * Carries a search keyword together with its list of PostSearchInfo results across Parcel
 * boundaries. The keyword is written first and the typed list second, and the Parcel constructor
 * reads them back in that order through PostSearchInfo.CREATOR.
 */
package com.zalbemex.ping.im.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.post.magarpc.dto.PostSearchInfo;

import java.util.List;

/**
 * Post search result
 */
public class PostSearchResult implements Parcelable {
    public String keyword;
    public List<PostSearchInfo> results;

    public PostSearchResult() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        // Each element is written with its own writeToParcel, so the PostSearchInfo items must be
        // Parcelable.
        dest.writeTypedList(this.results);
    }

    public PostSearchResult(Parcel in) {
        this.keyword = in.readString();
        // createTypedArrayList uses PostSearchInfo.CREATOR to rebuild each element, and gives null
        // back if a null list was written.
        this.results = in.createTypedArrayList(PostSearchInfo.CREATOR);
    }

    public static final Parcelable.Creator<PostSearchResult> CREATOR = new Parcelable.Creator<PostSearchResult>() {
        @Override
        public PostSearchResult createFromParcel(Parcel source) {return new PostSearchResult(source);}

        @Override
        public PostSearchResult[] newArray(int size) {return new PostSearchResult[size];}
    };
}
