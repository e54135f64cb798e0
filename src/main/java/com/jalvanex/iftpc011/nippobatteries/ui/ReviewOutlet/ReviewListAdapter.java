/*
 * Shows a list of outlets in a RecyclerView and lets the user narrow it with a text search. Rows
 * are drawn from cartList, the same list object the caller passed in, so filter and removeItem
 * change that list in place. cartList1 holds a separate copy that filter always searches, which
 * lets repeated searches restore outlets a narrower query removed. Tapping a row opens
 * ReviewOutletActivity for that row's outlet.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list the rows are drawn from. It is the caller's own object, so clearing or refilling it
     * here changes the caller's list too.
     */
    private List<OutletLists> cartList;
    ReviewList daySummaryActivity;
    String Date;
    /**
     * Unfiltered copy of the outlet list, used as the source for filtering
     */
    private ArrayList<OutletLists> cartList1;
    String soId, reason;

    public ReviewListAdapter(Context context, List<OutletLists> cartList, ReviewList daySummaryActivity) {
        this.context = context;
        this.cartList = cartList;
        this.daySummaryActivity = daySummaryActivity;
        // The snapshot is taken here and replaced by removeItem, and filter always searches it. A
        // null list gives an empty snapshot.
        this.cartList1 = new ArrayList<>();
        if (cartList != null) {
            this.cartList1.addAll(cartList);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outlet_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        OutletLists dividedAmout = cartList.get(position);
        // String concatenation turns the id into its text form, and onClick later reads that text
        // back.
        holder.outletId.setText(dividedAmout.getOutletId() + "");
        holder.outletName.setText(dividedAmout.getStoreName());
        // The view held in StoreName shows the outlet's address, not its store name.
        holder.StoreName.setText(dividedAmout.getAddress());
        holder.proName.setText(dividedAmout.getProprietorName());
    }

    @Override
    public int getItemCount() {
        return cartList.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView outletName;
        public TextView StoreName;
        public TextView proName;
        public TextView outletId;


        LinearLayoutManager manager;

        public MyViewHolder(final View view) {
            super(view);
            // The whole row is the click target, not just one of its text views.
            view.setOnClickListener(this);
            outletName = (TextView) itemView.findViewById(R.id.outlet_name);
            StoreName = (TextView) itemView.findViewById(R.id.store_name);
            proName = (TextView) itemView.findViewById(R.id.pro_name);
            outletId = (TextView) itemView.findViewById(R.id.outlet_id);
            manager = new LinearLayoutManager(context);
        }

        @Override
        public void onClick(View v) {
            Intent i = new Intent(context, ReviewOutletActivity.class);
            // The id is read back from the row's TextView, so the activity gets exactly the text
            // shown, with type fixed at 1.
            i.putExtra("outlet_id", this.outletId.getText().toString());
            i.putExtra("type", 1);
            context.startActivity(i);
        }
    }


    /**
     * Replaces the shown items with the given list
     */
    public void removeItem(List<OutletLists> parameterList) {
        // cartList1 is replaced too, so a later filter searches this list. Passing cartList itself
        // would empty it here.
        this.cartList1 = new ArrayList<>(parameterList);
        this.cartList.clear();
        this.cartList.addAll(parameterList);
        notifyDataSetChanged();
    }

    /**
     * Method for Searching Item
     */
    public void filter(String charText) {
        // Each compared field is lowercased with the same default locale, so matching ignores
        // case.
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        // An empty query puts back every outlet from the snapshot.
        if (charText.length() == 0) {
            cartList.addAll(cartList1);
        } else {
            // Checks run in the order store name, outlet id, proprietor name, and else-if adds
            // each outlet at most once. For the query "ab", an outlet named "Abc" whose proprietor
            // is "Gabi" is added once, on the name check.
            for (OutletLists wp : cartList1) {
                if (wp.getStoreName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                } else if (wp.getOutletId().toString().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                } else if (wp.getProprietorName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        // The list was rebuilt wholesale, so the whole view is refreshed rather than single items.
        notifyDataSetChanged();
    }
}
