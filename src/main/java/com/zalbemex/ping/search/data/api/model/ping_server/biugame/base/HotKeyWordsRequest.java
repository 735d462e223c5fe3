/*
 * Describes the request for the hot-keyword endpoint. The outer request creates its Data payload
 * in the constructor, and toString joins the fixed endpoint path with the payload's text. Data
 * carries one Page and can be written to a Parcel and rebuilt from one through CREATOR.
 */
package com.zalbemex.ping.search.data.api.model.ping_server.biugame.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalbemex.ping.common.maga.dto.Page;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * 热词
 * */
@ModelRef
public class HotKeyWordsRequest extends NGRequest<HotKeyWordsRequest.Data> {
    public HotKeyWordsRequest(){
        data = new Data();
    }

    @NonNull
    @Override
    public String toString() {
        // With page 1 and size 20, the payload adds "120" right after "ver=1.0.0", so the page
        // values must be set before this is called.
        return "/api/ping-server.biugame.base.hotKeyWords?df=adat&ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public Page page;

        public Data() {
        }

        @NonNull
        @Override
        public String toString() {
            // Reads page.page and page.size directly, so page must be non-null here; the leading
            // empty string makes the two values join as text rather than add up.
            return "" + page.page + page.size;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.page, flags);
        }

        private Data(Parcel in) {
            // Reads the single Page back from the slot writeToParcel wrote it to, using Page's
            // class loader to resolve the type.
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
    }
}
