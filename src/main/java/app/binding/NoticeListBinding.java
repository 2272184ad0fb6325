/*
 * Inflates or wraps a notice section holding a list, a button and an empty-state layout, and
 * refuses to build unless all three exist. Both inflate overloads end in bind, which checks
 * list_notice, btn_notice_all and empty_notice in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_carer_notice: the top notices on the carer home with an "all notices" button.
 */
public final class NoticeListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView listView;
    public final MaterialButton noticeAllButton;
    /**
     * A LinearLayout found under empty_notice. This binding only holds it and never changes its
     * visibility.
     */
    public final LinearLayout emptyLayout;

    public NoticeListBinding(ConstraintLayout root, RecyclerView listView, MaterialButton noticeAllButton, LinearLayout emptyLayout) {
        this.root = root;
        this.listView = listView;
        this.noticeAllButton = noticeAllButton;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static NoticeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_carer_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Shortcut that inflates without a parent, so the root gets no parent-derived layout params
     * and is not attached.
     */
    public static NoticeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticeListBinding bind(View view) {
        // id is updated before each lookup. With the list and button present and empty_notice
        // absent, the exception names empty_notice.
        int id;
        id = R.id.list_notice;
        RecyclerView listView = ViewBindings.findChildViewById(view, id);
        if (listView != null) {
            id = R.id.btn_notice_all;
            MaterialButton noticeAllButton = ViewBindings.findChildViewById(view, id);
            if (noticeAllButton != null) {
                id = R.id.empty_notice;
                LinearLayout emptyLayout = ViewBindings.findChildViewById(view, id);
                if (emptyLayout != null) {
                    // Any root other than ConstraintLayout makes this cast throw.
                    return new NoticeListBinding((ConstraintLayout) view, listView, noticeAllButton, emptyLayout);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
