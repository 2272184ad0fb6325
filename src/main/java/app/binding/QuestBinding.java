/*
 * Binds the question list screen: an app bar binding, an empty-state text, a list background
 * frame, the question RecyclerView and a request button. bind resolves them in that order and
 * throws through missing at the first absent child. A binding is therefore returned only when all
 * five exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_protector_quest.
 */
public final class QuestBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    /**
     * Looked up under R.id.empty_lyt, not an id matching the field name, and the view there must
     * be a TextView.
     */
    public final TextView tvEmpty;
    /**
     * Found under list_bg and typed FrameLayout; a different widget type there fails with
     * ClassCastException at the assignment in bind.
     */
    public final FrameLayout listBg;
    public final RecyclerView listQst;
    public final MaterialButton btnReq;

    public QuestBinding(LinearLayout root, ActionBarBinding appbar, TextView tvEmpty, FrameLayout listBg, RecyclerView listQst, MaterialButton btnReq) {
        this.root = root;
        this.appbar = appbar;
        this.tvEmpty = tvEmpty;
        this.listBg = listBg;
        this.listQst = listQst;
        this.btnReq = btnReq;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and never attaches; the caller places getRoot() itself.
     */
    public static QuestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_protector_quest, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static QuestBinding bind(View view) {
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        // The app bar's own children are validated by ActionBarBinding.bind before the rest of
        // this screen is checked.
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        id = R.id.empty_lyt;
        TextView tvEmpty = ViewBindings.findChildViewById(view, id);
        if (tvEmpty == null) return missing(view, id);
        id = R.id.list_bg;
        FrameLayout listBg = ViewBindings.findChildViewById(view, id);
        if (listBg == null) return missing(view, id);
        id = R.id.list_qst;
        RecyclerView listQst = ViewBindings.findChildViewById(view, id);
        if (listQst == null) return missing(view, id);
        id = R.id.btn_req;
        MaterialButton btnReq = ViewBindings.findChildViewById(view, id);
        if (btnReq == null) return missing(view, id);
        // Reached only when every lookup succeeded; the root must be a LinearLayout.
        return new QuestBinding((LinearLayout) view, appbar, tvEmpty, listBg, listQst, btnReq);
    }

    /**
     * Never returns; its return type lets bind exit with return missing(...).
     */
    private static QuestBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
