package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for an ad service's banner: a plain placeholder that requests and shows no ad. */
public class AdView extends TextView {
    /**
     * The real AdView is a ViewGroup, not a TextView.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFE0B2);
    }

    public void loadAd(AdRequest request) {
    }
}
