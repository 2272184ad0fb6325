package caring;

import android.view.View;

import androidx.activity.n_2;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;

import g1.y;

import vc.h_2;

public final class CareVisibilityObserver<T> implements Observer {
    public final CarIngFragment this$0;

    public CareVisibilityObserver(CarIngFragment carIngFragment) {
        this.this$0 = carIngFragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean isVisible = (Boolean) o;
        View root = CarIngFragment.requireBinding(this.this$0).cardLayout.root;
        // 0 is View.VISIBLE and 8 is View.GONE.
        root.setVisibility(h_2.c(isVisible, Boolean.TRUE) ? 0 : 8);
        // Navigates only while this fragment is the current destination, so a repeated false value
        // after leaving does not navigate a second time.
        if (h_2.c(isVisible, Boolean.FALSE)) {
            y currentDestination = n_2.l(this.this$0).g();
            if (currentDestination != null && currentDestination.v == R.id.carer_caring) {
                CarIngFragment carIngFragment = this.this$0;
                int careNo = carIngFragment.getNavArgs().careNo;
                n_2.l(carIngFragment).m(new ToRalnoLiaAction(careNo));
            }
        }
    }
}
