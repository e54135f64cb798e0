/*
 * Shows the towns as a numbered list that can be narrowed by name. The constructor keeps the
 * caller's list as the shown list and copies it into townLists as the full set; filter rebuilds
 * the shown list from that copy, and rows are bound from the shown list. A tap passes the town's
 * id and name back to OtherWorkActivity.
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
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Town picker list of OtherWorkActivity. A tap hands the town's id and name to
 * setTownListPreference; the row of the town already chosen is highlighted.
 */
public class MarketWorkTownAdapter extends RecyclerView.Adapter<MarketWorkTownAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's own list, shown as is and changed in place by filter.
     */
    private List<TownList> cartList;
    /**
     * Full copy made at construction; filter always starts from it.
     */
    private ArrayList<TownList> townLists;
    OtherWorkActivity otherWorkActivity;
    /**
     * Id of the town already chosen; 0 means none, and no row is highlighted.
     */
    int townId;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView townName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            townName = view.findViewById(R.id.town_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    public MarketWorkTownAdapter(Context context, List<TownList> cartList, OtherWorkActivity otherWorkActivity, int townId) {
        this.context = context;
        this.cartList = cartList;
        this.otherWorkActivity = otherWorkActivity;
        this.townId = townId;
        townLists = new ArrayList<>();
        townLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.town_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TownList item = cartList.get(position);
        holder.townName.setText(item.getTownName());
        // Numbers count from 1 in the current filtered order, so a town's number changes as the
        // filter changes.
        holder.serialNumber.setText("" + (position + 1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherWorkActivity.setTownListPreference(item.getTownId(), item.getTownName());
            }
        });
        // Both branches set colours because recycled holders keep the look of the row they showed
        // before.
        if (townId != 0 && townId == item.getTownId()) {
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
     * Keeps the towns whose name contains charText, ignoring case; empty text shows them all.
     */
    public void filter(String charText) {
        // Both sides are lowercased with the default locale, so typing "PUR" keeps a town named
        // "Kanpur".
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(townLists);
        } else {
            for (TownList town : townLists) {
                if (town.getTownName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(town);
                }
            }
        }
        notifyDataSetChanged();
    }
}
