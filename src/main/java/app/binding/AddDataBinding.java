/*
 * Declares the binding for a layout with an image view and two text views. It holds four
 * variables: an AddDataView, a title, a subtitle and a Boolean for visibility. The views are fixed
 * at construction. The setters are abstract, and the getters return the m-prefixed fields that a
 * subclass's setters write.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.ui_components.views.AddDataView;

public abstract class AddDataBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView subtitleView;

  public final TextView titleView;

  public AddDataView mAddDataView;

  public String mSubtitle;

  public String mTitle;

  public Boolean mVisible;

  public AddDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setAddDataView(AddDataView addDataView);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setVisible(Boolean visible);

  public AddDataView getAddDataView() {
    return mAddDataView;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getTitle() {
    return mTitle;
  }

  public Boolean getVisible() {
    return mVisible;
  }
}
