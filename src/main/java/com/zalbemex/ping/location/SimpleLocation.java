package com.zalbemex.ping.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The part of a location fix that LocationManager keeps and caches: provider, fix time (ms since
 * the epoch), latitude and longitude.
 */
public class SimpleLocation implements Parcelable {

    private final String provider;
    private final long time;
    private final double latitude;
    private final double longitude;

    public SimpleLocation(String provider, long time, double latitude, double longitude) {
        this.provider = provider;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static SimpleLocation fromFullLocation(Location location) {
        return new SimpleLocation(location.getProvider(), location.getTime(), location.getLatitude(), location.getLongitude());
    }

    public String getProvider() {
        return provider;
    }

    public long getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * True when the fix is older than expiredDuration milliseconds.
     */
    public boolean isExpired(long expiredDuration) {
        return System.currentTimeMillis() - time > expiredDuration;
    }

    @Override
    public String toString() {
        return "SimpleLocation{" + provider + ", " + time + ", " + latitude + ", " + longitude + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeLong(time);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<SimpleLocation> CREATOR = new Creator<SimpleLocation>() {
        @Override
        public SimpleLocation createFromParcel(Parcel source) {
            return new SimpleLocation(source.readString(), source.readLong(), source.readDouble(), source.readDouble());
        }

        @Override
        public SimpleLocation[] newArray(int size) {
            return new SimpleLocation[size];
        }
    };
}
