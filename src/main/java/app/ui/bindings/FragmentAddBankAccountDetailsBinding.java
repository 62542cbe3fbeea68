/*
 * Holds the bank account form's four views, each found once by id in the constructor: two text
 * inputs, a text view for errors and the submit button. This class reads, validates and shows
 * nothing itself; it only exposes the views.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_add_bank_account_details: IBAN, holder, error and add.
 */
public class FragmentAddBankAccountDetailsBinding extends AbstractViewBinding {

    public final EditText iban;
    public final EditText holder;
    public final TextView error;
    public final Button save;

    public FragmentAddBankAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.iban = root.findViewById(R.id.bank_account_iban);
        this.holder = root.findViewById(R.id.bank_account_holder);
        this.error = root.findViewById(R.id.bank_account_error);
        this.save = root.findViewById(R.id.bank_account_save);
    }
}
