/*
 * Request model for the search-list endpoint, carrying a keyword and a Page in its Data payload.
 * The constructor creates Data, so callers only fill in its fields. toString appends the keyword,
 * page number and page size to the endpoint path. The Parcel methods write and read the two fields
 * in matching order.
 */
package com.zalbemex.ping.search.data.api.model.ping_server.biugame.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalbemex.ping.common.maga.dto.Page;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class List4SearchRequest extends NGRequest<List4SearchRequest.Data> {
    public List4SearchRequest(){
        data = new Data();
    }

    @NonNull
    @Override
    public String toString() {
        return "/api/ping-server.biugame.base.list4Search?df=adat&ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public String keyword;
        public Page page;

        public Data() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The keyword must be written before the page because the private Parcel constructor
            // reads them back in this order.
            dest.writeString(this.keyword);
            dest.writeParcelable(this.page, flags);
        }

        private Data(Parcel in) {
            this.keyword = in.readString();
            this.page = in.readParcelable(Page.class.getClassLoader());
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

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        @Override
        public String toString() {
            // For keyword "rpg", page 2 and size 10 this gives "rpg210"; a null keyword shows as
            // "null", while a null page throws here.
            return keyword + page.page + page.size;
        }
    }
}
