/*
 * Shows Bateryavail entries as numbered rows and reports a tapped row's battery id and name to
 * ActivityAddOutlet through setBatteryPreference. The list passed in is displayed and edited in
 * place. A copy taken at construction serves as the full set that filter() searches, so filtering
 * can narrow the rows and restore them without losing items. The row whose battery id equals the
 * id given at construction is drawn highlighted.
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
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.Bateryavail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BatteryCatAdapter extends RecyclerView.Adapter<BatteryCatAdapter.MyViewHolder> {

    private Context context;
    /**
     * The displayed list. It is the caller's own list object, so filter() changes its contents for
     * the caller as well.
     */
    private List<Bateryavail> cartList;
    SessionManager sessionManager;
    /**
     * A snapshot of all items taken at construction. Later changes to cartList do not reach it, so
     * filter() always searches this original set.
     */
    private ArrayList<Bateryavail> stockLists;
    /**
     * Id of the row to highlight. A value of 0 highlights nothing, because onBindViewHolder skips
     * the comparison when it is 0.
     */
    int stockistId;
    ActivityAddOutlet newOutLet;

    public BatteryCatAdapter(Context context, List<Bateryavail> cartList, ActivityAddOutlet newOutLet, int stockistId) {
        this.context = context;
        this.cartList = cartList;
        this.newOutLet = newOutLet;
        this.stockistId = stockistId;

        stockLists = new ArrayList<Bateryavail>();
        stockLists.addAll(cartList);
    }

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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Bateryavail item = cartList.get(position);
        holder.townName.setText(item.getBaterryName());
        // Serial numbers come from the row's current position, so they are 1-based and renumber
        // after filtering. For example, the third visible row shows 3 whatever its place in the
        // full list.
        holder.serialNumber.setText("" + (position + 1));

        // A fresh listener is attached on every bind, because holders are reused and each one must
        // report the item it shows now.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newOutLet.setBatteryPreference(item.getBatteryId(), item.getBaterryName());
            }
        });

        // updating background color if it is selected
        if (stockistId != 0 && stockistId == item.getBatteryId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.townName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Both branches set the background and the text color, since a recycled holder may
            // still carry the highlighted look of a previous row.
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }
    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public void filter(String query) {
        // Case is ignored by lowercasing both sides with the default locale, and matching is a
        // substring test. For example, the query "ab" keeps a name "Cable" but not "Acb". A null
        // query throws here.
        query = query.toLowerCase(Locale.getDefault());
        cartList.clear();
        // An empty query restores every item from the snapshot, in its original order.
        if (query.length() == 0) {
            cartList.addAll(stockLists);
        } else {
            for (Bateryavail s : stockLists) {
                if (s.getBaterryName().toLowerCase(Locale.getDefault()).contains(query)) {
                    cartList.add(s);
                }
            }
        }
        // A full refresh is used because any number of rows may have been removed or added.
        notifyDataSetChanged();
    }
}
