/*
 * Declares the binding for a button layout with one text view and two variables, an
 * HcSecondaryButtonView and its text. The setters are abstract, so storing the values and updating
 * the view is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.ui_components.views.HcSecondaryButtonView;

public abstract class HcSecondaryButtonBinding extends ViewDataBinding {
  public final TextView textView;

  public HcSecondaryButtonView mButtonView;

  public String mText;

  public HcSecondaryButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setButtonView(HcSecondaryButtonView buttonView);

  public abstract void setText(String text);
}
