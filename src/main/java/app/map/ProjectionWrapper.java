package app.map;

import android.graphics.Point;
import android.os.RemoteException;

import com.amap.api.mapcore2d.cm;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.RuntimeRemoteException;

import com.amap.api.interfaces.IProjection;

public class ProjectionWrapper {

    public final IProjection projection;

    public ProjectionWrapper(IProjection projection) {
        this.projection = projection;
    }

    /**
     * A RemoteException is logged, then rethrown as an unchecked RuntimeRemoteException, so
     * callers need no try block.
     */
    public Point toScreenLocation(LatLng latLng) {
        try {
            return this.projection.toScreenLocation(latLng);
        } catch (RemoteException e) {
            cm.a(e, "Projection", "toScreenLocation");
            throw new RuntimeRemoteException(e);
        }
    }
}
