/*
 * Hosts the sign-in navigation graph in container_sign and clears this app's notifications when it
 * is created. A touch that lands outside the focused view hides the soft keyboard and drops focus.
 * At the graph's start destination, the activity asks for a second back press within one second
 * before it closes.
 */
package com.zalrinex.garnevan.ui.sign

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import app.base.BaseActivity
import app.script.ViewUtils
import com.zalrinex.garnevan.R
import databinding.ActivitySignBinding

class SignActivity : BaseActivity<ActivitySignBinding>() {
	private var lastBackPressTime = 0L

	private val signBinding: ActivitySignBinding by lazy {
		ActivitySignBinding.inflate(layoutInflater)
	}
	private val containerHolder by navHostLazy(R.id.container_sign)

	/*액티비티 터치 드래그 시 키보드 닫기*/
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		currentFocus?.let { currentFocus ->
			val rect = Rect()
			currentFocus.getGlobalVisibleRect(rect)
			// The touch point is checked against the focused view's visible bounds, and a touch
			// inside those bounds leaves the keyboard open.
			if (ev != null && !rect.contains(ev.x.toInt(), ev.y.toInt())) {
				val inputMethodManager =
					currentFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

				inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
				currentFocus.clearFocus()
			}
		}

		// The event is always passed on, so hiding the keyboard never swallows the touch.
		return super.dispatchTouchEvent(ev)
	}

	override fun onBackPressed() {
		val destination = containerHolder.currentDestination?.id
		val root = containerHolder.graph.startDestination
		if (destination == root) {    //백버튼을 한번 더 누르면 종료합니다.
			val current = System.currentTimeMillis()
			// Presses at 0 ms and 800 ms close the screen; presses at 0 ms and 1500 ms only show
			// the message again and restart the one-second window.
			if ((current - lastBackPressTime) > 1_000) {
				lastBackPressTime = System.currentTimeMillis()
				ViewUtils.showMessage(this, R.string.msg_exit)
			} else {
				finish()
			}
		} else {
			// Off the start destination, the default back handling runs.
			super.onBackPressed()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		NotificationManagerCompat.from(this).cancelAll()
	}

	/**
	 * BaseActivity reads the layout through this property, and the lazy field inflates it once.
	 */
	override val binding: ActivitySignBinding
		get() = signBinding

}
