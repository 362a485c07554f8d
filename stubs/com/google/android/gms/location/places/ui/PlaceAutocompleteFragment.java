package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for the Places autocomplete, whose server is Google's: a search field whose text is
 * looked up with android.location.Geocoder; the first address found goes to the selection listener.
 */
public class PlaceAutocompleteFragment extends Fragment
        implements TextView.OnEditorActionListener, Geocoder.GeocodeListener {
    private PlaceSelectionListener listener;
    /**
     * The library's fragment has no geocoder field.
     */
    public Geocoder geocoder;

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        geocoder = new Geocoder(getActivity());
        final EditText searchField = new EditText(getActivity());
        searchField.setSingleLine();
        searchField.setHint(android.R.string.search_go);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setOnEditorActionListener(this);
        return searchField;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        geocoder.getFromLocationName(v.getText().toString(), 1, this);
        return true;
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        // An empty lookup is dropped; this stub never calls the listener's onError, which the
        // library's fragment uses for failures.
        if (addresses.isEmpty()) {
            return;
        }
        final Address address = addresses.get(0);
        final Place place = new Place(address.getFeatureName(), new LatLng(address.getLatitude(), address.getLongitude()));
        getActivity().runOnUiThread(() -> listener.onPlaceSelected(place));
    }
}
