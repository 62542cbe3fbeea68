/*
 * Gathers the credit card form's views once, in the constructor: four text inputs for number,
 * holder, expiry month and expiry year, a text view for errors and the submit button. The expiry
 * is split over two separate fields, and this class joins, checks or parses none of them.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_add_credit_card_details: number, holder, expiry month and year, error and add.
 */
public class FragmentAddCreditCardDetailsBinding extends AbstractViewBinding {

    public final EditText number;
    public final EditText holder;
    public final EditText expiryMonth;
    public final EditText expiryYear;
    public final TextView error;
    public final Button save;

    public FragmentAddCreditCardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.number = root.findViewById(R.id.credit_card_number);
        this.holder = root.findViewById(R.id.credit_card_holder);
        this.expiryMonth = root.findViewById(R.id.credit_card_expiry_month);
        this.expiryYear = root.findViewById(R.id.credit_card_expiry_year);
        this.error = root.findViewById(R.id.credit_card_error);
        this.save = root.findViewById(R.id.credit_card_save);
    }
}
