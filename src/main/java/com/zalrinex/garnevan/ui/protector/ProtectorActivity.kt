/*
 * Hosts the protector nav graph and builds the shared ProtectorViewModel from several factories
 * and the launch intent's extras. onCreate starts started-state collectors for pay codes and
 * messages, and pops back to the main screen when launched with a numeric "notiNo". It also
 * registers a local broadcast receiver, which onDestroy unregisters. onResume and that receiver
 * both reload the badge. Taps outside the focused view hide the keyboard, and leaving from the
 * start destination needs two back presses within one second.
 */
package com.zalrinex.garnevan.ui.protector

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseActivity
import binding.ProtectorBinding
import com.zalrinex.garnevan.R
import app.di.ViewModelFactories
import androidx.lifecycle.lifecycleScope
import app.protector.IntentLaunchObserver
import app.protector.MessageObserver
import app.protector.ProtectorViewModel
import app.protector.ViewModelFactory
import app.script.ViewUtils

class ProtectorActivity : BaseActivity<ProtectorBinding>() {

    override val binding by lazy { ProtectorBinding.inflate(layoutInflater) }

    /**
     * Milliseconds since epoch of the last back press at the root. Starting at 0 makes the first
     * press always show the exit toast.
     */
    private var lastBackPressTime: Long = 0L

    /**
     * Created lazily on first access in onCreate, so intent.extras is read from the launching
     * intent at that moment.
     */
    private val viewModel: ProtectorViewModel by viewModels {
        ViewModelFactory(
            ViewModelFactories.authFactory(this),
            ViewModelFactories.paymentFactory(this),
            ViewModelFactories.configFactory(this),
            ViewModelFactories.userFactory(this),
            ViewModelFactories.reportFactory(this),
            ViewModelFactories.noticFactory(),
            this,
            intent.extras
        )
    }

    private val navController by navHostLazy(R.id.container_protector)

    /**
     * Receiver para actualizar solo el badge, bien sea por el servicio FCM o por un aviso local de badge
     */
    private val actionReceiver = object : BroadcastReceiver() {
        // Both actions lead to the same badge reload; any other action or a null intent is
        // ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                "LOCAL_BCAST_FCM",
                "LOCAL_BCAST_BADGE" -> {
                    viewModel.loadBadge()
                }
            }
        }
    }

    // Oculta el teclado al tocar fuera de la vista con foco
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event is always passed on to super afterwards, so the tap still reaches whatever
        // view it hit.
        val view = currentFocus
        if (view != null) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // For example, with a focused field occupying y 100–200, a tap at y 500 hides the
            // keyboard and clears focus, while a tap at y 150 does nothing here.
            if (ev != null && !rect.contains(ev.x.toInt(), ev.y.toInt())) {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sobreescribir el @OnBackPressed
     */
    override fun onBackPressed() {
        val currentDestination = navController.currentDestination?.id
        val rootDestination = navController.graph.startDestination

        // Suppose the first press happens at t=5000: the toast shows. A press at 5600 (600 ms
        // later) finishes the activity. A press at 6200 instead (1200 ms later) shows the toast
        // again and resets the timer.
        if (currentDestination != null && currentDestination == rootDestination) {
            if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
                lastBackPressTime = System.currentTimeMillis()
                ViewUtils.showToast(this, R.string.msg_exit)
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observa el PayCode
        val payFlow = viewModel.payCodeFlow
        // launchWhenStarted suspends collection while the activity is below STARTED, so launches
        // and messages are not handled in the background.
        lifecycleScope.launchWhenStarted {
            IntentLaunchObserver(payFlow, activity = this@ProtectorActivity).observe()
        }
        // Observa los mensajes
        val messageFlow = viewModel.messageFlow
        lifecycleScope.launchWhenStarted {
            MessageObserver(messageFlow, activity = this@ProtectorActivity).observe()
        }

        // Si llega un número de notificación, vuelve a la pantalla principal
        intent.getStringExtra("notiNo")?.let { notiNo ->
            if (notiNo.toIntOrNull(10) != null) {
                if (navController.currentDestination?.id != R.id.protector_main) {
                    // With inclusive=false, protector_main stays on the stack as the top
                    // destination and everything above it is removed.
                    navController.popBackStack(R.id.protector_main, false)
                }
            }
        }
        // Registered once per onCreate and unregistered in onDestroy, so the receiver lives
        // exactly as long as this activity instance.
        setReceiverRegistered(true)
    }

    private fun setReceiverRegistered(isRegister:Boolean) {
        if (isRegister) {
            LocalBroadcastManager.getInstance(this)
               .registerReceiver(
                   actionReceiver,
                   IntentFilter().apply {
                       addAction("LOCAL_BCAST_BADGE")
                       addAction("LOCAL_BCAST_FCM")
           })
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
        }
    }

    override fun onDestroy() {
        setReceiverRegistered(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge every time the activity returns to the foreground.
        viewModel.loadBadge()
    }
}
