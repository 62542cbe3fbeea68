/*
 * Stand-in for the Google Places SDK (not served on Maven Central): initialize once with a key, then
 * a client that answers from the small list of places this stand-in holds instead of Google's
 * servers. Only the members the app calls are here.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class Places {

    /** The places every client knows: id, name and position. */
    static final List<Place> PLACES = Arrays.asList(
            new Place("place-amsterdam-centraal", "Amsterdam Centraal, Amsterdam", new LatLng(52.3791, 4.9003)),
            new Place("place-dam", "Dam Square, Amsterdam", new LatLng(52.3731, 4.8926)),
            new Place("place-utrecht-centraal", "Utrecht Centraal, Utrecht", new LatLng(52.0894, 5.1100)),
            new Place("place-rotterdam-centraal", "Rotterdam Centraal, Rotterdam", new LatLng(51.9244, 4.4690)),
            new Place("place-eindhoven-airport", "Eindhoven Airport, Eindhoven", new LatLng(51.4500, 5.3745)));

    private static String apiKey;

    private Places() {
    }

    /**
     * The key is stored but never checked, and the context is ignored; any non-null key counts as
     * initialized.
     */
    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
            /** Every held place whose name contains each word of the query, ignoring case. */
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                List<AutocompletePrediction> found = new ArrayList<>();
                String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
                for (Place place : PLACES) {
                    boolean matches = !query.isEmpty();
                    for (String word : query.split("\\s+")) {
                        matches &= place.getName().toLowerCase(Locale.ROOT).contains(word);
                    }
                    if (matches) found.add(new AutocompletePrediction(place.getId(), place.getName()));
                }
                // The task is already complete when returned, whereas the SDK's completes after a
                // server call. A blank query matches no place here.
                return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                for (Place place : PLACES) {
                    // Returns the whole held place and ignores any fields the request names. An
                    // unknown id fails here with IllegalArgumentException, where the SDK fails
                    // with an ApiException.
                    if (place.getId().equals(request.getPlaceId())) return Tasks.forResult(new FetchPlaceResponse(place));
                }
                return Tasks.forException(new IllegalArgumentException("NOT_FOUND: " + request.getPlaceId()));
            }
        };
    }
}
