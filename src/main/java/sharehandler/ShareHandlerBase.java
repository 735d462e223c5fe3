/*
 * Base class for the platform handlers. Its buildUmImage turns a share's bitmap or image URI into
 * a UMImage, returning null when neither is usable.
 */
package sharehandler;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import logging.LogUtil;
import share.ShareHandler;

public abstract class ShareHandlerBase implements ShareHandler {

    public UMImage buildUmImage(Context context, RtShareInfo shareInfo) {
        UMImage image = null;
        // A bitmap takes priority over a URI when both are set.
        if (shareInfo.getImageBitmap() != null) {
            // bitmap
            image = new UMImage(context, shareInfo.getImageBitmap());
        } else if (shareInfo.getImageUri() != null) {
            Uri imageUri = shareInfo.getImageUri();
            if ("file".equals(imageUri.getScheme())) {
                // 文件路径
                image = new UMImage(context, new File(imageUri.getPath()));
            } else if ("drawable".equals(imageUri.getScheme())) {
                try {
                    // 路径为资源 id
                    int id = Integer.parseInt(imageUri.getSchemeSpecificPart().replace("/", ""));
                    image = new UMImage(context, id);
                } catch (NumberFormatException e) {
                    if (LogUtil.debugEnabled) {
                        Log.w("ShareHandlerBase", "invalid drawable image uri: " + imageUri, e);
                    }
                }
            } else {
                // Any other scheme, such as http, is passed through as a URL string.
                image = new UMImage(context, imageUri.toString());
            }
        }
        return image;
    }

}
