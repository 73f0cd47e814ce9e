// Stub: replacement for accompanist-web: an Android WebView in Compose (through AndroidView) that
// loads the state's url and reports in the state whether a page is loading.
package com.google.accompanist.web

import android.graphics.Bitmap
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** What a [WebView] shows: the url to load, and whether a page is loading. */
class WebViewState(val url: String) {
    var isLoading by mutableStateOf(false)
        internal set
}

@Composable
fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(url) }

/**
 * Shows the state's url. With [captureBackPresses] the system Back goes back in the page history
 * while there is one; without it Back is left to the screen.
 */
@Composable
fun WebView(state: WebViewState, captureBackPresses: Boolean = true, modifier: Modifier = Modifier) {
    var webView by remember { mutableStateOf<android.webkit.WebView?>(null) }
    var canGoBack by remember { mutableStateOf(false) }
    BackHandler(enabled = captureBackPresses && canGoBack) {
        webView?.goBack()
    }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            android.webkit.WebView(context).apply {
                // JavaScript is always on here. Accompanist leaves it off unless the caller
                // enables it.
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: Bitmap?) {
                        state.isLoading = true
                        canGoBack = view.canGoBack()
                    }

                    override fun onPageFinished(view: android.webkit.WebView, url: String?) {
                        state.isLoading = false
                        canGoBack = view.canGoBack()
                    }
                }
                webView = this
            }
        },
        update = { view ->
            // The tag keeps the url last asked for, so a redirect is not loaded again.
            if (view.tag != state.url) {
                view.tag = state.url
                state.isLoading = true
                view.loadUrl(state.url)
            }
        }
    )
}
