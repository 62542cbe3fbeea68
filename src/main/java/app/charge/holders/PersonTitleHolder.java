package app.charge.holders;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * A person-title choice (Mr or Ms) shown as a RadioGroup: each option's radio button id and the
 * title it stands for. The title picked goes out on the one shared titleRelay.
 */
public final class PersonTitleHolder {
    public static final PublishRelay<String> titleRelay = PublishRelay.create();

    public final int mrId;
    public final String mrTitle;
    public final int msId;
    public final String msTitle;

    public PersonTitleHolder(int mrId, String mrTitle, int msId, String msTitle) {
        this.mrId = mrId;
        this.mrTitle = mrTitle;
        this.msId = msId;
        this.msTitle = msTitle;
    }
}
