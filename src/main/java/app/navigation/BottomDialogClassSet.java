/*
 * Holds fragment class names that appear as bottom dialogs; shouldAnimatePage turns off the open
 * animation while one of these is on screen.
 */
package app.navigation;

import java.util.HashSet;

public class BottomDialogClassSet {

    public static final HashSet<String> bottomDialogClasses = new HashSet<>();
    static {
        bottomDialogClasses.add("com.zalbemex.ping.hybrid.BottomDialogWebViewFragment");
    }

    public static boolean isBottomDialogClass(String className) {
        return bottomDialogClasses.contains(className);
    }
}
