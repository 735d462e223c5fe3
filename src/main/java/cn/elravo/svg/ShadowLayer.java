package cn.elravo.svg;

/**
 * A shadow of one layer: blur radius, offset and colour, as Paint.setShadowLayer takes them.
 */
public class ShadowLayer {

    public final float radius;
    public final float dx;
    public final float dy;
    public final int shadowColor;

    public ShadowLayer(float radius, float dx, float dy, int shadowColor) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.shadowColor = shadowColor;
    }
}
