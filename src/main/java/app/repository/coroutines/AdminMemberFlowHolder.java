package app.repository.coroutines;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import app.api2.LtcinService;
import app.base.BaseRepository;

/**
 * Repository over the LTC service that builds admin member list flows.
 */
public final class AdminMemberFlowHolder extends BaseRepository {
    public final LtcinService service;

    public AdminMemberFlowHolder(LtcinService service) {
        this.service = service;
    }

    public final af.e_2 observeAdminMember(MemKey memKey, String sort, String sDate, String adminNm, int btn, int sti) {
        // The argument after adminNm is always an empty string from this entry point.
        LtcinListLoader loader = new LtcinListLoader(memKey, sort, sDate, adminNm, "", btn, sti, this, null);
        return new af.i0_2<>(loader);
    }
}
