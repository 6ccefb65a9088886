package com.google.android.gms.location.places.ui;

import android.app.Fragment;

/**
 * Stand-in for Google Places' PlaceAutocompleteFragment (play-services-places). The code only
 * declares a field of this type, so it is a plain empty fragment.
 */
public class PlaceAutocompleteFragment extends Fragment {
}
