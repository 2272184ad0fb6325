package app.ui.viewer;

import androidx.appcompat.widget.c0_2;
import androidx.viewpager2.widget.ViewPager2;

public final class PagePositionLogger extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int i) {
        // Logs only. Selection is not changed.
        ub.d_2.b(c0_2.a("position =>  ", i));
    }
}
