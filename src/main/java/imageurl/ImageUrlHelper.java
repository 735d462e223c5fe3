package imageurl;

/**
 * Image addresses in the forms the app's image loader reads: "drawable://<resource id>" for a
 * drawable of the app, "file://<path>" for a local file.
 * Joined here: image., oz.ImageUrlHelper.
 */
public final class ImageUrlHelper {

    private ImageUrlHelper() {
    }

    public static String getDrawableUrl(int resId) {
        return "drawable://" + resId;
    }

    public static String getDrawableUri(int resId) {
        return getDrawableUrl(resId);
    }

    public static String getResourceUrl(int resId) {
        return getDrawableUrl(resId);
    }

    public static String getResourceUri(int resId) {
        return getDrawableUrl(resId);
    }

    public static String resourceUri(int resId) {
        return getDrawableUrl(resId);
    }

    /** A path that already has a scheme is returned as it is. */
    public static String toFileUrl(String path) {
        return path == null || path.contains("://") ? path : "file://" + path;
    }

    public static String toFileUri(String path) {
        return toFileUrl(path);
    }
}
