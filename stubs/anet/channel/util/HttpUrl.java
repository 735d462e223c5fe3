// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anet.channel.util;

import java.net.URI;

/** A request's URL: its text and its path. */
public class HttpUrl {
    private final String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    public String urlString() {
        return url;
    }

    /** The path ("" when the URL has none or can't be read). */
    public String path() {
        try {
            String path = URI.create(url).getPath();
            return path == null ? "" : path;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
