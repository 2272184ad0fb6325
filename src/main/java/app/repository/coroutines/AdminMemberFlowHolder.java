/*
 * Wraps an LtcinService and builds a cold Flow of list results. The Flow runs its loader, with
 * this holder passed in, only when it is collected.
 */
package app.repository.coroutines;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import app.api2.LtcinService;
import app.base.BaseRepository;

import com.zalrinex.garnevan.model.data.Result;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AdminMemberFlowHolder extends BaseRepository {
    public final LtcinService service;

    public AdminMemberFlowHolder(LtcinService service) {
        this.service = service;
    }

    /**
     * Each collection runs the loader again. A fixed empty string is passed in the argument slot
     * after adminNm.
     */
    public final Flow<Result<?>> getLtcinList(MemKey memKey, String sort, String sDate, String adminNm, int btn, int sti) {
        return FlowKt.flow((collector, continuation) -> LtcinListLoaderKt.LtcinListLoader(collector, memKey, sort, sDate, adminNm, "", btn, sti, this, continuation));
    }
}
