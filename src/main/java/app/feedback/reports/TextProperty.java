/*
 * Kotlin property reference to TextInputItem.text, built like the description and label
 * references. Its get casts the argument and reads the field directly.
 */
package app.feedback.reports;

import app.charge.holders.TextInputItem;

public final class TextProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new TextProperty();

    public TextProperty() {
        super(TextInputItem.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TextInputItem) obj).text;
    }
}
