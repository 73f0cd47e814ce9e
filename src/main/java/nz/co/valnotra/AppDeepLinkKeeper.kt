/*
 * Holds a first-in-first-out queue of deep links in a MutableStateFlow, so put and get change it
 * atomically.
 */
package nz.co.valnotra

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

class AppDeepLinkKeeper {

  private val list = MutableStateFlow<List<AppDeepLink>>(listOf())

  fun isEmpty(): Boolean {
    return list.value.isEmpty()
  }

  fun put(link: AppDeepLink) {
    list.update { it + link }
  }

  fun get(): AppDeepLink? {
    // atomically drops the head and returns it
    val previous = list.getAndUpdate { list ->
      if (list.isNotEmpty()) list.drop(1)
      else list // don't update
    }

    // The head is taken from the list as it was before the update, so [A, B] returns A and leaves
    // [B], and an empty queue returns null.
    return previous.firstOrNull()
  }
}
