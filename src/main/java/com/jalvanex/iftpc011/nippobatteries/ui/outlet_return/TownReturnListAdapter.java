/*
 * Lists the towns on the return screen, each row showing a serial number and a town name. Rows are
 * read from cartList, the caller's list object. The constructor copies it into townList so that
 * filter can rebuild cartList from the full set. Tapping a row passes the town's id, its name and
 * its allotted stockists to OutletReturnActivity.setSaleTownPreference. The row whose town id
 * equals townID is highlighted.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.outlet_return;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TownReturnListAdapter extends RecyclerView.Adapter<TownReturnListAdapter.MyViewHolder> {


    private Context context;
    /**
     * filter clears and refills this same list object, so the caller's list holds the filtered
     * rows.
     */
    private List<AllAlloted> cartList;
    OutletReturnActivity saleOrderActivity;
    int townID;
    /**
     * The full list as it was at construction. filter always searches this copy, so earlier
     * queries never lose rows.
     */
    private ArrayList<AllAlloted> townList;
    SessionManager sessionManager;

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


    public TownReturnListAdapter(Context context, List<AllAlloted> cartList, OutletReturnActivity saleOrderActivity, int townID) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.townID = townID;
        townList = new ArrayList<>();
        townList.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final AllAlloted item = cartList.get(position);

        holder.townName.setText(item.getTownName());
        // The serial is the 1-based position in the current, possibly filtered, list.
        holder.serialNumber.setText((position+1)+"");

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The town's allotted stockists go to the activity together with the town itself.
                saleOrderActivity.setSaleTownPreference(item.getTownId(), item.getTownName(), item.getStockistsAlloted());
            }
        });
        // 0 means no town is chosen, and every row shows the grey style. Each branch sets both
        // background and text colour, so a recycled row never keeps the green highlight.
        if (townID != 0) {
            if (townID == item.getTownId()) {
                holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                holder.townName.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
            }
        }else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
        }

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public void filter(String text) {
        // This is a case-insensitive substring match on the town name, using the default locale.
        // An empty query restores the whole list, and notifyDataSetChanged redraws every row
        // afterwards.
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(townList);
        } else {
            for (AllAlloted wp : townList) {
                if (wp.getTownName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
