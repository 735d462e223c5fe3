/*
 * Rewrites image URLs from a set of known image hosts into an "/o/" processing URL that carries
 * quality, format, the image's relative path and a chain of operations. updateUrl parses a URL
 * into schema, domain, op segment and app segment. The img* and ioAddRelativeGraph methods append
 * ";code,args" steps to mOperationStack. getUrl then uses getRelativeInfo to extract the relative
 * path and assembles the final URL. Any case it cannot handle returns the raw input URL unchanged.
 */
package com.zalbemex.ping.image.strategy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 优 图 访问原理
 * 高清大图
 *
 * <p>
 * 加速器策略
 */
public class UodooUrlFactory {

    // 分组：协议、域名、操作类型、应用名
    private static final Pattern S_DOMAIN_PATTERN = Pattern.compile("([^:]*)://([^/]*)/([^/]*)/([^/]*)/*");

    /**
     * Group 2 is the text between ";0," and the next ';', which is the relative path of an "/o/"
     * URL that already embeds one source image.
     */
    private static final Pattern S_SHOT_OP_PATTERN = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/[^/]*/.*;0,([^;]*);.*");

    /**
     * Matches "/o/" URLs with two ";0," source segments; getRelativeInfo returns null for these,
     * so they are never rewritten.
     */
    private static final Pattern S_DOUBLE_SHOT_OP_PATTERN = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/[^/]*/.*;0,[^;]*;0,[^;]*;.*");

    /**
     * The V2 patterns require a single-character fourth path segment before the operations.
     */
    private static final Pattern S_DOUBLE_SHOT_OP_PATTERN_V2 = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/./.*;0,[^;]*;.*");

    private static final Pattern S_SHOT_OP_PATTERN_V2 = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/./.*;.*");

    /**
     * When false, "o" URLs reach the single-character branch in getRelativeInfo and yield null.
     */
    public static boolean S_CHECK_SHOT_OP = false;

    private static final String[] SIMG_HOSTS = new String[] {
            "image.rantu.com",
            "image.9game.cn",
            "qd.image.9game.cn",
            "image.uc.cn",
            "img.inhotvideo.com",
            "img.hotvideo.cc",
            "img.ruhotfilm.ru",
            "img.rumyvideo.ru",
            "files.music.uodoo.com",
            "in.los.img.ucweb.com",
            "img.ucweb.com",
            "img.huntnews.in",
            "img.uodoo.com",
            "image.uodoo.com",
            "pfdev.uodoo.com"
    };

    private static final String SIMG_GN_POST_FIX_HOST = ".image.uc.cn";

    private static final String S9Y_IMAGE_HOST = "image.game.uc.cn";

    private static final String S9Y_DL_HOST = "dl.bbs.9game.cn";

    private static final String S9Y_JIAOYIMAO_HOST = "static.jiaoyimao.com";

    /**
     * Both bounds are inclusive in getUrl; a quality outside 10..75 is sent as an empty field.
     */
    public static final int MIN_QUALTIY = 10;

    public static final int MAX_QUALITY = 75;

    static boolean isEmpty(String str) {
        return null == str || str.length() == 0;
    }

    private String mDomain = null;

    private String mUrlorg = null;

    private String mUrlorgRaw = null;

    private String mSchema = null;

    private String mOp = null;

    private String mApp = null;

    /**
     * Reset only by beginTranfer, not by updateUrl, so operations carry over when the factory is
     * reused for another URL.
     */
    private StringBuilder mOperationStack = new StringBuilder();

    public UodooUrlFactory() {
    }

    public UodooUrlFactory(String url) {
        updateUrl(url);
    }

    /**
     * Clears every parsed field, and the schema falls back to "http" when the URL is empty or does
     * not match.
     */
    public UodooUrlFactory updateUrl(String url) {
        mUrlorgRaw = null;
        mDomain = null;
        mUrlorg = null;
        mOp = null;
        mApp = null;
        mSchema = "http";

        if (!isEmpty(url)) {
            mUrlorgRaw = url;

            // cut ?
            int pos = url.indexOf('?');
            // Only a '?' after index 0 is cut; mUrlorgRaw keeps the query and fragment for the
            // fallback returns.
            if (pos > 0) {
                url = url.substring(0, pos);
            }

            // cut #
            pos = url.indexOf('#');
            if (pos > 0) {
                url = url.substring(0, pos);
            }

            mUrlorg = url;

            final Matcher matcher = S_DOMAIN_PATTERN.matcher(url);
            if (matcher.find()) {
                mSchema = matcher.group(1);
                mDomain = matcher.group(2);
                mOp = matcher.group(3);
                mApp = matcher.group(4);
            }
        }

        return this;
    }

    // 图片拼装
    public UodooUrlFactory beginTranfer() {
        mOperationStack = new StringBuilder();
        return this;
    }

    /**
     * 图片 缩放
     */
    public UodooUrlFactory imgZoom(String infoStr) {
        mOperationStack.append(";3,").append(infoStr);
        return this;
    }

    /**
     * 图片 裁取
     */
    public UodooUrlFactory imgClip(String clipInfoStr, String applyInfoStr, String infoRatio) {
        mOperationStack.append(";6,").append(clipInfoStr).append(',').append(applyInfoStr).append(',').append(infoRatio);
        return this;
    }

    /**
     * 图片 多图合成
     */
    public UodooUrlFactory imgCombile(String offsetStr, String intersectStr, String infoIdx) {
        // The doubled comma leaves an empty field between the intersect and index arguments.
        mOperationStack.append(";4,").append(offsetStr).append(',').append(intersectStr).append(",,").append(infoIdx);
        return this;
    }

    /**
     * 自定义 操作
     */
    public UodooUrlFactory imgCust(String custInfoStr) {
        mOperationStack.append(";").append(custInfoStr);
        return this;
    }

    /**
     * 图片 获取帧
     */
    public UodooUrlFactory imgGetFrame() {
        mOperationStack.append(";12");
        return this;
    }

    /**
     * 图片 优图参数拼装
     */
    public UodooUrlFactory ioAddRelativeGraph(String relURL) {
        mOperationStack.append(";0,").append(relURL);
        return this;
    }

    /*
     * 获取图片相对路径信息
     */
    public String getRelativeInfo() {
        try {
            if (!isEmpty(mOp)) {
                if (mOp.equals("s")) {
                    // The result keeps everything after "/s/", including the app segment.
                    return mUrlorg.substring(mUrlorg.indexOf("/s/") + "/s/".length());
                } else if (mOp.equals("n")) {
                    // Example: "app/pic.jpg;3,x" is cut at ';' to "app/pic.jpg", then at '.' to
                    // "app/pic".
                    String relUrl = mUrlorg.substring(mUrlorg.indexOf("/n/") + "/n/".length());
                    int pos = relUrl.indexOf(";");
                    if (pos > 1) {
                        relUrl = relUrl.substring(0, pos);
                    }
                    pos = relUrl.indexOf(".");
                    if (pos > 1) {
                        relUrl = relUrl.substring(0, pos);
                    }
                    return relUrl;
                } else if (S_CHECK_SHOT_OP && mOp.equals("o")) {
                    if (S_SHOT_OP_PATTERN_V2.matcher(mUrlorg).find()) {
                        if (!S_DOUBLE_SHOT_OP_PATTERN_V2.matcher(mUrlorg).find()) { // 单重操作
                            // Takes the text between "/o/" and the first ';' as the relative path.
                            int pos1 = mUrlorg.indexOf("/o/") + 3;
                            int pos2 = mUrlorg.indexOf(";");
                            return mUrlorg.substring(pos1, pos2);
                        }
                        return null;
                    } else {
                        final Matcher matcher = S_SHOT_OP_PATTERN.matcher(mUrlorg);
                        if (matcher.find()) { // 单次操作
                            if (!S_DOUBLE_SHOT_OP_PATTERN.matcher(mUrlorg).find()) { // 非双重操作
                                return matcher.group(2);
                            }
                            return null;
                        }
                    }
                } else if (mOp.length() == 1) {
                    // Any other single-character op is not rewritable. Longer or missing ops fall
                    // through to the host-specific formats.
                    return null;
                }
            }
        } catch (Exception e) {
            // Catches substring failures, such as an indexOf result of -1 plus a short prefix.
            return null;
        }

        return getRelativeInfoSpecail();
    }

    private String getRelativeInfoSpecail() {
        /*
           * 特殊格式
           */
        try {
            if (isEmpty(mDomain)) {
                return null;
            } else if (mDomain.equals(S9Y_IMAGE_HOST)) { // 特殊格式 image.game.uc.cn ==> 9game
                // Overwrites mApp as a side effect. getUrl calls getRelativeInfo before it writes
                // mApp into the prefix, so the new name is the one used.
                mApp = "9game";
                return   mApp + "/g" +
                        mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length());
            } else if (mDomain.equals(S9Y_DL_HOST)) { // 特殊格式 dl.bbs.9game.cn ==> y9d
                mApp = "y9d";
                // Always skips the length of "/attachments" after the domain without checking that
                // it is there.
                return  mApp +"/g" +
                        mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length() + "/attachments".length());//后面的相对路径不包括/attachments
            } else if (mDomain.equals(S9Y_JIAOYIMAO_HOST)) {
                mApp = "gcmall";
                return   mApp + "/g" +
                        mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length());
            }
        } catch (Exception e) {
        }

        return null;
    }

    public String getUrl(String imgFormat, String imgQuality) {
        try {
            if (!isEmpty(imgQuality)) {
                // A non-numeric quality throws, and the catch blanks it, the same as an
                // out-of-range value.
                int quality = Integer.parseInt(imgQuality);
                if (quality < MIN_QUALTIY || quality > MAX_QUALITY) {
                    imgQuality = "";
                }
            }
        } catch (Exception e) {
            imgQuality = "";
        }
        String suffix = ".webp";
        // URLs already ending in .webp, checked on the raw URL including any query, are returned
        // as is.
        if (mUrlorgRaw == null || mUrlorgRaw.endsWith(suffix)) { // webp 不再处理
            return mUrlorgRaw;
        }

        if (isEmpty(mDomain)) {
            return mUrlorgRaw;
        } else if (isFromImgYun()) { // 如果在url的来源
            String uri = getRelativeInfo();
            if (uri == null) {
                return mUrlorgRaw;
            }
            // 拼装：协议://域名/o/应用名/1k/;,质量,格式;0,相对路径 + 操作
            return new StringBuilder(mSchema).append("://").append(mDomain).append("/o/").append(mApp).append("/1k/;,").append(imgQuality == null ? "" : imgQuality).append(",").append(imgFormat).append(";0,")
                    .append(uri).append(mOperationStack.toString()).toString();
        } else {
            return mUrlorgRaw;
        }
    }

    /**
     * A domain is accepted if it is one of the three special hosts, ends with the ".image.uc.cn"
     * suffix, or exactly equals an entry in SIMG_HOSTS.
     */
    private boolean isFromImgYun() {
        if (isEmpty(mDomain)) {
            return false;
        } else if (mDomain.equals(S9Y_IMAGE_HOST)
                || mDomain.equals(S9Y_DL_HOST)
                || mDomain.equals(S9Y_JIAOYIMAO_HOST)) {
            return true;
        } else if (mDomain.endsWith(SIMG_GN_POST_FIX_HOST)) {
            return true;
        } else {
            for (String SIMG_HOST : SIMG_HOSTS) {
                if (mDomain.equals(SIMG_HOST)) {
                    return true;
                }
            }
            return false;
        }
    }
}
