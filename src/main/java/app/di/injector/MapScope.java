package app.di.injector;

import android.os.Bundle;

import com.brinobex.presentation.mobile.fragment.MapFragment;

import app.ui.bindings.FragmentMapBinding;

import module.base.ModuleMarker;

/**
 * What the map tab hands its component: the fragment, its binding and its saved state (may be null).
 */
public class MapScope extends ModuleMarker {

    public final MapFragment fragment;
    public final FragmentMapBinding binding;
    public final Bundle savedState;

    public MapScope(MapFragment fragment, FragmentMapBinding binding, Bundle savedState) {
        this.fragment = fragment;
        this.binding = binding;
        this.savedState = savedState;
    }
}
