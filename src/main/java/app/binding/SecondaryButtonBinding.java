/*
 * Declares the binding for a button layout with one text view and two variables, a
 * SecondaryButtonView and its text. Both setters are abstract, leaving storage and view updates to
 * a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.ui_components.views.SecondaryButtonView;

public abstract class SecondaryButtonBinding extends ViewDataBinding {
  public final TextView textView;

  public SecondaryButtonView mButtonView;

  public String mText;

  public SecondaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setButtonView(SecondaryButtonView buttonView);

  public abstract void setText(String text);
}
