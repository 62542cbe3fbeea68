package app.ui.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding a fragment hands its injector through ActiveSessionBindingHolder (BindingProvider
 * gives it out): a report list screen.
 */
public abstract class ContainerBinding extends ReportBindingRoot {

    public ContainerBinding(Object bindingComponent, View root, RecyclerView listView) {
        super(bindingComponent, root, listView);
    }
}
