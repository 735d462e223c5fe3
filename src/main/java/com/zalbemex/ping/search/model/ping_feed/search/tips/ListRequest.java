/*
 * Request model for the tips list endpoint under the feed search path, with a scene number, a
 * scene parameter and a personalization flag in its Data payload. The constructor creates Data,
 * and toString joins the endpoint path with the three values. The Parcel methods keep the three
 * fields in one fixed order.
 */
package com.zalbemex.ping.search.model.ping_feed.search.tips;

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
        return "/api/ping-feed.search.tips.list?df=adat&ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public Integer scene;
        public String sceneParam;
        public Boolean isPersonalized;

        public Data() {
        }

        @NonNull
        @Override
        public String toString() {
            // For scene 3, sceneParam "home" and a null flag this gives "3homenull".
            return "" + scene + sceneParam + isPersonalized;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // scene is unboxed here, so it must be non-null before parcelling.
            dest.writeInt(this.scene);
            dest.writeString(this.sceneParam);
            // The flag is written as one byte with three possible values so that null survives:
            // null becomes 0, true becomes 1 and false becomes 2.
            dest.writeByte(this.isPersonalized == null ? 0 : this.isPersonalized ? (byte) 1 : (byte) 2);
        }

        private Data(Parcel in) {
            this.scene = in.readInt();
            this.sceneParam = in.readString();
            byte tmpIsPersonalized = in.readByte();
            // Byte 0 restores null, 1 restores true, and 2 or any other value restores false; for
            // example, a written false (2) reads back as false.
            this.isPersonalized = tmpIsPersonalized == 0 ? null : tmpIsPersonalized == 1;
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
