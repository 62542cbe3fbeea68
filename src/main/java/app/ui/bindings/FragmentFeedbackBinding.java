/*
 * Finds the three entry buttons by id and keeps them typed as plain View, so any clickable view
 * type works in the layout; no click listener is attached in this class.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_feedback: the suggestion form, contact and FAQ buttons.
 */
public class FragmentFeedbackBinding extends AbstractViewBinding {

    public final View suggestionButton;

    public final View contactButton;

    public final View faqButton;

    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.suggestionButton = root.findViewById(R.id.suggestion_button);
        this.contactButton = root.findViewById(R.id.contact_button);
        this.faqButton = root.findViewById(R.id.faq_button);
    }
}
