package app.domain.charging;

/**
 * The billing details a new payment account is registered with: who it is for, the company, the
 * postal address and the e-mail address invoices go to.
 */
public final class BillingInfo {

    private BillingInfo() {
    }

    /** A postal address; every part is given. */
    public static final class PostalAddress {
        public final String country;
        public final String streetAddress;
        public final String postalCode;
        public final String city;

        public PostalAddress(String country, String streetAddress, String postalCode, String city) {
            this.country = country;
            this.streetAddress = streetAddress;
            this.postalCode = postalCode;
            this.city = city;
        }
    }

    /** The whole billing details. */
    public static final class Details {
        public final String forAttentionOf;
        public final String company;
        public final PostalAddress address;
        public final String email;

        public Details(String forAttentionOf, String company, PostalAddress address, String email) {
            this.forAttentionOf = forAttentionOf;
            this.company = company;
            this.address = address;
            this.email = email;
        }
    }
}
