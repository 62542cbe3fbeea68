/*
 * Hands the intro's title, circle page indicator, onboarding pager and button to
 * PagerIndicatorBinding, with null as its fourth argument; all four are found by id before the
 * super call. setModel must run before the button does anything, since the click listener is set
 * only there.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.brinobex.home_charging.R;
import com.brinobex.thirdparty.square.CirclePageIndicator;

import app.account.flow.ConnectionSharedViewModel;

/**
 * Binding of fragment_hc_add_account_intro: the onboarding pager, its indicator, title and
 * button; the button runs the model's create-account action.
 */
public class FragmentHcAddAccountIntroBinding extends PagerIndicatorBinding {

    public FragmentHcAddAccountIntroBinding(DataBindingComponent bindingComponent, View root) {
        // A view with the wrong type fails here with a ClassCastException; a missing id passes
        // null instead.
        super(bindingComponent, root, 0, null, (TextView) root.findViewById(R.id.title),
                (CirclePageIndicator) root.findViewById(R.id.on_boarding_indicator),
                (ViewPager) root.findViewById(R.id.on_boarding_pager), (Button) root.findViewById(R.id.create_account));
    }

    @Override
    public void setModel(ConnectionSharedViewModel model) {
        // Stored in the inherited field before the listener is set; the listener itself uses the
        // model passed in.
        this.model = model;
        button.setOnClickListener(v -> model.getCreateAccountAction().execute());
    }
}
