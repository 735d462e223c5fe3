/*
 * Declares handleUrl, which answers each Uri with a boolean, and destroy.
 */
package app.webview;

import android.net.Uri;

public interface UrlHandler {


    boolean handleUrl(Uri uri);

    void destroy();

}
