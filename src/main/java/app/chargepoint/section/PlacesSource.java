/*
 * Turns the Places client's task callbacks into RxJava sources. predictions sends the whole
 * autocomplete list as one Single, or its failure as an error. place asks only for the id, name
 * and coordinates and maps them into the domain Place. A failed fetch ends the Maybe empty, not in
 * error. Each listener is given Runnable::run as its executor, so the callbacks run on whichever
 * thread finishes the task.
 */
package app.chargepoint.section;

import com.brinobex.domain.model.Coordinates;
import com.brinobex.domain.search.model.Place;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The place search's questions to the Places client: the places matching a typed query, and a chosen
 * place by its id (none when the id is unknown).
 */
public final class PlacesSource {

    public final PlacesClient client;

    public PlacesSource(PlacesClient client) {
        this.client = client;
    }

    public Single<List<AutocompletePrediction>> predictions(String query) {
        // tryOnError drops a failure that comes after the subscriber has disposed, rather than
        // raising it as undeliverable.
        return Single.create(emitter -> client.findAutocompletePredictions(FindAutocompletePredictionsRequest.newInstance(query))
                .addOnSuccessListener(Runnable::run, response -> emitter.onSuccess(response.getAutocompletePredictions()))
                .addOnFailureListener(Runnable::run, emitter::tryOnError));
    }

    public Maybe<Place> place(String placeId) {
        // LAT_LNG must stay in this field list, since the success mapping reads getLatLng()
        // without a null check.
        return Maybe.create(emitter -> client.fetchPlace(FetchPlaceRequest.newInstance(placeId, Arrays.asList(
                com.google.android.libraries.places.api.model.Place.Field.ID,
                com.google.android.libraries.places.api.model.Place.Field.NAME,
                com.google.android.libraries.places.api.model.Place.Field.LAT_LNG)))
                .addOnSuccessListener(Runnable::run, response -> emitter.onSuccess(new Place(new Coordinates(
                        response.getPlace().getLatLng().latitude, response.getPlace().getLatLng().longitude),
                        response.getPlace().getId(), response.getPlace().getName())))
                .addOnFailureListener(Runnable::run, error -> emitter.onComplete()));
    }
}
