/*
 * Renders a connector status badge: an icon styled from the model's srcCompat and a label with its
 * status text and colour. The whole badge is hidden when the model's count is present and zero.
 * setBadge and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then
 * clears the flags under the lock and redraws all three views when either bit is set.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ext.AppExtensionsKt;
import app.style.StatusStyle;
import app.ui.items.ConnectorStatusViewModel;
import app.util.Optional;

import com.brinobex.home_charging.R;

public class BadgeContentBinding extends BadgeBinding {

    /**
     * Bit 0x1 marks a new badge and 0x2 a full invalidation; the starting -1 is replaced by 0x2 in
     * the constructor.
     */
    public long dirtyFlags = -1;

    // views
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public BadgeContentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, one each for the root, the icon and the label, with no view-id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BadgeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConnectorStatusViewModel badge = this.badge;
        StatusStyle badgeStyle = null;
        // Both bits lead to the same work, since every view here depends on the badge.
        long badgeFlags = dirtyFlags & 0x3L;
        // The badge is visible unless the rule below hides
        // it.
        int rootVisibility = View.VISIBLE;
        // With a null badge the root stays visible and the icon is bound with a null style.
        if (badgeFlags != 0 && badge != null) {
            Optional<Integer> count = badge.count;
            // hide the badge when its count is present and zero
            if (count instanceof Optional.Some && ((Number) ((Optional.Some) count).value).intValue() == 0) {
                // A count of Some(0) gives GONE, while Some(3) or a count that is not a Some keeps
                // the badge VISIBLE.
                rootVisibility = View.GONE;
            }
            badgeStyle = badge.srcCompat;
        }
        if (badgeFlags != 0) {
            this.root.setVisibility(rootVisibility);
            AppExtensionsKt.bindImage(this.icon, badgeStyle);
            TextView label = this.label;
            // With a null badge the label keeps its previous text and colour.
            if (badge != null) {
                label.setText(badge.statusText);
                label.setTextColor(badge.srcCompat.textColor);
            }
        }
    }

    @Override
    public void setBadge(ConnectorStatusViewModel badge) {
        this.badge = badge;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified under id 59, the same id setVariable accepts.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

 }
