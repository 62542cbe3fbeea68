package app.ui.items

/**
 * An action a button offers: execute runs it, whether the button was pressed or the keyboard
 * submitted the form.
 */
class UiAction(private val run: () -> Unit) {

    fun execute() = run()

    operator fun invoke() = run()
}
