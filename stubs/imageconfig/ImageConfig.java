// Stand-in for a setup switch of the Taobao Phenix image library (named so in the app's code), which
// no registry serves.
package imageconfig;

import android.util.Log;

/** Phenix's setup flag, kept as set. */
public class ImageConfig {
    private static volatile boolean flag;

    public static void setFlag(boolean value) {
        flag = value;
        Log.i("ImageConfig", "image library flag set to " + value);
    }
}
