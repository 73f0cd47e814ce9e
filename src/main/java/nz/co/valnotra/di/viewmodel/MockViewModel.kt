/*
 * Empty view model with no dependencies, used as a map entry.
 */
package nz.co.valnotra.di.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

internal class MockViewModel @Inject constructor() : ViewModel()
