package app.map;

import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.model.LatLng;

public class DistanceCalculator {

    /**
     * Great-circle distance in meters from the straight-line chord between two unit vectors:
     * distance = 2R·asin(chord/2). The constant is 2R, with R ≈ 6,371,000.79 m.
     */
    public static float calculateDistance(LatLng from, LatLng to) {
        // A null point yields 0. The exception object is only constructed, not thrown.
        if (from == null || to == null) {
            try {
                new AMapException("非法坐标值");
                return 0.0f;
            } catch (Exception e) {
            }
        }
        // Degrees to radians, using π/180 ≈ 0.0174533.
        double lng1 = from.longitude * 0.01745329251994329d;
        double lat1 = from.latitude * 0.01745329251994329d;
        double lng2 = to.longitude * 0.01745329251994329d;
        double lat2 = to.latitude * 0.01745329251994329d;
        double sinLng1 = Math.sin(lng1);
        double sinLat1 = Math.sin(lat1);
        double cosLng1 = Math.cos(lng1);
        double cosLat1 = Math.cos(lat1);
        double sinLng2 = Math.sin(lng2);
        double sinLat2 = Math.sin(lat2);
        double cosLng2 = Math.cos(lng2);
        double cosLat2 = Math.cos(lat2);
        // Each point becomes a unit vector with the latitude as elevation and the longitude as
        // azimuth.
        // Identical points give a chord of 0, so 0 m. Antipodal points give a chord of 2, so
        // asin(1)·2R ≈ 20,015 km.
        double[] vector1 = new double[3];
        double[] vector2 = new double[3];
        vector1[0] = cosLng1 * cosLat1;
        vector1[1] = cosLat1 * sinLng1;
        vector1[2] = sinLat1;
        vector2[0] = cosLng2 * cosLat2;
        vector2[1] = cosLat2 * sinLng2;
        vector2[2] = sinLat2;
        return (float) (Math.asin(Math.sqrt((((vector1[0] - vector2[0]) * (vector1[0] - vector2[0])) + ((vector1[1] - vector2[1]) * (vector1[1] - vector2[1]))) + ((vector1[2] - vector2[2]) * (vector1[2] - vector2[2]))) / 2.0d) * 1.27420015798544E07d);
    }
}
