/*
 * Shows a subscription offer page during sign-up, with a countdown label, up to two offer cards,
 * and restore, privacy, terms and close actions. The presenter drives the page through the view
 * callbacks. setUserSubscriptions fills the cards, setUserName sets and animates the title, and
 * the other callbacks only log or do nothing. View references are read through the binding, which
 * exists only between initBindingAndGetRootView and onDestroyView, so every view access must
 * happen in that window. The nested TaskScheduler repeats the countdown task every second from
 * onViewCreated until onDestroyView stops it.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.collection.ArrayMap
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please
import java.lang.ref.WeakReference
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingPageSubscriptionOfferBinding
import nz.co.valnotra.m.pojo.Subscription
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.UserSubscriptionUi
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpSubscriptionPageView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.setTextColorRes
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.toWeak

class SignUpSubscriptionOfferFragment : BaseFragment(), SignUpSubscriptionPageView {

    @InjectPresenter
    lateinit var presenter: SignSubscriptionPagePresenter

    private var _binding: OnboardingPageSubscriptionOfferBinding? = null
    /**
     * Throws if read while _binding is null, which is before inflation or after onDestroyView.
     */
    private val binding get() = _binding!!

    val closeButton by late { binding.subscriptionOfferClose }

    val title by late { binding.subscriptionOfferTitle }
    val timerText by late { binding.subscriptionOfferTimer }

    val offerCard1 by late { binding.subscriptionOfferCard1 }
    val offerCard2 by late { binding.subscriptionOfferCard2 }

    val restore by late { binding.subscriptionOfferRestore }
    val privacy by late { binding.subscriptionOfferPrivacy }
    val terms by late{binding.subscriptionOfferTerms}

    /**
     * The countdown value is shared with task and is set once per fragment instance, not once per
     * view.
     */
    var seconds = 59
    /**
     * Handler() with no arguments binds to the Looper of the thread that constructs the fragment,
     * so every tick runs on that thread.
     */
    val timer = TaskScheduler()

    // Shows the remaining seconds and counts down to zero
    val task = Runnable {
        // Pads to two digits, so 7 shows as "00:07". The label is written before the decrement, so
        // the first tick shows 59.
        timerText.text = "00:${seconds.toString().padStart(2, '0')}"
        // Once seconds reaches 0 it stays at 0, and every later tick keeps showing "00:00".
        seconds -= if (seconds > 0) 1 else 0
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingPageSubscriptionOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This two-argument overload runs the first tick at once and then one every 1000 ms.
        timer.scheduleAtFixedRate(task, 1000)
        restore.setOnClickListener {
            presenter.onClickRestore()
        }
        privacy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://fitness-app.example/privacy.html")
            }
            startActivity(intent)
        }
        terms.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://fitness-app.example/terms.html")
            }
            startActivity(intent)
        }
        closeButton.setOnClickListener {
            presenter.close()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the repeating tick before _binding is cleared, because a tick that ran after the
        // null assignment would throw when it reads binding.
        timer.stop(task)
        _binding = null
    }

    override fun waitForSubscription() {
        logD("waitForSubscription()")
    }

    override fun setUserSubscriptions(list: List<UserSubscription>, isShowTrial: Boolean) {
        logD("setUserSubscriptions(${list.size}, $isShowTrial)")
        // Only the first matching entry of each kind is used, and later duplicates are ignored.
        val monthly = list.firstOrNull { it.subscription == Subscription.Monthly }
        val annual = list.firstOrNull { it.subscription == Subscription.Annual }
        val lifetime =
            list.firstOrNull { it.subscription == Subscription.LifeTime && it.buyItem.skuId == "nz.co.valnotra.subscription.lifetime30" }
        // Both cards need the monthly entry because it is passed to UserSubscriptionUi together
        // with the offered plan. For example, a list with Annual and LifeTime but no Monthly hides
        // both cards.
        if (annual != null && monthly != null) {
            val uiA = UserSubscriptionUi(annual, monthly, WeakReference(title.context))
            offerCard1.subscriptionCard.setCardBackgroundColor(R.color.colorBlack.colorFromId(requireContext()))
            offerCard1.subscriptionCardTitle.apply {
                text = uiA.period
                setTextColorRes(R.color.colorWhite)
            }
            offerCard1.subscriptionCardPrice.apply {
                text = uiA.itemPrice
                setTextColorRes(R.color.valnotraPeach)
            }
            offerCard1.subscriptionCardPriceDescription.apply {
                text = "${uiA.pricePerMonth} / month billed annually"
                setTextColorRes(R.color.colorWhiteTransparent50)
            }
            offerCard1.subscriptionCardPriceDiscount.apply {
                text = uiA.fullPrice
                setTextColorRes(R.color.valnotraGrey)
                // OR-ing keeps the existing paint flags and adds a strike-through over the full
                // price.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            offerCard1.root.setOnClickListener {
                presenter.onSubscription(annual, baseActivity.toWeak())
            }
        } else {
            offerCard1.root.setVisible(false)
        }
        if (lifetime != null && monthly != null) {
            val uiL = UserSubscriptionUi(lifetime, monthly, WeakReference(title.context))
            offerCard2.subscriptionCard.setCardBackgroundColor(R.color.colorBlack.colorFromId(requireContext()))
            offerCard2.subscriptionCardTitle.apply {
                text = uiL.period
                setTextColorRes(R.color.colorWhite)
            }
            offerCard2.subscriptionCardPrice.apply {
                text = uiL.itemPrice
                setTextColorRes(R.color.valnotraPeach)
            }
            offerCard2.subscriptionCardPriceDescription.apply {
                text = "${uiL.itemPrice} / billed once"
                setTextColorRes(R.color.colorWhiteTransparent50)
            }
            // The lifetime card shows no crossed-out price.
            offerCard2.subscriptionCardPriceDiscount.setVisibleOrGone(false)
            offerCard2.root.setOnClickListener {
                presenter.onSubscription(lifetime, baseActivity.toWeak())
            }
        } else {
            offerCard2.root.setVisible(false)
        }
    }

    override fun setShowEnableTrial(isShow: Boolean) {
        logD("setShowEnableTrial($isShow)")
    }

    override fun showMessage(text: String) {
        logD("showMessage(text")
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    override fun setUserName(text: String) {
        logD("setUserName($text)")
        title.apply {
            setText(R.string.welcome_back_formatted.stringFromId(context, text))
            // Moves the title off the START edge with zero duration, then after 300 ms animates it
            // back to its layout position, so the new text slides in.
            please(0L) {
                animate(title) {
                    outOfScreen(Gravity.START)
                }
            }.thenCouldYou(300L) {
                animate(title) {
                    visible()
                    originalPosition()
                }
            }.start()
        }
    }

    override fun setEnableTrial(isEnable: Boolean) {}

    // Repeats tasks on this handler until they are stopped
    class TaskScheduler : Handler() {
        /**
         * Maps each caller's task to its self-reposting wrapper, so stop can find the wrapper that
         * is actually posted. Scheduling the same task again replaces the entry, and stop can then
         * remove only the newest wrapper.
         */
        private val tasks: ArrayMap<Runnable, Runnable> = ArrayMap()

        fun scheduleAtFixedRate(task: Runnable, delay: Long, period: Long) {
            val repeatedTask = object : Runnable {
                override fun run() {
                    task.run()
                    // Reposts only after task.run returns, so the gap between ticks is the period
                    // plus however long the task takes.
                    postDelayed(this, period)
                }
            }
            tasks[task] = repeatedTask
            // The first run waits delay ms, and later runs follow every period ms.
            postDelayed(repeatedTask, delay)
        }

        fun scheduleAtFixedRate(task: Runnable, period: Long) {
            val repeatedTask = object : Runnable {
                override fun run() {
                    task.run()
                    postDelayed(this, period)
                }
            }
            tasks[task] = repeatedTask
            // The first run happens synchronously on the caller's thread, before this method
            // returns.
            repeatedTask.run()
        }

        fun stop(task: Runnable) {
            // A task that is unknown or already stopped gives null, and nothing is removed.
            val repeatedTask: Runnable? = tasks.remove(task)
            if (repeatedTask != null)
                removeCallbacks(repeatedTask)
        }
    }
}
