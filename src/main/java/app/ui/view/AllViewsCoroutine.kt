/*
 * Yields a view and then, if it is a group, all views beneath it, for use inside a sequence
 * builder.
 */
package app.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

suspend fun SequenceScope<View>.AllViewsCoroutine(view: View) : Unit {
    yield(view)
    if (view is ViewGroup) {
        // Descendants come from core-ktx's depth-first sequence
        yieldAll(view.descendants)
    }
}
