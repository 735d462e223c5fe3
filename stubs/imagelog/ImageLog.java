// Stand-in for the log switch of the Taobao Phenix image library (named so in the app's code), which
// no registry serves.
package imagelog;

import android.util.Log;

/** Phenix's log threshold: the lowest android.util.Log level the image library writes. */
public class ImageLog {
    private static volatile int minLevel = Log.WARN;

    public static void setMinLevel(int level) {
        minLevel = level;
        Log.i("ImageLog", "image library log level set to " + level);
    }
}
