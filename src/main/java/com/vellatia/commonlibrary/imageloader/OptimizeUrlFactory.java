/*
 * Rewrites image URLs from a set of known image hosts into a processing URL and returns other URLs
 * unchanged. updateUrl splits a URL into schema, host and the first two path segments, and
 * getRelativeInfo derives the relative image key from these. For three hosts,
 * getRelativeInfoSpecail builds the key from a fixed prefix instead. Operation methods append
 * segments to a shared builder that beginTranfer clears, and getUrl joins the schema, host, app
 * segment, quality, format, key and queued operations. getOptimizeUrl chains these calls for a
 * target width and height.
 */
package com.vellatia.commonlibrary.imageloader;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OptimizeUrlFactory {
    // 默认模糊参数
    public static final int DEFAULT_BLUR_RADIUS = 200;
    public static final int DEAFULT_BLUR_SIGMA = 150;
    public static final String DEFAULT_BLUR_WIDTH = "680";
    public static final String DEFAULT_BLUR_HEIGHT = "680";
    /**
     * Static and mutable, so setting it affects every instance; only while it is true are URLs
     * whose first path segment is o parsed for a key.
     */
    public static boolean S_CHECK_SHOT_OP = false;
    private static final String S9Y_IMAGE_HOST = "image.game.cdn-one.example";
    private static final String S9Y_DL_HOST = "dl.forum.portal.example";
    private static final String S9Y_JIAOYIMAO_HOST = "static.trade-shop.example";
    /**
     * Hosts accepted by exact match in isFromImgYun.
     */
    private static final String[] SIMG_HOSTS = {"image.portal.example","qd.image.portal.example"  ,"image.cdn-one.example",   "img.video-in.example","img.video-cc.example","img.film-ru.example","img.myclips-ru.example","files.music.media-hub.example"
            ,"in.los.img.browser.example","img.browser.example","img.news-in.example"
            ,"img.media-hub.example" ,"image.media-hub.example", "pfdev.media-hub.example"
            ,"image.signal.example"
    };
    /**
     * Any host ending with this suffix is also accepted.
     */
    private static final String SIMG_GN_POST_FIX_HOST = ".image.cdn-one.example";
    /**
     * Inclusive quality range checked in getUrl.
     */
    private final int MAX_QUALITY = 75;
    private final int MIN_QUALTIY = 10;
    String mDomain = null;
    String mUrlorg = null;
    String mUrlorgRaw = null;
    String mSchema = null;
    String mOp = null;
    String mApp = null;
    /**
     * Collects operation segments across calls; updateUrl does not reset it, so reusing the
     * factory for another URL needs beginTranfer first.
     */
    StringBuilder mOperationStack = new StringBuilder();

    public OptimizeUrlFactory() {

    }

    public OptimizeUrlFactory(String url) {
        this.updateUrl(url);
    }

    static boolean isEmpty(String str) {

        return (str == null || str.length() == 0);
    }

    public OptimizeUrlFactory updateUrl(String url) {

        mUrlorgRaw = null;
        mDomain = null;
        mUrlorg = null;
        mOp = null;
        mApp = null;
        // These defaults remain when the URL is empty or does not match: schema http and every
        // other part null, so getUrl then returns the raw URL.
        mSchema = "http";

        if (!isEmpty(url)) {
            mUrlorgRaw = url;

            int pos = url.indexOf('?');

            // Drops the query and the fragment only when the mark is past index 0; mUrlorgRaw
            // keeps the full original for fallbacks.
            if (pos > 0)
                url = url.substring(0, pos);

            pos = url.indexOf('#');

            if (pos > 0)
                url = url.substring(0, pos);

            mUrlorg = url;
            Matcher matcher = S_DOMAIN_PATTERN.matcher(url);

            if (matcher.find()) {

                mSchema = matcher.group(1);
                mDomain = matcher.group(2);
                mOp = matcher.group(3);
                mApp = matcher.group(4);
            }
        }

        return this;
    }

    public OptimizeUrlFactory beginTranfer() {

        // Replaces the builder, discarding every operation appended since the last call.
        mOperationStack = new StringBuilder();

        return this;
    }

    public OptimizeUrlFactory imgZoom(String zoominfo) {

        // Operations are appended in call order, each starting with a semicolon, and getUrl places
        // them after the key.
        mOperationStack.append(";3,").append(zoominfo);

        return this;
    }

    public OptimizeUrlFactory imgClip(String posinfo, String sizeinfo, String forceratio) {

        mOperationStack.append(";6,").append(posinfo).append(',').append(sizeinfo).append(',').append(forceratio);

        return this;
    }

    /**
     * 组装封面图
     *
     * @param posinfo    影响布局的单图位置信息
     * @param order      顺序
     * @param imgidx     图片序号
     * @return OptimizeUrlFactory 对象
     */
    public OptimizeUrlFactory imgCombile(String posinfo, String order, String imgidx) {

        mOperationStack.append(";4,").append(posinfo).append(',').append(order).append(",,").append(imgidx);

        return this;
    }

    public OptimizeUrlFactory imgCust(String custinfo) {

        // custinfo is appended as given after a semicolon, so it must carry its own code and
        // arguments.
        mOperationStack.append(";").append(custinfo);

        return this;
    }

    public OptimizeUrlFactory imgGetFrame() {

        mOperationStack.append(";12");

        return this;
    }

    public OptimizeUrlFactory ioAddRelativeGraph(String relativePath) {

        mOperationStack.append(";0,").append(relativePath);

        return this;
    }

    /**
     * slice key or url;
     *
     * @return null 表示不做处理
     */
    public String getRelativeInfo() {
        try {
            // An empty or missing first segment goes straight to the host-specific fallback.
            if (!isEmpty(mOp)) {
                if (mOp.equals("s")) {

                    // For s, the key is everything after the first /s/, so host/s/a/b.png gives
                    // a/b.png.
                    return mUrlorg.substring(mUrlorg.indexOf("/s/") + 3);
                } else if (mOp.equals("n")) {

                    // For n, the key is cut at the first semicolon and then at the first dot, each
                    // only when found past index 1, so key.jpg;x gives key.
                    String relurl = mUrlorg.substring(mUrlorg.indexOf("/n/") + 3);

                    int pos = relurl.indexOf(";");

                    if (pos > 1) {
                        relurl = relurl.substring(0, pos);
                    }

                    pos = relurl.indexOf(".");

                    if (pos > 1) {
                        relurl = relurl.substring(0, pos);
                    }

                    return relurl;
                } else if (S_CHECK_SHOT_OP && mOp.equals("o")) {

                    // A single-character third segment selects the V2 layout, where the key runs
                    // from after /o/ to the first semicolon; if the URL also matches the double
                    // pattern, null is returned instead.
                    if (S_SHOT_OP_PATTERN_V2.matcher(mUrlorg).find()) {

                        if (!S_DOUBLE_SHOT_OP_PATTERN_V2.matcher(mUrlorg).find()) {

                            int pos1 = mUrlorg.indexOf("/o/") + 3;
                            int pos2 = mUrlorg.indexOf(";");

                            return mUrlorg.substring(pos1, pos2);
                        }

                        return null;
                    } else {

                        // Otherwise the key is the text of a ;0, field up to the next semicolon,
                        // and null is returned when two ;0, fields sit back to back; a URL
                        // matching neither pattern falls through to the fallback.
                        Matcher matcher = S_SHOT_OP_PATTERN.matcher(mUrlorg);

                        if (matcher.find()) {
                            if (!S_DOUBLE_SHOT_OP_PATTERN.matcher(mUrlorg).find()) {

                                return matcher.group(2);
                            }

                            return null;
                        }
                    }
                } else {

                    // Any other one-letter segment yields null, while longer segments fall through
                    // to the host-specific fallback.
                    if (mOp.length() == 1) {

                        return null;
                    }

                }
            }

        } catch (Exception e) {

            // Any exception while cutting out the key yields null, which makes getUrl return the
            // original URL.
            return null;
        }

        return getRelativeInfoSpecail();
    }

    /**
     * For three fixed hosts, builds the key as an app prefix plus /g plus the path after the host,
     * and overwrites mApp with that prefix for getUrl to use; every other host gives null.
     */
    private String getRelativeInfoSpecail() {
        try {

            if (!isEmpty(mDomain)) {

                if (mDomain.equals(S9Y_IMAGE_HOST)) {
                    mApp = "9game";
                    return "9game/g" + mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length());
                }

                if (mDomain.equals(S9Y_DL_HOST)) {
                    mApp = "y9d";

                    // Skips as many characters as /attachments has, so host/attachments/a.jpg
                    // becomes y9d/g/a.jpg.
                    return "y9d/g" + mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length() + "/attachments".length());
                }
                if (mDomain.equals(S9Y_JIAOYIMAO_HOST)) {
                    mApp = "gcmall";

                    return "gcmall/g" + mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length());
                }

            }
        } catch (Exception e) {
        }
        return null;
    }

    public String getUrl(String format, String quality) {

        try {

            if (!isEmpty(quality)) {

                int qualityInt = Integer.parseInt(quality);

                // An out-of-range or non-numeric quality becomes an empty field; 50 passes, while
                // 5 and 90 do not.
                if (qualityInt < MIN_QUALTIY || qualityInt > MAX_QUALITY) {
                    quality = "";
                }
            }

        } catch (Exception e) {

            quality = "";
        }


        if (!isEmpty(mDomain)) {

            // Only recognised hosts are rewritten; other hosts, and URLs with no parsed host, come
            // back as the raw original, query and fragment included.
            if (isFromImgYun()) {

                // This call must come before the builder below, because the fallback path sets
                // mApp.
                String relativePath = getRelativeInfo();

                if (relativePath == null) {

                    return mUrlorgRaw;
                }

                return new StringBuilder(mSchema).append("://").append(mDomain).append("/o/").append(mApp).append("/1k/;,").append(quality == null ? "" : quality).append(",").append(format).append(";0,").append(relativePath).append(mOperationStack.toString()).toString();
            }
        }

        return mUrlorgRaw;
    }

    public boolean isFromImgYun() {

        if (!isEmpty(mDomain)) {

            // Checks for an exact match on the three special hosts or a suffix match, then an
            // exact match against the host list.
            if (mDomain.equals(S9Y_IMAGE_HOST) || mDomain.equals(S9Y_DL_HOST) || mDomain.equals(S9Y_JIAOYIMAO_HOST) || mDomain.endsWith(SIMG_GN_POST_FIX_HOST)) {

                return true;

            } else {

                for (int i = 0; i < SIMG_HOSTS.length; i++) {

                    if (mDomain.equals(SIMG_HOSTS[i])) {

                        return true;
                    }
                }
            }

        }

        return false;
    }

    private static final Pattern S_DOMAIN_PATTERN = Pattern.compile("([^:]*)://([^/]*)/([^/]*)/([^/]*)/*");

    private static final Pattern S_SHOT_OP_PATTERN = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/[^/]*/.*;0,([^;]*);.*");

    private static final Pattern S_DOUBLE_SHOT_OP_PATTERN = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/[^/]*/.*;0,[^;]*;0,[^;]*;.*");

    private static final Pattern S_DOUBLE_SHOT_OP_PATTERN_V2 = Pattern
        .compile("([^:]*)://[^/]*/o/[^/]*/./.*;0,[^;]*;.*");

    private static final Pattern S_SHOT_OP_PATTERN_V2 = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/./.*;.*");

    /**
     * @param sourceUrl 原始url
     */
    public static String getOptimizeUrl(Context context, String sourceUrl, int width, int height) {
        // Null or empty input is returned as given.
        if (TextUtils.isEmpty(sourceUrl)) {
            return sourceUrl;
        }

        OptimizeUrlFactory factory = new OptimizeUrlFactory(sourceUrl).beginTranfer();

        String format = "";
        // gif图采用jpeg输出
        if (sourceUrl.contains(".gif") || sourceUrl.contains(".GIF")) {
            format = "jpeg";
        }

        // The frame operation is always queued first, before any zoom.
        factory = factory.imgGetFrame();

        String quality = "80";

        // 高度宽度为0时不做处理，显示默认大小
        if (height != 0 && width != 0) {
            // Zooms to the smaller side rounded to the nearest multiple of 12, with halves
            // rounding up: 100 gives 96 (remainder 4), 105 gives 108 (remainder 9) and 6 gives 12.
            int zoomSize = width < height ? width : height;

            // 取整到最近的12的倍数
            int numPic = 12;
            int mod = zoomSize % numPic;

            if (mod >= (numPic >> 1)) {
                zoomSize = zoomSize - mod + numPic;
            } else {
                if (mod > 0) {
                    zoomSize = zoomSize - mod;
                }
            }

            // Sizes below 6 round to 0 and queue no zoom.
            if (zoomSize != 0) {
                factory.imgZoom(String.valueOf(zoomSize));
            }
        }

        return factory.getUrl(format, quality);
    }
}
