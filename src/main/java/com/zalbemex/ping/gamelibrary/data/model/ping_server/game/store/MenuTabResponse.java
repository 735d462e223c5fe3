/*
 * Carries the answer of the menuTab call: the tabs of the game library, each with its sub tabs.
 * The sub tab type is Parcelable. writeToParcel puts its fields into a Parcel, and CREATOR builds
 * a copy from one through the private Parcel constructor. The two must read and write the same
 * fields in the same order.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.List;

/**
 * Answer of /api/ping-server.game.store.menuTab: the tabs of the game library and their sub tabs.
 */
@ModelRef
public class MenuTabResponse extends NGResponse<MenuTabResponse.Result> {

    public MenuTabResponse() {
        // The Result is made here, so code reading data on a new response gets an object and not
        // null.
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public NGState state;
    }

    /**
     * One tab: bizType picks the page that shows it, bizData is that page's id.
     */
    @ModelRef
    public static class ResponseList {
        public int id;
        public String name;
        /**
         * bizType and bizData are ints, so a tab with no values reads 0 for both.
         */
        public int bizType;
        public int bizData;
        public List<ResponseListSubmenu> subMenu;
    }

    /**
     * One sub tab. It travels to the tab's page inside a Bundle, so it is Parcelable.
     */
    @ModelRef
    public static class ResponseListSubmenu implements Parcelable {
        public int id;
        public String name;
        public String iconUrl;
        public int bizType;
        public int bizData;
        public String sortField;
        public String sortOrder;

        /**
         * This no-argument constructor stays public, and it leaves every field at its default.
         * Other code can then build a sub tab without a Parcel, which the private constructor
         * below needs.
         */
        public ResponseListSubmenu() {
        }

        /**
         * It reads in exactly the order writeToParcel writes: id, name, iconUrl, bizType, bizData,
         * sortField, sortOrder. If one field is added, moved or dropped on one side only, every
         * later value is read from the wrong slot.
         */
        private ResponseListSubmenu(Parcel in) {
            id = in.readInt();
            name = in.readString();
            iconUrl = in.readString();
            bizType = in.readInt();
            bizData = in.readInt();
            sortField = in.readString();
            sortOrder = in.readString();
        }

        /**
         * Android looks for this public static CREATOR field when it rebuilds a Parcelable.
         * newArray only makes an array of the given size, full of nulls.
         */
        public static final Creator<ResponseListSubmenu> CREATOR = new Creator<ResponseListSubmenu>() {
            @Override
            public ResponseListSubmenu createFromParcel(Parcel in) {
                return new ResponseListSubmenu(in);
            }

            @Override
            public ResponseListSubmenu[] newArray(int size) {
                return new ResponseListSubmenu[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means no special contents flags. None of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the contract with the Parcel constructor above. Keep the two
            // lists in step.
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(iconUrl);
            dest.writeInt(bizType);
            dest.writeInt(bizData);
            dest.writeString(sortField);
            dest.writeString(sortOrder);
        }
    }
}
