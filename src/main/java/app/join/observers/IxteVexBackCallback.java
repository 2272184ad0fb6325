/*
 * Runs when back is pressed on the carer profile screen and, instead of leaving at once, shows a
 * choice popup asking whether to abandon joining.
 */
package app.join.observers;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import app.ui.viewer.ChoiceDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IxteVexBackCallback extends Lambda implements Function1 {
    public final IxteVexFragment fragment;

    public IxteVexBackCallback(IxteVexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The popup is created under request key REQUEST_JOIN_BACK with no title, the join-back
        // message and the no label; it is shown in the parent fragment manager under tag
        // PopupDialog.
        ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_JOIN_BACK", null, this.fragment.getString(R.string.msg_join_back),
                true, false, this.fragment.getString(R.string.no),
                true, true, null, true, true, true)
                .show(this.fragment.getParentFragmentManager(), "PopupDialog");
        // The argument is ignored; Unit is returned because Function1 must yield an object.
        return Unit.INSTANCE;
    }
}
