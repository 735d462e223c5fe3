/*
 * Defines the response model for the home tab list and the tab descriptors it carries.
 * `TabListResponse` wraps a `Result` holding a state and a list of `AppHomeTabDTO` entries. Each
 * entry describes one tab: name, type, icon URLs and text colors for the active, inactive and
 * pull-to-refresh states, sort index and a default flag. Entries implement `Parcelable`, so a
 * single tab can be passed through a `Bundle` or `Intent`.
 */
package com.zalbemex.ping.home.api.model.ping_server.app.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class TabListResponse extends NGResponse<TabListResponse.Result> {
    /**
     * Filling `data` up front means a freshly constructed response holds an empty `Result` with an
     * empty list, rather than null `data`.
     */
    public TabListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * 列表
         */
        public List<AppHomeTabDTO> list = new ArrayList<>();
    }

    @ModelRef
    public static class AppHomeTabDTO implements Parcelable {
        /**
         * tab名
         */
        public String tabName;
        /**
         * tab类型
         */
        public int tabType;
        /**
         * 激活态图标
         */
        public String activeIconUrl;
        /**
         * 激活态文字颜色
         */
        public String activeTextColor;
        /**
         * 非激活态图标
         */
        public String inactiveIconUrl;
        /**
         * 非激活态文字颜色
         */
        public String inactiveTextColor;
        /**
         * 下拉刷新提示图标
         */
        public String refreshIconUrl;
        /**
         * 下拉刷新提示颜色
         */
        public String refreshTextColor;
        /**
         * 排序位置
         */
        public long sortIndex;
        /**
         * 是否首发
         */
        public long isDefault;

        public AppHomeTabDTO() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tabName);
            dest.writeInt(this.tabType);
            dest.writeString(this.activeIconUrl);
            dest.writeString(this.activeTextColor);
            dest.writeString(this.inactiveIconUrl);
            dest.writeString(this.inactiveTextColor);
            dest.writeString(this.refreshIconUrl);
            dest.writeString(this.refreshTextColor);
            dest.writeLong(this.sortIndex);
            dest.writeLong(this.isDefault);
        }

        /**
         * Reads fields in exactly the order `writeToParcel` wrote them: `tabName`, then `tabType`,
         * and so on through `isDefault`.
         */
        private AppHomeTabDTO(Parcel in) {
            this.tabName = in.readString();
            this.tabType = in.readInt();
            this.activeIconUrl = in.readString();
            this.activeTextColor = in.readString();
            this.inactiveIconUrl = in.readString();
            this.inactiveTextColor = in.readString();
            this.refreshIconUrl = in.readString();
            this.refreshTextColor = in.readString();
            this.sortIndex = in.readLong();
            this.isDefault = in.readLong();
        }

        /**
         * Android looks up this static `CREATOR` by name when unparcelling, so it must stay
         * public, static and named `CREATOR`.
         */
        public static final Creator<AppHomeTabDTO> CREATOR = new Creator<AppHomeTabDTO>() {
            @Override
            public AppHomeTabDTO createFromParcel(Parcel source) {
                return new AppHomeTabDTO(source);
            }

            @Override
            public AppHomeTabDTO[] newArray(int size) {
                return new AppHomeTabDTO[size];
            }
        };
    }
}
