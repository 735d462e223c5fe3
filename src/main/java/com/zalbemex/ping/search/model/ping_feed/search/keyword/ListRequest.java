/*
 * Request model for the keyword list endpoint under the feed search path, carrying a scene number,
 * a keyword and a personalization flag. The constructor creates Data, and toString appends the
 * three values to the endpoint path. The Parcel methods write and read the three values in the
 * same order.
 */
package com.zalbemex.ping.search.model.ping_feed.search.keyword;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {
    public ListRequest(){
        data = new Data();
    }

    @NonNull
    @Override
    public String toString() {
        return "/api/ping-feed.search.keyword.list?df=adat&ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public Integer scene;
        public String keyword;
        public Boolean isPersonalized;

        public Data() {
        }

        @NonNull
        @Override
        public String toString() {
            // For scene 1, keyword "abc" and isPersonalized false this gives "1abcfalse".
            return "" + scene + keyword + isPersonalized;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // scene and isPersonalized are unboxed here, so both must be set before parcelling;
            // the flag is written as an int, 1 for true and 0 for false.
            dest.writeInt(this.scene);
            dest.writeString(this.keyword);
            dest.writeInt(this.isPersonalized ? 1 : 0);
        }

        private Data(Parcel in) {
            this.scene = in.readInt();
            this.keyword = in.readString();
            // Any non-zero int reads back as true, so the flag is never null after rebuilding.
            this.isPersonalized = in.readInt() != 0;
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
