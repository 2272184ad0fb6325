/*
 * On each care info update, binds it into the fragment's care detail layout through CardBinder and
 * replaces the map image's click listener with one that captures this latest care info.
 */
package caring;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;

import app.care.bind.CardBinder;
import app.binding.CareDetailBinding;

public final class CareInfoObserver<T> implements Observer {
    public final CarIngFragment this$0;

    public CareInfoObserver(CarIngFragment carIngFragment) {
        this.this$0 = carIngFragment;
    }

    @Override
    public final void onChanged(Object o) {
        CareInfo careInfo = (CareInfo) o;
        CareDetailBinding careDetailBinding = this.this$0.getRequireBinding().careDetailLayout;
        CardBinder.bindCareInfo(careDetailBinding, careInfo);
        // Because a new listener is set on every update, a tap always opens the map for the most
        // recent care info, not the first.
        careDetailBinding.imgMap.setOnClickListener(new MapClickListener(careInfo, this.this$0));
    }
}
