/*
 * Holds three composable lambdas stored as top-level values, each calling Button with fixed labels
 * and click handlers that do nothing, so button content can be shown without any screen state.
 * They share no state and need no call order. The third is a ColumnScope extension, so it can only
 * be invoked inside a Column.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Uses a fixed 250.dp width and the default type, matching the next lambda's width so that only
 * the label and type differ.
 */
internal val buttonLambda1: @Composable () -> Unit = {
    Button(
        modifier = Modifier.width(250.dp),
        label = "Mark as completed",
        onClick = {}
    )
}

internal val buttonLambda2: @Composable () -> Unit = {
    Button(
        modifier = Modifier.width(250.dp),
        label = "Go back",
        onClick = {},
        type = ButtonType.BACK
    )
}

// Preview content showing each button state and type
internal val buttonLambda3: @Composable ColumnScope.() -> Unit = {

    val testClick = {}

    val disabledClick = {}

    val loadingClick = {}
    
    Button(
        label = "Test",
        onClick = testClick
    )
    Button(
        label = "Disabled",
        enabled = false,
        onClick = disabledClick
    )
    Button(
        label = "Loading",
        loading = true,
        onClick = loadingClick
    )
    Button(
        label = "Cancel",
        enabled = false,
        type = ButtonType.PRIMARY_ALT,
        onClick = {}
    )
    Button(
        label = "Forgot your password?",
        type = ButtonType.SECONDARY,
        onClick = {}
    )
    Button(
        label = "Skip",
        type = ButtonType.TEXT,
        onClick = {}
    )
}
