package app.cardinput;

/**
 * The missing-vehicle text row: its hint, the helper text under it, and the text it starts with
 * (null leaves the field as it is).
 */
public final class ReportMissingVehicleItem {
    public final String hint;
    public final String helperText;
    public final String text;

    public ReportMissingVehicleItem(String hint, String helperText, String text) {
        this.hint = hint;
        this.helperText = helperText;
        this.text = text;
    }
}
