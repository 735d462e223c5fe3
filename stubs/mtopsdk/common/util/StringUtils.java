// Stand-in for the Taobao MTOP SDK, which no registry serves: only what the app calls.
package mtopsdk.common.util;

public class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }
}
