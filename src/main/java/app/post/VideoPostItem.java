/*
 * Pairs a PostItem with playable video details built from the first entry of the dto's video list.
 */
package app.post;

import android.text.TextUtils;

import com.zalbemex.ping.base.group.dto.VideoInfo;
import com.zalbemex.ping.post.dto.GroupPostListDTO;
import com.zalbemex.ping.ieuvideoplayer.pojo.VideoDetail;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

import stat.EventTracker;

public class VideoPostItem {
    public PostItem post;
    public VideoDetail video;

    public static VideoPostItem fromDto(GroupPostListDTO dto, long groupId, int position, int viewType) {
        VideoPostItem item = new VideoPostItem();

        item.post = PostItem.fromDto(dto, groupId, position, viewType);

        // With a null or empty videoList, video stays null, so callers need to check it before
        // use; entries after the first are ignored.
        if (dto.videoList != null && dto.videoList.size() > 0) {
            VideoInfo video = dto.videoList.get(0);

            VideoDetail detail = new VideoDetail();
            detail.id = video.videoId;
            detail.aliyunVideoId = video.aliyunVideoId;
            detail.coverUrl = video.coverUrl;
            detail.sourceFrom = video.sourceFrom;
            detail.width = video.width;
            detail.height = video.height;

            VideoResource resource = new VideoResource();
            resource.videoId = video.videoId;
            resource.aliyunVideoId = video.aliyunVideoId;
            resource.videoUrl = video.playUrl;
            // The play URL is stored already marked valid and stamped with the current time as its
            // cache time.
            resource.cacheTime = System.currentTimeMillis();
            resource.valid = true;
            detail.videoResource = resource;
            item.video = detail;

            // An empty or null aliyunVideoId still yields a video; it is only reported as a
            // flow_video_id_empty event with the post id and view type.
            if (TextUtils.isEmpty(video.aliyunVideoId)) {
                EventTracker.event("flow_video_id_empty")
                        .withKey("postId").withValue(String.valueOf(dto.postId))
                        .put("type", String.valueOf(viewType))
                        .commit();
            }
        }

        return item;
    }

}
