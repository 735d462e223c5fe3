/*
 * Reports video-flow analytics. Most static methods put video, network and timing values into a
 * string map and commit it as an AcLog event named by one of the action constants. The start,
 * success, error and play-info-error methods also send a BasaReporter report. No state is kept
 * between calls, and the class enforces no call order; callers invoke each method at the matching
 * playback moment. Methods that need the network type look it up from the framework context on
 * each call. Methods that take a VideoFlowInfo read its fields directly, so callers must pass a
 * non-null one.
 */
package com.zalbemex.ping.video.stat;

import android.text.TextUtils;
import android.util.Log;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.util.APNUtil;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.video.pojo.VideoFlowInfo;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频流 数据 埋点
 */
public class VideoFlowStat {
  private static final String TAG = "VideoFlowStat";
  /**
   * 视频播放展示
   */
  private static final String VIDEO_PLAY_SHOW_ACTION = "video_play_show";
  /**
   * 视频开始播放
   */
  private static final String VIDEO_PLAY_START_ACTION = "video_play_start";
  /**
   * 视频播放成功
   */
  private static final String VIDEO_PLAY_SUCCESS_ACTION = "video_play_success";
  /**
   * 视频播放错误
   */
  private static final String VIDEO_PLAY_ERROR_ACTION = "video_play_error";
  /**
   * 视频播放结束
   */
  private static final String VIDEO_PLAY_END_ACTION = "video_play_end";

  /**
   * 视频 非WIFI 网络下 展示 视频播放交互
   */
  private static final String VIDEO_PLAY_NOWIFI_SHOW_ACTION = "video_play_nowifi_show";

  /**
   * 视频 非WIFI 网络下 切换 视频播放交互
   */
  private static final String VIDEO_PLAY_NOWIFI_SWITCH_ACTION = "video_play_nowifi_switch";

  /**
   * 视频 播放 页面 全屏 切换 和 退出 视频播放交互
   */
  private static final String VIDEO_PLAY_SCREEN_SWITCH_ACTION = "video_play_screen_switch";

  /**
   * 视频流 页面停留时长 视频播放交互
   */
  private static final String VIDEO_STAY_DURATION_ACTION = "video_list_stay_duration";

  /**
   * 视频推荐列表 数据上报 视频id 用逗号（,）拼接为一个字符串
   */
  private static final String VIDEO_PLAY_REC_ACTION = "video_play_rec";
  /**
   * 视频接口返回错误 视频播放交互
   */
  private static final String VIDEO_GET_PLAY_INFO_ERROR_ACTION = "video_get_play_url_error";

  /**
   * Type set with addType whenever the event's item is a video id; events keyed by a source or
   * switch value omit it.
   */
  private static final String TYPE_VIDEO_ID = "videoid";

  /**
   * Action names for the plain exposure and click events, which send only the id and the category.
   */
  private static final String VIDEO_SHOW = "video_show";
  private static final String VIDEO_CLICK = "video_click";
  /**
   * 获取播放信息时 ，返回播放地址非法
   */
  public static final int PLAY_URL_INVALID = 1001;

  /**
   * 视频流 主视频列表 数据曝光
   */
  public static void videoFlowDataRecStat(int source, List<VideoFlowInfo> listData) {
    // A null or empty list sends nothing, but a list holding only null entries still sends one
    // event whose videoIds is an empty string.
    if (listData == null || listData.isEmpty()) return;
    // 创建视频数据曝光数据
    int listDataSize = listData.size();
    int listDataLastIndex = listDataSize - 1;

    String videoIds = "";
    for (int i = 0; i < listDataSize; i++) {
      // Null entries are skipped with no placeholder, so an id's position in the joined string
      // need not match its list index.
      if (listData.get(i) == null) {
        continue;
      }

      // The comma depends on list position, not on non-null items. So ids [1, null, 3] give "1,3",
      // and [1, 3, null] also give "1,3" once the trailing comma is dropped after the loop.
      if (i == listDataLastIndex) {
        videoIds += listData.get(i).videoId;
      } else {
        videoIds += (listData.get(i).videoId + ",");
      }
    }
    // At most one comma can trail, because each id appends at most one, so removing a single
    // character is enough.
    if (videoIds.endsWith(",")) {
      videoIds = videoIds.substring(0, videoIds.length() - 1);
    }

    Map<String, String> statMap = new HashMap();
    statMap.put("videoIds", videoIds);

    // The source value is sent as the item with no type tag, and the joined ids go in the videoIds
    // field.
    AcLog.newAcLogBuilder(VIDEO_PLAY_REC_ACTION).addItem(String.valueOf(source)).add(statMap)
        .commit();
  }

  /**
   * 视频接口返回错误埋点
   */
  public static void videoGetPlayInfoErrorStat(long videoId, int code, String message) {
    Log.d(TAG, "videoGetPlayInfoErrorStat code " + code + " msg " + message);
    // The play-info failure is sent with the video id as the item and the raw code and message as
    // fields.
    AcLog.newAcLogBuilder(VIDEO_GET_PLAY_INFO_ERROR_ACTION)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoId))
        .add("code", String.valueOf(code))
        .add("message", message)
        .commit();

    // The same failure goes to BasaReporter with subtype video and message get_play_url_error,
    // passing id, code and message both as custom fields and through the matching setters.
    BasaReporter.newReport("7003")
        .setSubtype("video")
        .setMessage("get_play_url_error")
        .addCustomField("videoid", videoId)
        .addCustomField("error_code", code)
        .addCustomField("error_msg", message)
        .setContentId(videoId)
        .setCode(code)
        .setDetail(message)
        .commit();
  }

  /**
   * 视频播放无wifi展示
   */
  public static void videoPlayNoWifiShowStat() {
    Log.d(TAG, "videoPlayNoWifiShowStat");
    // Sends only the action itself, with no item or fields.
    AcLog.newAcLogBuilder(VIDEO_PLAY_NOWIFI_SHOW_ACTION).commit();
  }

  /**
   * switchType is sent unchanged as the event item, with no type tag and no net_type.
   */
  public static void videoPlayNoWifiSwitchStat(String switchType) {
    Log.d(TAG, "videoPlayNoWifiSwitchStat  switch " + switchType);
    AcLog.newAcLogBuilder(VIDEO_PLAY_NOWIFI_SWITCH_ACTION).addItem(switchType).commit();
  }

  /**
   * 视频 播放展示
   */
  public static void videoPlayShowStat(VideoFlowInfo videoFlowInfo) {
    Log.d(TAG, "videoPlayShowStat videoId " + videoFlowInfo.videoId);

    Map<String, String> statMap = new HashMap();
    // The network type is read when the method is called, so it reflects the connection at that
    // moment.
    statMap.put("net_type", APNUtil.getNetworkType(FrameworkFacade.getContext()).getName());
    statMap.put("source", videoFlowInfo.sourceFrom);
    statMap.put("category", String.valueOf(videoFlowInfo.categoryId));

    AcLog.newAcLogBuilder(VIDEO_PLAY_SHOW_ACTION)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoFlowInfo.videoId))
        .add(statMap)
        .commit();
  }

  /**
   * 视频开始播放
   */
  public static void videoPlayStartStat(VideoFlowInfo videoFlowInfo, long startTime) {
    Log.d(TAG, "videoPlayStartStat videoId " + videoFlowInfo.videoId);

    Map<String, String> statMap = new HashMap();
    statMap.put("net_type", APNUtil.getNetworkType(FrameworkFacade.getContext()).getName());
    // startTime is the caller's timestamp, sent unchanged; this method computes no duration from
    // it.
    statMap.put("start_time", String.valueOf(startTime));
    statMap.put("source", videoFlowInfo.sourceFrom);
    statMap.put("category", String.valueOf(videoFlowInfo.categoryId));

    AcLog.newAcLogBuilder(VIDEO_PLAY_START_ACTION)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoFlowInfo.videoId))
        .add(statMap)
        .commit();

    // The BasaReporter copy of the start carries the id and source but none of the timing values.
    BasaReporter.newReport("7003")
        .setSubtype("video")
        .setMessage("start")
        .addCustomField("videoid", videoFlowInfo.videoId)
        .setSource(videoFlowInfo.sourceFrom)
        .setContentId(videoFlowInfo.videoId)
        .commit();
  }

  /**
   * Both buffer timestamps should come from the same clock; a complete time earlier than the start
   * gives a negative buffer_duration, which is reported as it is.
   */
  public static void videoPlaySuccessStat(VideoFlowInfo videoFlowInfo, int duration,
      long buffer_start_time,
      long buffer_complete_time) {
    // Example: a start of 1500 and a completion of 2300 give buffer_duration 800, in whatever unit
    // the caller used.
    long buffer_duration = buffer_complete_time - buffer_start_time;
    Log.d(TAG, "videoPlaySuccessStat  videoId " + videoFlowInfo.videoId + " duration " + duration
        + " buffer_duration " + buffer_duration);

    Map<String, String> statMap = new HashMap();
    statMap.put("net_type", APNUtil.getNetworkType(FrameworkFacade.getContext()).getName());
    statMap.put("duration", String.valueOf(duration));
    statMap.put("start_time", String.valueOf(buffer_start_time));
    statMap.put("success_time", String.valueOf(buffer_complete_time));
    statMap.put("buffer_duration", String.valueOf(buffer_duration));
    statMap.put("source", videoFlowInfo.sourceFrom);
    statMap.put("category", String.valueOf(videoFlowInfo.categoryId));

    AcLog.newAcLogBuilder(VIDEO_PLAY_SUCCESS_ACTION)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoFlowInfo.videoId))
        .add(statMap)
        .commit();

    // As with the start report, the BasaReporter copy carries only the id and source, not duration
    // or buffer times.
    BasaReporter.newReport("7003")
        .setSubtype("video")
        .setMessage("success")
        .addCustomField("videoid", videoFlowInfo.videoId)
        .setSource(videoFlowInfo.sourceFrom)
        .setContentId(videoFlowInfo.videoId)
        .commit();
  }

  public static void videoPlayErrorStat(int code, int subCode, long play_start_time,
      VideoFlowInfo videoFlowInfo) {
    // fail_tm uses the wall clock, so play_start_time must come from System.currentTimeMillis; for
    // example, a start at 10000 and a failure at 13500 give 3500.
    long fail_tm = System.currentTimeMillis() - play_start_time;
    Log.d(TAG, "videoPlayErrorStat  videoId " + videoFlowInfo.videoId + " what " + code + " extra "
        + subCode + " fail_tm " + fail_tm);
    // url falls back to an empty string when there is no resource or its URL is empty, so the map
    // never receives a null url here.
    String videoUrl = "";
    if (videoFlowInfo.videoResource != null && !TextUtils.isEmpty(
        videoFlowInfo.videoResource.videoUrl)) {
      videoUrl = videoFlowInfo.videoResource.videoUrl;
    }
    // cache_time is empty text when there is no resource, and otherwise the resource's cacheTime
    // as a string.
    String cacheTime = videoFlowInfo.videoResource != null
        ? String.valueOf(videoFlowInfo.videoResource.cacheTime) : "";
    Map<String, String> statMap = new HashMap();
    statMap.put("net_type", APNUtil.getNetworkType(FrameworkFacade.getContext()).getName());
    statMap.put("url", videoUrl);
    statMap.put("code", String.valueOf(code));
    statMap.put("extra", String.valueOf(subCode));
    statMap.put("fail_tm", String.valueOf(fail_tm));
    statMap.put("source", videoFlowInfo.sourceFrom);
    statMap.put("category", String.valueOf(videoFlowInfo.categoryId));
    statMap.put("cache_time", cacheTime);

    AcLog.newAcLogBuilder(VIDEO_PLAY_ERROR_ACTION)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoFlowInfo.videoId))
        .add(statMap)
        .commit();

    // The BasaReporter copy adds the url with addRawCustomField, unlike the other custom fields,
    // and passes the cacheTime text to setDuration.
    BasaReporter.newReport("7003")
        .setSubtype("video")
        .setMessage("error")
        .addCustomField("videoid", videoFlowInfo.videoId)
        .setSource(videoFlowInfo.sourceFrom)
        .addCustomField("error_code", code)
        .addRawCustomField("url", videoUrl)
        .addCustomField("cache_time", cacheTime)
        .setContentId(videoFlowInfo.videoId)
        .setCode(code)
        .setUrl(videoUrl)
        .setDuration(cacheTime)
        .commit();
  }

  /**
   * 视频播放地址错误埋点
   */
  public static void videoUrlErrorStat(int code, long videoId, VideoResource videoResource) {
    // Unlike videoPlayErrorStat, this method reads videoResource without a null check, so callers
    // must pass a non-null resource.
    Map<String, String> statMap = new HashMap();
    statMap.put("net_type", APNUtil.getNetworkType(FrameworkFacade.getContext()).getName());
    statMap.put("url", videoResource.videoUrl);
    statMap.put("code", String.valueOf(code));
    statMap.put("cache_time", String.valueOf(videoResource.cacheTime));

    // The action name is written inline rather than as a constant, and this method makes no
    // BasaReporter report and no log line.
    AcLog.newAcLogBuilder("video_url_error")
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoId))
        .add(statMap)
        .commit();
  }

  /**
   * duration arrives as a string and is sent unchanged as watch_duration, with no number
   * formatting here.
   */
  public static void videoPlayEndStat(VideoFlowInfo videoFlowInfo, String duration) {
    Log.d(TAG, "videoPlayEndStat  videoId " + videoFlowInfo.videoId + "  watch_duration "
        + duration);
    Map<String, String> statMap = new HashMap();
    statMap.put("net_type", APNUtil.getNetworkType(FrameworkFacade.getContext()).getName());
    statMap.put("watch_duration", duration);
    statMap.put("category", String.valueOf(videoFlowInfo.categoryId));
    statMap.put("source", videoFlowInfo.sourceFrom);

    AcLog.newAcLogBuilder(VIDEO_PLAY_END_ACTION)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoFlowInfo.videoId))
        .add(statMap)
        .commit();
  }

  /**
   * 视频全屏 切换
   */
  public static void videoPlayScreenSwitchStat(String switchType, long videoId) {
    Log.d(TAG, "videoPlayScreenSwitchStat videoId " + videoId + "  type " + switchType);

    Map<String, String> statMap = new HashMap();
    statMap.put("net_type", APNUtil.getNetworkType(FrameworkFacade.getContext()).getName());
    statMap.put("type", switchType);

    // The item is the bare videoId, so this event needs no VideoFlowInfo.
    AcLog.newAcLogBuilder(VIDEO_PLAY_SCREEN_SWITCH_ACTION)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoId))
        .add(statMap)
        .commit();
  }

  /**
   * 视频流播放页面停留时长
   */
  public static void videoStayDurationStat(long duration) {
    // A page-level event with no video id, carrying only net_type and the duration the caller
    // measured.
    Log.d(TAG, "videoStayDurationStat duration " + duration);
    Map<String, String> statMap = new HashMap();
    statMap.put("net_type", APNUtil.getNetworkType(FrameworkFacade.getContext()).getName());
    statMap.put("duration", String.valueOf(duration));

    AcLog.newAcLogBuilder(VIDEO_STAY_DURATION_ACTION).add(statMap).commit();
  }

  /**
   * A play that lasted at least five seconds. No event of its own is reported for it: only logged.
   */
  public static void videoEffectivePlayStat(VideoFlowInfo videoFlowInfo) {
    Log.d(TAG, "videoEffectivePlayStat videoId " + videoFlowInfo.videoId);
  }

  /**
   * 视频曝光
   */
  public static void videoShow(VideoFlowInfo videoFlowInfo) {
    // The exposure event carries no net_type or source, only the id and the category.
    AcLog.newAcLogBuilder(VIDEO_SHOW)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoFlowInfo.videoId))
        .add("category", String.valueOf(videoFlowInfo.categoryId))
        .commit();
  }

  /**
   * 视频点击
   */
  public static void videoClick(VideoFlowInfo videoFlowInfo) {
    // Same fields as videoShow; only the action name differs.
    AcLog.newAcLogBuilder(VIDEO_CLICK)
        .addType(TYPE_VIDEO_ID)
        .addItem(String.valueOf(videoFlowInfo.videoId))
        .add("category", String.valueOf(videoFlowInfo.categoryId))
        .commit();
  }

}
