/*
 * Shows a numbered, tappable list of towns and narrows it by town name. The adapter renders
 * cartList, the caller's own list, and keeps a snapshot taken at construction that filter rebuilds
 * from. Tapping a row sends its town id and name to the activity's setSaleTownPreference, and the
 * row whose id equals townID is drawn highlighted.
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
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TownBillingListAdapter extends RecyclerView.Adapter<TownBillingListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list object itself; filter clears and refills it in place, so the caller's list
     * changes as well.
     */
    private List<AllAlloted> cartList;
    /**
     * Full snapshot used as the filter source; later changes to the caller's list are not
     * reflected in it.
     */
    private ArrayList<AllAlloted> townList;
    PurchaseClosingActivity saleOrderActivity;
    /**
     * Boxed, but always set from an int parameter, so it is never null; zero means no town is
     * selected.
     */
    Integer townID;
    SessionManager sessionManager;

    public TownBillingListAdapter(Context context, List<AllAlloted> cartList, PurchaseClosingActivity saleOrderActivityLocal, int townId) {
        this.context = context;
        this.cartList = cartList;
        saleOrderActivity = saleOrderActivityLocal;
        townID = townId;
        townList = new ArrayList<AllAlloted>();
        townList.addAll(cartList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView townName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            townName = (TextView) view.findViewById(R.id.town_name);
            serialNumber = (TextView) view.findViewById(R.id.serial_number);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_list, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AllAlloted item = cartList.get(position);

        holder.townName.setText(item.getTownName());
        // int addition happens before string concatenation, so position 0 shows "1".
        holder.serialNumber.setText(1 + position + "");

        // Reassigned on every bind because holders are reused; the captured item ties the click to
        // this row.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saleOrderActivity.setSaleTownPreference(item.getTownId(), item.getTownName());
            }
        });

        // townID != 0 unboxes the field, and equals compares it with the row's town id; both
        // branches restyle the row so recycled holders lose any old highlight.
        if (townID != 0 && townID.equals(item.getTownId())) {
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
     * Matches town names case-insensitively as substrings using the default locale; an empty query
     * brings back all rows, and charText must not be null. Query "pur" keeps "Raipur".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(townList);
        } else {
            for (AllAlloted cart : townList) {
                if (cart.getTownName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(cart);
                }
            }
        }
        // Rows may have been removed or restored anywhere, so the entire list is refreshed.
        notifyDataSetChanged();
    }
}
