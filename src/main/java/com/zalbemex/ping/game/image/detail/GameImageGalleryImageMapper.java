/*
 * Converts between GameImage models and gallery GalleryImageInfo entries in both directions, and
 * builds gallery entries from URL lists. A null input list gives an empty list, and null elements
 * are skipped. Going to the gallery, the watermarked URL is preferred over the plain one. Going
 * back, only gameId and url are filled in.
 */
package com.zalbemex.ping.game.image.detail;

import android.text.TextUtils;

import com.zalbemex.ping.game.image.wight.ImageGalleryView.GalleryImageInfo;
import com.zalbemex.ping.image.model.pojo.GameImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameImageGalleryImageMapper {
    public GameImageGalleryImageMapper() {
    }

    /**
     * Only gameId and url are set; every other GameImage field keeps its default.
     */
    public static GameImage transform(int gameId, GalleryImageInfo galleryImageInfo) {
        GameImage gameImage = new GameImage();
        gameImage.gameId = gameId;
        gameImage.url = galleryImageInfo.mUrl;
        return gameImage;
    }

    public static List<GalleryImageInfo> transform(List<GameImage> gameImages) {
        ArrayList galleryImageList = new ArrayList();
        if(gameImages == null) {
            return galleryImageList;
        } else {
            Iterator iterator = gameImages.iterator();

            while(true) {
                while(true) {
                    GameImage gameImage;
                    // Null entries are skipped, so the output can be shorter than the input.
                    do {
                        if(!iterator.hasNext()) {
                            return galleryImageList;
                        }

                        gameImage = (GameImage)iterator.next();
                    } while(gameImage == null);

                    String url;
                    // A non-empty waterMarkUrl wins; for example, waterMarkUrl "" with url "a.jpg"
                    // gives "a.jpg".
                    if(TextUtils.isEmpty(gameImage.waterMarkUrl)) {
                        url = gameImage.url;
                    } else {
                        url = gameImage.waterMarkUrl;
                    }

                    // The second GalleryImageInfo argument is always the empty string here.
                    GalleryImageInfo galleryImageInfo = new GalleryImageInfo(url, "");
                    galleryImageList.add(galleryImageInfo);
                }
            }
        }
    }

    public static List<GameImage> transform(int gameId, List<GalleryImageInfo> galleryImageInfoList) {
        ArrayList gameImageList = new ArrayList();
        if(galleryImageInfoList == null) {
            return gameImageList;
        } else {
            Iterator iterator = galleryImageInfoList.iterator();

            while(iterator.hasNext()) {
                GalleryImageInfo galleryImageInfo = (GalleryImageInfo)iterator.next();
                if(galleryImageInfo != null) {
                    GameImage gameImage = transform(gameId, galleryImageInfo);
                    gameImageList.add(gameImage);
                }
            }

            return gameImageList;
        }
    }

    /**
     * Three cases are chosen here: only urls present uses urls, only thumbUrls present uses
     * thumbUrls, and anything else passes both lists to the two-argument builder, including when
     * both are null or empty.
     */
    public static List<GalleryImageInfo> transform(List<String> urls, List<String> thumbUrls) {
        if(urls != null && urls.size() > 0 && (thumbUrls == null || thumbUrls.size() == 0)) {
            return GalleryImageInfo.toGalleryImageInfo(urls);
        } else {
            // Fall back to the thumbnails only when there are no full-size urls
            return (urls == null || urls.size() == 0) && thumbUrls != null && thumbUrls.size() > 0?GalleryImageInfo.toGalleryImageInfo(thumbUrls):GalleryImageInfo.toGalleryImageInfo(urls, thumbUrls);
        }
    }
}
