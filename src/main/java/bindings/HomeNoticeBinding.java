/*
 * Binds layout_protector_home_notice into a notice list and a view-all button under a LinearLayout
 * root. inflate always delegates to bind. bind checks list_notice and then btn_notice_all and
 * throws through missing on the first absent one. HomeBinding.bind calls bind with its in_notice
 * view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_protector_home_notice.
 */
public final class HomeNoticeBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView listView;
    public final MaterialButton noticeAllButton;

    public HomeNoticeBinding(LinearLayout root, RecyclerView listView, MaterialButton noticeAllButton) {
        this.root = root;
        this.listView = listView;
        this.noticeAllButton = noticeAllButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HomeNoticeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static HomeNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_protector_home_notice, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static HomeNoticeBinding bind(View view) {
        int id;
        id = R.id.list_notice;
        RecyclerView listView = ViewBindings.findChildViewById(view, id);
        // missing never returns; the return only lets this compile.
        if (listView == null) return missing(view, id);
        id = R.id.btn_notice_all;
        MaterialButton noticeAllButton = ViewBindings.findChildViewById(view, id);
        // For example, with list_notice present but btn_notice_all absent, id is
        // R.id.btn_notice_all, and the message ends in id/btn_notice_all.
        if (noticeAllButton == null) return missing(view, id);
        // Throws ClassCastException if the root is not a LinearLayout.
        return new HomeNoticeBinding((LinearLayout) view, listView, noticeAllButton);
    }

    /**
     * Turns the int id into its resource name so the message names the missing view rather than a
     * number.
     */
    private static HomeNoticeBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
