/*
 * Keeps one process-wide Injector that builds the app-level Dagger component lazily and caches one
 * child component per activity, fragment, dialog fragment or compose fragment instance. Callers
 * run init once with a context, then reach the object through instance(). Each inject call looks
 * up or builds the host's component; a missing fragment component is built from the activity's
 * component, which is itself created first if absent. clean drops one cached entry, and a later
 * inject for that host rebuilds it.
 */
package nz.co.valnotra.di

import android.content.Context
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import nz.co.valnotra.di.module.AppModule
import nz.co.valnotra.di.module.BaseActivityModule
import nz.co.valnotra.di.module.BaseDialogFragmentModule
import nz.co.valnotra.di.module.BaseFragmentModule
import nz.co.valnotra.di.module.ComposeFragmentModule
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseDialogFragment
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.logD

open class Injector protected constructor(appContext: Context) : AnkoLogger {

    init {
        logD("Injector start")
    }

    /**
     * Only a weak reference is kept, so the context must still be reachable when appComponent is
     * first read; otherwise the !! below throws NullPointerException.
     */
    private val weakAppContext = WeakReference(appContext)
    /**
     * Built on first access and reused afterwards; lazy's default mode synchronizes that first
     * build.
     */
    val appComponent: AppComponent by lazy {
        buildAppComponent(weakAppContext.get()!!) // appContext cannot be NULL
    }

    /**
     * Subclasses can override this to supply a different AppComponent; the default wires an
     * AppModule around the context.
     */
    protected open fun buildAppComponent(appContext: Context): AppComponent =
        DaggerAppComponent
            .builder()
            .appModule(AppModule(appContext))
            .build()

    /**
     * Keys are held weakly, but each component reaches its key through the activity's Navigator
     * and fragment manager, so an entry goes only through clean.
     */
    val baseActivityComponents = WeakHashMap<BaseActivity, BaseActivityComponent>()
    val baseFragmentComponents = WeakHashMap<BaseFragment, BaseFragmentComponent>()
    val baseDialogFragmentComponents = WeakHashMap<BaseDialogFragment, BaseDialogFragmentComponent>()
    val composeFragmentComponents = WeakHashMap<ComposeFragment, ComposeFragmentComponent>()

    protected operator fun get(baseActivity: BaseActivity): BaseActivityComponent {
        logD("get(${baseActivity})")
        // getOrPut builds a component only on the first request for this activity instance; later
        // calls, including those made while building fragment components, return the cached one.
        return baseActivityComponents.getOrPut(key = baseActivity) {
            appComponent
                .baseActivityComponent()
                .baseActivityModule(BaseActivityModule(baseActivity))
                .build()
        }
    }

    protected operator fun get(baseActivity: BaseActivity, baseFragment: BaseFragment): BaseFragmentComponent {
        logD("get(${baseActivity.loggerTag}, ${baseFragment.loggerTag})")
        // A cached fragment component is returned as is, even if a different activity is passed;
        // the activity matters only when a new component is built.
        return baseFragmentComponents.getOrPut(key = baseFragment) {
            get(baseActivity)
                .baseFragmentComponent()
                .baseFragmentModule(BaseFragmentModule(baseFragment))
                .build()
        }
    }

    protected operator fun get(baseActivity: BaseActivity, composeFragment: ComposeFragment): ComposeFragmentComponent {
        logD("get(${baseActivity.loggerTag}, ${composeFragment.loggerTag})")
        return composeFragmentComponents.getOrPut(key = composeFragment) {
            get(baseActivity)
                .composeFragmentComponent()
                .baseFragmentModule(ComposeFragmentModule(composeFragment))
                .build()
        }
    }

    protected operator fun get(baseActivity: BaseActivity, baseDialogFragment: BaseDialogFragment): BaseDialogFragmentComponent {
        logD("get(${baseActivity.loggerTag}, ${baseDialogFragment.loggerTag})")
        return baseDialogFragmentComponents.getOrPut(key = baseDialogFragment) {
            get(baseActivity)
                .baseDialogFragmentComponent()
                .baseFragmentModule(BaseDialogFragmentModule(baseDialogFragment))
                .build()
        }
    }

    fun inject(baseActivity: BaseActivity) {
        get(baseActivity).inject(baseActivity)
    }

    /**
     * Removing the activity entry leaves its fragments' cached components in place, still built on
     * the old activity component.
     */
    fun clean(baseActivity: BaseActivity) {
        baseActivityComponents.remove(baseActivity)
    }

    fun inject(baseActivity: BaseActivity, baseFragment: BaseFragment) {
        get(baseActivity, baseFragment).inject(baseFragment)
    }

    fun inject(baseActivity: BaseActivity, baseDialogFragment: BaseDialogFragment) {
        get(baseActivity, baseDialogFragment).inject(baseDialogFragment)
    }

    fun inject(baseActivity: BaseActivity, composeFragment: ComposeFragment) {
        get(baseActivity, composeFragment).inject(composeFragment)
    }

    fun clean(baseFragment: BaseFragment) {
        baseFragmentComponents.remove(baseFragment)
    }

    fun clean(composeFragment: ComposeFragment) {
        composeFragmentComponents.remove(composeFragment)
    }

    fun clean(baseDialogFragment: BaseDialogFragment) {
        baseDialogFragmentComponents.remove(baseDialogFragment)
    }

    companion object {

        /**
         * Read through instance(); calling that before init throws
         * UninitializedPropertyAccessException, as with any unset lateinit property.
         */
        private lateinit var INSTANCE: Injector
        private var isInit = false

        fun init(appContext: Context) {
            // Later init calls are ignored, so the first context passed stays in use.
            if (!isInit) {
                INSTANCE = Injector(appContext)
                isInit = true
            }
        }

        fun instance(): Injector = INSTANCE
    }
}
