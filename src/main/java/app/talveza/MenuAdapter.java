/*
 * RecyclerView adapter that shows a fixed list of menu buttons, chosen once in the constructor by
 * the member type's ordinal. Each entry pairs a drawable id with a string id. onCreateViewHolder
 * inflates item_menu and binds its button. onBindViewHolder sets the icon and label from the entry
 * at the holder's position and installs a click listener built from the adapter and the holder.
 * The adapter's own methods do not call onItemClick.
 */
package app.talveza;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bell.ItemActionListener;
import app.bell.ViewInflater;
import app.binding.ButtonLayoutBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.member.MemType;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class MenuAdapter extends RecyclerView.Adapter {

    /**
     * Callback taking an Integer. The adapter passes itself to ItemActionListener, which can reach
     * the callback through this field.
     */
    public final Function1<Integer, Unit> onItemClick;

    // 메뉴 리스트
    public final kotlin.Pair<Integer, Integer>[] menuItems;

    public MenuAdapter(MemType memType, Function1<? super Integer, Unit> function1) {
        super();
        this.onItemClick = (Function1) function1;

        Object o;
        // Ordinal 1 selects the 11-entry carer list and ordinal 0 the 9-entry protector list; any
        // other ordinal throws NoWhenBranchMatchedException during construction.
        switch(memType.ordinal()) {

            case 0x1:
                // 간병인 메뉴
                kotlin.Pair[] carerMenu = new kotlin.Pair[11];
                // The carer list holds est_out, care_history and paid_history_account at positions
                // 1 to 3. The protector list has only care_use_history at position 1. All other
                // entries appear in the same order in both lists.
                carerMenu[0] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_pw),
                        Integer.valueOf((int) R.string.pw_change));
                carerMenu[1] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_req),
                        Integer.valueOf((int) R.string.est_out));
                carerMenu[2] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_care),
                        Integer.valueOf((int) R.string.care_history));
                carerMenu[3] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_pay),
                        Integer.valueOf((int) R.string.paid_history_account));
                carerMenu[4] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_block),
                        Integer.valueOf((int) R.string.block_mgmt_2));
                carerMenu[5] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_faq),
                        Integer.valueOf((int) R.string.faq));
                carerMenu[6] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_ask),
                        Integer.valueOf((int) R.string.ask_2));
                carerMenu[7] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_notice),
                        Integer.valueOf((int) R.string.notice_2));
                carerMenu[8] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_pp),
                        Integer.valueOf((int) R.string.pp));
                carerMenu[9] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_tos),
                        Integer.valueOf((int) R.string.tos));
                carerMenu[10] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_out),
                        Integer.valueOf((int) R.string.sign_out_apply));
                o = carerMenu;
                break;

            case 0x0:
                // 보호자 메뉴
                kotlin.Pair[] protectorMenu = new kotlin.Pair[9];
                // Array order is the display order, so the same position means different entries
                // in the two lists: position 3 here is faq, while in the carer list it is
                // paid_history_account.
                protectorMenu[0] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_pw),
                        Integer.valueOf((int) R.string.pw_change));
                protectorMenu[1] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_req),
                        Integer.valueOf((int) R.string.care_use_history));
                protectorMenu[2] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_block),
                        Integer.valueOf((int) R.string.block_mgmt_2));
                protectorMenu[3] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_faq),
                        Integer.valueOf((int) R.string.faq));
                protectorMenu[4] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_ask),
                        Integer.valueOf((int) R.string.ask_2));
                protectorMenu[5] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_notice),
                        Integer.valueOf((int) R.string.notice_2));
                protectorMenu[6] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_pp),
                        Integer.valueOf((int) R.string.pp));
                protectorMenu[7] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_tos),
                        Integer.valueOf((int) R.string.tos));
                protectorMenu[8] = new kotlin.Pair<Integer, Integer>(Integer.valueOf((int) R.drawable.ic_m_out),
                        Integer.valueOf((int) R.string.sign_out_apply));
                o = protectorMenu;
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        this.menuItems = (kotlin.Pair<Integer, Integer>[]) o;
    }

    // 메뉴 아이템 ViewHolder
    public final class MenuViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final ButtonLayoutBinding binding;

        /**
         * The root view becomes the holder's itemView; the binding is kept so that binds can reach
         * the button.
         */
        public MenuViewHolder(ButtonLayoutBinding b) {
            super((View)b.root);
            this.binding = b;
        }
    }

    // Creates a new view holder.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_menu for this parent, passing false as the final argument, then checks the
        // layout before building the binding.
        View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_menu, parent, false);
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button == null) {
            // A layout without the button id fails here, with the resource name in the message,
            // rather than later at bind time.
            String resourceName = view.getResources().getResourceName(R.id.button);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        ButtonLayoutBinding binding = new ButtonLayoutBinding((ConstraintLayout) view, button);
        return new MenuViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        // 11 for the carer list, 9 for the protector list.
        return this.menuItems.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder)viewHolder;
        // Positions outside 0 to length-1 give null and leave the holder unchanged; in the 9-entry
        // list, position 9 is skipped.
        kotlin.Pair pair = position >= 0 && position <= this.menuItems.length - 1 ? this.menuItems[position] : null;
        // 메뉴 값 바인딩하고 클릭 리스너 설정
        if (pair != null) {
            final MaterialButton b;
            ButtonLayoutBinding binding2 = holder.binding;
            b = binding2.button;
            // 버튼 아이콘, 텍스트 설정
            b.setIconResource(((Number)this.menuItems[holder.getAdapterPosition()].getFirst()).intValue());
            b.setText(((Number)this.menuItems[holder.getAdapterPosition()].getSecond()).intValue());
            // 버튼 클릭 리스너 설정
            b.setOnClickListener(new ItemActionListener(this, holder, 7));
        }
    }
}
