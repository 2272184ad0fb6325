/*
 * Reacts to each CareInfo update by filling the care detail card in the fragment's binding. It
 * also attaches a new map click listener that carries that same value, replacing the previous one,
 * so a tap on the map image opens the info delivered last.
 */
package caring2;

import androidx.lifecycle.Observer;

import app.binding.CareDetailBinding;

import app.care.bind.CardBinder;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CareInfoObserver<T> implements Observer<T> {
    public final CarIngFragment fragment;

    public CareInfoObserver(CarIngFragment carIngFragment) {
        this.fragment = carIngFragment;
    }

    @Override
    public final void onChanged(T t) {
        CareInfo info = (CareInfo) t;
        // The binding is read again on every update rather than cached.
        CareDetailBinding careDetail = CarIngFragment.getBinding(this.fragment).careDetail;
        Intrinsics.checkNotNullExpressionValue(careDetail, "");
        CardBinder.bindCareInfo(careDetail, info);
        careDetail.imgMap.setOnClickListener(new MapClickListener(info, this.fragment));
    }
}
