/*
 * Lists the allotted towns in the search dialog opened by selectTown, with a running number on
 * each row and the current town in green. townList is a snapshot taken in the constructor, and
 * cartList holds the rows on screen. Each filter call rebuilds cartList from the snapshot. Tapping
 * a row calls setSaleTownPreference, which resets the lower picks and closes the dialog.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Town picker list of InShopActivity. A tap passes the town's id, name and allotted stockists to
 * setSaleTownPreference; the chosen town is highlighted.
 */
public class InshopTownListAdapter extends RecyclerView.Adapter<InshopTownListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Rows on screen, changed in place by filter. selectTown hands in a detached copy from Realm.
     */
    private List<AllAlloted> cartList;
    /**
     * Unfiltered snapshot made in the constructor.
     */
    private ArrayList<AllAlloted> townList;
    InShopActivity inShopActivity;
    /**
     * Current town id from the activity. 0 is the no-town value and never highlights.
     */
    int townID;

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

    public InshopTownListAdapter(Context context, List<AllAlloted> cartList, InShopActivity inShopActivity, int townID) {
        this.context = context;
        this.cartList = cartList;
        this.inShopActivity = inShopActivity;
        this.townID = townID;
        townList = new ArrayList<>();
        townList.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.town_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final AllAlloted item = cartList.get(position);
        holder.townName.setText(item.getTownName());
        // Shown numbers are position + 1, so the first match after filtering shows 1 whatever its
        // place in the full list.
        holder.serialNumber.setText((position + 1) + "");
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also passes the town's allotted stockists, which become the data of the next
                // stockist dialog.
                inShopActivity.setSaleTownPreference(item.getTownId(), item.getTownName(), item.getStockistsAlloted());
            }
        });
        if (townID != 0 && townID == item.getTownId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.townName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Unselected colors are set again on every bind because holders are reused between
            // rows.
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Keeps the towns whose name contains text, ignoring case; empty text shows them all.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(townList);
        } else {
            for (AllAlloted town : townList) {
                // Both sides are lowercased with the default locale and matched as a substring, so
                // a few letters from the middle of a name still match.
                if (town.getTownName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(town);
                }
            }
        }
        notifyDataSetChanged();
    }
}
