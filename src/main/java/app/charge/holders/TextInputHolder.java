package app.charge.holders;

/**
 * The text input row of a form; its text changes are {@link TextInputItem}s.
 */
public final class TextInputHolder {

    /** A text typed into the row, under the name the form's filters read it by. */
    public static final class TextInputItem extends app.charge.holders.TextInputItem {
        public TextInputItem(Object item, String text) {
            super(item, text);
        }
    }
}
