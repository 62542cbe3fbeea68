package app.chargepoint.section;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.di.factory.PlacesClientFactory;

/**
 * The suggestions of the map's place search (res/xml/searchable.xml names its authority): the places
 * the Places client finds for the typed text. A chosen row reaches MainActivity as
 * ACTION_SUGGESTION with the place's id as its query; a blank query finds nothing.
 */
public final class PlaceSuggestionsProvider extends ContentProvider {

    private static final String[] COLUMNS = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_QUERY};

    private PlacesSource places;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // SearchView asks with the text as the last path segment, or in selectionArgs when the
        // searchable names a selection.
        String query = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0]
                : SearchManager.SUGGEST_URI_PATH_QUERY.equals(uri.getLastPathSegment()) ? "" : uri.getLastPathSegment();
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        if (query == null || query.trim().isEmpty()) {
            return cursor;
        }
        if (places == null) {
            places = new PlacesSource((PlacesClient) new PlacesClientFactory(this::getContext).get());
        }
        int row = 0;
        for (AutocompletePrediction prediction : places.predictions(query).onErrorReturnItem(java.util.Collections.emptyList()).blockingGet()) {
            cursor.addRow(new Object[] {row++, prediction.getFullText(null).toString(), prediction.getPlaceId()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
