/*
 * Binds the add-data layout. Each setter stores its value, sets one dirty bit, notifies observers
 * and requests a rebind; executeBindings later writes only the views whose bits are set. The bits
 * are 0x1 visible, 0x2 title, 0x4 subtitle, 0x8 the AddDataView and 0x10 a full rebind. One cached
 * click listener on the image view forwards clicks to the AddDataView's change-state consumer,
 * choosing Add or Clear from the view's state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adddata.AddDataChangeStateAction;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.AddDataView;

public class AddDataBindingImpl extends AddDataBinding {

  // views
  public final ConstraintLayout mboundView0;
  // variables
  public AddDataClickListener mAddDataViewClickListener;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with the full-rebind
   * bit 0x10.
   */
  public long mDirtyFlags = -1L;

  public AddDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects four views from the inflated layout into an array indexed by binding
    // position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private AddDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the parameter order: index 3 is the image view, 1 the title and
    // 2 the subtitle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is part of every mask in executeBindings(), so the next pass writes all views.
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
  public void setAddDataView(AddDataView AddDataView) {
    // Every setter follows the same order: store the field, mark its bit under the lock, notify,
    // then request a rebind, so the pass that follows sees the new value.
    this.mAddDataView = AddDataView;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setVisible(Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field-change callbacks never trigger a rebind here.
    return false;
  }

  // Pushes the variables whose dirty flags are set to the views
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setter running during this pass keeps
      // its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = mVisible;
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    com.brinobex.ui_components.views.AddDataView addDataView = mAddDataView;
    int visibleImageViewViewGONEViewVISIBLE = 0;
    boolean visibleGetValue = false;
    AddDataClickListener addDataViewClickListener = null;

    if ((dirtyFlags & 0x11L) != 0) {

        // A null Boolean unboxes to false. For example, setVisible(null) sets only 0x1, so the
        // pass sets View.GONE on the title view and leaves both texts untouched, because 0x1
        // misses the 0x12 and 0x14 masks.
        visibleGetValue = ViewDataBinding.safeUnbox(visible);
      if((dirtyFlags & 0x11L) != 0) {
        if(visibleGetValue) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }

        visibleImageViewViewGONEViewVISIBLE = ((visibleGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // With a null AddDataView the local listener stays null, so the image view's click handler
        // is removed.
        if (addDataView != null) {
            addDataViewClickListener = mAddDataViewClickListener;
            if (addDataViewClickListener == null) {
                addDataViewClickListener = new AddDataClickListener();
                mAddDataViewClickListener = addDataViewClickListener;
            }
            addDataViewClickListener.value = addDataView;
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.imageView.setOnClickListener(addDataViewClickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.titleView.setVisibility(visibleImageViewViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }
  public static class AddDataClickListener implements android.view.View.OnClickListener{
      public com.brinobex.ui_components.views.AddDataView value;
        // Sends the state change matching the view's current state
        @Override
        public void onClick(android.view.View arg0) {
          // A null state does nothing. Empty sends DataAction.Add and Filled sends
          // DataAction.Clear through the change-state action's consumer; any other state returns
          // without sending.
          AddDataView.State2 state = this.value.getState();
          if (state != null) {
            AddDataView.ChangeStateAction changeStateAction;
            AddDataView.DataAction action;
            if (state instanceof AddDataView.State2.Empty) {
              changeStateAction = this.value.changeStateAction;
              action = AddDataView.DataAction.Add.INSTANCE;
            } else {
              if (!(state instanceof AddDataView.State2.Filled)) {
                return;
              }
              changeStateAction = this.value.changeStateAction;
              action = AddDataView.DataAction.Clear.INSTANCE;
            }
            ((AddDataChangeStateAction) changeStateAction).consumer.accept(action);
          }
        }
    }
}
