/*
 * Binds one Button to a PrimaryButtonView, an enabled flag, a text and a tint list. Setters mark
 * bits 0x1 enabled, 0x2 button view, 0x4 tint list and 0x8 text. executeBindings consumes those
 * bits plus the full-rebind bit 0x10 and writes only the matching properties. A null tint list
 * falls back to the primary button color state list, and clicks run the button view's
 * actionRequired through one cached listener.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.PrimaryButtonView;

public class PrimaryButtonBindingImpl extends PrimaryButtonBinding {

  // variables
  public PrimaryButtonClickListener mButtonViewClickListener;

  /**
   * Every bit is set until the constructor's invalidateAll() replaces the value with 0x10.
   */
  public long mDirtyFlags = -1L;

  public PrimaryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The root view is itself the Button, so mapBindings collects a single view at index 0 and no
    // separate root field is kept.
    super(bindingComponent, root, 0
        , (Button) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in every mask of executeBindings(), so this forces a full write on the next pass.
      mDirtyFlags = 0x10L;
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
  public void setButtonView(PrimaryButtonView ButtonView) {
    this.mButtonView = ButtonView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Override
  public void setTintList(ColorStateList TintList) {
    this.mTintList = TintList;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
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
    java.lang.Boolean enabled = mEnabled;
    com.brinobex.ui_components.views.PrimaryButtonView buttonView = mButtonView;
    android.content.res.ColorStateList tintList = mTintList;
    java.lang.String text = mText;
    boolean bitMaskInt15enabled = false;
    PrimaryButtonClickListener buttonViewClickListener = null;
    android.content.res.ColorStateList tintListAndroidContentResColorStateListNull = null;
    boolean tintListNull = false;

    if ((dirtyFlags & 0x11L) != 0) {

        // Null unboxes to false, so setEnabled(null) disables the button on the next pass.
        bitMaskInt15enabled = ViewDataBinding.safeUnbox(enabled);
    }

    if ((dirtyFlags & 0x14L) != 0) {


        // Null selects color_states_primary_button from the button's context. For example,
        // setTintList(null) sets bit 0x4 and the pass applies that resource; a non-null list is
        // used directly.
        tintListNull = (tintList) == (null);
        if((dirtyFlags & 0x14L) != 0) {
            if(tintListNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if(tintListNull) {
                tintListAndroidContentResColorStateListNull = button.getContext().getColorStateList(R.color.color_states_primary_button);
            }
            else {
                tintListAndroidContentResColorStateListNull = tintList;
            }
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // A null button view leaves the listener null, so setOnClickListener(null) removes the
        // click handler.
        if (buttonView != null) {
            buttonViewClickListener = mButtonViewClickListener;
            if (buttonViewClickListener == null) {
                buttonViewClickListener = new PrimaryButtonClickListener();
                mButtonViewClickListener = buttonViewClickListener;
            }
            buttonViewClickListener.value = buttonView;
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, text);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.button.setOnClickListener(buttonViewClickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.button.setEnabled(bitMaskInt15enabled);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        Button button = this.button;
        // Writes the tint only when the resolved list is non-null, so a null result keeps the
        // button's current tint.
        if (tintListAndroidContentResColorStateListNull != null) {
            button.setBackgroundTintList(tintListAndroidContentResColorStateListNull);
        }
    }
  }
  public static class PrimaryButtonClickListener implements android.view.View.OnClickListener{
      public com.brinobex.ui_components.views.PrimaryButtonView value;
        @Override
        public void onClick(android.view.View arg0) {
          // Calls the button view's action on each click, with no state check.
          this.value.actionRequired.perform();
        }
    }
}
