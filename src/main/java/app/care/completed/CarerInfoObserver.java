/*
 * Observer that passes each emitted CarerInfo to CardBinder.bindCarer, which fills the profile
 * section (ixteVex) of the fragment's binding.
 */
package app.care.completed;

import androidx.lifecycle.Observer;

import app.binding.ItemProfileBinding;
import app.care.bind.CardBinder;

import com.zalrinex.garnevan.model.ui.common.info.CarerInfo;
import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CarerInfoObserver<T> implements Observer<T> {
    public final RalnoLiaFragment fragment;

    public CarerInfoObserver(RalnoLiaFragment ralnoLiaFragment) {
        this.fragment = ralnoLiaFragment;
    }

    @Override
    public final void onChanged(T t) {
        CarerInfo carerInfo_ = (CarerInfo) t;
        ItemProfileBinding layoutCarer_ = RalnoLiaFragment.getBinding(this.fragment).ixteVex;

        // Fails fast if the binding's profile section is null, before the binder is reached.
        Intrinsics.checkNotNullExpressionValue(layoutCarer_, "");
        CardBinder.bindCarer(layoutCarer_, carerInfo_);
    }
}
