/*
 * Two composables draw a drawable resource as an Image with no content description, so
 * accessibility services treat it as decorative. Layout and paint options are passed through
 * unchanged. ImageDrawable loads the resource through AppCompatResources and wraps the resulting
 * Drawable in a painter. This covers drawable types that painterResource cannot load, since
 * painterResource only handles vector and raster resources.
 */
package nz.co.valnotra.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.google.accompanist.drawablepainter.rememberDrawablePainter

@Composable
fun ImageDrawable(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f, // DefaultAlpha
    colorFilter: ColorFilter? = null // DefaultColorFilter
) {
    Image(
        painter = rememberDrawablePainter(drawable = with(LocalContext.current) {
            // The drawable is resolved against the composition's Context, so its theme applies.
            // getDrawable may return null, and rememberDrawablePainter accepts a nullable
            // drawable.
            AppCompatResources.getDrawable(this, resId)
        }),
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

/**
 * Takes the same parameters as ImageDrawable but loads through painterResource, so the id must
 * point to a vector or raster resource.
 */
@Composable
fun Image(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f, // DefaultAlpha
    colorFilter: ColorFilter? = null, // DefaultColorFilter
) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}
