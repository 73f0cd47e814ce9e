/*
 * Provides one app-wide Picasso whose OkHttp downloader caps its disk cache at 100L * 1024 * 1024
 * = 104,857,600 bytes. Building it needs the application context still reachable.
 */
package nz.co.valnotra.di.module

import android.content.Context
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference
import javax.inject.Singleton

@Module
class UiModule {
    @Singleton
    @Provides
    fun providePicasso(weakAppContext: WeakReference<Context>): Picasso {
        val appContext = weakAppContext.get()!!
        return Picasso.Builder(appContext)
            .downloader(OkHttp3Downloader(appContext, 100L * 1024 * 1024))
            .build()
    }
}
