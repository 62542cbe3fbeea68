/*
 * Maps five layouts to the binding classes that wrap their inflated views, and maps a root view's
 * tag back to the layout id. getDataBinder matches the layout id together with the tag on the
 * layout's root, of the form layout/<name>_0, and builds the binding over that view. getLayoutId
 * reverses the same table.
 */
package com.brinobex.ui_components;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;

import app.binding.PrimaryButtonProgressBindingImpl;

/**
 * Data binder mapper of the ui_components views: the binding layouts they inflate, the home
 * charging primary button's (view_button_hc_primary, HcPrimaryButtonView) and the add-data row's
 * (view_add_data, AddDataView) the discrete seek bar's (view_seek_bar_discret, SeekBarDiscreteView) and the secondary
 * buttons' (view_button_secondary, view_button_hc_secondary).
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For the primary button a wrong tag throws, while each of the other layouts below falls
        // through to the final null when its tag does not match.
        if (layoutId == R.layout.view_button_hc_primary) {
            if ("layout/view_button_hc_primary_0".equals(view.getTag())) {
                return new PrimaryButtonProgressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_button_hc_primary is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.view_seek_bar_discret && "layout/view_seek_bar_discret_0".equals(view.getTag())) {
            return new app.core.ui.binding.SeekBarDiscreteBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.view_button_secondary && "layout/view_button_secondary_0".equals(view.getTag())) {
            return new app.binding.SecondaryButtonBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.view_button_hc_secondary && "layout/view_button_hc_secondary_0".equals(view.getTag())) {
            return new app.binding.HcSecondaryButtonBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.view_add_data && "layout/view_add_data_0".equals(view.getTag())) {
            return new app.binding.AddDataBindingImpl(bindingComponent, view);
        }
        // Null for a layout id this mapper does not handle, or for a non-primary layout whose root
        // tag differs.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/view_add_data_0".equals(tag)) return R.layout.view_add_data;
        if ("layout/view_seek_bar_discret_0".equals(tag)) return R.layout.view_seek_bar_discret;
        if ("layout/view_button_secondary_0".equals(tag)) return R.layout.view_button_secondary;
        if ("layout/view_button_hc_secondary_0".equals(tag)) return R.layout.view_button_hc_secondary;
        // An unknown tag yields 0, which is never a valid resource id.
        return "layout/view_button_hc_primary_0".equals(tag) ? R.layout.view_button_hc_primary : 0;
    }
}
