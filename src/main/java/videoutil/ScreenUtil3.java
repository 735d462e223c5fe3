package videoutil;

import android.content.Context;

/**
 * Screen sizes for the video player.
 */
public class ScreenUtil3 {
    /** The player's default height: 9/16 of the screen width (a 16:9 picture). */
    public static int getDefaultPlayerHeight(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 9f / 16f);
    }
}
