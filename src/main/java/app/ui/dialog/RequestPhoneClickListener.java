/*
 * Click handler for one phone number shown in a bottom sheet: it closes the sheet and then hands
 * the stored number to callPhoneNumber on the owning SupportCallHandler's PhoneNumberPresenter.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.domain.usecase.PhoneNumberPresenter;

public final class RequestPhoneClickListener implements View.OnClickListener {
    public final SupportCallHandler owner;
    public final BottomSheetDialog dialog;
    public final String phone;

    @Override
    public final void onClick(View view) {
        // The sheet is cancelled rather than dismissed, so any cancel listener set on it runs too.
        this.dialog.cancel();
        PhoneNumberPresenter presenter = owner.dial;
        String phoneNumber = this.phone;
        presenter.callPhoneNumber(phoneNumber);
    }

    public RequestPhoneClickListener(SupportCallHandler owner, BottomSheetDialog dialog, String phone) {
        this.owner = owner;
        this.dialog = dialog;
        this.phone = phone;
    }
}
