package transport;

import android.content.Context;

/**
 * The channel UploadInit installs for the app. It sends through the app's upload engine, which
 * holds its own context, so the context given here is not kept.
 */
public class AppUploadChannel extends DefaultUploadChannel {

    public AppUploadChannel(Context context) {
    }
}
