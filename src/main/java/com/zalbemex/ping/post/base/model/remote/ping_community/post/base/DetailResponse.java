/*
 * Models the post-detail network response: a Result wraps a state and a PostDetailDTO, which holds
 * the post, its related topics, its media lists and its author. PostDetailDTO builds share text
 * and a share icon from these fields. Its private content renderer turns the post's HTML into
 * plain text, using the related topics so topic tags can be resolved. PostDetailDTO and
 * ContentRelDetailDTO are Parcelable, and each writes its fields in the same order its Parcel
 * constructor reads them back.
 */
package com.zalbemex.ping.post.base.model.remote.ping_community.post.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.model.pojo.ImageInfo;
import com.zalbemex.ping.post.api.model.pojo.PostInfo;
import com.zalbemex.ping.post.api.model.pojo.PostRank;
import com.zalbemex.ping.post.api.model.pojo.UserGameAssetAchievement;
import com.zalbemex.ping.post.api.model.pojo.UserInfo;
import com.zalbemex.ping.post.api.model.pojo.UserPostTagDTO;
import com.zalbemex.ping.post.api.model.pojo.VideoInfo;
import com.zalbemex.ping.topic.model.Topic;
import com.zalbemex.ping.uikit.textview.CardData;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

import app.richtext.CardTagHandler;

@ModelRef
public class DetailResponse extends NGResponse<DetailResponse.Result> {
    /**
     * Fills data with an empty Result, so a fresh response never has a null wrapper before the
     * body is filled in.
     */
    public DetailResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public PostDetailDTO data;
    }

    @ModelRef
    public static class PostDetailDTO implements Parcelable {
        public PostInfo postInfo;
        public ContentRelDetailDTO contentRel;
        /**
         * Both media lists start empty, so transformShareIcon's isEmpty checks work on an object
         * built with the no-argument constructor.
         */
        public List<ImageInfo> imageUrlList = new ArrayList<>();
        public List<VideoInfo> videoList = new ArrayList<>();
        public UserInfo userDTO;
        public PostRank postRankInfo;
        public Topic highlightTopic;
        public UserGameAssetAchievement postBindAchievement;
        public UserPostTagDTO userPostTag;

        /**
         * Character cap for the share title; parseContentTitleToShare passes it to
         * parseContentToString.
         */
        public static final int SHARE_CONTENT_MAX_LENGTH = 50;

        // Renders the post's HTML content as plain text, cut to maxLength when it is positive.
        private String parseContentToString(int maxLength) {
            // The post's topics are copied into CardData so the tag handler can render topic tags
            // found in the content.
            CardData cardData = new CardData();
            if (contentRel != null) {
                List<CardData.Topic2> topics = new ArrayList<>();
                // Each topic's id, name and tree status become one Topic2, in list order.
                for(Topic topicDTO: contentRel.topicList){
                    CardData.Topic2 topic2 = new CardData.Topic2();
                    topic2.setId(topicDTO.getTopicId());
                    topic2.setName(topicDTO.getTopicName());
                    topic2.setType(topicDTO.getTopicTreeStatus());
                    topics.add(topic2);
                }
                cardData.setTopic(topics);
            }
            CardTagHandler cardTagHandler = new CardTagHandler(null, cardData);
            if (postInfo != null) {
                String content = postInfo.getContent();
                if (content != null) {
                    // Html.fromHtml treats raw newlines as plain whitespace, so they are turned
                    // into <br/> first to keep the line breaks.
                    String body = new Regex("\n").replace(content,"<br/>");
                    // Html.fromHtml returns styled text, and toString drops the styling, leaving
                    // plain characters.
                    String content2 = new SpannableStringBuilder(Html.fromHtml(body, null, cardTagHandler)).toString();
                    // For example, 120 rendered characters with maxLength 50 keep the first 50. A
                    // maxLength of 0 or less leaves the text uncut.
                    if (maxLength > 0 && content2.length() > maxLength) {
                        content2 = content2.substring(0, maxLength);
                    }
                    return content2;
                }
            }
            // A missing postInfo or a null content yields an empty string, which callers treat as
            // having no text.
            return "";
        }

        /**
         * Returns at most 50 characters of rendered content. It falls back to the default share
         * title string when the content is empty or renders to nothing.
         */
        public String parseContentTitleToShare() {
            String title = parseContentToString(SHARE_CONTENT_MAX_LENGTH);
            if (title.isEmpty()) {
                title = FrameworkFacade.getContext().getString(R.string.biubiu_share_post_defult_title);
            }
            return title;
        }

        /**
         * Picks the share icon in priority order: first image URL, then the first video's
         * watermark cover, then that video's plain cover, then the author avatar, else an empty
         * string. A non-empty image list wins even if its first URL is empty. With no images and a
         * video whose watermark cover is empty, the plain cover URL is returned.
         */
        public String transformShareIcon() {
            String result = "";
            if (!imageUrlList.isEmpty()) {
                result = imageUrlList.get(0).getUrl();
            } else if (!videoList.isEmpty()) {
                result = videoList.get(0).getWaterMarkCoverUrl();
                if (!TextUtils.isEmpty(result)) {
                    return result;
                }
                result = videoList.get(0).getCoverUrl();
            } else if (userDTO != null) {
                result = userDTO.getAvatarUrl();
            }

            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.postInfo, flags);
            dest.writeParcelable(this.contentRel, flags);
            dest.writeTypedList(this.imageUrlList);
            dest.writeTypedList(this.videoList);
            dest.writeParcelable(this.userDTO, flags);
            dest.writeParcelable(this.postRankInfo, flags);
            dest.writeParcelable(this.highlightTopic, flags);
            dest.writeParcelable(this.postBindAchievement, flags);
            dest.writeParcelable(this.userPostTag, flags);
        }

        public PostDetailDTO() {
        }

        public PostDetailDTO(Parcel in) {
            this.postInfo = in.readParcelable(PostInfo.class.getClassLoader());
            this.contentRel = in.readParcelable(ContentRelDetailDTO.class.getClassLoader());
            this.imageUrlList = in.createTypedArrayList(ImageInfo.CREATOR);
            this.videoList = in.createTypedArrayList(VideoInfo.CREATOR);
            this.userDTO = in.readParcelable(UserInfo.class.getClassLoader());
            this.postRankInfo = in.readParcelable(PostRank.class.getClassLoader());
            this.highlightTopic = in.readParcelable(Topic.class.getClassLoader());
            this.postBindAchievement = in.readParcelable(UserGameAssetAchievement.class.getClassLoader());
            this.userPostTag = in.readParcelable(UserPostTagDTO.class.getClassLoader());
        }

        /**
         * Android uses this creator to rebuild a PostDetailDTO, or an array of them, from a
         * Parcel.
         */
        public static final Creator<PostDetailDTO> CREATOR = new Creator<PostDetailDTO>() {
            @Override
            public PostDetailDTO createFromParcel(Parcel source) {
                return new PostDetailDTO(source);
            }

            @Override
            public PostDetailDTO[] newArray(int size) {
                return new PostDetailDTO[size];
            }
        };
    }

    @ModelRef
    public static class ContentRelDetailDTO implements Parcelable {
        public List<Topic> topicList = new ArrayList<>();
        public Map<Long, Integer> topicGameRel;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The size of topicGameRel is written first, and a null map is written as count 0.
            // Readers use that count to know how many key/value pairs follow.
            dest.writeTypedList(this.topicList);
            // After a round trip, a null map comes back as an empty map, not as null.
            if (this.topicGameRel == null) {
                dest.writeInt(0);
                return;
            }
            dest.writeInt(this.topicGameRel.size());
            for (Map.Entry<Long, Integer> entry : this.topicGameRel.entrySet()) {
                // writeValue records each value's type, so readValue can return a Long key and an
                // Integer value again.
                dest.writeValue(entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }

        /**
         * Overwrites both fields of an existing instance with the same logic as the Parcel
         * constructor. The two must stay in step with writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            this.topicList = in.createTypedArrayList(Topic.CREATOR);
            int topicGameRelSize = in.readInt();
            // The map is sized from the count written ahead of the pairs. A count of 0 yields an
            // empty map.
            this.topicGameRel = new HashMap<Long, Integer>(topicGameRelSize);
            for (int i = 0; i < topicGameRelSize; i++) {
                Long key = (Long) in.readValue(Long.class.getClassLoader());
                Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
                this.topicGameRel.put(key, value);
            }
        }

        public ContentRelDetailDTO() {
        }

        public ContentRelDetailDTO(Parcel in) {
            this.topicList = in.createTypedArrayList(Topic.CREATOR);
            int topicGameRelSize = in.readInt();
            this.topicGameRel = new HashMap<Long, Integer>(topicGameRelSize);
            for (int i = 0; i < topicGameRelSize; i++) {
                Long key = (Long) in.readValue(Long.class.getClassLoader());
                Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
                this.topicGameRel.put(key, value);
            }
        }

        public static final Creator<ContentRelDetailDTO> CREATOR = new Creator<ContentRelDetailDTO>() {
            @Override
            public ContentRelDetailDTO createFromParcel(Parcel source) {
                return new ContentRelDetailDTO(source);
            }

            @Override
            public ContentRelDetailDTO[] newArray(int size) {
                return new ContentRelDetailDTO[size];
            }
        };
    }
}
