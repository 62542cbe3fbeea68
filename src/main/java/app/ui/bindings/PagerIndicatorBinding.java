/*
 * Base for a pager screen with a title, a ViewPager, a circle page indicator and a button, plus a
 * ConnectionSharedViewModel variable that subclasses set through setModel. The button is exposed
 * under two field names that hold the same view.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.account.flow.ConnectionSharedViewModel;

import com.brinobex.thirdparty.square.CirclePageIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    // variables
    public ConnectionSharedViewModel model;

    // views
    public final TextView title;
    public final CirclePageIndicator indicator;
    public final ViewPager pager;
    public final Button button;
    /** The button, by the name the onboarding pager reads it. */
    public final Button actionButton;

    /**
     * The views arrive from the subclass's view mapping, in the order of these parameters.
     */
    public PagerIndicatorBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline
            , TextView title
            , CirclePageIndicator indicator
            , ViewPager pager
            , Button button
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.title = title;
        this.indicator = indicator;
        this.pager = pager;
        this.button = button;
        // Both fields point to one Button, so a change made through either one affects the same
        // view.
        this.actionButton = button;
    }

    public abstract void setModel(ConnectionSharedViewModel  model);

}
