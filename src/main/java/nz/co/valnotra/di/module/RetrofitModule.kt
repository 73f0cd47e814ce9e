/*
 * Supplies the networking objects as singletons for the Dagger component: an OkHttp client, a JSON
 * converter factory, a coroutine call adapter factory, and the StrongHerApi. The client adds a
 * User-Agent header before the logging interceptor, so logged requests already show it.
 * StrongHerApi is built from that client and a disk cache directory.
 */
package nz.co.valnotra.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.utils.JsonHelper

/**
 * The included modules provide the named app version string, the log level and the named cache
 * directory that these providers require.
 */
@Module(includes = [AppModule::class, FileModule::class])
class RetrofitModule {
    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
        /**
         * This is 10 × 1024 × 1024 = 10,485,760 bytes, passed to StrongHerApi as the disk cache
         * limit.
         */
        private const val MAX_DISK_CACHE_BYTES = 10L * 1024 * 1024
    }

    /**
     * Every request names the app's version; the body is logged at the level BuildConfig sets.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        @Named("QualifierAppVersion") appVersion: String,
        logLevel: HttpLoggingInterceptor.Level
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header(HEADER_USER_AGENT, "Valnotra/$appVersion").build())
        }
        .addInterceptor(HttpLoggingInterceptor().setLevel(logLevel))
        .build()

    /**
     * Bodies are encoded and decoded with JsonHelper's shared Json instance and labelled with the
     * application/json media type.
     */
    @Singleton
    @Provides
    fun provideConverterFactory(): Converter.Factory =
        JsonHelper.get().asConverterFactory("application/json".toMediaType())

    @Singleton
    @Provides
    fun provideCallAdapterFactory(): CallAdapter.Factory = CoroutineCallAdapterFactory()

    @Singleton
    @Provides
    fun provideStrongHerApi(okHttpClient: OkHttpClient, @Named("QualifierCacheDir") dir: File): StrongHerApi =
        StrongHerApi(okHttpClient, dir, MAX_DISK_CACHE_BYTES)
}
