/*
 * Binds a text label and a clickable root frame to an HcSecondaryButtonView and a string. Setters
 * store the value, set bit 0x1 for text or 0x2 for the button view, notify observers and request a
 * rebind. invalidateAll sets 0x8, which both masks in executeBindings include. Clicks on the frame
 * run the button view's actionRequired through one cached listener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcSecondaryButtonView;

public class HcSecondaryButtonBindingImpl extends HcSecondaryButtonBinding {

  // views
  public final FrameLayout mboundView0;
  // variables
  public HcSecondaryButtonClickListener mButtonViewClickListener;

  /**
   * Starts with every bit set until invalidateAll() in the constructor sets only 0x8.
   */
  public long mDirtyFlags = -1L;

  public HcSecondaryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two views are collected: index 0 is the root frame and index 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private HcSecondaryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setButtonView(HcSecondaryButtonView ButtonView) {
    this.mButtonView = ButtonView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Pushes the variables whose dirty flags are set to the views
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    com.brinobex.ui_components.views.HcSecondaryButtonView buttonView = mButtonView;
    HcSecondaryButtonClickListener buttonViewClickListener = null;

    // Mask 0xa is the button-view bit 0x2 plus the full-rebind bit 0x8. A null button view leaves
    // the listener null, which clears the frame's click handler.
    if ((dirtyFlags & 0xaL) != 0) {
        if (buttonView != null) {
            buttonViewClickListener = mButtonViewClickListener;
            if (buttonViewClickListener == null) {
                buttonViewClickListener = new HcSecondaryButtonClickListener();
                mButtonViewClickListener = buttonViewClickListener;
            }
            buttonViewClickListener.value = buttonView;
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.mboundView0.setOnClickListener(buttonViewClickListener);
    }
    // Mask 0x9 covers the text bit 0x1 and the full-rebind bit 0x8, so either a setText call or
    // invalidateAll rewrites the label.
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  public static class HcSecondaryButtonClickListener implements android.view.View.OnClickListener{
      public com.brinobex.ui_components.views.HcSecondaryButtonView value;
        @Override
        public void onClick(android.view.View arg0) {
          // Runs the button view's action on every click, with no state check.
          this.value.actionRequired.perform();
        }
    }
}
