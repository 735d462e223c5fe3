package state;

/**
 * Whether the app is in the background; the start-up code sets it when the app comes to the
 * foreground.
 */
public class AppState {

    private static volatile boolean sInBackground = true;

    public static void setInBackground(boolean inBackground) {
        sInBackground = inBackground;
    }
}
