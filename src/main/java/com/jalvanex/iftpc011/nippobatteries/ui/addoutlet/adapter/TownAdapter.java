/*
 * Shows TownList entries in a RecyclerView, numbering rows from 1 and highlighting the row whose
 * town id equals stockistId. The caller's list is the displayed list and is changed in place by
 * filter, which refills it from a snapshot made in the constructor. A row tap hands the town id
 * and name to setTownListPreference.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.ActivityAddOutlet;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TownAdapter extends RecyclerView.Adapter<TownAdapter.MyViewHolder> {
    SessionManager sessionManager;
    private Context context;
    private List<TownList> cartList;
    /**
     * Starting contents of cartList. filter reads only from here, so narrowing the search never
     * loses items for good.
     */
    private ArrayList<TownList> stockLists;
    ActivityAddOutlet newOutLet;
    int stockistId;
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
    /**
     * cartList is stored as the same list object the caller passed, so filtering also changes that
     * caller's list.
     */
    public TownAdapter(Context context, List<TownList> cartList, ActivityAddOutlet mTestActivity, int stockistId) {
        this.context = context;
        this.cartList = cartList;
        newOutLet= mTestActivity;
        this.stockistId = stockistId;
        stockLists = new ArrayList<TownList>();
        stockLists.addAll(cartList);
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
        // Derived from position, so a filtered list of two towns shows 1 and 2 whatever their
        // original places.
        holder.serialNumber.setText(""+(position+1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                newOutLet.setTownListPreference(item.getTownId(),item.getTownName());

            }
        });
        // With stockistId 0 no row is highlighted; with 12, only a row whose town id is 12 gets
        // the green drawable. Both branches set colours because rows are recycled.
        if (stockistId != 0 && stockistId == item.getTownId()) {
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
   * A null charText throws on toLowerCase. Empty text shows every town again; otherwise a town
   * stays when its lowercased name contains the lowercased text, keeping the snapshot's order.
   */
  public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(stockLists);

        } else {
            for (TownList postDetail : stockLists) {
                if (charText.length() != 0 && postDetail.getTownName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(postDetail);
                }
            }
        }
        notifyDataSetChanged();
    }
}
