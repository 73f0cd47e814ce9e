/*
 * Turns TextResource values into strings in two ways: composable string() for Compose UI, and
 * consume(context) outside composition. Both prefer the resource and fall back to the literal
 * string. Combined resources join their resolved parts with the separator. The Int and String
 * builders wrap ids or literals.
 */
package nz.co.valnotra.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

@Composable
fun ResourceWithArgs.string(): String = stringResource(id, *args.toTypedArray())

@Composable
fun ResourceWithArgs.pluralString(quantity: Int): String = pluralStringResource(id, quantity, *args.toTypedArray())


/**
 * A non-null res wins, then the literal, and otherwise the result is empty.
 */
@Composable
fun StringTextResource.string(): String = res.let { if (it != null) it.string() else null } ?: string.orEmpty()

@Composable
fun PluralStringTextResource.string(): String = res.let { if (it != null) it.pluralString(quantity) else null } ?: string.orEmpty()

@Composable
fun CombinedTextResource.string(): String = resources.map { it.string() }.joinToString(separator)


/**
 * The when is exhaustive over the sealed interface, so a new subtype needs a branch here and in
 * consume.
 */
@Composable
fun TextResource.string(): String =
    when(this) {
        is StringTextResource -> string()
        is PluralStringTextResource -> string()
        is CombinedTextResource -> string()
    }


/**
 * Unlike string(), this returns null when both res and string are null.
 */
fun TextResource.consume(context: Context): String? =
    when(this) {
        is StringTextResource -> {
            res?.let { context.getString(res.id, *res.args.toTypedArray()) } ?: string
        }

        is PluralStringTextResource -> {
            res?.let { context.resources.getQuantityString(res.id, quantity, *res.args.toTypedArray()) } ?: string
        }
        is CombinedTextResource -> resources.joinToString(separator) { it.consume(context).orEmpty() }
    }

fun Int.res(): TextResource = StringTextResource(ResourceWithArgs(this, emptyList()))

fun String.res(): TextResource = StringTextResource(string = this)


fun Int.withArgs(args: List<Any>): TextResource = StringTextResource(res = ResourceWithArgs(this, args))

fun Int.pluralRes(quantity: Int): TextResource = PluralStringTextResource(quantity, ResourceWithArgs(this, emptyList()))

/**
 * A literal ignores quantity because res is null.
 */
fun String.pluralRes(quantity: Int): TextResource = PluralStringTextResource(quantity, string = this)

fun Int.pluralWithArgs(quantity: Int, args: List<Any>): TextResource =
    PluralStringTextResource(quantity, ResourceWithArgs(this, args))


fun List<TextResource>.joinToRes(separator: String): TextResource = CombinedTextResource(this, separator)
