/*
 * Click callback for popup items in OptionDialog: it sends the tapped item's number as a string
 * through sendResult, then dismisses the dialog.
 */
package app.ui.viewer;

import com.zalrinex.garnevan.model.ui.common.home.PopupItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupItemSelectListener extends Lambda implements Function1 {
    public final OptionDialog owner;

    public PopupItemSelectListener(OptionDialog optionDialog) {
        super(1);
        this.owner = optionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PopupItem item = (PopupItem) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        // The number is sent before dismissing, so the result goes out while the dialog is still
        // open.
        this.owner.sendResult(String.valueOf(item.getNo()));
        this.owner.dismiss();
        return Unit.INSTANCE;
    }
}
