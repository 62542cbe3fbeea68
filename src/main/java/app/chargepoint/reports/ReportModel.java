package app.chargepoint.reports;

/**
 * Why a screen asks for a permission: the title and text shown before the request when the user
 * has refused it before.
 */
public final class ReportModel {
    public final CharSequence title;
    public final CharSequence message;

    public ReportModel(CharSequence title, CharSequence message) {
        this.title = title;
        this.message = message;
    }
}
