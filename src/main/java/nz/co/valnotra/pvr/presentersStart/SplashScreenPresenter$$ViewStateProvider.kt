/*
 * Supplies the view state holder for SplashScreenPresenter: every call to getViewState returns a
 * new `SplashScreenView$$State`.
 */
package nz.co.valnotra.pvr.presentersStart

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

public open class `SplashScreenPresenter$$ViewStateProvider` :  ViewStateProvider() {
  public open override fun getViewState(): MvpViewState<out MvpView> = `SplashScreenView$$State`()
 }
