/*
 * Collects the billing form's views once, by id, into public final fields: a radio group for the
 * payment account kind, seven text inputs and the next button. Nothing here reads the inputs,
 * shows or hides fields by the chosen kind, or listens to clicks; the public fields are the only
 * way in.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_add_billing: the kind of payment account, the billing fields and next.
 */
public class FragmentAddBillingBinding extends AbstractViewBinding {

    /**
     * The checked child gives the account kind; getCheckedRadioButtonId returns View.NO_ID while
     * nothing is checked.
     */
    public final RadioGroup type;
    public final EditText country;
    public final EditText street;
    public final EditText postalCode;
    public final EditText city;
    public final EditText email;
    public final EditText company;
    public final EditText forAttentionOf;
    public final Button next;

    public FragmentAddBillingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.type = root.findViewById(R.id.add_billing_type);
        this.country = root.findViewById(R.id.billing_country);
        this.street = root.findViewById(R.id.billing_street);
        this.postalCode = root.findViewById(R.id.billing_postal_code);
        this.city = root.findViewById(R.id.billing_city);
        this.email = root.findViewById(R.id.billing_email);
        this.company = root.findViewById(R.id.billing_company);
        this.forAttentionOf = root.findViewById(R.id.billing_for_attention_of);
        this.next = root.findViewById(R.id.billing_next);
    }
}
