/*
 * Rebuilds net.teldevik.apel.Place objects from a Parcel, as needed when a place travels back in a
 * result intent's extras.
 */
package net.teldevik.apel;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceCreator implements Parcelable.Creator<Place> {
    @Override
    public final Place createFromParcel(Parcel source) {
        return new Place(source);
    }

    @Override
    public final Place[] newArray(int size) {
        return new Place[size];
    }
}
