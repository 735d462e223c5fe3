package com.r2.diablo.arch.component.imageloader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p> 提供图片的版本优化并生成图片url的关键类
 */
public class UodooUrlFactory {
    public static final int MAX_QUALITY = 75;
    public static final int MIN_QUALTIY = 10;
    /**
     * <p> 是否检查o操作的图片url，默认关闭
     */
    public static boolean S_CHECK_SHOT_OP = false;
    private static final String S9Y_JIAOYIMAO_HOST = "static.jiaoyimao.com";
    private static final String S9Y_IMAGE_HOST = "image.game.uc.cn";
    private static final String S9Y_DL_HOST = "dl.bbs.9game.cn";
    private static final String SIMG_GN_POST_FIX_HOST = ".image.uc.cn";
    private static final String[] SIMG_HOSTS = new String[]{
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
    /**
     * Captures the schema, the host, the first path segment (the op) and the second (the app). A
     * match needs at least two path segments.
     */
    private static final Pattern S_DOMAIN_PATTERN = Pattern
            .compile("([^:]*)://([^/]*)/([^/]*)/([^/]*)/*");
    /**
     * Group 2 is the text after the last ";0," that is followed by another semicolon, because the
     * leading .* is greedy.
     */
    private static final Pattern S_SHOT_OP_PATTERN = Pattern
            .compile("([^:]*)://[^/]*/o/[^/]*/[^/]*/.*;0,([^;]*);.*");
    /**
     * Matches URLs where two ";0," sections follow each other, each closed by a semicolon.
     */
    private static final Pattern S_DOUBLE_SHOT_OP_PATTERN = Pattern
            .compile("([^:]*)://[^/]*/o/[^/]*/[^/]*/.*;0,[^;]*;0,[^;]*;.*");
    /**
     * The V2 patterns need a one-character segment after the segment that follows "/o/".
     */
    private static final Pattern S_DOUBLE_SHOT_OP_PATTERN_V2 = Pattern
            .compile("([^:]*)://[^/]*/o/[^/]*/./.*;0,[^;]*;.*");
    private static final Pattern S_SHOT_OP_PATTERN_V2 = Pattern
            .compile("([^:]*)://[^/]*/o/[^/]*/./.*;.*");
    private String mDomain = null;
    private String mUrlorg = null;
    private String mUrlorgRaw = null;
    private String mSchema = null;
    private String mOp = null;
    private String mApp = null;
    /**
     * Not reset by updateUrl, so operations survive a URL change until beginTranfer runs.
     */
    private StringBuilder mOperationStack = new StringBuilder();

    public UodooUrlFactory() {

    }

    public UodooUrlFactory(String url) {
        updateUrl(url);
    }

    static boolean isEmpty(String str) {
        return (str == null || str.length() == 0);
    }

    public UodooUrlFactory updateUrl(String url) {
        // Clears all parsed parts first, so a failed match keeps no values from an earlier URL.
        // The schema falls back to "http".
        mDomain = mUrlorg = mUrlorgRaw = mOp = mApp = null;
        mSchema = "http"; // default use http
        if (!isEmpty(url)) {
            mUrlorgRaw = url;
            // Query and fragment are cut only when found past index 0. mUrlorgRaw keeps the full
            // input for the fallback returns.
            int nPos = url.indexOf('?');
            if (nPos > 0) {
                url = url.substring(0, nPos);
            }
            nPos = url.indexOf('#');
            if (nPos > 0) {
                url = url.substring(0, nPos);
            }
            mUrlorg = url;

            Matcher matchresult = S_DOMAIN_PATTERN.matcher(url);
            if (matchresult.find()) {
                mSchema = matchresult.group(1);
                mDomain = matchresult.group(2);
                mOp = matchresult.group(3);
                mApp = matchresult.group(4);
            }
        }
        return this;
    }

    /**
     * Call this before queuing operations for a new URL, or the ones from the previous build
     * remain.
     */
    public UodooUrlFactory beginTranfer() {
        mOperationStack = new StringBuilder();
        return this;
    }

    /**
     * <p> 缩放操作
     *
     * @param szinfo 缩放参数
     */
    public UodooUrlFactory imgZoom(String szinfo) {
        // Each operation is a code prefixed with ';' and followed by comma-separated arguments,
        // kept in call order.
        mOperationStack.append(";3,").append(szinfo);
        return this;
    }

    /**
     * <p> 裁剪操作
     *
     * @param posinfo    位置参数
     * @param sizeinfo   尺寸参数
     * @param forceratio 比例参数
     * @return
     */
    public UodooUrlFactory imgClip(String posinfo, String sizeinfo, String forceratio) {
        mOperationStack.append(";6,").append(posinfo).append(',').append(sizeinfo).append(',')
                .append(forceratio);
        return this;
    }

    /**
     * <p> 合图操作
     *
     * @param sizeinfo 位置参数
     * @param skewinfo 顺序参数
     * @param imgidx   图片序号
     * @return
     */
    public UodooUrlFactory imgCombile(String sizeinfo, String skewinfo, String imgidx) {
        // The double comma leaves one empty argument before imgidx.
        mOperationStack.append(";4,").append(sizeinfo).append(',').append(skewinfo)
                .append(",,").append(imgidx);
        return this;
    }

    /**
     * <p> 自定义操作参数，以便于扩展其他操作
     *
     * @param cmdinfo 紧接在;后面的参数串
     * @return
     */
    public UodooUrlFactory imgCust(String cmdinfo) {
        mOperationStack.append(";").append(cmdinfo);
        return this;
    }

    /**
     * <p> 取图像的帧
     *
     */
    public UodooUrlFactory imgGetFrame() {
        mOperationStack.append(";12");
        return this;
    }

    /**
     * <p> 指定辅助图的相对路径
     *
     * @param relpath 辅助图的相对路径
     * @return
     */
    public UodooUrlFactory ioAddRelativeGraph(String relpath) {
        mOperationStack.append(";0,").append(relpath);
        return this;
    }

    /**
     * <p> 获取图像的相对路径
     */
    public String getRelativeInfo() {
        // The result depends on the op segment. "s" returns everything after "/s/", e.g.
        // "app/g/x.jpg" from the example above. "n" returns the part after "/n/", cut before the
        // first ';' and then before the first '.', each cut applied only when the mark is found
        // past index 1. Any exception gives null.
        try {
            if (!isEmpty(mOp)) {
                if (mOp.equals("s")) {
                    return mUrlorg.substring(mUrlorg.indexOf("/s/") + 3);
                } else if (mOp.equals("n")) {
                    String urlrel = mUrlorg.substring(mUrlorg.indexOf("/n/") + 3);
                    int nPos = urlrel.indexOf(";");
                    if (nPos > 1) {
                        urlrel = urlrel.substring(0, nPos);
                    }
                    nPos = urlrel.indexOf(".");
                    if (nPos > 1) {
                        urlrel = urlrel.substring(0, nPos);
                    }
                    return urlrel;
                } else if (S_CHECK_SHOT_OP && mOp.equals("o")) {
                    if (S_SHOT_OP_PATTERN_V2.matcher(mUrlorg).find()) {
                        // In the V2 form without a second ";0," section, the text between "/o/"
                        // and the first ';' is returned. With such a section, the result is null.
                        if (!S_DOUBLE_SHOT_OP_PATTERN_V2.matcher(mUrlorg).find()) {
                            int nPos1 = mUrlorg.indexOf("/o/") + 3;
                            int nPos2 = mUrlorg.indexOf(";");
                            return mUrlorg.substring(nPos1, nPos2);
                        } else {
                            return null;
                        }

                    } else {
                        // In the older form the relative path comes from the ";0," section, and
                        // two consecutive sections give null. If nothing matches, control falls
                        // through to the host-based lookup.
                        Matcher delmatch = S_SHOT_OP_PATTERN.matcher(mUrlorg);
                        if (delmatch.find()) {
                            if (!S_DOUBLE_SHOT_OP_PATTERN.matcher(mUrlorg).find()) {
                                return delmatch.group(2);
                            } else
                                return null;
                        }
                    }
                } else if (mOp.length() == 1) {
                    // other single-letter ops are not supported
                    return null;
                }
            }
        } catch (Exception e) {
            return null;
        }
        // Reached for empty or multi-letter ops and for "o" URLs that match neither shot pattern.
        return getRelativeInfoSpecail();
    }

    /**
     * For three fixed hosts, builds "<app>/g" plus the path after the host, and overwrites mApp
     * with that app label; getUrl reads mApp after calling getRelativeInfo. Example:
     * S9Y_JIAOYIMAO_HOST with path /abc/a.png gives "gcmall/g/abc/a.png".
     */
    private String getRelativeInfoSpecail() {
        try {
            if (!isEmpty(mDomain)) {
                if (mDomain.equals(S9Y_IMAGE_HOST)) {
                    mApp = "9game";
                    return "9game/g"
                            + mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length());
                } else if (mDomain.equals(S9Y_DL_HOST)) {
                    mApp = "y9d";
                    // Skips the host and then as many characters as "/attachments" has. So an
                    // S9Y_DL_HOST URL with path /attachments/forum/x.jpg gives
                    // "y9d/g/forum/x.jpg".
                    return "y9d/g"
                            + mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length() +
                            "/attachments".length());
                } else if (mDomain.equals(S9Y_JIAOYIMAO_HOST)) {
                    mApp = "gcmall";
                    return "gcmall/g"
                            + mUrlorg.substring(mUrlorg.indexOf(mDomain) + mDomain.length());
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * <p> 获取图像处理的url
     *
     * @param imgfmt 图片格式
     * @param qualty 可以为空，可以为整数10-75，超出范围则置空
     * @return
     */
    public String getUrl(String imgfmt, String qualty) {
        try {
            // A quality outside 10-75, or one that is not an integer, becomes "", which leaves the
            // quality slot empty.
            if (!isEmpty(qualty)) {
                int nqualty = Integer.parseInt(qualty);
                if (nqualty < MIN_QUALTIY || nqualty > MAX_QUALITY) {
                    qualty = "";
                }
            }
        } catch (Exception e) {
            qualty = "";
        }

        if (!isEmpty(mDomain)) {
            if (isFromImgYun()) {
                // Must run before the builder reads mApp, since getRelativeInfoSpecail can change
                // it.
                String urlrel = getRelativeInfo();
                if (urlrel == null)
                    return mUrlorgRaw;
                return new StringBuilder(mSchema).append("://").append(mDomain)
                        .append("/o/").append(mApp).append("/1k/;,").append(qualty == null ? "" : qualty).append(",")
                        .append(imgfmt).append(";0,").append(urlrel)
                        .append(mOperationStack.toString()).toString();
            }
        }

        // Also the result for an unknown host or a URL that did not match the domain pattern, with
        // any query or fragment kept.
        return mUrlorgRaw;
    }

    /**
     * <p> 判断是否是imgyun图
     *
     * @return
     */
    private boolean isFromImgYun() {
        // Accepts an exact match with one of the fixed hosts, or any host ending in
        // SIMG_GN_POST_FIX_HOST.
        if (!isEmpty(mDomain)) {
            if (mDomain.equals(S9Y_IMAGE_HOST) || mDomain.equals(S9Y_DL_HOST)
                    || mDomain.equals(S9Y_JIAOYIMAO_HOST)
                    || mDomain.endsWith(SIMG_GN_POST_FIX_HOST))
                return true;
            for (String host : SIMG_HOSTS) {
                if (mDomain.equals(host)) {
                    return true;
                }
            }
        }
        return false;
    }
}
