/*
 * Adds a Picasso load that runs a block only when the image loads successfully, and a prefetch
 * that disables network access, so only images already in the cache are fetched.
 */
package nz.co.valnotra.utils

import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

fun RequestCreator.into(target: ImageView, block: () -> Unit) {
    into(target, object : Callback.EmptyCallback() {
        override fun onSuccess() {
            block.invoke()
        }
    })
}

fun Picasso.tryOffLine(block: Picasso.() -> RequestCreator) {
    this.block().networkPolicy(NetworkPolicy.OFFLINE).fetch()
}
