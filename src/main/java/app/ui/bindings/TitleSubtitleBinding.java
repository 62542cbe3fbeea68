/*
 * Base for a layout bound to two plain strings, a title and a subtitle, each set through its own
 * abstract setter.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    // variables
    public String subtitle;
    public String title;

    public TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setTitle(String  title);

    public abstract void setSubtitle(String  subtitle);

}
