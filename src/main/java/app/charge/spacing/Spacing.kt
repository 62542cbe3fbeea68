package app.charge.spacing

/**
 * Only Fixed sets amount; None and Auto always carry 0.
 */
sealed class Spacing(val amount: Int = 0) {

    internal class Fixed(amount: Int = 0) : Spacing(amount)

    internal object None : Spacing()

    internal object Auto : Spacing()
}
