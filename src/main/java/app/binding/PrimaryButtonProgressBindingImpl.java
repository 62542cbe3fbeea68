/*
 * Binds a Button inside a root frame to an HcPrimaryButtonView, a text and a tint list, which can
 * also be set by id through setVariable. Setters mark bits 0x2 button view, 0x4 tint list and 0x8
 * text. executeBindings writes only the properties whose mask matches, and the 0x10 from
 * invalidateAll matches all of them. The button is enabled unless the view is missing or Disabled.
 * A null tint list falls back to the primary button color state list. Clicks reach the view's
 * action only in the Enabled or Idle state.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import java.util.Objects;

public class PrimaryButtonProgressBindingImpl extends PrimaryButtonProgressBinding {

  /**
   * Maps the progress bar's id to slot 2, so mapBindings finds that view by id and places it where
   * the constructor reads the ProgressBar.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.progress, 2);
  }
  // views
  public final FrameLayout mboundView0;
  // variables
  public HcPrimaryButtonClickListener mButtonViewClickListener;

  /**
   * Starts with every bit set until the constructor's invalidateAll() call replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  public PrimaryButtonProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root frame, 1 the button, and 2 the progress bar found through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PrimaryButtonProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ProgressBar) bindings[2]
        );
    this.button.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone selects every block in executeBindings(), since each mask includes it.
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
  public void setButtonView(HcPrimaryButtonView ButtonView) {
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

  /** Sets a variable by its BR id: 69 buttonView, 63 text, 5 tintList (the ids the setters notify). */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false and changes nothing; a value of the wrong type throws
    // ClassCastException from the cast.
    if (variableId == 69) {
      setButtonView((HcPrimaryButtonView) variable);
    } else if (variableId == 63) {
      setText((String) variable);
    } else if (variableId == 5) {
      setTintList((ColorStateList) variable);
    } else {
      return false;
    }
    return true;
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
    com.brinobex.ui_components.views.HcPrimaryButtonView buttonView = mButtonView;
    android.content.res.ColorStateList tintList = mTintList;
    java.lang.String text = mText;
    android.content.res.ColorStateList tintListAndroidContentResColorStateListNull = null;

    boolean tintListNull = false;
    HcPrimaryButtonClickListener buttonViewClickListener = null;
    boolean visible = false;

    if ((dirtyFlags & 0x11L) != 0) {

        // True only when a button view is set and its state is not the Disabled instance. Idle and
        // Enabled both give true; a null button view gives false, which disables the button.
        visible = buttonView != null && buttonView.getState() != HcPrimaryButtonView.ButtonState.Disabled.INSTANCE;
    }

    if ((dirtyFlags & 0x14L) != 0) {


        // A null tint list picks color_states_primary_button from the button's context; a non-null
        // one is applied as given.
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
        // A null button view leaves the listener null, so the button's click handler is removed.
        if (buttonView != null) {
            buttonViewClickListener = mButtonViewClickListener;
            if (buttonViewClickListener == null) {
                buttonViewClickListener = new HcPrimaryButtonClickListener();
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

        this.button.setEnabled(visible);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        Button button = this.button;
        // The tint is only written for a non-null list, so a null resolution keeps the current
        // tint.
        if (tintListAndroidContentResColorStateListNull != null) {
            button.setBackgroundTintList(tintListAndroidContentResColorStateListNull);
        }
    }
  }
  public static class HcPrimaryButtonClickListener implements android.view.View.OnClickListener{
      public com.brinobex.ui_components.views.HcPrimaryButtonView value;
        // Only runs the action while the button is in a clickable state
        @Override
        public void onClick(android.view.View arg0) {
          // Objects.equals accepts a null state, which matches neither Enabled nor Idle. Disabled,
          // null or any other state therefore ignores the click.
          if (Objects.equals(this.value.getState(), HcPrimaryButtonView.ButtonState.Enabled.INSTANCE)
              || Objects.equals(this.value.getState(), HcPrimaryButtonView.ButtonState.Idle.INSTANCE)) {
            this.value.actionRequired.perform();
          }
        }
    }
}
