/*
 * Binds the views of a care-detail layout. bind walks a fixed list of ids under the given root and
 * stops at the first id that has no matching view, throwing a NullPointerException that names that
 * resource. If every id is found, it wraps the root, the five div views, the map image and the
 * five txt value views in a holder whose fields never change. Barriers, the map container, the
 * headline and the lbl label views must be present, but only the listed views are kept. Callers
 * get the layout root back through getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrinex.garnevan.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the same view
 * objects for its whole life.
 */
public final class CareDetailBinding implements ViewBinding {
  /**
   * The layout root, handed back unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View references for the div_care_* ids; bind applies no cast to them, so their concrete
   * class is not checked.
   */
  @NonNull
  public final View divCareClazz;

  @NonNull
  public final View divCareDate;

  @NonNull
  public final View divCareKind;

  @NonNull
  public final View divCarePlace;

  @NonNull
  public final View divCareTime;

  /**
   * Found by img_map; bind casts it, so a view there that is not an ImageView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView imgMap;

  /**
   * Value text views for the txt_care_* ids, each cast to TextView by bind.
   */
  @NonNull
  public final TextView txtCareClazz;

  @NonNull
  public final TextView txtCareDate;

  @NonNull
  public final TextView txtCareKind;

  @NonNull
  public final TextView txtCarePlace;

  @NonNull
  public final TextView txtCareTime;

  public CareDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divCareClazz,
      @NonNull View divCareDate, @NonNull View divCareKind, @NonNull View divCarePlace,
      @NonNull View divCareTime, @NonNull ImageView imgMap, @NonNull TextView txtCareClazz,
      @NonNull TextView txtCareDate, @NonNull TextView txtCareKind, @NonNull TextView txtCarePlace,
      @NonNull TextView txtCareTime) {
    this.rootView = rootView;
    this.divCareClazz = divCareClazz;
    this.divCareDate = divCareDate;
    this.divCareKind = divCareKind;
    this.divCarePlace = divCarePlace;
    this.divCareTime = divCareTime;
    this.imgMap = imgMap;
    this.txtCareClazz = txtCareClazz;
    this.txtCareDate = txtCareDate;
    this.txtCareKind = txtCareKind;
    this.txtCarePlace = txtCarePlace;
    this.txtCareTime = txtCareTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the final step casts it; any other
   * root type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static CareDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a break leaves the block it names
    // the view that was missing.
    int id;
    // Each break jumps past the return to the throw below. Lookups run in the listed order, so
    // only the first missing id is reported. For example, if barr_care_date is absent, bind stops
    // with id equal to R.id.barr_care_date and never checks container_map.
    missingId: {
      // The five barriers must exist for bind to succeed, but they are not passed to the
      // constructor.
      id = R.id.barr_care_clazz;
      Barrier barrCareClazz = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrCareClazz == null) {
        break missingId;
      }

      id = R.id.barr_care_date;
      Barrier barrCareDate = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrCareDate == null) {
        break missingId;
      }

      id = R.id.barr_care_kind;
      Barrier barrCareKind = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrCareKind == null) {
        break missingId;
      }

      id = R.id.barr_care_place;
      Barrier barrCarePlace = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrCarePlace == null) {
        break missingId;
      }

      id = R.id.barr_care_time;
      Barrier barrCareTime = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrCareTime == null) {
        break missingId;
      }

      // The card container is checked the same way; only the image inside it is kept.
      id = R.id.container_map;
      MaterialCardView containerMap = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (containerMap == null) {
        break missingId;
      }

      // No cast here, so a view of any class satisfies the div_care_* ids.
      id = R.id.div_care_clazz;
      View divCareClazz = ViewBindings.findChildViewById(rootView, id);
      if (divCareClazz == null) {
        break missingId;
      }

      id = R.id.div_care_date;
      View divCareDate = ViewBindings.findChildViewById(rootView, id);
      if (divCareDate == null) {
        break missingId;
      }

      id = R.id.div_care_kind;
      View divCareKind = ViewBindings.findChildViewById(rootView, id);
      if (divCareKind == null) {
        break missingId;
      }

      id = R.id.div_care_place;
      View divCarePlace = ViewBindings.findChildViewById(rootView, id);
      if (divCarePlace == null) {
        break missingId;
      }

      id = R.id.div_care_time;
      View divCareTime = ViewBindings.findChildViewById(rootView, id);
      if (divCareTime == null) {
        break missingId;
      }

      // The headline and the lbl_care_* labels must exist and be TextViews, yet none of them
      // reaches the binding.
      id = R.id.headline;
      TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.lbl_care_clazz;
      TextView lblCareClazz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCareClazz == null) {
        break missingId;
      }

      id = R.id.lbl_care_date;
      TextView lblCareDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCareDate == null) {
        break missingId;
      }

      id = R.id.lbl_care_kind;
      TextView lblCareKind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCareKind == null) {
        break missingId;
      }

      id = R.id.lbl_care_place;
      TextView lblCarePlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCarePlace == null) {
        break missingId;
      }

      id = R.id.lbl_care_time;
      TextView lblCareTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCareTime == null) {
        break missingId;
      }

      id = R.id.txt_care_clazz;
      TextView txtCareClazz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCareClazz == null) {
        break missingId;
      }

      id = R.id.txt_care_date;
      TextView txtCareDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCareDate == null) {
        break missingId;
      }

      id = R.id.txt_care_kind;
      TextView txtCareKind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCareKind == null) {
        break missingId;
      }

      id = R.id.txt_care_place;
      TextView txtCarePlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarePlace == null) {
        break missingId;
      }

      id = R.id.txt_care_time;
      TextView txtCareTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCareTime == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast of rootView is the last step that can
      // fail.
      return new CareDetailBinding((ConstraintLayout) rootView, divCareClazz, divCareDate,
          divCareKind, divCarePlace, divCareTime, imgMap, txtCareClazz, txtCareDate, txtCareKind,
          txtCarePlace, txtCareTime);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
