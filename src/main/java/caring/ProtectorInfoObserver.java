/*
 * On each protector info update, writes the new value into the fragment's protector layout through
 * CardBinder, looking up the binding again on every change.
 */
package caring;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo;
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;

import app.care.bind.CardBinder;
import app.binding.ProtectorBinding;

public final class ProtectorInfoObserver<T> implements Observer {
    public final CarIngFragment this$0;

    public ProtectorInfoObserver(CarIngFragment carIngFragment) {
        this.this$0 = carIngFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ProtectorInfo protectorInfo = (ProtectorInfo) o;
        ProtectorBinding protectorBinding = this.this$0.getRequireBinding().protectorLayout;
        CardBinder.bindProtector(protectorBinding, protectorInfo);
    }
}
