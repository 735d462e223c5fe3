/*
 * Mutable integer x, y pair built on BaseRecord.
 */
package model.geometry;

import base.BaseRecord;

public class Point2 extends BaseRecord {
    public int x;
    public int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
