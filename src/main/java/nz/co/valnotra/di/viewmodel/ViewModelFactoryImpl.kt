/*
 * Builds view models from a class-keyed provider map, and addCreators merges in more providers,
 * replacing existing keys.
 */
package nz.co.valnotra.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactoryImpl @Inject constructor(
    map: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    private val creators = map.toMutableMap()

    fun addCreators(map: Map<Class<out ViewModel>, Provider<ViewModel>>) = creators.putAll(map)

    /**
     * Tries the exact class first, then the first entry whose key is a subclass of it. If neither
     * is found, firstNotNullOf throws NoSuchElementException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (creators[modelClass]
        ?: creators.entries.firstNotNullOf { (key, value) -> if (modelClass.isAssignableFrom(key)) value else null })
        .get() as T
}
