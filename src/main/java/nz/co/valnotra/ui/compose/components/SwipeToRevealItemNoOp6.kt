package nz.co.valnotra.ui.compose.components

/** Default no-op callback for [SwipeToRevealItem]. */
internal object SwipeToRevealItemNoOp6 : () -> Unit {
    /** Does nothing. */
    override fun invoke() = Unit
}
