package app.chargepoint.section;

/**
 * A content screen's presenter, as ImplProvider hands it on.
 */
public class ContentPresenter {
}
