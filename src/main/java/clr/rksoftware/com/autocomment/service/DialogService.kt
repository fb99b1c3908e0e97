/*
 * Builds and shows the app's Material dialogs for rating, daily coins, extra posts, post
 * activation and deactivation, validation errors and network choice. Each public method takes the
 * caller's Context, builds one MaterialDialog and returns the user's choice through a callback.
 * The extra-post flow disables list rows from the coin flag passed in and from adsService's
 * reward-ad state. On selection it either reports PAID or starts a reward ad, then logs the choice
 * through firebaseService. The class is a singleton and acts as a coroutine scope on
 * Dispatchers.IO.
 */
package clr.rksoftware.com.autocomment.service

import android.content.Context
import android.content.Intent
import android.net.Uri

import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.utils.ExtraType
import clr.rksoftware.com.autocomment.utils.RewardResult

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.list.listItemsSingleChoice

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Singleton
class DialogService @Inject constructor(
    private val adsService: AdsService,
    private val firebaseService: FirebaseService,
    private val repository: Repository
) : CoroutineScope {

    fun showRateDialog(context: Context) {
        MaterialDialog(context).show {
            title(res = R.string.rate_title)
            message(res = R.string.rate_body)
            icon(res = R.drawable.ic_star)
            // The store link is the application_url string with the package name appended, opened
            // as an ACTION_VIEW intent from the given context.
            positiveButton(res = R.string.btn_rate) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(context.getString(R.string.application_url) + context.packageName)
                    )
                )
            }
            negativeButton(res = R.string.btn_not_now)
        }
    }

    fun dailyCoinsDialog(context: Context) {
        MaterialDialog(context).show {
            title(res = R.string.dialog_daily_coins_title)
            message(res = R.string.dialog_daily_coins_body)
            icon(res = R.drawable.ic_gift)
            positiveButton(res = R.string.accept)
        }
    }

    /**
     * Returns a pair of title resource and formatted body text. Each body string has its format
     * placeholder filled with 4.
     */
    private fun getExtraTextDialog(type: ExtraType, context: Context) = when (type) {
        ExtraType.NEW -> R.string.dialog_full_post_title to
                context.getString(R.string.dialog_full_post_body).format(
                    4
                )
        ExtraType.ACTIVATE -> R.string.dialog_activate_extra_post_title to
                context.getString(R.string.dialog_activate_extra_post_body).format(
                    4
                )
        ExtraType.EDIT -> R.string.dialog_edit_extra_post_title to
                context.getString(R.string.dialog_edit_extra_post_body).format(
                    4
                )
    }

    /**
     * These names become the event logged by selectOption, so each ExtraType gets its own
     * analytics event.
     */
    private fun getEventText(type: ExtraType) = when (type) {
        ExtraType.NEW -> "NEW_EXTRA_ACTION"
        ExtraType.ACTIVATE -> "ACTIVATE_EXTRA_ACTION"
        ExtraType.EDIT -> "EDIT_EXTRA_ACTION"
    }

    fun showExtraPostDialog(
        context: Context,
        extraType: ExtraType,
        enoughCoins: Boolean,
        action: (RewardResult) -> Unit
    ) {
        // Disabled rows are worked out once, when the dialog opens, so a reward ad that finishes
        // loading while the dialog is shown stays disabled.
        val disableOptions = getDisableOptions(enoughCoins)
        val (titleRes, messageText) = getExtraTextDialog(extraType, context)
        val event = getEventText(extraType)
        MaterialDialog(context).show {
            title(res = titleRes)
            message(text = messageText)
            // With the library's default single-choice behaviour, the selection callback fires
            // when Continue is pressed, not on each tap.
            listItemsSingleChoice(
                R.array.post_limit_options,
                disabledIndices = disableOptions,
                selection = { _, which, _ -> selectOption(context, event, which, action) }
            )
            positiveButton(R.string.continue_btn)
            negativeButton(R.string.cancel)
        }
    }

    // Option 0 pays with coins, option 1 shows a reward ad
    private fun getDisableOptions(enoughCoins: Boolean): IntArray? {
        // Each row is disabled on its own condition. Without coins and without a loaded ad the
        // result is [0, 1]. Without coins but with an ad ready it is [0], so only the ad row is
        // selectable. When both are available it is null and nothing is disabled.
        val adNotReady = !adsService.isRewardAdLoaded()
        return when {
            !enoughCoins && adNotReady -> intArrayOf(0, 1)
            !enoughCoins && !adNotReady -> intArrayOf(0)
            enoughCoins && adNotReady -> intArrayOf(1)
            else -> null
        }
    }

    private fun selectOption(
        context: Context,
        event: String,
        which: Int,
        action: (RewardResult) -> Unit
    ) {
        when (which) {
            // Paying is reported at once, while row 1 hands the callback to the ad service, which
            // reports the outcome later. The context must be a MainActivity here, or the cast
            // throws.
            0 -> action(RewardResult.PAID)
            1 -> {
                adsService.showReward(
                    context as MainActivity,
                    action
                )
            }
        }
        // Logging happens after the branch for every index, and any index other than 0 is logged
        // as REWARD.
        firebaseService.logEvent(event, "TYPE" to if (which == 0) "PAID" else "REWARD")
    }

    fun dialogDeactivate(context: Context, action: () -> Unit) {
        MaterialDialog(context).show {
            title(R.string.deactivate_post_title)
            message(R.string.deactivate_post_message)
            // The action runs only on confirmation; cancelling just closes the dialog.
            positiveButton(R.string.deactivate_post_confirmation) { action() }
            negativeButton(R.string.cancel)
        }
    }

    fun dialogActivateComments(
        enoughCredits: Boolean,
        context: Context,
        action: (Boolean) -> Unit
    ) {
        // Without enough credits only row 1 is disabled. The callback receives true for row 0, so
        // true stays reachable either way.
        val disableItems = if (!enoughCredits) {
            IntArray(1) { 1 }
        } else {
            null
        }

        MaterialDialog(context).show {
            title(R.string.activate_post_title)
            message(R.string.activate_post_message)
            listItemsSingleChoice(
                R.array.comment_dialog_items,
                disabledIndices = disableItems,
                selection = { _, which, _ -> action(which == 0) }
            )
            // The empty listener only closes the dialog; the choice is delivered by the list's
            // selection callback.
            positiveButton(R.string.activate_post_confirmation) {}
            negativeButton(R.string.cancel)
        }
    }

    fun dialogActivateAllDay(
        enoughCredits: Boolean,
        context: Context,
        action: (Boolean) -> Unit
    ) {
        // Unlike dialogActivateComments, true here means row 1, the row disabled when credits are
        // short, so true can only be reported when credits suffice.
        val disableItems =
            if (!enoughCredits) IntArray(1) { 1 } else null
        MaterialDialog(context).show {
            title(R.string.activate_post_title)
            message(R.string.comment_dialog_body)
            listItemsSingleChoice(
                R.array.active_items,
                disabledIndices = disableItems,
                selection = { _, which, _ -> action(which == 1) }
            )
            positiveButton(R.string.continue_btn)
            negativeButton(R.string.cancel)
        }
    }

    fun showAcceptMessage(title: Int, message: String, context: Context) {
        // The message text is logged as a VALID_ERROR event before the dialog appears.
        firebaseService.logEvent("VALID_ERROR", "MESSAGE" to message)
        MaterialDialog(context).show {
            title(title)
            message(text = message)
            positiveButton(R.string.accept)
        }
    }

    fun showNetworkOptions(
        context: Context,
        extra: Boolean,
        action: (network: String, extra: Boolean) -> Unit
    ) {
        MaterialDialog(context).show {
            title(R.string.dialog_add_post_option_title)
            message(R.string.dialog_add_post_option_body)
            // A plain list fires on tap. The callback gets the row's displayed label rather than
            // its index, together with the unchanged extra flag, and the dialog is then dismissed
            // by hand.
            listItems(R.array.network_options) { dialog, _, text ->
                action(text.toString(), extra)
                dialog.dismiss()
            }
            negativeButton(R.string.cancel)
        }
    }

    /**
     * The scope's coroutines run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
