/*
 * Kotlin property reference to TextInputItem.text, which the label mapper reads through its
 * INSTANCE. Its get casts the argument, so an input that is not a TextInputItem throws.
 */
package app.feedback.reports;

import app.charge.holders.TextInputItem;

public final class LabelProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new LabelProperty();

    public LabelProperty() {
        super(TextInputItem.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TextInputItem) obj).text;
    }
}
