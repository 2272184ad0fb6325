package app.ui.viewer;

import com.zalrinex.garnevan.model.ui.common.home.PopupItem;

public final class PopupItemSelectListener extends kc.i_2 implements jc.l_2 {
    public final OptionDialog owner;

    public PopupItemSelectListener(OptionDialog optionDialog) {
        super(1);
        this.owner = optionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PopupItem item = (PopupItem) obj;
        vc.h_2.h(item, "it");
        // The item number is passed on as text, then the dialog closes.
        this.owner.onPopupSelected(String.valueOf(item.getNo()));
        this.owner.dismiss();
        return zb.o_2.a;
    }
}
