/*
 * Kotlin function type mapping a message string to its dialog's DialogEvent stream.
 */
package app.ui.dialog;

import app.map.bounds.DialogEvent;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

public interface MessageDialogFunction extends Function1<String, Observable<DialogEvent>> {
}
