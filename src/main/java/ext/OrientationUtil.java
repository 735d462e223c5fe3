/*
 * Reads and sets the requested screen orientation of an activity, and hides or shows the status
 * and navigation bars through the decor view's system UI flags. When the activity is null, each
 * method does nothing or returns a neutral value. requestOrientation first unwraps a Context to
 * the Activity beneath it.
 */
package ext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * Screen orientation and system bars of a page, for full-screen video.
 */
public class OrientationUtil {

    /**
     * The three flags are set and cleared together; the sticky flag lets a swipe show the bars
     * briefly without clearing the others.
     */
    private static final int HIDDEN_UI_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static int getOrientation(Activity activity) {
        // A null activity gives UNSPECIFIED, the same value as when no orientation was requested.
        return activity == null ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : activity.getRequestedOrientation();
    }

    public static void setOrientation(Activity activity, int orientation) {
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /** As setOrientation, for the activity the context belongs to (if any). */
    public static void requestOrientation(Context context, int orientation) {
        // Walks down wrapper contexts to the Activity; a context with no Activity beneath it
        // leaves the loop as a non-Activity, and nothing is set.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            setOrientation((Activity) context, orientation);
        }
    }

    public static boolean isSystemUiVisible(Activity activity) {
        // Only the fullscreen flag is tested, so with just the navigation bar hidden this still
        // reports visible.
        return activity != null
                && (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }

    public static void hideSystemUi(Activity activity) {
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            // OR keeps the view's other flags; a later showSystemUi clears all three, including
            // any that were already set before hiding.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | HIDDEN_UI_FLAGS);
        }
    }

    public static void showSystemUi(Activity activity) {
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~HIDDEN_UI_FLAGS);
        }
    }
}
