/*
 * Builds the map screen's binding by collecting its views in one pass and binding two included
 * layouts. The public constructor calls mapBindings over the root with seven slots and the
 * id-to-slot table, then passes the array to the private constructor, which casts slots 1 to 6
 * into the fields; slot 0 is not read here. The logo and filter bindings come separately from
 * DataBindingUtil.bind on their own views.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_map: the map's container, the progress and sub-detail overlays over it, the
 * cobrand logo, the filter button, and the place search's button and container.
 */
public class FragmentMapBinding extends SessionBindingRoot {

    /**
     * Sends each listed view id to its slot in the bindings array; slots run 1 to 6, inside the
     * seven requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map_container, 1);
        sViewsWithIds.put(R.id.map_progress, 2);
        sViewsWithIds.put(R.id.map_sub_detail, 3);
        sViewsWithIds.put(R.id.map_sub_detail_text, 4);
        sViewsWithIds.put(R.id.map_search, 5);
        sViewsWithIds.put(R.id.search_container, 6);
    }

    public final FrameLayout mapContainer;
    public final FrameLayout progress;
    public final FrameLayout subDetail;
    public final TextView subDetailText;
    public final View searchButton;
    public final FrameLayout searchContainer;
    public final ViewCurrentCobrandLogoBinding logo;
    public final ViewCurrentFilterBinding filter;

    public FragmentMapBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built before any field is set, so the private constructor can assign every
        // final field from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mapContainer = (FrameLayout) bindings[1];
        this.progress = (FrameLayout) bindings[2];
        this.subDetail = (FrameLayout) bindings[3];
        this.subDetailText = (TextView) bindings[4];
        this.searchButton = (View) bindings[5];
        this.searchContainer = (FrameLayout) bindings[6];
        // DataBindingUtil.bind returns the included layout's binding, typed here by the field it
        // is assigned to.
        this.logo = DataBindingUtil.bind(root.findViewById(R.id.map_logo));
        this.filter = DataBindingUtil.bind(root.findViewById(R.id.map_filter));
    }
}
