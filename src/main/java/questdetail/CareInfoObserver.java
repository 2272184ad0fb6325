/*
 * Observer that redraws the fragment's care card for each new CareInfo. CardBinder fills the
 * layoutCare binding, and the map image is given a listener built from the same CareInfo.
 */
package questdetail;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.binding.CareDetailBinding;
import app.care.bind.CardBinder;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

public final class CareInfoObserver implements Observer {
    public final QstDetailFragment fragment;

    public CareInfoObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CareInfo careInfo = (CareInfo) obj;
        CareDetailBinding careDetailBinding = this.fragment.getMBinding().layoutCare;
        Intrinsics.checkNotNullExpressionValue(careDetailBinding, "");
        CardBinder.bindCareInfo(careDetailBinding, careInfo);
        // A new listener on each update ties clicks to the latest info. That info may be null,
        // which MapClickListener tolerates.
        careDetailBinding.imgMap.setOnClickListener(new MapClickListener(careInfo, this.fragment));
    }
}
