package app.map;

import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.model.LatLng;

public class DistanceCalculator {

    /**
     * Great-circle distance in meters from the straight-line chord between two unit vectors:
     * distance = 2R·asin(chord/2). The constant is 2R, with R ≈ 6,371,000.79 m.
     */
    public static float calculateDistance(LatLng latLng, LatLng latLng2) {
        // A null point yields 0. The exception object is only constructed, not thrown.
        if (latLng == null || latLng2 == null) {
            try {
                new AMapException("非法坐标值");
                return 0.0f;
            } catch (Exception e) {
            }
        }
        // Degrees to radians, using π/180 ≈ 0.0174533.
        double d = latLng.longitude * 0.01745329251994329d;
        double d2 = latLng.latitude * 0.01745329251994329d;
        double d3 = latLng2.longitude * 0.01745329251994329d;
        double d4 = latLng2.latitude * 0.01745329251994329d;
        double sin = Math.sin(d);
        double sin2 = Math.sin(d2);
        double cos = Math.cos(d);
        double cos2 = Math.cos(d2);
        double sin3 = Math.sin(d3);
        double sin4 = Math.sin(d4);
        double cos3 = Math.cos(d3);
        double cos4 = Math.cos(d4);
        // Each point becomes a unit vector with the latitude as elevation and the longitude as
        // azimuth.
        // Identical points give a chord of 0, so 0 m. Antipodal points give a chord of 2, so
        // asin(1)·2R ≈ 20,015 km.
        double[] dArr = new double[3];
        double[] dArr2 = new double[3];
        dArr[0] = cos * cos2;
        dArr[1] = cos2 * sin;
        dArr[2] = sin2;
        dArr2[0] = cos3 * cos4;
        dArr2[1] = cos4 * sin3;
        dArr2[2] = sin4;
        return (float) (Math.asin(Math.sqrt((((dArr[0] - dArr2[0]) * (dArr[0] - dArr2[0])) + ((dArr[1] - dArr2[1]) * (dArr[1] - dArr2[1]))) + ((dArr[2] - dArr2[2]) * (dArr[2] - dArr2[2]))) / 2.0d) * 1.27420015798544E07d);
    }
}
