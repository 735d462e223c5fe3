/*
 * Integer constants for horizontal text alignment passed to setText.
 */
package cn.elravo.svg;

public class TextGravity {
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
}
