/*
 * Declares the binding for a button layout exposing one ImageView and two variables, a
 * TextImageRightButton and a text string. The setters have no bodies, so storing the values and
 * updating the image view is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.ui_components.views.TextImageRightButton;

public abstract class TextImageRightButtonBinding extends ViewDataBinding {
  public TextImageRightButton mButtonView;

  public final ImageView imageView;

  public String mText;

  public TextImageRightButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setButtonView(TextImageRightButton buttonView);

  public abstract void setText(String text);
}
