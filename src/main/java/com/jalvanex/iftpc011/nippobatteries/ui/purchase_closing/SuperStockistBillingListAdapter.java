/*
 * Shows a numbered, tappable list of stockists and narrows it by name. The adapter renders
 * cartList, which is the caller's own list, and keeps a private snapshot taken at construction as
 * the source for filter. Tapping a row passes its ids and name to the activity's
 * setSaleStockistPreference, and the row whose id equals stockistID is drawn highlighted.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing;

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

public class SuperStockistBillingListAdapter extends RecyclerView.Adapter<SuperStockistBillingListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list object itself; filter clears and refills it, so the caller sees the
     * filtered contents too.
     */
    private List<StockistsAlloted> cartList;
    /**
     * Snapshot of all rows at construction; rows added to the caller's list later are lost on the
     * next filter.
     */
    private ArrayList<StockistsAlloted> townStockistLists;
    PurchaseClosingActivity saleOrderActivity;
    /**
     * Zero means no stockist is selected, so no row is highlighted.
     */
    int stockistID;
    SessionManager sessionManager;

    public SuperStockistBillingListAdapter(Context context, List<StockistsAlloted> cartList, PurchaseClosingActivity saleOrderActivityLocal, int stockistID) {
        this.context = context;
        this.cartList = cartList;
        saleOrderActivity = saleOrderActivityLocal;
        this.stockistID = stockistID;
        townStockistLists = new ArrayList<StockistsAlloted>();
        townStockistLists.addAll(cartList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stockistName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            stockistName = (TextView) view.findViewById(R.id.stockist_name);
            serialNumber = (TextView) view.findViewById(R.id.serial_number);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
        }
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
        // Evaluated left to right as int addition then string concatenation, so position 4 shows
        // "5"; numbering follows the current, possibly filtered, list.
        holder.serialNumber.setText(1 + position + "");

        // Set on every bind because holders are recycled; the final item makes each click report
        // the row it was bound to.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saleOrderActivity.setSaleStockistPreference(item.getAwdId(), item.getVendorId(), item.getBpName());
            }
        });

        // Both branches set background and text colour so a recycled holder never keeps a stale
        // highlight; with stockistID 7 only the row whose awdId is 7 turns green.
        if (stockistID != 0 && stockistID == item.getAwdId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.stockistName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.stockistName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Case-insensitive substring match on the name, lowercased with the default locale; an empty
     * query restores every row, and charText must not be null. Query "bc" keeps a row named "ABC
     * Traders".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(townStockistLists);
        } else {
            for (StockistsAlloted cart : townStockistLists) {
                if (cart.getBpName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(cart);
                }
            }
        }
        // Any subset of rows may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }
}
