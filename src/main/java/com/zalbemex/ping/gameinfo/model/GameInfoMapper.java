/*
 * Converts raw feed entries, whose payload arrives as a JSON string, into typed TypeEntry items
 * for a list adapter. transform and transformColumn walk their response lists in order and pass
 * each entry's flowType and flowContent to mapListEntry. mapListEntry parses the JSON into the
 * class for that type, stamps interfaceVersion and from, resolves badge colours and picks a
 * non-GIF cover. Entries that cannot be mapped are dropped, so the output can be shorter than the
 * input.
 */
package com.zalbemex.ping.gameinfo.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.FlowResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.ListByColumnIdResponse;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.gameinfo.model.pojo.InfoBase;
import com.zalbemex.ping.gameinfo.model.pojo.LongPicText;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameInfoMapper {
    /**
     * 内容和UI的对应关系
     */
    public static final int CONTENT_ACTIVITY = 1;
    public static final int CONTENT_VIDEO = 3;

    /**
     * Output keeps input order minus dropped entries; for example, three items where the middle
     * one has an unknown flowType give a two-item list.
     */
    public static List<TypeEntry> transform(List<FlowResponse.ResponseList> dataItems, String interfaceVersion, String mFrom) {
        int totalCount = dataItems.size();
        List<TypeEntry> entries = new ArrayList<>(totalCount);
        for (int i = 0; i < totalCount; i++) {
            FlowResponse.ResponseList dataItem = dataItems.get(i);
            TypeEntry typeEntry = mapListEntry(dataItem.flowType, dataItem.flowContent, interfaceVersion, mFrom);
            if (typeEntry != null) {
                entries.add(typeEntry);
            }
        }
        return entries;
    }

    public static List<TypeEntry> transformColumn(List<ListByColumnIdResponse.ResponseList> dataItems, String interfaceVersion, String mFrom) {
        int totalCount = dataItems.size();
        List<TypeEntry> entries = new ArrayList<>(totalCount);
        for (int i = 0; i < totalCount; i++) {
            ListByColumnIdResponse.ResponseList dataItem = dataItems.get(i);
            TypeEntry typeEntry = mapListEntry(dataItem.flowType, dataItem.flowContent, interfaceVersion, mFrom);
            if (typeEntry != null) {
                entries.add(typeEntry);
            }
        }
        return entries;
    }

    /**
     * Returns null, so the entry is skipped, when flowContent is empty, when flowType is neither
     * CONTENT_ACTIVITY nor CONTENT_VIDEO, or when parsing fails. Otherwise the entry's view type
     * is the flowType itself.
     */
    private static TypeEntry mapListEntry(int flowType, String flowContent, String interfaceVersion, String from) {
        if (TextUtils.isEmpty(flowContent)) {
            return null;
        }

        Object data = null;
        switch (flowType) {
            case CONTENT_ACTIVITY:
                data = safeParseObject(flowContent, LongPicText.class);
                break;
            case CONTENT_VIDEO:
                GameInfoVideo gameInfoVideo = safeParseObject(flowContent, GameInfoVideo.class);
                if (null != gameInfoVideo && null != gameInfoVideo.video) {
                    // Gives the video a new VideoResource whose videoId mirrors the video's id,
                    // replacing any resource the JSON carried.
                    gameInfoVideo.video.videoResource = new VideoResource();
                    gameInfoVideo.video.videoResource.videoId = gameInfoVideo.video.id;
                }
                data = gameInfoVideo;
                break;
        }

        if (data instanceof InfoBase) {
            ((InfoBase) data).interfaceVersion = interfaceVersion;
            ((InfoBase) data).from = from;
            parseColor((InfoBase) data);
            if (data instanceof LongPicText) {
                filterImage((LongPicText) data);
            }
        }

        if (data != null) {
            return TypeEntry.toEntry(data, flowType);
        }
        return null;
    }

    /**
     * Parse errors are logged and turned into null instead of propagating, so one bad entry does
     * not fail the whole list.
     */
    private static <T> T safeParseObject(String text, Class<T> clazz) {
        try {
            return JSON.parseObject(text, clazz);
        } catch (Exception e) {
            L.w(e);
            return null;
        }
    }

    /**
     * Picks a cover that is not a GIF. An empty cover falls back to the first image, a GIF cover
     * is swapped for the first non-GIF image, and a cover that is still a GIF gets the JPG suffix.
     * For example, images [a.gif, b.jpg] with no cover end as b.jpg, while [a.gif, c.gif] end as
     * a.gif plus the suffix.
     */
    private static void filterImage(LongPicText detail) {
        if (detail != null
                && detail.imageList != null) {
            if (TextUtils.isEmpty(detail.coverImageUrl)) {
                if (!detail.imageList.isEmpty()) {
                    detail.coverImageUrl = detail.imageList.get(0);
                }
            }

            if (isGif(detail.coverImageUrl) && !detail.imageList.isEmpty()) {
                for (String url : detail.imageList) {
                    if (!isGif(url)) {
                        detail.coverImageUrl = url;
                        break;
                    }
                }
            }

            if (isGif(detail.coverImageUrl)) {
                detail.coverImageUrl = gif2jpg(detail.coverImageUrl);
            }
        } else if (detail != null && isGif(detail.coverImageUrl)) {
            // With no image list only the suffix step applies.
            detail.coverImageUrl = gif2jpg(detail.coverImageUrl);
        }
    }


    private static void parseColor(InfoBase base) {
        if (null == base || null == base.badge) {
            return;
        }
        // Both colours must be present. An unparseable colour throws from Color.parseColor and is
        // ignored, so if only the second one is bad, intColor1 is set and intColor2 keeps its old
        // value.
        if (!TextUtils.isEmpty(base.badge.badgeColor1) && !TextUtils.isEmpty(base.badge.badgeColor2)) {
            try {
                base.badge.intColor1 = Color.parseColor(base.badge.badgeColor1);
                base.badge.intColor2 = Color.parseColor(base.badge.badgeColor2);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The check ignores case, so x.GIF becomes x.GIF?x-oss-process=image/format,jpg. A URL with a
     * query string after .gif is left unchanged.
     */
    private static String gif2jpg(String url) {
        if (url.toLowerCase().endsWith(".gif")) {
            return url + S_GIF_SUFFIX;
        }
        return url;
    }

    private static final String S_GIF_SUFFIX = "?x-oss-process=image/format,jpg";

    private static boolean isGif(String url) {
        if (!TextUtils.isEmpty(url)) {
            return url.toLowerCase().endsWith(".gif");
        }
        return false;
    }
}
