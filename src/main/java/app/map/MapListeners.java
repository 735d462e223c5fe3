package app.map;

import android.graphics.Bitmap;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

import com.amap.api.maps2d.model.Marker;
import com.amap.api.interfaces.IAMap;

/**
 * Holder for the map's callback interfaces. An instance carries only the delegate passed to its
 * constructor, fixed for its lifetime.
 */
public final class MapListeners {

    public interface MapLoadedListener {
        void onMapLoaded();
    }

    public interface MapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface MapClickListener {
        void onClick(LatLng latLng);
    }

    public interface MapLongClickListener {
        void onLongClick(LatLng latLng);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /**
     * Implementers must supply all three drag stages, even if some are left empty.
     */
    public interface MarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }

    public interface CameraChangeListener {
        void onCameraChangeStart(CameraPosition cameraPosition);
        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    /**
     * Both methods must be implemented; each returns the View to show for the given marker.
     */
    public interface InfoWindowAdapter {
        View getInfoContents(Marker marker);
        View getInfoWindow(Marker marker);
    }

    public interface MarkerSelectListener {
        void onMarkerSelect(Marker marker);
    }

    public interface BooleanCallback2 {
        void onStateChanged(boolean z);
    }

    public interface AnimationCallback {
        void onCancel();
        void onFinish();
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public interface MyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
    public final IAMap mapDelegate;

    public MapListeners(IAMap mapDelegate) {
        this.mapDelegate = mapDelegate;
    }
}
