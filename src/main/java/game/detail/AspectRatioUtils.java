/*
 * Scales width over height by ten, returning width unchanged when height isn't positive.
 */
package game.detail;

public class AspectRatioUtils {
    public static float scaledRatio(float width, float height) {
        return (height > 0 ? 10 * width / height : width);
    }
}
