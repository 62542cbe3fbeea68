/*
 * Combines seven optional form inputs into one optional billing details value, acting as a
 * seven-argument RxJava combiner that reaches the builder's outer form through owner. Country,
 * street, postal code and city go to BillingForm.toPostalAddress. Email, company and
 * for-attention-of are unwrapped to their text values. The result is Some only when the address
 * and all three texts are present, and None otherwise.
 */
package app.account.flow;

import app.domain.charging.BillingInfo;
import app.ui.model.InputValue;
import app.util.Optional;

public final class AddressCombiner<T1, T2, T3, T4, T5, T6, T7, R> implements io.reactivex.functions.Function7 {
    /**
     * Builder whose outer form instance, this$0, is passed to toPostalAddress on every apply.
     */
    public final BillingForm.Builder owner;

    public AddressCombiner(BillingForm.Builder builder) {
        this.owner = builder;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        Optional country = (Optional) obj;
        Optional streetAddress = (Optional) obj2;
        Optional postalCode = (Optional) obj3;
        Optional city = (Optional) obj4;
        Optional email = (Optional) obj5;
        Optional company = (Optional) obj6;
        Optional forAttentionOf = (Optional) obj7;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streetAddress, "streetAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(city, "city");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(company, "company");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forAttentionOf, "forAttentionOf");
        BillingInfo.PostalAddress address = BillingForm.toPostalAddress(this.owner.this$0, country, streetAddress, postalCode, city);
        InputValue emailValue = (InputValue) Optional.orNull(email);
        String forAttentionOfText = null;
        String emailText;
        if (emailValue != null) {
            emailText = emailValue.value;
        } else {
            emailText = null;
        }
        InputValue companyValue = (InputValue) Optional.orNull(company);
        String companyText;
        if (companyValue != null) {
            companyText = companyValue.value;
        } else {
            companyText = null;
        }
        InputValue forAttentionOfValue = (InputValue) Optional.orNull(forAttentionOf);
        if (forAttentionOfValue != null) {
            forAttentionOfText = forAttentionOfValue.value;
        }
        // Example: a complete address with email and company set but for-attention-of None gives
        // None. Details takes for-attention-of first and email last, which differs from the input
        // order.
        return address != null && emailText != null && companyText != null && forAttentionOfText != null
                ? new Optional.Some<>(new BillingInfo.Details(forAttentionOfText, companyText, address, emailText))
                : Optional.None.INSTANCE;
    }
}
