/*
 * View model for adding a payment that keeps the application's resources and builds one switch
 * item from a string resource. The text fields and the enabled flag stay unset until callers
 * assign them.
 */
package app.account.flow;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.AndroidViewModel;

import com.brinobex.home_charging.R;

import app.ui.items.SwitchViewModel;

public final class AddPaymentViewModel extends AndroidViewModel {

    public final Resources resources;

    public String title;
    public String subtitle;
    public String summary;
    public String hint;
    public String errorText;
    public Boolean isEnabled;

    public final SwitchViewModel addPaymentItem;

    public AddPaymentViewModel(Application app) {
        super(app);

        Resources res =  getApplication().getResources();
        this.resources = res;

        String label = resources.getString(R.string.add_payment);
        // The switch item starts unchecked, with its label taken from the add_payment string.
        this.addPaymentItem = new SwitchViewModel(label, false);
    }
}
