/*
 * Binds the search detail layout, whose root is a NestedScrollView, to 26 typed references. These
 * cover a facility header (image, type, name, homepage and phone buttons), occupancy counts, an
 * address block with a map image, three nested list sections, a non-salary list and four content
 * texts. inflate builds the view tree and passes it to bind. bind resolves the children one by one
 * and throws on the first missing id. The three list sections share the LogoutListBinding type and
 * are created with its bindList method.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for fragment_search_detail. */
public final class FragmentSearchDetailBinding implements ViewBinding {

    /**
     * The root is a scroll container, so getRoot returns a NestedScrollView, whereas the other
     * screens here return a ConstraintLayout.
     */
    public final NestedScrollView root;
    public final ActionBarBinding appbar;
    public final ImageView facilityImage;
    public final TextView typeText;
    public final TextView nameText;
    public final MaterialButton homepageButton;
    public final MaterialButton phoneButton;
    /**
     * countLayout holds the six count texts that follow: total now and total available, then now
     * and wait counts for male and for female.
     */
    public final LinearLayout countLayout;
    public final TextView totalNowText;
    public final TextView totalAvailableText;
    public final TextView maleNowText;
    public final TextView maleWaitText;
    public final TextView femaleNowText;
    public final TextView femaleWaitText;
    /**
     * Address block: a container with its text, followed by a FrameLayout holding the map image.
     */
    public final LinearLayout addressLayout;
    public final TextView addressText;
    public final FrameLayout mapLayout;
    public final ImageView mapImage;
    /**
     * Three fields of the same LogoutListBinding type, told apart only by the ids man_lyt,
     * facility_lyt and program_lyt.
     */
    public final LogoutListBinding manLyt;
    public final LogoutListBinding facilityLyt;
    public final LogoutListBinding programLyt;
    public final LinearLayout nonSalaryLayout;
    /**
     * The field is named noSalaryList, but it is bound from the id list_non_salary.
     */
    public final RecyclerView noSalaryList;
    /**
     * Four plain texts, bound in turn from txt_content1, txt_content11, txt_content2 and
     * txt_content21.
     */
    public final TextView content1Text;
    public final TextView content11Text;
    public final TextView content2Text;
    public final TextView content21Text;

    /**
     * Parameters follow the same order as bind's lookups. Many share the TextView type, so
     * swapping two arguments would still compile but would bind the wrong views.
     */
    public FragmentSearchDetailBinding(NestedScrollView root, ActionBarBinding appbar, ImageView facilityImage, TextView typeText, TextView nameText, MaterialButton homepageButton, MaterialButton phoneButton, LinearLayout countLayout, TextView totalNowText, TextView totalAvailableText, TextView maleNowText, TextView maleWaitText, TextView femaleNowText, TextView femaleWaitText, LinearLayout addressLayout, TextView addressText, FrameLayout mapLayout, ImageView mapImage, LogoutListBinding manLyt, LogoutListBinding facilityLyt, LogoutListBinding programLyt, LinearLayout nonSalaryLayout, RecyclerView noSalaryList, TextView content1Text, TextView content11Text, TextView content2Text, TextView content21Text) {
        this.root = root;
        this.appbar = appbar;
        this.facilityImage = facilityImage;
        this.typeText = typeText;
        this.nameText = nameText;
        this.homepageButton = homepageButton;
        this.phoneButton = phoneButton;
        this.countLayout = countLayout;
        this.totalNowText = totalNowText;
        this.totalAvailableText = totalAvailableText;
        this.maleNowText = maleNowText;
        this.maleWaitText = maleWaitText;
        this.femaleNowText = femaleNowText;
        this.femaleWaitText = femaleWaitText;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.mapLayout = mapLayout;
        this.mapImage = mapImage;
        this.manLyt = manLyt;
        this.facilityLyt = facilityLyt;
        this.programLyt = programLyt;
        this.nonSalaryLayout = nonSalaryLayout;
        this.noSalaryList = noSalaryList;
        this.content1Text = content1Text;
        this.content11Text = content11Text;
        this.content2Text = content2Text;
        this.content21Text = content21Text;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static FragmentSearchDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters here. When attachToParent is true it must be
     * non-null, because addView is called on it.
     */
    public static FragmentSearchDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_search_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Twenty-two lookups in all. Each one reassigns id before searching, so missing names the
     * exact view that failed. For example, if txt_male_wait is absent, the message ends with that
     * id's resource name and no later view is searched.
     */
    public static FragmentSearchDetailBinding bind(View view) {
        int id;
        id = R.id.appbar;
        // The search covers only descendants of view, never view itself.
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        id = R.id.img_facility;
        // Each typed lookup casts its result on assignment, so a child of another widget class
        // fails with ClassCastException rather than through missing.
        ImageView facilityImage = ViewBindings.findChildViewById(view, id);
        if (facilityImage == null) return missing(view, id);
        id = R.id.txt_type;
        TextView typeText = ViewBindings.findChildViewById(view, id);
        if (typeText == null) return missing(view, id);
        id = R.id.txt_name;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) return missing(view, id);
        id = R.id.btn_homepage;
        MaterialButton homepageButton = ViewBindings.findChildViewById(view, id);
        if (homepageButton == null) return missing(view, id);
        id = R.id.btn_phone;
        MaterialButton phoneButton = ViewBindings.findChildViewById(view, id);
        if (phoneButton == null) return missing(view, id);
        id = R.id.lyt_count;
        LinearLayout countLayout = ViewBindings.findChildViewById(view, id);
        if (countLayout == null) return missing(view, id);
        id = R.id.txt_total_now;
        TextView totalNowText = ViewBindings.findChildViewById(view, id);
        if (totalNowText == null) return missing(view, id);
        id = R.id.txt_total_available;
        TextView totalAvailableText = ViewBindings.findChildViewById(view, id);
        if (totalAvailableText == null) return missing(view, id);
        id = R.id.txt_male_now;
        TextView maleNowText = ViewBindings.findChildViewById(view, id);
        if (maleNowText == null) return missing(view, id);
        id = R.id.txt_male_wait;
        TextView maleWaitText = ViewBindings.findChildViewById(view, id);
        if (maleWaitText == null) return missing(view, id);
        id = R.id.txt_female_now;
        TextView femaleNowText = ViewBindings.findChildViewById(view, id);
        if (femaleNowText == null) return missing(view, id);
        id = R.id.txt_female_wait;
        TextView femaleWaitText = ViewBindings.findChildViewById(view, id);
        if (femaleWaitText == null) return missing(view, id);
        id = R.id.lyt_address;
        LinearLayout addressLayout = ViewBindings.findChildViewById(view, id);
        if (addressLayout == null) return missing(view, id);
        id = R.id.txt_address;
        TextView addressText = ViewBindings.findChildViewById(view, id);
        if (addressText == null) return missing(view, id);
        id = R.id.lyt_map;
        FrameLayout mapLayout = ViewBindings.findChildViewById(view, id);
        if (mapLayout == null) return missing(view, id);
        id = R.id.img_map;
        ImageView mapImage = ViewBindings.findChildViewById(view, id);
        if (mapImage == null) return missing(view, id);
        id = R.id.man_lyt;
        View manLytView = ViewBindings.findChildViewById(view, id);
        if (manLytView == null) return missing(view, id);
        // These sections use bindList rather than bind; the same method builds all three.
        LogoutListBinding manLyt = LogoutListBinding.bindList(manLytView);
        id = R.id.facility_lyt;
        View facilityLytView = ViewBindings.findChildViewById(view, id);
        if (facilityLytView == null) return missing(view, id);
        LogoutListBinding facilityLyt = LogoutListBinding.bindList(facilityLytView);
        id = R.id.program_lyt;
        View programLytView = ViewBindings.findChildViewById(view, id);
        if (programLytView == null) return missing(view, id);
        LogoutListBinding programLyt = LogoutListBinding.bindList(programLytView);
        id = R.id.lyt_non_salary;
        LinearLayout nonSalaryLayout = ViewBindings.findChildViewById(view, id);
        if (nonSalaryLayout == null) return missing(view, id);
        id = R.id.list_non_salary;
        RecyclerView noSalaryList = ViewBindings.findChildViewById(view, id);
        if (noSalaryList == null) return missing(view, id);
        id = R.id.txt_content1;
        TextView content1Text = ViewBindings.findChildViewById(view, id);
        if (content1Text == null) return missing(view, id);
        id = R.id.txt_content11;
        TextView content11Text = ViewBindings.findChildViewById(view, id);
        if (content11Text == null) return missing(view, id);
        id = R.id.txt_content2;
        TextView content2Text = ViewBindings.findChildViewById(view, id);
        if (content2Text == null) return missing(view, id);
        id = R.id.txt_content21;
        TextView content21Text = ViewBindings.findChildViewById(view, id);
        if (content21Text == null) return missing(view, id);
        // The cast requires a NestedScrollView top view. The argument order must match the
        // constructor's parameter order.
        return new FragmentSearchDetailBinding((NestedScrollView) view, appbar, facilityImage, typeText, nameText, homepageButton, phoneButton, countLayout, totalNowText, totalAvailableText, maleNowText, maleWaitText, femaleNowText, femaleWaitText, addressLayout, addressText, mapLayout, mapImage, manLyt, facilityLyt, programLyt, nonSalaryLayout, noSalaryList, content1Text, content11Text, content2Text, content21Text);
    }

    /**
     * Always throws NullPointerException; it never returns.
     */
    private static FragmentSearchDetailBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
