/*
 * Wraps a FaqService and turns FAQ list loading into a cold Flow whose body is a FaqListLoad built
 * with this holder.
 */
package app.repository.coroutines;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import app.api2.FaqService;
import app.base.BaseRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class MemberFlowHolder extends BaseRepository {
    public final FaqService service;

    public MemberFlowHolder(FaqService service) {
        this.service = service;
    }

    public final Flow<Object> getFaqList(MemKey memKey, int memKey2) {
        // This one loader object, created with a fixed 1, is shared by every collection of the
        // returned flow.
        FaqListLoad load = new FaqListLoad(memKey, 1, memKey2, this);
        return FlowKt.flow((collector, continuation) -> load.invoke((FlowCollector) collector, continuation));
    }
}
