/*
 * Observer that fills the care-detail section of the fragment's binding from each emitted
 * CareInfo, and rewires the map image so that a tap opens the map for that same value.
 */
package app.care.completed;

import androidx.lifecycle.Observer;

import app.binding.CareDetailBinding;
import app.care.bind.CardBinder;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CareInfoObserver<T> implements Observer<T> {
    public final RalnoLiaFragment fragment;

    public CareInfoObserver(RalnoLiaFragment ralnoLiaFragment) {
        this.fragment = ralnoLiaFragment;
    }

    @Override
    public final void onChanged(T t) {
        CareInfo careInfo_ = (CareInfo) t;
        CareDetailBinding layoutCareDetail_ = RalnoLiaFragment.getBinding(this.fragment).careDetail;

        Intrinsics.checkNotNullExpressionValue(layoutCareDetail_, "");
        CardBinder.bindCareInfo(layoutCareDetail_, careInfo_);
        // A new listener replaces the old one on every change, so the map opens for the most
        // recently emitted CareInfo.
        layoutCareDetail_.imgMap.setOnClickListener(new MapOnClickListener(careInfo_, this.fragment));
    }
}
