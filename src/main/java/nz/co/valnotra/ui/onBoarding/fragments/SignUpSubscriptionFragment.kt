/*
 * Shows the sign-up paywall. The presenter pushes the available subscriptions through
 * setUserSubscriptions, which fills one card per plan and hides cards whose plan is missing. Each
 * card's click reports an analytics event and hands the chosen subscription to the presenter. The
 * view binding exists only between initBindingAndGetRootView and onDestroyView, and every widget
 * property reads it, so widgets can be used only inside that window. onViewCreated wires the
 * restore, close, terms and privacy buttons, while setUserName sets and animates the greeting
 * title.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please
import java.lang.ref.WeakReference
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingPageSubscriptionBinding
import nz.co.valnotra.m.pojo.Subscription
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.UserSubscriptionUi
import nz.co.valnotra.pvr.base.BaseView.ErrorMessage
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpSubscriptionPageView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName.Paywall_view
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setTextColorRes
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.toWeak

class SignUpSubscriptionFragment : BaseFragment(), SignUpSubscriptionPageView {
    //region setup
    private var _binding: OnboardingPageSubscriptionBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView sets the backing field, or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun initBindingAndGetRootView(
            inflater: LayoutInflater, container: ViewGroup?
    ): View = with(inflater) {
        // With attachToRoot false, the inflated root comes back unattached, and the fragment
        // machinery adds it to container.
        _binding =
                OnboardingPageSubscriptionBinding.inflate(this, container, false)
        binding.root
    }

    //region UI
    val restore by late { binding.subscriptionRestore }
    /**
     * Each of these blocks dereferences binding, so whenever late evaluates a block, the view must
     * still exist.
     */
    val closeButton by late { binding.subscriptionClose }
    val title by late { binding.subscriptionTitle }
    val desc by late { binding.subscriptionDesc }
    val monthlyCard by late { binding.subscriptionMonthlyCard }
    val quarterlyCard by late { binding.subscriptionQuarterlyCard }
    val halfyearCard by late { binding.subscriptionHalfyearCard }
    val lifetimeCard by late { binding.subscriptionLifetimeCard }
    val trialCard by late { binding.subscriptionTrialCard }

    val terms by late { binding.subscriptionTerms }
    val termsButton by late { binding.subscriptionTermsButton }
    val privacyPolicyButton by late { binding.subscriptionPrivacyPolicyButton }
    //endregion

    //region Presenter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged once per view creation, before any plan is chosen. Card clicks later log the same
        // event name with a plan property.
        AmplitudeMain.makeSingleEvent(
            Paywall_view
        )

        // Restore and close do no work here; both only notify the presenter.
        restore.setOnClickListener {
            presenter.onClickRestore()
        }

        closeButton.setOnClickListener {
            presenter.closeSubscriptions()
        }

        // Both legal buttons open their page with an ACTION_VIEW intent. startActivity throws
        // ActivityNotFoundException if no installed app can handle it.
        termsButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = android.net.Uri.parse("https://fitness-app.example/terms.html")
            startActivity(intent)
        }

        privacyPolicyButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = android.net.Uri.parse("https://fitness-app.example/privacy.html")
            startActivity(intent)
        }
    }

    /**
     * Assigned by SignUpSubscriptionFragment$$PresentersBinder through its "presenter" field name;
     * renaming the property breaks that binding.
     */
    @InjectPresenter
    lateinit var presenter: SignSubscriptionPagePresenter

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view hierarchy can be released; any later read of binding
        // throws.
        _binding = null
    }
    //endregion

    override fun waitForSubscription() {
        // Only logs at debug level; the view shows no waiting state of its own.
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "waitForSubscription()")
        }
    }

    override fun setEnableTrial(isEnable: Boolean) {
    }

    /**
     * Only logs; whether a trial card appears is decided by the isShowTrial argument of
     * setUserSubscriptions instead.
     */
    override fun setShowEnableTrial(isShow: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "setShowEnableTrial($isShow)")
        }
    }

    override fun setUserSubscriptions(list: List<UserSubscription>, isShowTrial:
    Boolean) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "setUserSubscriptions(${list.size}, $isShowTrial)")
        }

        // Picks at most one entry per plan, and the first match in the list wins on duplicates.
        // Monthly, quarterly and half-year match by Subscription value, while the quarterly trial,
        // annual and lifetime entries match by exact sku id.
        val monthly = list.firstOrNull { it.subscription == Subscription.Monthly }
        val quarterlyTrial =
            list.firstOrNull { it.buyItem.skuId == "nz.co.valnotra.subscription.quarterlytrial7" }
        val quarterly = list.firstOrNull { it.subscription == Subscription.Quarterly }
        val halfyear = list.firstOrNull { it.subscription == Subscription.Halfyear }
        val annual =
            list.firstOrNull { it.buyItem.skuId == "nz.co.valnotra.subscription.annually" }
        val lifetime =
            list.firstOrNull { it.buyItem.skuId == "nz.co.valnotra.subscription.lifetime" }

        // Every card below is built with monthly as its second argument, so without a monthly
        // entry the plans can't be shown: the pay error shows and the close button still leads on.
        monthly ?: return showError(ErrorMessage.PayError(null))
        // Restore is revealed only after the monthly check passes, so the error path leaves it as
        // the layout set it.
        please {
            animate(restore) { visible() }
        }.start()

        //region Montly
        UserSubscriptionUi(monthly, monthly, WeakReference(title.context)).run {
            // Monthly is both the plan and its own comparison base, so the discount label is
            // hidden rather than filled.
            monthlyCard.subscriptionCardTitle.text = period
            monthlyCard.subscriptionCardPrice.text = itemPrice
            monthlyCard.subscriptionCardPriceDescription.text =
                    "$pricePerMonth / month billed monthly"
            monthlyCard.subscriptionCardPriceDiscount.setVisibleOrGone(false)

            // Each card sends the Paywall_view event with a single-element plan list before
            // starting the purchase through the presenter. baseActivity is passed weakly.
            monthlyCard.root.setOnClickListener {
                AmplitudeMain.makeEventWithProperty(
                    Paywall_view, mapOf(
                        Pair("Subscription plan", listOf("Montly"))
                    )
                )
                presenter.onSubscription(monthly, baseActivity.toWeak())
            }
        }
        //endregion

        //region Quarterly
        if (quarterly != null) {
            // Longer plans are priced against monthly. fullPrice fills the struck-through discount
            // label, itemPrice is the real charge, and pricePerMonth feeds the per-month
            // description. A missing entry hides the whole card.
            UserSubscriptionUi(quarterly, monthly, WeakReference(title.context)).run {
                quarterlyCard.subscriptionCardTitle.text = period
                quarterlyCard.subscriptionCardPriceDiscount.text = fullPrice
                quarterlyCard.subscriptionCardPrice.text = itemPrice
                quarterlyCard.subscriptionCardPriceDescription.text =
                        "$pricePerMonth / month billed 3 monthly"
                quarterlyCard.subscriptionCardPriceDiscount.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG

                quarterlyCard.root.setOnClickListener {
                    AmplitudeMain.makeEventWithProperty(
                        Paywall_view, mapOf(
                            Pair("Subscription plan", listOf("Quarterly"))
                        )
                    )
                    presenter.onSubscription(quarterly, baseActivity.toWeak())
                }
            }
        } else quarterlyCard.root.setVisible(false)
        //endregion

        //region Halfyear
        if (halfyear != null) {
            // Same layout as the quarterly card, but the description says billing is every 6
            // months.
            UserSubscriptionUi(halfyear, monthly, WeakReference(title.context)).run {
                halfyearCard.subscriptionCardTitle.text = period
                halfyearCard.subscriptionCardPriceDiscount.text = fullPrice
                halfyearCard.subscriptionCardPrice.text = itemPrice
                halfyearCard.subscriptionCardPriceDescription.text =
                        "$pricePerMonth / month billed 6 monthly"
                halfyearCard.subscriptionCardPriceDiscount.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG

                halfyearCard.root.setOnClickListener {
                    AmplitudeMain.makeEventWithProperty(
                        Paywall_view, mapOf(
                            Pair("Subscription plan", listOf("HalfYear"))
                        )
                    )
                    presenter.onSubscription(halfyear, baseActivity.toWeak())
                }
            }
        } else halfyearCard.root.setVisible(false)
        //endregion

        //region Annual
        if (annual != null) {
            // The annual entry is rendered into lifetimeCard, and its description says billing is
            // yearly.
            UserSubscriptionUi(annual, monthly, WeakReference(title.context)).run {
                lifetimeCard.subscriptionCardTitle.text = period
                lifetimeCard.subscriptionCardPriceDiscount.text = fullPrice
                lifetimeCard.subscriptionCardPrice.text = itemPrice
                lifetimeCard.subscriptionCardPriceDescription.text =
                        "$pricePerMonth / month billed yearly"
                lifetimeCard.subscriptionCardPriceDiscount.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG

                lifetimeCard.root.setOnClickListener {
                    AmplitudeMain.makeEventWithProperty(
                        Paywall_view, mapOf(
                            Pair("Subscription plan", listOf("Annual"))
                        )
                    )
                    presenter.onSubscription(annual, baseActivity.toWeak())
                }
            }
        } else lifetimeCard.root.setVisible(false)
        //endregion

        if (isShowTrial && quarterlyTrial != null) {
            // Needs both the presenter's isShowTrial flag and an entry with the trial sku;
            // otherwise the card is hidden. The card's description quotes the trial entry's
            // itemPrice as the charge every 3 months after the 7 free days.
            UserSubscriptionUi(
                quarterlyTrial,
                monthly,
                WeakReference(title.context)
            ).run {
                with(trialCard) {
                    // setCardBackgroundColor takes a color value, not a resource id, so the id is
                    // resolved against the context first.
                    subscriptionCard.setCardBackgroundColor(R.color.colorBlack.colorFromId(requireContext()))
                    subscriptionCardTitle.text = "FREE TRIAL"
                    // Restyles the shared card layout to light text on a black card, and hides the
                    // discount label as on the monthly card.
                    subscriptionCardTitle.setTextColorRes(R.color.colorWhite)
                    subscriptionCardPrice.text = "7 DAYS"
                    subscriptionCardPrice.setTextColorRes(R.color.valnotraPeach)
                    subscriptionCardPriceDescription.text =
                        "After that you will automatically\nbe charged $itemPrice every 3 months"
                    subscriptionCardPriceDescription.setTextColorRes(R.color.colorWhiteTransparent50)
                    subscriptionCardPriceDiscount.setVisibleOrGone(false)
                }

                // Unlike the other cards, a trial click sends no analytics event.
                trialCard.root.setOnClickListener {
                    presenter.onSubscription(quarterlyTrial, baseActivity.toWeak())
                }
            }
        } else trialCard.root.setVisible(false)
    }

    override fun showMessage(text: String) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "showMessage(text")
        }
        // requireContext throws if the fragment is no longer attached when the presenter calls
        // this.
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    override fun setUserName(text: String) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "setUserName($text)")
        }
        // The user name is formatted into the hello_formatted string resource.
        title.text = R.string.hello_formatted.stringFromId(title.context, text)

        // The first step has zero duration, so the title jumps off the start edge at once. The
        // chained step then brings it back to its layout position and makes it visible, giving a
        // slide-in each time the name is set.
        please(0L) {
            animate(title) { outOfScreen(Gravity.START) }
        }.thenCouldYou(300L) {
            animate(title) {
                visible()
                originalPosition()
            }
        }.start()
    }
}
