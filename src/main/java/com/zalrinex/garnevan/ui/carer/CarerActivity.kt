/*
 * Hosts the carer screens in the navigation host `container_carer` and builds a
 * `CarerBadgeViewModel` from repositories supplied by `ViewModelFactories`. A local broadcast
 * receiver is registered in `onCreate` and unregistered in `onDestroy`. While it is registered,
 * badge and FCM broadcasts, as well as every `onResume`, call `viewModel.onBadge()`. On the
 * `carer_main` destination, a back press only exits when it comes within a second of the previous
 * one. A numeric `notiNo` extra sends navigation back to `carer_main`.
 */
package com.zalrinex.garnevan.ui.carer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.carer.badge.CarerBadgeViewModel
import app.carer.badge.ViewModelFactory as CarerBadgeViewModelFactory
import app.base.BaseActivity
import binding.ActivityCarerBinding
import com.zalrinex.garnevan.R
import app.ui.viewer.ChoiceDialog
import app.di.ViewModelFactories
import app.script.ViewUtils

class CarerActivity : BaseActivity<ActivityCarerBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override val binding: ActivityCarerBinding by lazy { ActivityCarerBinding.inflate(layoutInflater) }

    private val navController by navHostLazy(R.id.container_carer)
    private val viewModel: CarerBadgeViewModel by viewModels {
        with(ViewModelFactories) {
            CarerBadgeViewModelFactory(
                attachRepository(this@CarerActivity),
                attachExpertCareRepository(this@CarerActivity),
                attachUserRepository(this@CarerActivity),
                attachAuthRepository(this@CarerActivity),
                attachAppRepository(),
                this@CarerActivity,
                intent.extras
            )
        }
    }

    /**
     * Starts at zero, so the first back press is always more than 1000 ms later and only shows the
     * exit toast.
     */
    var lastBackPressTime: Long = 0

    /**
     * A null intent or any other action is ignored, and both handled actions lead to the same
     * refresh.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "LOCAL_BCAST_BADGE",
                "LOCAL_BCAST_FCM" -> viewModel.onBadge()
            }
        }
    }

    /**
     * A touch outside the focused view's visible rectangle hides the keyboard and clears focus,
     * and the event is still passed to super so the tap reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val view = currentFocus
        if (view != null) {
            val rect = android.graphics.Rect()
            view.getGlobalVisibleRect(rect)

            if (ev != null && !rect.contains(ev.x.toInt(), ev.y.toInt())) {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        when (navController.currentDestination?.id) {
            R.id.carer_main -> {
                // For example, a press at 5000 ms shows the toast, a press at 5800 (800 ms later)
                // finishes, and one at 6200 (1200 ms later) shows the toast again and restarts the
                // window.
                if ((System.currentTimeMillis() - lastBackPressTime) > 1000) {
                    lastBackPressTime = System.currentTimeMillis()
                    ViewUtils.showToast(this@CarerActivity, R.string.msg_exit)
                } else {
                    finish()
                }
            }

            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first-login dialog is shown only when the extra is true, and the extra is then
        // removed so later reads of this intent no longer see it.
        intent?.apply {
            if (getBooleanExtra("firstLogin", false)) {
                ChoiceDialog.newInstance(
                    body1 = getString(R.string.msg_check_expert_care)
                ).show(supportFragmentManager, "PopupDialog")
            }
            getIntent()?.removeExtra("firstLogin")
        }

        // Creates the view model before the badge receiver can use it
        viewModel

        // The AES key setup (CryptUtils.init(defaultConfig)) lives in code that did not come with
        // the sources; its keys are not decoded here, and the local server type sends plain bodies.

        intent.getStringExtra("notiNo")?.toIntOrNull()?.let {
            // A `notiNo` that does not parse as an Int is skipped, and popping with `inclusive =
            // false` keeps `carer_main` on the stack. `MainFragment` reads the same extra to pick
            // the bell tab.
            if (!(navController.currentDestination?.id == R.id.carer_main)) {
                navController.popBackStack(R.id.carer_main, false)
            }
        }

        // Registration happens once here and is paired with the unregister in `onDestroy`, so the
        // receiver never outlives the activity.
        registerBadgeReceiver(true)
    }

    /**
     * Passing true subscribes to both badge actions, and passing false removes the same receiver
     * instance.
     */
    private fun registerBadgeReceiver(isRegister: Boolean) {
        if (!isRegister) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, IntentFilter().apply {
                addAction("LOCAL_BCAST_BADGE")
                addAction("LOCAL_BCAST_FCM")
            })
        }
    }

    override fun onDestroy() {
        registerBadgeReceiver(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge on each return to the foreground, since broadcasts sent before
        // registration are not received.
        viewModel.onBadge()
    }
}
