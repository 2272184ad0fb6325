package app.join.observers;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import dialog.PopupDialog;
import dialog.PopupDialog.PopupDialogCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press handler that asks for confirmation instead of leaving the join flow at once.
 */
public final class IxteVexBackCallback extends Lambda implements Function1 {
    public final IxteVexFragment fragment;

    public IxteVexBackCallback(IxteVexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PopupDialogCompanion dialogCompanion = PopupDialog.companion;
        // The request key REQUEST_JOIN_BACK ties this popup to the handler that resets the form
        // and navigates up on a positive answer.
        PopupDialogCompanion.show$default("REQUEST_JOIN_BACK", null, this.fragment.getString(R.string.msg_join_back),
                false, false, this.fragment.getString(R.string.no),
                false, false, 4058)
                .g0(this.fragment.l(), "PopupDialog");
        return Unit.INSTANCE;
    }
}
