/*
 * Being Parcelable lets a Page travel in a Bundle or an Intent. writeToParcel and CREATOR must
 * handle page and size in the same order, or the two values swap on the way back.
 */
package com.zalbemex.ping.common.maga.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * The page a list request asks for: page number (from 1) and page size.
 */
@ModelRef
public class Page implements Parcelable {
    /**
     * An untouched Page therefore requests the first page of 10 items.
     */
    public int page = 1;
    public int size = 10;

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            Page p = new Page();
            p.page = in.readInt();
            p.size = in.readInt();
            return p;
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(size);
    }
}
