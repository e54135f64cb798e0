/*
 * Lists the stockists on the return screen, each row showing a serial number and a
 * business-partner name. Rows are read from cartList, the caller's list object. The constructor
 * copies it into townStockistLists so that filter can rebuild cartList from the full set. Tapping
 * a row passes the stockist's awd id and name to OutletReturnActivity.setSaleStockistPreference.
 * The row whose awd id equals stockistID is highlighted green.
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
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.StockistsAlloted;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StockistReturnListAdapter extends RecyclerView.Adapter<StockistReturnListAdapter.MyViewHolder> {


    private Context context;
    /**
     * filter clears and refills this same list object, so the caller's list changes with each
     * query.
     */
    private List<StockistsAlloted> cartList;
    OutletReturnActivity saleOrderActivity;
    int stockistID;
    /**
     * The full list as it was at construction. Every filter call searches this copy rather than
     * the current rows.
     */
    private ArrayList<StockistsAlloted> townStockistLists;
    SessionManager sessionManager;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stockistName, serialNumber;
        public LinearLayout viewForeground;
        public MyViewHolder(View view) {
            super(view);

            stockistName = view.findViewById(R.id.stockist_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }


    public StockistReturnListAdapter(Context context, List<StockistsAlloted> cartList, OutletReturnActivity saleOrderActivity, int stockistID) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.stockistID = stockistID;
        townStockistLists = new ArrayList<>();
        townStockistLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stockist_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final StockistsAlloted item = cartList.get(position);

        holder.stockistName.setText(item.getBpName());
        // The serial is the 1-based position in the current list, so the numbers restart from 1
        // after filtering.
        holder.serialNumber.setText((position+1)+"");

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity receives the awd id, which is also the value compared with
                // stockistID when highlighting.
                saleOrderActivity.setSaleStockistPreference(item.getAwdId(),item.getBpName());
            }
        });
        // 0 means no stockist is chosen, so every row gets the grey style. Each branch sets both
        // background and text colour, so a recycled row never keeps the green highlight.
        if (stockistID != 0) {
            if (stockistID == item.getAwdId()) {
                holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                holder.stockistName.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.stockistName.setTextColor(context.getResources().getColor(R.color.black_low));
            }
        }else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.stockistName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public void filter(String text) {
        // This is a case-insensitive substring match on the name, using the default locale; for
        // example, "sha" matches "Sharma Traders". An empty query restores every stockist.
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(townStockistLists);
        } else {
            for (StockistsAlloted wp : townStockistLists) {
                if (wp.getBpName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
