package app.charge.spacing

/**
 * Only Fixed sets amount; None and Auto always carry 0.
 */
sealed class Spacing(val amount: Int = 0) {

    internal class Fixed(amount: Int = 0) : Spacing(amount) {
        /** Java callers pass the Kotlin default-argument mask: bit 0 set gives amount its default, 0. */
        constructor(amount: Int, defaults: Int) : this(if (defaults and 1 != 0) 0 else amount)
    }

    internal object None : Spacing()

    internal object Auto : Spacing()
}
