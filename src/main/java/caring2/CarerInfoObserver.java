/*
 * Pushes each CarerInfo update into the profile item of the fragment's binding through the shared
 * card binder.
 */
package caring2;

import androidx.lifecycle.Observer;

import app.binding.ItemProfileBinding;

import app.care.bind.CardBinder;

import com.zalrinex.garnevan.model.ui.common.info.CarerInfo;
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CarerInfoObserver<T> implements Observer<T> {
    public final CarIngFragment fragment;

    public CarerInfoObserver(CarIngFragment carIngFragment) {
        this.fragment = carIngFragment;
    }

    @Override
    public final void onChanged(T t) {
        ItemProfileBinding ixteVex = CarIngFragment.getBinding(this.fragment).ixteVex;
        Intrinsics.checkNotNullExpressionValue(ixteVex, "");
        // The value is cast without a check, so the observed data must hold CarerInfo or this
        // throws ClassCastException.
        CardBinder.bindCarer(ixteVex, (CarerInfo) t);
    }
}
