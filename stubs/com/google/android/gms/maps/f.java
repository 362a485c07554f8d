package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' fragment delegate, as the app's build named it: a holds the map
 * delegate d once the fragment's view is made, e the callbacks waiting for it.
 */
public final class f {
    public Object a;
    public final List<h> e = new ArrayList<>();
}
