package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a FrameLayout wrapping one ListView.
 */
public final class ListFrameBinding implements ViewBinding {

    public final FrameLayout root;
    public final ListView listView;

    @Override
    public final View getRoot() {
        return root;
    }

    public ListFrameBinding(FrameLayout root, ListView listView) {
        this.root = root;
        this.listView = listView;
    }
}
