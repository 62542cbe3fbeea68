package app.account.flow;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.domain.charging.BillingInfo;
import app.ui.model.InputValue;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * The billing step's fields, each None until something is typed: country, street, postal code,
 * city, e-mail, company and for-attention-of. They make the billing details once all are given.
 */
public final class BillingForm {

    public final BehaviorRelay<Optional<InputValue>> country = BehaviorRelay.createDefault(none());
    public final BehaviorRelay<Optional<InputValue>> streetAddress = BehaviorRelay.createDefault(none());
    public final BehaviorRelay<Optional<InputValue>> postalCode = BehaviorRelay.createDefault(none());
    public final BehaviorRelay<Optional<InputValue>> city = BehaviorRelay.createDefault(none());
    public final BehaviorRelay<Optional<InputValue>> email = BehaviorRelay.createDefault(none());
    public final BehaviorRelay<Optional<InputValue>> company = BehaviorRelay.createDefault(none());
    public final BehaviorRelay<Optional<InputValue>> forAttentionOf = BehaviorRelay.createDefault(none());

    public final Builder builder = new Builder(this);

    @SuppressWarnings("unchecked")
    static Optional<InputValue> none() {
        return (Optional) Optional.None.INSTANCE;
    }

    /** A typed text as a field's value: blank text is no value. */
    public static Optional<InputValue> input(CharSequence text) {
        String value = text.toString().trim();
        return value.isEmpty() ? none() : new Optional.Some<>(new InputValue(value));
    }

    /** The billing details, Some once every field is given, after each change. */
    @SuppressWarnings("unchecked")
    public Observable<Optional<BillingInfo.Details>> details() {
        return Observable.combineLatest(country, streetAddress, postalCode, city, email, company, forAttentionOf,
                new AddressCombiner<>(builder)).map(details -> (Optional<BillingInfo.Details>) details);
    }

    /** The postal address of the four address fields, or null while one is missing. */
    public static BillingInfo.PostalAddress toPostalAddress(BillingForm form, Optional country, Optional streetAddress,
            Optional postalCode, Optional city) {
        if (!(country instanceof Optional.Some) || !(streetAddress instanceof Optional.Some)
                || !(postalCode instanceof Optional.Some) || !(city instanceof Optional.Some)) {
            return null;
        }
        return new BillingInfo.PostalAddress(((InputValue) Optional.orNull(country)).value,
                ((InputValue) Optional.orNull(streetAddress)).value, ((InputValue) Optional.orNull(postalCode)).value,
                ((InputValue) Optional.orNull(city)).value);
    }

    /** Joins the fields into the billing details (see AddressCombiner). */
    public static final class Builder {
        public final BillingForm this$0;

        public Builder(BillingForm form) {
            this.this$0 = form;
        }
    }
}
