/*
 * Declares the binding for a layout whose bound view is a single Button. It is driven by a
 * PrimaryButtonView, a Boolean enabled flag, a text and a background tint list. All four setters
 * are abstract and no getters are declared, so the values are read through the public fields.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.brinobex.ui_components.views.PrimaryButtonView;

public abstract class PrimaryButtonBinding extends ViewDataBinding {
  public final Button button;

  public PrimaryButtonView mButtonView;

  public Boolean mEnabled;

  public String mText;

  public ColorStateList mTintList;

  public PrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setButtonView(PrimaryButtonView buttonView);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setText(String text);

  public abstract void setTintList(ColorStateList tintList);
}
