/*
 * Writes each selected pager position to the debug log under the PagePositionLogger tag.
 */
package app.ui.viewer;

import androidx.viewpager2.widget.ViewPager2;

public final class PagePositionLogger extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int i) {
        android.util.Log.d("PagePositionLogger", "position =>  " + i);
    }
}
