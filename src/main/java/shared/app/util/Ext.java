package shared.app.util;

import android.content.Intent;
import android.net.Uri;

import shared.app.domain.entity.Directions;

/**
 * Helpers the shared screens call statically.
 */
public final class Ext {

    private Ext() {
    }

    /**
     * A failed check throws UnsupportedOperationException, as AppExtensionsKt.checkArgument does.
     */
    public static void checkArgument(final boolean check, final String message) {
        if (!check) {
            throw new UnsupportedOperationException(message);
        }
    }

    /** Opens the URL in the browser. */
    public static Intent createBrowserIntent(final android.content.Context context, final String url) {
        return app.client.web.Browser.open(context, url);
    }

    public static Intent createDialIntent(final String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    /**
     * The start is ignored: an empty start address lets the maps app start from the current
     * position.
     */
    public static Intent mapsRouteIntent(final Object from, final Directions to) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + to.lat + "," + to.lng));
    }
}
