/*
 * Shows a web page inside the shared primary screen layout, with an optional back button on the
 * left and an optional right component. A remembered web view state for the given URL feeds the
 * web view, and a full-size loading indicator is shown while that state reports loading.
 */
package com.quarerix.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import nz.co.valnotra.ui.compose.components.ButtonBack
import nz.co.valnotra.ui.compose.components.LoadingIndicatorFullSize
import nz.co.valnotra.ui.compose.screens.PrimaryScreen

@Composable
fun PrimaryWebviewScreen(url: String,
                         title: String? = null,
                         rightComponent: @Composable (() -> Unit)? = null,
                         onNavigateBack: (() -> Unit)? = null) {
    val state = rememberWebViewState(url = url)

    PrimaryScreen(
        title = title,
        horizontalPadding = 0.dp,
        leftComponent = {
            onNavigateBack?.let {
                Box(
                    modifier = Modifier.absoluteOffset(
                        x = (-18).dp
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    ButtonBack(
                        onClick = it,
                    )
                }
            }
        },
        rightComponent = rightComponent
    ) {
        // With back capture off, the web view does not use system back to step through its own
        // page history.
        WebView(state, captureBackPresses = false)

        // Composed after the web view so the indicator follows it.
        if(state.isLoading) {
            LoadingIndicatorFullSize()
        }
    }
}

@Preview
@Composable
fun PrimaryWebviewScreenPreview() {
    PrimaryWebviewScreen(url = "https://google.com/", title = "Test")
}
