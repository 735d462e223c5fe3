package playback.state;

/**
 * What the page's loading view shows: whether it is shown, its text, and its kind (0: the state
 * view's loading, 1: a loading dialog).
 */
public class LoadingState {
    private int loadingType;
    private String message;
    private boolean show;

    /** The loading kind. */
    public int getLoadingType() {
        return loadingType;
    }

    /** The loading text. */
    public String getMessage() {
        return message;
    }

    /** Whether loading is shown. */
    public boolean isShow() {
        return show;
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
