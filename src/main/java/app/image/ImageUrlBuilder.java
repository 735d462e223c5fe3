/*
 * Parses an image URL into scheme, host, type and tag, and rewrites URLs on recognised hosts into
 * an "/o/<tag>/1k/" form that carries quality, size and extra parameters. parse strips the query
 * and fragment and splits the first two path segments. extractPath chooses a path by the type
 * segment and falls back to extractKnownHostPath, which may also set tag. buildUrl combines these
 * with the params that appendFlag12 and appendParam have collected since the last reset.
 */
package app.image;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUrlBuilder {


    public static final String KNOWN_IMAGE_HOSTS[] = {
            "image.host-a.example",
            "image.host-b.example",
            "qd.image.host-b.example",
            "image.host-c.example",
            "img.host-d.example",
            "img.host-e.example",
            "img.host-f.example",
            "img.host-g.example",
            "files.music.host-h.example",
            "in.los.img.host-i.example",
            "img.host-i.example",
            "img.host-j.example",
            "img.host-h.example",
            "image.host-h.example",
            "pfdev.host-h.example",
    };


    public static final Pattern SIMPLE_URL_PATTERN = Pattern.compile("([^:]*)://([^/]*)/([^/]*)/([^/]*)/*");

    public static final Pattern OSS_SINGLE_PARAM_PATTERN = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/[^/]*/.*;0,([^;]*);.*");//保证第1个参数是数字开头

    public static final Pattern OSS_MULTI_PARAM_PATTERN = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/[^/]*/.*;0,[^;]*;0,[^;]*;.*");// 保证第1，2个参数为数字，例 :;0,100,1000;0,800,800;

    public static final Pattern OSS_INDEX_PARAM_PATTERN = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/./.*;0,[^;]*;.*");// 保证有参数，有二个参数为数字，例 :;0,100;0,800,800;

    public static final Pattern OSS_PARAM_PATTERN = Pattern.compile("([^:]*)://[^/]*/o/[^/]*/./.*;.*");// 保证是OSS的参数URL，例 :;

    /**
     * Static, so it applies to every instance; while it is false the "o" type branch is never
     * taken.
     */
    public static boolean ossEnabled = false;

    public String host = null;

    public String cleanUrl = null;

    public String rawUrl = null;

    public String scheme = null;

    public String type = null;

    public String tag = null;

    public StringBuilder params = new StringBuilder();

    public ImageUrlBuilder(String url) {
        parse(url);
    }

    public ImageUrlBuilder parse(String url) {
        rawUrl = null;
        host = null;
        cleanUrl = null;
        type = null;
        tag = null;
        // Falls back to "http" when the URL does not match the pattern.
        scheme = "http";

        if (ImageUrlBuilder.isEmpty(url)) {
            return this;
        }

        rawUrl = url;

        int index = url.indexOf('?');
        // The check is index > 0, so a '?' at position 0 is not stripped; the same holds for '#'.
        if (index > 0) {
            url = url.substring(0, index);
        }
        index = url.indexOf('#');
        if (index > 0) {
            url = url.substring(0, index);
        }
        cleanUrl = url;

        Matcher m = SIMPLE_URL_PATTERN.matcher(url);
        if (m.find()) {
            scheme = m.group(1);
            host = m.group(2);
            type = m.group(3);
            tag = m.group(4);
        }
        return this;
    }

    public String extractPath() {
        try {
            if (ImageUrlBuilder.isEmpty(type) == false) {
                if (type.equals("s")) {
                    // Returns everything after the first "/s/"; the example URL gives "abc/x.jpg".
                    return cleanUrl.substring(cleanUrl.indexOf("/s/") + 3);
                } else if (type.equals("n")) {
                    // For type n the path is cut at the first ';' and then the first '.', each
                    // only when found past position 1; "t/pic.jpg" becomes "t/pic".
                    String path = cleanUrl.substring(cleanUrl.indexOf("/n/") + 3);
                    int index = path.indexOf(";");
                    if (index > 1) {
                        path = path.substring(0, index);
                    }
                    index = path.indexOf(".");
                    if (index > 1) {
                        path = path.substring(0, index);
                    }
                    return path;
                } else if (ossEnabled && type.equals("o")) {
                    // With parameters present, a match of the index pattern gives null; otherwise
                    // the text between "/o/" and the first ';' is the path.
                    if (OSS_PARAM_PATTERN.matcher(cleanUrl).find()) {// 存在参数，是OSS参数URL
                        if (OSS_INDEX_PARAM_PATTERN.matcher(cleanUrl).find()) {
                            return null;
                        }
                        int index = cleanUrl.indexOf("/o/") + 3;
                        int indexParam = cleanUrl.indexOf(";");
                        return cleanUrl.substring(index, indexParam);
                    } else {// 不存在参数
                        Matcher m = OSS_SINGLE_PARAM_PATTERN.matcher(cleanUrl);
                        if (m.find()) {// 只有第1个数字参数
                            if (OSS_MULTI_PARAM_PATTERN.matcher(cleanUrl).find()) {
                                return null;
                            }
                            // Group 2 is the text between the first ";0," and the next ';'.
                            return m.group(2);
                        }
                    }
                } else if (type.length() == 1) {
                    // Any other one-letter type gives null; longer or empty types fall through to
                    // the known-host check.
                    return null;
                }
            }
        } catch (Exception e) {
            // Any exception raised while slicing the URL is treated as no path.
            return null;
        }
        return extractKnownHostPath();
    }

    /**
     * Handles three hosts whose URLs have no type and tag, and sets tag as a side effect that
     * buildUrl then uses.
     */
    public final String extractKnownHostPath() {
        try {
            if (ImageUrlBuilder.isEmpty(host) == false) {

                if (host.equals("image.game.host-c.example")) {
                    tag = "9game";
                    return "9game/g" + cleanUrl.substring(cleanUrl.indexOf(host) + host.length());
                }

                if (host.equals("dl.bbs.host-b.example")) {
                    tag = "y9d";
                    // Skips 12 more characters after the host before taking the rest of the URL.
                    return "y9d/g" + cleanUrl.substring(cleanUrl.indexOf(host) + host.length() + 12);
                }

                if (host.equals("static.host-k.example")) {
                    tag = "gcmall";
                    return "gcmall/g" + cleanUrl.substring(cleanUrl.indexOf(host) + host.length());
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public ImageUrlBuilder reset() {
        // Replaces the builder, so params collected earlier are dropped.
        params = new StringBuilder();
        return this;
    }

    public ImageUrlBuilder appendFlag12() {
        params.append(";12");
        return this;
    }

    public ImageUrlBuilder appendParam(String param) {
        params.append(";3,").append(param);
        return this;
    }

    public String buildUrl(String size, String quality) {
        try {
            if (ImageUrlBuilder.isEmpty(quality) == false) {
                int q = Integer.parseInt(quality);
                // Quality outside 10 to 75, or text that is not a number, becomes empty and leaves
                // the quality slot blank.
                if (q < 10 || q > 75) {
                    quality = "";
                }
            }
        } catch (Exception e) {
            quality = "";
        }

        // URLs ending in ".webp" are returned unchanged.
        if (rawUrl == null || rawUrl.endsWith(".webp")) {
            return rawUrl;
        }

        if (ImageUrlBuilder.isEmpty(host) == false && isKnownHost()) {
            String newPath = extractPath();
            if (newPath == null) {
                return rawUrl;
            }
            return new StringBuilder()
                    .append(scheme).append("://")
                    .append(host).append("/o/")
                    .append(tag).append("/1k/")
                    .append(";,").append(quality).append(",").append(size)
                    .append(";0,").append(newPath)
                    .append(params.toString())
                    .toString();
        }
        return rawUrl;
    }

    public final boolean isKnownHost() {
        if (ImageUrlBuilder.isEmpty(host) == false) {
            // Also accepts every subdomain of image.host-c.example, along with the exact hosts in
            // KNOWN_IMAGE_HOSTS.
            if (host.equals("image.game.host-c.example") || host.equals("dl.bbs.host-b.example") || host.equals("static.host-k.example") || host.endsWith(".image.host-c.example")) {
                return true;
            }
            for (String h : KNOWN_IMAGE_HOSTS) {
                if (host.equals(h)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
