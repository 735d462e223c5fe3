// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
package android.taobao.windvane.file;

public class WVFileUtils {
    private static String authority;

    /** The FileProvider authority WindVane shares files under. */
    public static void setAuthority(String value) {
        authority = value;
    }
}
