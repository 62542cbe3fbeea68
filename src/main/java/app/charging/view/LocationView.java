package app.charging.view;

/**
 * A charge point's view, as far as it shows whether status notifications can be had there.
 */
public interface LocationView {
    void showEligibility(Eligibility eligibility);

    enum Eligibility {
        YES,
        NO,
        DOES_NOT_MAKE_SENSE
    }
}
