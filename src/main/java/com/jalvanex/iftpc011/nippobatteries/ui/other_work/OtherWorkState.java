/*
 * Shows the states as a numbered list that can be narrowed by name, reusing the town_list row
 * layout. The constructor keeps the caller's list as the shown list and copies it into stateLists
 * as the full set; filter rebuilds the shown list from that copy, and rows are bound from the
 * shown list. A tap passes the state's id and name back to OtherWorkActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.other_work;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * State picker list of OtherWorkActivity. A tap hands the state's id and name to
 * setStatePreference; the row of the state already chosen is highlighted.
 */
public class OtherWorkState extends RecyclerView.Adapter<OtherWorkState.MyViewHolder> {
    private Context context;
    /**
     * The caller's own list, shown as is and changed in place by filter.
     */
    private List<State> cartList;
    /**
     * Full copy made at construction; filter always starts from it.
     */
    private ArrayList<State> stateLists;
    OtherWorkActivity otherWorkActivity;
    /**
     * Id of the state already chosen; 0 means none, and no row is highlighted.
     */
    int stateId;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field names come from the shared town_list layout; here townName holds the state name.
         */
        public TextView townName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            townName = view.findViewById(R.id.town_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    public OtherWorkState(Context context, List<State> cartList, OtherWorkActivity otherWorkActivity, int stateId) {
        this.context = context;
        this.cartList = cartList;
        this.otherWorkActivity = otherWorkActivity;
        this.stateId = stateId;
        stateLists = new ArrayList<>();
        stateLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.town_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final State item = cartList.get(position);
        holder.townName.setText(item.getStateName());
        // Numbers count from 1 in the current filtered order, so a state's number changes as the
        // filter changes.
        holder.serialNumber.setText("" + (position + 1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherWorkActivity.setStatePreference(item.getStateId(), item.getStateName());
            }
        });
        // Both branches set colours because recycled holders keep the look of the row they showed
        // before.
        if (stateId != 0 && stateId == item.getStateId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.townName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Keeps the states whose name contains charText, ignoring case; empty text shows them all.
     */
    public void filter(String charText) {
        // Both sides are lowercased with the default locale, so typing "PRA" keeps a state named
        // "Uttar Pradesh".
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(stateLists);
        } else {
            for (State state : stateLists) {
                if (state.getStateName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(state);
                }
            }
        }
        // The whole list is redrawn, since any number of rows may have come or gone.
        notifyDataSetChanged();
    }
}
