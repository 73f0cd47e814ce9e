/*
 * A singleton Function1 object, so one no-op semantics lambda instance is reused wherever needed.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block used by [ValnotraTextFieldWithHint]
 */
internal object ValnotraTextFieldWithHintSemantics : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
