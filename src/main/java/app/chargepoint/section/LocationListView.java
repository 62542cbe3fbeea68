package app.chargepoint.section;

import app.common.FeatureFlags;
import app.common.Settings;
import app.helpers.ListAnalytics;
import f.a.b.b.map.MapContract;

import com.brinobex.presentation.mobile.widget.v2.ListView;

/**
 * A location list beside its map, as ListViewFactory builds it: it keeps what it is given.
 */
public final class LocationListView {

    public final ListView listView;
    public final MapContract maps;
    public final ListAnalytics analytics;
    public final FeatureFlags features;
    public final Settings settings;

    public LocationListView(ListView listView, MapContract maps, ListAnalytics analytics,
                            FeatureFlags features, Settings settings) {
        this.listView = listView;
        this.maps = maps;
        this.analytics = analytics;
        this.features = features;
        this.settings = settings;
    }
}
