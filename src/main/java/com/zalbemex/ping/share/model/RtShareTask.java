/*
 * Describes one share request and builds it fluently. The Builder collects content fields,
 * thumbnail sources and accepted platforms; build() turns them into an RtShareTask holding the
 * callback, a copied platform list and a fresh RtShareInfo. share() and open() build a task, hand
 * it to the ShareApi service obtained through Axis to launch a share or open the share panel, and
 * return that task.
 */
package com.zalbemex.ping.share.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.zalbemex.ping.share.ShareCallback;
import com.zalbemex.ping.share.api.ShareApi;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享任务实体类
 */
public class RtShareTask {

    private RtShareInfo shareInfo;
    private ShareCallback mCallback;
    /**
     * Starts empty, but build() overwrites it with buildPlatformList(), which returns null when no
     * platforms were accepted, so getAcceptablePlatforms() may return null.
     */
    private ArrayList<SharePlatform> acceptablePlatforms = new ArrayList<>();

    /**
     * Package-private, so outside this package tasks come only from Builder.
     */
    RtShareTask() {
    }

    /**
     * 核心信息获取
     */
    public RtShareInfo getShareInfo() {
        return shareInfo;
    }

    public ShareCallback getCallback() {
        return mCallback;
    }

    public ArrayList<SharePlatform> getAcceptablePlatforms() {
        return acceptablePlatforms;
    }


    public void recycle() {
    }

    public static final class Builder {
        private Uri mediaUri;
        private String mediaMime;
        private String url;
        private String summary;
        private Uri thumbnailUri;
        private String title;
        private String statPage;
        private String statContent;
        /**
         * Zero, the default, means unset; only positive ids are used when building.
         */
        private int thumbnailResId;
        private boolean onlyMedia;
        private Bitmap thumbnailBitmap;
        private String longPictureUrl;
        /**
         * Platforms are appended in call order and duplicates are kept.
         */
        private List<SharePlatform> sharePlatformMap = new ArrayList<>();
        private ShareCallback callback;
        private PostInfoBean postInfoBean;

        public Builder setCallback(ShareCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Takes precedence over the other thumbnail setters unless the bitmap is recycled by build
         * time.
         */
        public Builder withThumbnail(Bitmap bitmap) {
            thumbnailBitmap = bitmap;
            return this;
        }

        public Builder withThumbnail(Uri thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
            return this;
        }

        public Builder withLongPictureUrl(String longPictureUrl) {
            this.longPictureUrl = longPictureUrl;
            return this;
        }

        public Builder withPostInfo(PostInfoBean postInfoBean) {
            this.postInfoBean = postInfoBean;
            return this;
        }

        /**
         * A null or empty string leaves any earlier thumbnail Uri unchanged.
         */
        public Builder withThumbnail(String thumbnailUrl) {
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                thumbnailUri = Uri.parse(thumbnailUrl);
            }
            return this;
        }

        public Builder withThumbnail(int thumbnailResId) {
            this.thumbnailResId = thumbnailResId;
            return this;
        }

        public Builder withStatPage(String statPage) {
            this.statPage = statPage;
            return this;
        }

        public Builder withStatContent(String statContent) {
            this.statContent = statContent;
            return this;
        }

        public Builder withMedia(String mime, Uri uri) {
            mediaMime = mime;
            mediaUri = uri;
            return this;
        }

        public Builder withImage(Uri uri) {
            return withMedia("image/*", uri);
        }

        /**
         * Drops all previously accepted platforms; if none are added afterward, build() yields a
         * null platform list.
         */
        public Builder acceptAllPlatforms() {
            sharePlatformMap.clear();
            return this;
        }

        public Builder acceptPlatforms(String... platforms) {
            for (String platform : platforms) {
                sharePlatformMap.add(new SharePlatform(platform));
            }
            return this;
        }

        /**
         * A null list would throw NullPointerException in the for-each loop.
         */
        public Builder acceptPlatformList(ArrayList<SharePlatform> sharePlatformList) {
            for (SharePlatform sharePlatform : sharePlatformList) {
                sharePlatformMap.add(sharePlatform);
            }
            return this;
        }

        public Builder onlyMedia(boolean onlyMedia) {
            this.onlyMedia = onlyMedia;
            return this;
        }

        /**
         * Each call makes a new task and RtShareInfo from the builder's current state, so one
         * builder can produce several tasks.
         */
        public RtShareTask build() {
            final RtShareTask task = new RtShareTask();

            task.mCallback = callback;
            // 填充分享平台
            task.acceptablePlatforms = buildPlatformList();

            // 构建RtShareInfo信息
            task.shareInfo = buildShareInfo();
            return task;
        }

        private RtShareInfo buildShareInfo() {
            final RtShareInfo info = new RtShareInfo();

            info.setMediaUri(mediaUri);
            info.setMediaMime(mediaMime);
            info.setUrl(url);
            if (thumbnailBitmap == null || thumbnailBitmap.isRecycled()) {
                if (thumbnailResId > 0) {
                    info.setThumbnailUri(Uri.parse(wrap(String.valueOf(thumbnailResId))));
                } else {
                    info.setThumbnailUri(thumbnailUri);
                }
            } else {
                info.setThumbnailBitmap(thumbnailBitmap);
            }
            info.setTitle(title);
            info.setSummary(summary);
            info.setStatPage(statPage);
            info.setStatContent(statContent);
            info.setOnlyMedia(onlyMedia);
            info.setLongPictureUrl(longPictureUrl);
            info.setPostInfoBean(postInfoBean);
            return info;
        }


        /**
         * 创建包含scheme的thumbnail
         */
        private String wrap(String thumbnail) {
            return "drawable://" + thumbnail;
        }

        /**
         * 填充分享平台
         */
        private ArrayList<SharePlatform> buildPlatformList() {
            // An empty list maps to null rather than to an empty ArrayList.
            if (sharePlatformMap == null || sharePlatformMap.size() == 0) {
                return null;
            }

            // Copying keeps later builder calls from changing a built task's platform list.
            final ArrayList<SharePlatform> list = new ArrayList<>();
            list.addAll(sharePlatformMap);

            return list;
        }

        /**
         * Same as open() except the task goes to launchShare instead of openSharePanel.
         */
        public RtShareTask share() {
            final RtShareTask task = build();

            Axis.getService(ShareApi.class).launchShare(task);
            return task;
        }

        public RtShareTask open() {
            final RtShareTask task = build();

            Axis.getService(ShareApi.class).openSharePanel(task);
            return task;
        }

    }

}
