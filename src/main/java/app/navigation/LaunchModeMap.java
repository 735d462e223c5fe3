/*
 * Gives default launch modes by fragment class name, with 0 for unlisted classes; navigateByName
 * consults it only when the caller passes 0.
 */
package app.navigation;

import java.util.HashMap;

public class LaunchModeMap {
    public static final HashMap<String, Integer> modeByClass = new HashMap<>();
    static {
        modeByClass.put("com.zalbemex.ping.im.chat.CircleChatFragment", 4);
    }
    public static int getLaunchMode(String className) {
        Integer mode = modeByClass.get(className);
        return mode == null ? 0 : mode.intValue();
    }
}
