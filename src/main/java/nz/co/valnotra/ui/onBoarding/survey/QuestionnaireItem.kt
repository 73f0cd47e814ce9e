/*
 * A labelled, code-keyed option with an optional icon and description.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.annotation.DrawableRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class QuestionnaireItem(
    val code: String,
    val label: String,
    @DrawableRes val icon: Int? = null,
    val description: String? = null
) {
    /**
     * Declared in the body, so equals and copy ignore it; Compose readers recompose when it
     * changes.
     */
    var selected by mutableStateOf(false)
}
