/*
 * A single shared touch listener for text fields placed inside scrolling parents.
 */
package app.protector.request

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Lets a multi-line text field scroll inside a scrolling screen: the parent may not intercept while the finger is down. */
object EditTextTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // For every event except up and cancel, including down and move, the parent is told not to
        // intercept. An up or a cancel hands interception back.
        v.parent.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL)
        // Returning false leaves the event to the view itself, so its own scrolling and cursor
        // handling still run.
        return false
    }
}
