/*
 * Base for an image-and-text row bound to a SignOutItem; the subclass must implement setViewModel.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.items.SignOutItem;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
    }

    public abstract void setViewModel(SignOutItem signOutItem);
}
