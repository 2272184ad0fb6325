package app.repository.coroutines;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import app.api2.FaqService;
import app.base.BaseRepository;

/**
 * Repository over the FAQ service that builds list flows per member key.
 */
public final class MemberFlowHolder extends BaseRepository {
    public final FaqService service;

    public MemberFlowHolder(FaqService service) {
        this.service = service;
    }

    public final af.e_2 observeMember(MemKey memKey, int memKey2) {
        // The constant 1 and memKey2 are passed through to FaqListLoad unchanged.
        FaqListLoad load = new FaqListLoad(memKey, 1, memKey2, this, null);
        return new af.i0_2<>(load);
    }
}
