/*
 * Inflates or wraps a search-result row and hands out its three text views, top, middle and
 * bottom, after bind confirms each exists. The lookups run bottom first, so that is the view named
 * when several are missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/** Binding for item_search. */
public final class ItemSearchBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView textBot;
    public final TextView textMid;
    public final TextView textTop;

    public ItemSearchBinding(ConstraintLayout root, TextView textBot, TextView textMid, TextView textTop) {
        this.root = root;
        this.textBot = textBot;
        this.textMid = textMid;
        this.textTop = textTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shortcut with no parent and no attachment.
     */
    public static ItemSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches only after inflation, through addView, so callers passing true must also pass a
     * parent.
     */
    public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ItemSearchBinding bind(View view) {
        int id;
        // The order here, bottom then middle then top, decides which id a failure reports. With
        // text_mid and text_top both absent, the exception names text_mid.
        id = R.id.text_bot;
        TextView textBot = ViewBindings.findChildViewById(view, id);
        if (textBot == null) return missing(view, id);
        id = R.id.text_mid;
        TextView textMid = ViewBindings.findChildViewById(view, id);
        if (textMid == null) return missing(view, id);
        id = R.id.text_top;
        TextView textTop = ViewBindings.findChildViewById(view, id);
        if (textTop == null) return missing(view, id);
        // The root cast to ConstraintLayout throws ClassCastException for any other root type.
        return new ItemSearchBinding((ConstraintLayout) view, textBot, textMid, textTop);
    }

    private static ItemSearchBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
