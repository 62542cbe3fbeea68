package app.charge.holders;

/**
 * A text typed into one input row of a form: the row's item and the text it now holds.
 */
public class TextInputItem {
    public final Object item;
    public final String text;

    public TextInputItem(Object item, String text) {
        this.item = item;
        this.text = text;
    }
}
