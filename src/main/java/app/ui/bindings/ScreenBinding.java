/*
 * Keeps the logo image view and the last logo and visibility values set on it.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding of the cobrand logo: the logo image and whether it shows.
 */
public abstract class ScreenBinding extends AbstractViewBinding {

    public final ImageView logoImage;

    protected Integer logo;

    protected Boolean showLogo;

    public ScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
    }

    /** The logo's drawable resource. */
    public void setLogo(Integer logo) {
        this.logo = logo;
        // A null logo is stored but leaves the image as it was.
        if (logo != null) {
            logoImage.setImageResource(logo);
        }
    }

    public void setShowLogo(Boolean showLogo) {
        this.showLogo = showLogo;
        // Only Boolean.TRUE shows the whole root; null or false hides it with GONE, so it takes no
        // space.
        getRoot().setVisibility(Boolean.TRUE.equals(showLogo) ? View.VISIBLE : View.GONE);
    }
}
