/*
 * Follows one video post through upload and publishing. It listens to the shared video uploader
 * and updates the status and progress of the video inside its PostDetail: status 1 while
 * uploading, 2 after success and 3 after failure. Upload success publishes the post through
 * PostModel, and the publish result is then broadcast, logged and shown as a floating notice.
 * Upload failure shows a notice and saves the task through VideoPostManager. toVideoPost and
 * fromVideoPost convert to and from the stored VideoPost form, and the Parcelable methods let a
 * task travel in a Bundle.
 */
package com.zalbemex.ping.im.post.video;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.navigation.PageNavigator;
import app.videopost.VideoPostFloatWindow;
import app.videopost.VideoPostManager;
import com.zalbemex.ping.community.expire.model.VideoPost;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.post.PostDetail;
import com.zalbemex.ping.im.post.PostModel;
import com.zalbemex.ping.upload.uploadvideo.UploadListener;
import com.zalbemex.ping.upload.uploadvideo.VideoUploader;
import com.zalbemex.ping.video.api.LocalVideo;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import core.PingCore;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ResultCallback2;
import app.ui.util.BundleBuilder2;
import stat.EventTracker;
import com.norrirel.uikit.widget.floats.FloatWindowManager;

public class VideoPostTask implements UploadListener, Parcelable {
    /**
     * Every upload callback reads and writes the video status through this field, and publishPost
     * uses it without a null check.
     */
    public PostDetail detail;
    public String from; // 来源：VideoPost.from 为 4 时是 post_list，为 5 时是 post_square
    /**
     * The key passed to removeByTime after a publish result, and shown as postTime in each notice.
     */
    public long time;
    /**
     * Set to true once a failure notice has been shown. It is copied to VideoPost but not written
     * to a Parcel.
     */
    public boolean remind;



    public VideoPostTask() {
    }

    /**
     * Reads detail, from and time in the order writeToParcel writes them. remind is not in the
     * parcel, so a task rebuilt here has remind false.
     */
    public VideoPostTask(Parcel in) {
        detail = in.readParcelable(PostDetail.class.getClassLoader());
        from = in.readString();
        time = in.readLong();
    }

    public static final Creator<VideoPostTask> CREATOR = new Creator<VideoPostTask>() {
        @Override
        public VideoPostTask createFromParcel(Parcel in) {
            return new VideoPostTask(in);
        }

        @Override
        public VideoPostTask[] newArray(int size) {
            return new VideoPostTask[size];
        }
    };

    /**
     * Fields stay at their VideoPost defaults when detail or its video is null. The float progress
     * is cast to int, which truncates, so 37.9 becomes 37.
     */
    public static final VideoPost toVideoPost(VideoPostTask videoPostTask) {
        VideoPost videoPost = new VideoPost();
        videoPost.time = videoPostTask.time;
        videoPost.remind = videoPostTask.remind;
        if (videoPostTask.detail != null) {
            videoPost.content = videoPostTask.detail.content;
            videoPost.circleId = videoPostTask.detail.circleId;

            videoPost.groupId = videoPostTask.detail.groupId;
            videoPost.from = videoPostTask.detail.from;
            if (videoPostTask.detail.video != null) {
                videoPost.width = videoPostTask.detail.video.getWidth();
                videoPost.height = videoPostTask.detail.video.getHeight();
                videoPost.status = videoPostTask.detail.video.getStatus();
                videoPost.progress = (int) videoPostTask.detail.video.getProgress();
                videoPost.path = videoPostTask.detail.video.getPath();
                videoPost.coverUrl = videoPostTask.detail.video.getCoverUrl();
            }
        }
        return videoPost;
    }

    /**
     * Rebuilds a task with an empty title and an empty image list. Progress is not restored. A
     * numeric from of 4 maps to "post_list" and 5 to "post_square"; any other value leaves the
     * string from null.
     */
    public static VideoPostTask fromVideoPost(@NonNull VideoPost videoPost) {
        VideoPostTask videoPostTask = new VideoPostTask();
        videoPostTask.time = videoPost.time;
        PostDetail postDetail = new PostDetail();
        postDetail.title = "";
        postDetail.content = videoPost.content;
        postDetail.groupId = videoPost.groupId;
        postDetail.from = videoPost.from;
        postDetail.circleId = videoPost.circleId;
        postDetail.imageUrls = new ArrayList<>();
        LocalVideo localVideo = new LocalVideo();
        localVideo.setPath(videoPost.path);
        localVideo.setCoverUrl(videoPost.coverUrl);
        localVideo.setWidth(videoPost.width);
        localVideo.setHeight(videoPost.height);
        localVideo.setStatus(videoPost.status);
        postDetail.video = localVideo;
        videoPostTask.detail = postDetail;
        videoPostTask.remind = videoPost.remind;
        if (videoPost.from == 4) {
            videoPostTask.from = "post_list";
        } else if (videoPost.from == 5) {
            videoPostTask.from = "post_square";
        }
        return videoPostTask;
    }

    @Override
    public void onFail(String filePath, String errorCode, String errorMsg) {
        // Only callbacks for this task's video path change it, so events for other uploads are
        // ignored. filePath must be non-null because equals is called on it.
        if (detail != null && detail.video != null) {
            if (filePath.equals(detail.video.getPath())) {
                // retryUpload acts only on this status.
                detail.video.setStatus(3);
                showUploadFailureNotice();
            }
        }
    }

    @Override
    public void onProgress(String filePath, long sentLen, long totalLen, long dataSize) {
        if (detail != null && detail.video != null) {
            if (filePath.equals(detail.video.getPath())) {
                detail.video.setStatus(1);
                // Progress is a float percentage: 512 of 2048 bytes gives 25.0. If totalLen is 0,
                // the float division yields infinity or NaN instead of throwing.
                detail.video.setProgress(sentLen * 100.0f / totalLen);
            }
        }
    }

    @Override
    public void onSuccess(String filePath, String serverFileId, long totalLen, long dataSize) {
        if (detail != null && detail.video != null) {
            if (filePath.equals(detail.video.getPath())) {
                detail.video.setStatus(2);
                // The server file id is stored before publishPost so that the detail it sends
                // carries it.
                detail.video.setVideoId(serverFileId);
                publishPost();
            }
        }
    }

    @Override
    public void onStart(String filePath, long dataSize) {
        if (detail != null && detail.video != null) {
            if (filePath.equals(detail.video.getPath())) {
                detail.video.setStatus(1);
            }
        }
    }

    /**
     * Detaches this task from both the uploader and the manager. Both publish callbacks call it,
     * so a finished task gets no further upload events.
     */
    public void unregisterListeners() {
        VideoUploader.getInstance(PingCore.getInstance().getApplication())
                .removeListener(VideoPostTask.this);
        VideoPostManager.getInstance().removeTask(VideoPostTask.this);
    }

    public final void showUploadSuccessNotice() {
        VideoPostFloatInfo videoPostFloatInfo = new VideoPostFloatInfo();
        // The notice lasts 24*60*60*1000 = 86,400,000 ms, one day, which fits in an int before it
        // is added to the long time.
        long currentTime = System.currentTimeMillis();
        String postUrl = PageNavigator.signPageUrl(DynamicConfigCenter.getInstance().getStringOrDefault(
                "my_post_url", "https://m.site.example/post/my?ui_fullscreen=true?ui_fullscreen=true"));
        videoPostFloatInfo.startTime = currentTime;
        videoPostFloatInfo.endTime = currentTime + 24 * 60 * 60 * 1000;
        videoPostFloatInfo.title = PingCore.getInstance().getApplication().getString(R.string.video_upload_success_title);
        videoPostFloatInfo.content = PingCore.getInstance().getApplication().getString(R.string.video_upload_success_content);
        videoPostFloatInfo.url = postUrl;
        videoPostFloatInfo.status = 2;
        videoPostFloatInfo.postTime = time;
        // init runs before every startWindow call, so neither notice depends on setup done
        // elsewhere.
        FloatWindowManager.getInstance().init(PingCore.getInstance().getApplication());
        FloatWindowManager.getInstance().startWindow(VideoPostFloatWindow.class.getName(), new BundleBuilder2().
                putParcelable("data", videoPostFloatInfo).
                build(), 1);
    }

    /**
     * The notice status is copied from the video, and a status of 4 swaps in a different content
     * string; with no video, status 3 is used. Afterwards remind is set before saveToDatabase, so
     * the saved task already carries it.
     */
    public void showUploadFailureNotice() {
        VideoPostFloatInfo videoPostFloatInfo = new VideoPostFloatInfo();
        long currentTime = System.currentTimeMillis();
        String postUrl = PageNavigator.signPageUrl(DynamicConfigCenter.getInstance().getStringOrDefault(
                "my_post_url", "https://m.site.example/post/my?ui_fullscreen=true?ui_fullscreen=true"));
        videoPostFloatInfo.startTime = currentTime;
        videoPostFloatInfo.endTime = currentTime + 24 * 60 * 60 * 1000;
        videoPostFloatInfo.title = PingCore.getInstance().getApplication().getString(R.string.video_upload_fail_title);
        videoPostFloatInfo.content = PingCore.getInstance().getApplication().getString(R.string.video_upload_fail_content);
        videoPostFloatInfo.url = postUrl;
        if (detail != null && detail.video != null) {
            videoPostFloatInfo.status = detail.video.getStatus();
            if (videoPostFloatInfo.status == 4) {
                videoPostFloatInfo.content = PingCore.getInstance().getApplication().getString(R.string.video_upload_fail_no_try_content);
            }
        } else {
            videoPostFloatInfo.status = 3;
        }
        videoPostFloatInfo.postTime = time;
        FloatWindowManager.getInstance().init(PingCore.getInstance().getApplication());
        FloatWindowManager.getInstance().startWindow(VideoPostFloatWindow.class.getName(), new BundleBuilder2().
                putParcelable("data", videoPostFloatInfo).
                build(), 1);
        remind = true;
        VideoPostManager.getInstance().saveToDatabase(this);
    }

    /**
     * detail must be non-null. Both callbacks broadcast msg_group_post_publish with the result and
     * circle id, log the release event and unregister listeners. onResult, for true or false, also
     * removes the stored task by time.
     */
    public final void publishPost() {
        new PostModel().publishPost(detail, new ResultCallback2<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                Bundle bundle = new Bundle();
                // success is unboxed here, so a null result throws.
                if (success) {
                    bundle.putBoolean("result", true);
                    showUploadSuccessNotice();
                } else {
                    bundle.putBoolean("result", false);
                }
                bundle.putLong("circle_id", detail.circleId);
                FrameworkFacade.getInstance().getEnvironment().sendNotification("msg_group_post_publish", bundle);

                EventTracker.create("question_releasepage_release_click")
                        .put("from", from)
                        .put("result", String.valueOf(success))
                        .setAcType("groupid")
                        .setAcItem(String.valueOf(detail.groupId))
                        .put("ac_type2", "circleid")
                        .put("ac_item2", String.valueOf(detail.circleId))
                        .put("type", "1")
                        .commit();
                unregisterListeners();
                VideoPostManager.getInstance().removeByTime(time);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Unlike onResult, this path logs the error code and does not call removeByTime.
                Bundle bundle = new Bundle();
                bundle.putBoolean("result", false);
                bundle.putLong("circle_id", detail.circleId);
                FrameworkFacade.getInstance().getEnvironment().sendNotification("msg_group_post_publish", bundle);
                EventTracker.create("question_releasepage_release_click")
                        .put("from", from)
                        .put("result", String.valueOf(false))
                        .put("code", String.valueOf(errorCode))
                        .setAcType("groupid")
                        .setAcItem(String.valueOf(detail.groupId))
                        .put("ac_type2", "circleid")
                        .put("ac_item2", String.valueOf(detail.circleId))
                        .put("type", "1")
                        .commit();
                unregisterListeners();
            }
        });

        // Runs right after the request goes to PostModel, whatever the result, and logs an event
        // when the video has no cover URL.
        if (detail.video != null && TextUtils.isEmpty(detail.video.getCoverUrl())) {
            EventTracker.create("empty_video_cover").commit();
        }
    }

    /**
     * Restarts the upload only when the status is 3; any other status makes this a no-op.
     */
    public void retryUpload() {
        if (detail != null && detail.video != null) {
            if (detail.video.getStatus() == 3) {
                VideoUploader.getInstance(PingCore.getInstance().getApplication())
                        .removeListener(VideoPostTask.this);
                VideoUploader.getInstance(PingCore.getInstance().getApplication())
                        .addListener(VideoPostTask.this);
                // The status changes before upload is called, so a second retry in the meantime
                // sees 1 and returns without uploading again.
                detail.video.setStatus(1);
                HashMap<String, String> extra = new HashMap<>();
                extra.put("from", "post");
                extra.put("type", "1");
                VideoUploader.getInstance(PingCore.getInstance().getApplication())
                        .upload(detail.video.getPath(), extra);
            }
        }
    }

    public PostDetail getDetail() {
        return detail;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(detail, flags);
        dest.writeString(from);
        dest.writeLong(time);
    }
}
