/*
 * Loads an ad into the main screen's adView banner; it must run after the layout is set, or
 * findViewById gives null and the call fails.
 */
package net.teldevik.apel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

final class MainAdRequestRunnable implements Runnable {
    final MainActivity activity;

    MainAdRequestRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((AdView) activity.findViewById(R.id.adView)).loadAd(new AdRequest());
    }
}
