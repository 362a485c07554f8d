/*
 * Loads an ad into the map screen's adView banner; it must run after the layout is set, or
 * findViewById gives null and the call fails.
 */
package net.teldevik.apel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

final class MapAdRequestRunnable implements Runnable {
    final MapActivity activity;

    MapAdRequestRunnable(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((AdView) activity.findViewById(R.id.adView)).loadAd(new AdRequest());
    }
}
