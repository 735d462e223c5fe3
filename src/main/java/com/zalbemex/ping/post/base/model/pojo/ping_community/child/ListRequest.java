/*
 * Request model for the child topics under a parent topic, paged by the id of the last loaded
 * child and a page size. Data can travel in an Android Parcel: writeToParcel and the private
 * Parcel constructor use the same field order, and CREATOR connects the two.
 */
package com.zalbemex.ping.post.base.model.pojo.ping_community.child;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {
    public ListRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/ping-community.topic.child.list?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * 父话题ID
         */
        public Long topicId;

        /**
         * 上次已加载子话题ID
         */
        public Long lastTopicId;

        /**
         * 分页参数，页大小
         */
        public Integer size;

        /**
         * Android uses this to rebuild Data from a Parcel written by writeToParcel.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boxed field is unboxed when written, so all three must be non-null here, and
            // the write order must match the Parcel constructor.
            dest.writeLong(this.topicId);
            dest.writeLong(this.lastTopicId);
            dest.writeInt(this.size);
        }

        /**
         * Reads long, long, int in exactly the order writeToParcel wrote them; changing one side
         * alone shifts every later value.
         */
        private Data(Parcel p) {
            this.topicId = p.readLong();
            this.lastTopicId = p.readLong();
            this.size = p.readInt();
        }

        @Override
        public String toString() {
            // Values are joined with no separator, so topic 7, last topic 12 and size 10 give
            // 71210.
            return "" +
                    topicId +
                    lastTopicId +
                    size;
        }
    }
}
