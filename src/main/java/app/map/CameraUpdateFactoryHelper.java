package app.map;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

/**
 * Wraps SDK camera messages. One factory targets a full camera position, the other only a center
 * point.
 */
public final class CameraUpdateFactoryHelper {

    public static CameraMessageWrapper fromCameraPosition(CameraPosition cameraPosition) {
        return new CameraMessageWrapper(CameraUpdateFactory.newCameraPosition(cameraPosition).getCameraUpdateFactoryDelegate());
    }

    public static CameraMessageWrapper fromLatLng(LatLng latLng) {
        return new CameraMessageWrapper(CameraUpdateFactory.changeLatLng(latLng).getCameraUpdateFactoryDelegate());
    }
}
