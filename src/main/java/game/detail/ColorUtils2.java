/*
 * Blends two colors per RGB channel by linear interpolation, giving an opaque result; e.g.
 * channels 0 and 200 at ratio 0.25 give 50.
 */
package game.detail;

import android.graphics.Color;

public class ColorUtils2 {
    public static int lerp(int a, int b, float t) {
        return (int) ((a * (1f - t)) + b * t);
    }

    public static int blend(int color1, int color2, float ratio) {
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        return Color.rgb(lerp(r1, r2, ratio), lerp(g1, g2, ratio), lerp(b1, Color.blue(color2), ratio));
    }
}
