/*
 * Builds the app-wide Uploader with the app channel and the default interceptor and installs it as
 * the singleton, so later getInstance calls return it.
 */
package upload;

import android.content.Context;

import interceptor.DefaultUploadInterceptor;
import transport.AppUploadChannel;

public class UploadInit {

    public static void init(Context context, String channel) {
        Uploader.UploaderBuilder builder = new Uploader.UploaderBuilder().context(context).channel(channel).channelImpl(new AppUploadChannel(context));
        builder.addInterceptor(new DefaultUploadInterceptor());
        Uploader.setInstance(builder.build());
    }
}
