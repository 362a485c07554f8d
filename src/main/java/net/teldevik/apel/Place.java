/*
 * Holds a place name with its latitude and longitude, and carries it between activities as a
 * Parcelable.
 */
package net.teldevik.apel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Place or location, passed between activities as a parcelable.
 */
public class Place implements Parcelable {
    String name;
    double latitude;
    double longitude;

    /**
     * Reads the fields in the same order writeToParcel writes them (name, latitude, longitude);
     * changing one order without the other corrupts unparcelled places.
     */
    public Place(Parcel source) {
        name = source.readString();
        latitude = source.readDouble();
        longitude = source.readDouble();
    }

    public Place(String name, double lat, double lon) {
        this.name = name;
        latitude = lat;
        longitude = lon;
    }

    /**
     * Parcelable needs this static CREATOR so the platform can rebuild instances.
     */
    public static final Creator CREATOR = new PlaceCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // ArrayAdapter in the place picker uses this text as the row label.
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
