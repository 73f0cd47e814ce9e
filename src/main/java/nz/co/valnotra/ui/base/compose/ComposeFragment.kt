/*
 * Provides a base fragment whose view is a ComposeView that draws the subclass's FragmentContent
 * inside ValnotraTheme. The Injector fills viewModelFactory, and viewModel() later builds
 * fragment-scoped view models with it. Subclasses pass an event flow to ObserveViewModelEvents,
 * which collects it while the fragment is started and hands each event to onViewModelEvent.
 */
package nz.co.valnotra.ui.base.compose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nz.co.valnotra.di.Injector
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.utils.consume

/**
 * Base for fragments whose whole view is Compose content, themed with ValnotraTheme and driven by
 * ViewModelEvent emissions.
 */
abstract class ComposeFragment : BaseFragment() {

    /**
     * Set by inject(). Reading a view model from viewModel() before injection throws, because this
     * lateinit field is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject() {
        // Throws NullPointerException if baseActivity is null at injection time.
        Injector.instance().inject(baseActivity!!, this)
    }

    override fun onDestroy() {
        Injector.instance().clean(this)
        super.onDestroy()
    }

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle owner being destroyed, not
        // to window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ValnotraTheme {
                FragmentContent()
            }
        }
    }

    // Fragment-scoped view model created with the injected factory
    protected inline fun <reified T : ViewModel> viewModel(): Lazy<T> {
        // Resolves to this fragment, so view models live in the fragment's own store.
        val owner by lazy(LazyThreadSafetyMode.NONE) { this }

        // These lambdas run on the first read of the returned Lazy, so viewModelFactory is read
        // then, not when the property is declared.
        return createViewModelLazy(
            T::class,
            { owner.viewModelStore },
            { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            { viewModelFactory }
        )
    }

    @Composable
    abstract fun FragmentContent()

    @Composable
    protected fun ObserveViewModelEvents(flow: Flow<ViewModelEvent>) {
        LaunchedEffect(flow) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection is cancelled when the fragment drops below STARTED and restarts on
                // return. A different flow instance restarts the effect.
                flow.collect { onViewModelEvent(it) }
            }
        }
    }

    open suspend fun onViewModelEvent(event: ViewModelEvent) {
        // For ShareText, a null result from consume is shared as an empty string.
        when (event) {
            is HideKeyboard -> hideKeyboard()
            is FinishActivity -> finishActivity()
            is FinishAffinity -> finishAffinity()
            is OpenLink -> openLink(event.url)
            is ShareText -> shareText(event.text.consume(requireContext()) ?: "")
            is ShowProgress -> showProgress(event.visible, event.isModal)
            is ShowError -> {
                with(event) {
                    // Text wins over msgType. If both are null, nothing is shown.
                    if (text != null) showError(text)
                    else if (msgType != null) showError(msgType)
                }
            }
        }
    }

}
