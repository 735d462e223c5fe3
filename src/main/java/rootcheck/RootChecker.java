package rootcheck;

import java.io.File;

/**
 * Whether the device is rooted: an su binary stands in one of the PATH folders.
 */
public class RootChecker {

    public static boolean isRooted() {
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(":")) {
                if (new File(dir, "su").exists()) {
                    return true;
                }
            }
        }
        return false;
    }
}
