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
        aMapOptions.m(parcel.readInt());
        aMapOptions.a(cameraPosition);
        boolean[] createBooleanArray = parcel.createBooleanArray();
        // A missing array, or one shorter than six, leaves the flags at their defaults instead of
        // failing on an out-of-range index.
        if (createBooleanArray != null && createBooleanArray.length >= 6) {
            aMapOptions.o(createBooleanArray[0]);
            aMapOptions.r(createBooleanArray[1]);
            aMapOptions.q(createBooleanArray[2]);
            aMapOptions.p(createBooleanArray[3]);
            aMapOptions.c(createBooleanArray[4]);
            aMapOptions.n(createBooleanArray[5]);
        }
        return aMapOptions;
    }

    @Override
    public AMapOptions[] newArray(int i) {
        return new AMapOptions[i];
    }
}
