package app.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.model.CameraPosition;

public class AMapOptionsCreator implements Parcelable.Creator<AMapOptions> {

    @Override
    public AMapOptions createFromParcel(Parcel parcel) {
        // Parcel fields must be read in the order they were written: camera position, then an int,
        // then a boolean array. Reordering them breaks reading.
        AMapOptions aMapOptions = new AMapOptions();
        CameraPosition cameraPosition = (CameraPosition) parcel.readParcelable(CameraPosition.class.getClassLoader());
        aMapOptions.mapType(parcel.readInt());
        aMapOptions.camera(cameraPosition);
        boolean[] createBooleanArray = parcel.createBooleanArray();
        // A missing array, or one shorter than six, leaves the flags at their defaults instead of
        // failing on an out-of-range index.
        if (createBooleanArray != null && createBooleanArray.length >= 6) {
            aMapOptions.scrollGesturesEnabled(createBooleanArray[0]);
            aMapOptions.zoomGesturesEnabled(createBooleanArray[1]);
            aMapOptions.zoomControlsEnabled(createBooleanArray[2]);
            aMapOptions.zOrderOnTop(createBooleanArray[3]);
            aMapOptions.compassEnabled(createBooleanArray[4]);
            aMapOptions.scaleControlsEnabled(createBooleanArray[5]);
        }
        return aMapOptions;
    }

    @Override
    public AMapOptions[] newArray(int i) {
        return new AMapOptions[i];
    }
}
