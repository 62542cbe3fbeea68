/*
 * Singleton KProperty1 reading the text of a TextInputItem, built once when the class loads.
 */
package app.feedback.reports;

import app.charge.holders.TextInputHolder;

// Property reference to TextInputItem.text.
public final class EventTextRefB extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new EventTextRefB();

    public EventTextRefB() {
        // The name and getter signature are what Kotlin reflection reports for this reference.
        super(TextInputHolder.TextInputItem.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TextInputHolder.TextInputItem) obj).text;
    }
}
