package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Google Maps' MapFragment. Maps are a renderer, so its view is a plain placeholder;
 * making it creates the map and serves the callbacks waiting in a.e.
 */
public class MapFragment extends Fragment {
    public final f a = new f();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        d delegate = new d();
        a.a = delegate;
        for (h callback : a.e) {
            delegate.a(callback);
        }
        a.e.clear();
        View view = new View(getActivity());
        view.setBackgroundColor(0xFFB9D7A8);
        return view;
    }
}
