/*
 * Builds a video feed item. The shared post fields come from FlowBaseItemInfo.map, and a
 * VideoDetail holding a ready VideoResource is built from the DTO's first video. When the DTO has
 * no video, videoDetail stays null, so readers must check it.
 */
package com.zalbemex.ping.im.circle.pojo;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.base.group.dto.VideoInfo;
import com.zalbemex.ping.post.dto.GroupPostListDTO;
import com.zalbemex.ping.ieuvideoplayer.pojo.VideoDetail;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

public class FlowVideoItemInfo {

    public FlowBaseItemInfo baseInfo;
    public VideoDetail videoDetail;

    public static FlowVideoItemInfo map(GroupPostListDTO dto, long circleId, int gameId, int sortType) {
        FlowVideoItemInfo info = new FlowVideoItemInfo();
        info.baseInfo = FlowBaseItemInfo.map(dto, circleId, gameId , sortType);

        // Only the first entry of videoList is used; any further videos are ignored.
        if (dto.videoList != null && dto.videoList.size() > 0) {
            VideoInfo videoInfo = dto.videoList.get(0);
            VideoDetail videoDetail = new VideoDetail();
            videoDetail.id = videoInfo.videoId;
            videoDetail.aliyunVideoId = videoInfo.aliyunVideoId;
            videoDetail.coverUrl = videoInfo.coverUrl;

            videoDetail.sourceFrom = videoInfo.sourceFrom;
            videoDetail.width = videoInfo.width;
            videoDetail.height = videoInfo.height;

            VideoResource videoResource = new VideoResource();
            videoResource.videoId = videoInfo.videoId;
            videoResource.aliyunVideoId = videoInfo.aliyunVideoId;
            videoResource.videoUrl = videoInfo.playUrl;
            // The resource is stamped with the current time and marked valid, and it carries the
            // play URL taken straight from the DTO.
            videoResource.cacheTime = System.currentTimeMillis();
            videoResource.valid = true;
            videoDetail.videoResource = videoResource;

            info.videoDetail = videoDetail;

            // The detail is kept even when aliyunVideoId is null or empty; the event only records
            // that case. It logs under the key "type", but the value is sortType, not dto.type.
            if (TextUtils.isEmpty(videoInfo.aliyunVideoId)) {
                AcLog.newAcLogBuilder("flow_video_id_empty")
                        .addType("postId").addItem(String.valueOf(dto.postId))
                        .add("type", String.valueOf(sortType))
                        .commit();
            }
        }

        return info;
    }
}
