package questdetail;

import androidx.lifecycle.i0_2;

import app.binding.CareDetailBinding;
import app.care.bind.CardBinder;

import com.zalrinex.garnevan.model.ui.common.info.CareInfo;
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

/**
 * Rebinds the care card on each emission.
 */
public final class CareInfoObserver<T> implements i0_2 {
    public final QstDetailFragment fragment;

    public CareInfoObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void a(Object obj) {
        CareInfo careInfo = (CareInfo) obj;
        CareDetailBinding careDetailBinding = QstDetailFragment.getBinding(this.fragment).layoutCare;
        vc.h_2.g(careDetailBinding, "");
        CardBinder.bindCareInfo(careDetailBinding, careInfo);
        // A new listener takes this CareInfo, so a tap always uses the latest value; a null value
        // makes the tap do nothing.
        careDetailBinding.imgMap.setOnClickListener(new MapClickListener(careInfo, this.fragment));
    }
}
