/*
 * Holds three references that are set only through the constructor: the ConstraintLayout root, an
 * empty-state text block and a RecyclerView list.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the ongoing-care block (in_caring) of fragment_carer_home; HomeFragment builds it.
 */
public final class CaringBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final SimpleTextBinding emptyCaring;
    public final RecyclerView list;

    /**
     * There is no inflate or bind, so callers must look up and pass all three views themselves.
     * Nothing here checks them for null.
     */
    public CaringBinding(ConstraintLayout root, SimpleTextBinding emptyCaring, RecyclerView list) {
        this.root = root;
        this.emptyCaring = emptyCaring;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
