/*
 * Merges a notification setting and one page of the notification list into a single view state.
 * invoke takes the setting as its first argument and the list as its second, stores them in L$0
 * and L$1 on a new instance, and runs the body at once. The body converts list entries to
 * BellItems and publishes state.view with the paging numbers, the kept items and an auto-delete
 * flag.
 */
package app.bell;

import com.zalrinex.garnevan.model.data.noti.NotiListData;
import com.zalrinex.garnevan.model.data.noti.NotiListDataNoti;
import com.zalrinex.garnevan.model.data.noti.NotiSettingData;
import com.zalrinex.garnevan.model.ui.bell.BellItem;
import com.zalrinex.garnevan.model.ui.bell.BellState;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$setAuto$2$5", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoSettingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public NotiListData L$1;
    public NotiSettingData L$0;
    public final BellViewModel this$0;

    public AutoSettingCoroutine(BellViewModel viewModel, kotlin.coroutines.Continuation<? super AutoSettingCoroutine> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = viewModel;
    }

    // Shows the loaded page together with the auto-delete setting.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        NotiSettingData setting = this.L$0;
        NotiListData listData = this.L$1;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.this$0.stateFlow;
        // The new state is derived from the state that is current when the body runs.
        BellState state = this.this$0.getState();
        int totalCnt = listData.getPagingList().getTotalCnt();
        int page = listData.getPagingList().getPage();
        ArrayList<BellItem> items = new ArrayList<>();
        // Source order is kept, and entries for which BellItem.Companion.from returns null are
        // skipped. For example, 5 entries with one unmappable entry give 4 items, while totalCnt
        // still comes from the paging data.
        for (NotiListDataNoti noti : (Iterable<NotiListDataNoti>) listData.getNotiList()) {
            BellItem item = BellItem.Companion.from(noti);
            if (item != null) {
                items.add(item);
            }
        }
        // The flag is true only when getNotiAutoDeleteYn() is exactly 1; a value of 0 or any other
        // number gives false.
        stateFlow.setValue(state.view(totalCnt, page, items, setting.getNoti().getNotiAutoDeleteYn() == 1));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object pair, Object pair1, Object continuation) {
        final AutoSettingCoroutine notificationHandler = new AutoSettingCoroutine(this.this$0, (kotlin.coroutines.Continuation) continuation);
        notificationHandler.L$0 = (NotiSettingData) pair;
        notificationHandler.L$1 = (NotiListData) pair1;
        return notificationHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
