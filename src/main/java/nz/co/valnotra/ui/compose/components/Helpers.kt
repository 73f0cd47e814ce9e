/*
 * Reads a plural string, passing the quantity both to pick the plural form and as the format
 * argument.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun pluralResource(resId: Int, quantity: Int): String =
    LocalContext.current.resources.getQuantityString(resId, quantity, quantity)
