package app.chargepoint.section;

/**
 * A menu section's presenter, as SessionImplProvider hands it on.
 */
public class SectionPresenter {
}
