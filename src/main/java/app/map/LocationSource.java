package app.map;

import android.location.Location;

/**
 * activate hands over the listener to feed updates to; deactivate stops them.
 */
public interface LocationSource {
    void activate(LocationChangedListener locationChangedListener);

    void deactivate();

    public interface LocationChangedListener {
        void onLocationChanged(Location location);
    }
}
