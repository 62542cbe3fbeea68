package app.ui.bindings;

import android.view.View;

import com.brinobex.presentation.mobile.widget.v2.ListView;

/**
 * A list with a footer under it: the list view and the footer view that ListViewProvider2 and
 * FooterViewProvider hand on.
 */
public abstract class FooterBinding extends AbstractViewBinding {

    public final View footerView;

    public final ListView listView;

    public FooterBinding(Object bindingComponent, View root, int localFieldCount, View footerView, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.footerView = footerView;
        this.listView = listView;
    }
}
