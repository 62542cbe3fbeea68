package com.brinobex.businessapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_nearby_mode: one row of the nearby mode switch, a title with its start icon and
 * a cancel icon.
 */
public abstract class ViewNearbyModeBinding extends ViewDataBinding {

    public final TextView title;

    public final ImageView icon;

    protected ViewNearbyModeBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
            ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
