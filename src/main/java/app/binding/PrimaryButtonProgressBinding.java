/*
 * Declares the binding for a layout with a Button and a ProgressBar. It is driven by an
 * HcPrimaryButtonView, a text and a tint list. The views are fixed at construction. The three
 * setters are abstract, and the getters return the stored fields that a subclass's setters write.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brinobex.ui_components.views.HcPrimaryButtonView;

public abstract class PrimaryButtonProgressBinding extends ViewDataBinding {
  public final Button button;

  public final ProgressBar progressBar;

  public HcPrimaryButtonView mButtonView;

  public String mText;

  public ColorStateList mTintList;

  public PrimaryButtonProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
  }

  public abstract void setButtonView(HcPrimaryButtonView buttonView);

  public abstract void setText(String text);

  public abstract void setTintList(ColorStateList tintList);

  public HcPrimaryButtonView getButtonView() {
    return mButtonView;
  }

  public String getText() {
    return mText;
  }

  public ColorStateList getTintList() {
    return mTintList;
  }
}
