/*
 * Response model for the guidance topic list. It holds an NGState, the topic choices and a feed
 * trace. Each TopicChoiceDTO is Parcelable, so a topic with its picked flag can be passed through
 * Android bundles or intents.
 */
package com.zalbemex.ping.guide.model.ping_community.follow.guidance;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.commonobject.recommend.FeedTrace;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class TopicListResponse extends NGResponse<TopicListResponse.Result> {

    public TopicListResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        public NGState state;
        /**
         * Starts as an empty list rather than null, so readers of a freshly built response can
         * iterate without a null check.
         */
        public List<TopicChoiceDTO> topicList = new ArrayList<>();
        public FeedTrace feedTraceDTO;
    }

    @ModelRef
    public static class TopicChoiceDTO implements Parcelable {

        public long topicId;
        public String name;
        public String coverUrl;
        /**
         * Whether this topic is already selected; on a parcel it travels as a single byte, 1 for
         * true and 0 for false.
         */
        public boolean hasPicked;

        /**
         * Fields must be read in the same order writeToParcel writes them: topicId, then name,
         * then coverUrl, then hasPicked. Changing one side without the other shifts every later field.
         */
        public static final Creator<TopicChoiceDTO> CREATOR = new Creator<TopicChoiceDTO>() {

            @Override
            public TopicChoiceDTO createFromParcel(Parcel source) {
                TopicChoiceDTO object = new TopicChoiceDTO();
                object.topicId = source.readLong();
                object.name = source.readString();
                object.coverUrl = source.readString();
                // Any nonzero byte reads back as true, matching the 1/0 that writeToParcel stores.
                object.hasPicked = source.readByte() != 0;
                return object;
            }

            @Override
            public TopicChoiceDTO[] newArray(int size) {
                return new TopicChoiceDTO[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors or other special objects are written, so no content flags are
            // reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Write order is topicId, name, coverUrl, hasPicked; CREATOR reads in the same order.
            parcel.writeLong(topicId);
            parcel.writeString(name);
            parcel.writeString(coverUrl);
            parcel.writeByte((byte) (hasPicked ? 1 : 0));
        }
    }
}
