/*
 * Resolves the badge colour resource through ContextCompat for the given context's resources and
 * theme.
 */
package util

import android.content.Context
import androidx.core.content.ContextCompat
import com.zalrinex.garnevan.R

/** Colour of the bell-tab badge dot (its background and its text alike). */
object ColorResolver {
    @JvmStatic
    fun resolve(ctx: Context): Int = ContextCompat.getColor(ctx, R.color.badge)
}
