package playback.state;

/**
 * What the page's loading view shows: whether it is shown, its text, and its kind (0: the state
 * view's loading, 1: a loading dialog). The members keep the short names the callers use.
 */
public class LoadingState {
    private int loadingType;
    private String message;
    private boolean show;

    /** The loading kind. */
    public int a() {
        return loadingType;
    }

    /** The loading text. */
    public String b() {
        return message;
    }

    /** Whether loading is shown. */
    public boolean c() {
        return show;
    }

    public void d(int loadingType) {
        this.loadingType = loadingType;
    }

    public void e(String message) {
        this.message = message;
    }

    public void f(boolean show) {
        this.show = show;
    }
}
