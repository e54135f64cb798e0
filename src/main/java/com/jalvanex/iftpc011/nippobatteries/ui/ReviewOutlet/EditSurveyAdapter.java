/*
 * Adapter for the editable outlet survey list on EditOutletSurvey. Each row shows outlet id, store
 * name, address and proprietor name, and a tap starts ReviewOutletActivity with that outlet's id
 * and a type of 2. The displayed list is the caller's object, edited in place by filter and
 * removeItem. fullList is a copy made once in the constructor and is what filter searches.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EditSurveyAdapter extends RecyclerView.Adapter<EditSurveyAdapter.MyViewHolder> {

    private Context context;
    private List<EditSurveyList> cartList;
    EditOutletSurvey daySummaryActivity;
    /**
     * Copy of the items given to the constructor; removeItem does not update it, so a later filter
     * works from this original set.
     */
    private ArrayList<EditSurveyList> fullList;


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView outletId;
        public TextView StoreName;
        public TextView proName;
        public TextView outletName;
        LinearLayoutManager manager;

        public MyViewHolder(View view) {
            super(view);
            // The whole row view is clickable, not just a single field.
            view.setOnClickListener(this);
            outletName = view.findViewById(R.id.outlet_name);
            StoreName = view.findViewById(R.id.store_name);
            proName = view.findViewById(R.id.pro_name);
            outletId = view.findViewById(R.id.outlet_id);
            manager = new LinearLayoutManager(context);

        }

        @Override
        public void onClick(View view) {
            // The outlet id is read back from the TextView filled in onBindViewHolder, so it
            // matches the row currently shown.
            Intent outletActity = new Intent(context, ReviewOutletActivity.class);
            outletActity.putExtra("outlet_id", outletId.getText().toString());
            outletActity.putExtra("type", 2);
            context.startActivity(outletActity);
        }
    }

    public EditSurveyAdapter(Context context, List<EditSurveyList> cartList, EditOutletSurvey daySummaryActivity) {
        this.context = context;
        this.cartList = cartList;
        this.daySummaryActivity = daySummaryActivity;
        fullList = new ArrayList<>();
        // Guards only the copy; with a null list fullList just stays empty.
        if (this.cartList != null){
            fullList.addAll(cartList);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.outlet_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final EditSurveyList lists = cartList.get(position);
        // Concatenating with "" turns the id into text. The outlet_name view gets the store name
        // and the store_name view gets the address.
        holder.outletId.setText(lists.getOutletId() + "");
        holder.outletName.setText(lists.getStoreName());
        holder.StoreName.setText(lists.getAddress());
        holder.proName.setText(lists.getProprietorName());
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Replaces the adapter's items with the given list
     *
     * @param returnStockist
     */
    public void removeItem(List<EditSurveyList> returnStockist) {
        // Passing cartList itself empties the adapter, since it is cleared before the copy.
        cartList.clear();
        cartList.addAll(returnStockist);

        notifyDataSetChanged();
    }

    // Filters by store name, outlet id or proprietor name
    public void filter(String charText) {
        // The id is matched as text, so outlet 105 matches the query "05"; an empty query restores
        // fullList.
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(fullList);
        } else {
            for (EditSurveyList wp : fullList) {

                if (wp.getStoreName().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getOutletId().toString().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getProprietorName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

}
