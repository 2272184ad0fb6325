/*
 * Binds an area-picking layout: a select button, a RecyclerView list and a text view under a
 * ConstraintLayout root. bind checks four ids in a fixed order and throws, naming the first one
 * absent. Otherwise it returns a binding that keeps three of the children.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class AreaSelectBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton selectButton;
    public final RecyclerView areaList;
    public final TextView areaText;

    @Override
    public final View getRoot() {
        return root;
    }

    public AreaSelectBinding(ConstraintLayout root, MaterialButton selectButton, RecyclerView areaList, TextView areaText) {
        this.root = root;
        this.selectButton = selectButton;
        this.areaList = areaList;
        this.areaText = areaText;
    }

    /**
     * Checks btn_select, list_si, select_area_txt and then title_lyt, reassigning id before each
     * step so that the exception names the step that failed.
     */
    public static AreaSelectBinding bind(View view) {
      int id = R.id.btn_select;
      MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_select);
      if (selectButton != null) {
        id = R.id.list_si;
        RecyclerView areaList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_si);
        if (areaList != null) {
          id = R.id.select_area_txt;
          TextView areaText = (TextView) ViewBindings.findChildViewById(view, R.id.select_area_txt);
          if (areaText != null) {
            // title_lyt must be present for bind to succeed, but it is not kept: the lookup only
            // checks that it exists. A layout without it fails naming title_lyt, even though no
            // field would hold it.
            id = R.id.title_lyt;
            ConstraintLayout titleLyt = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.title_lyt);
            if (titleLyt != null) {
              return new AreaSelectBinding((ConstraintLayout) view, selectButton, areaList, areaText);
            }
          }
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
