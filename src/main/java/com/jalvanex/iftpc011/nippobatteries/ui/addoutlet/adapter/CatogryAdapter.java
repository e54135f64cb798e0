/*
 * Presents Category entries as numbered rows and sends a tapped row's outlet category id and name
 * to ActivityAddOutlet through setCatPreference. The list given to the constructor is the one
 * displayed, and filter() rewrites it in place from a copy kept since construction. That copy is
 * what lets an empty query bring back every category. A category whose id equals the id passed in
 * is rendered highlighted, and all others get the plain colors.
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
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CatogryAdapter extends RecyclerView.Adapter<CatogryAdapter.MyViewHolder> {

    private Context context;
    /**
     * The visible categories. This is the same list object the caller supplied, so filter() also
     * changes it for the caller.
     */
    private List<Category> cartList;
    SessionManager sessionManager;
    /**
     * The complete set of categories captured in the constructor. filter() selects from it, so
     * later edits to cartList do not shrink the searchable set.
     */
    private ArrayList<Category> stockLists;
    /**
     * The category id to mark as selected. With 0 no row is marked.
     */
    int stockistId;
    ActivityAddOutlet newOutLet;

    public CatogryAdapter(Context context, List<Category> cartList, ActivityAddOutlet newOutLet, int stockistId) {
        this.context = context;
        this.cartList = cartList;
        this.newOutLet = newOutLet;
        this.stockistId = stockistId;

        stockLists = new ArrayList<Category>();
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
        final Category item = cartList.get(position);
        holder.townName.setText(item.getOutletCategoryName());
        // Numbering follows the visible position: after filtering down to two categories they read
        // 1 and 2.
        holder.serialNumber.setText("" + (position + 1));

        // Rebinding a recycled holder replaces its listener, so a tap always reports the category
        // currently bound to it.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newOutLet.setCatPreference(item.getOutletCategoryId(), item.getOutletCategoryName());
            }
        });

        // updating background color if it is selected
        if (stockistId != 0 && stockistId == item.getOutletCategoryId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.townName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Setting both colors in the else branch keeps a reused holder from showing a stale
            // highlight.
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public void filter(String query) {
        // The match is a substring test on the category name, with both sides lowercased using the
        // default locale. For example, "re" keeps "Retail" and "Store". A null query throws.
        query = query.toLowerCase(Locale.getDefault());
        cartList.clear();
        // An empty query puts every category back from the snapshot.
        if (query.length() == 0) {
            cartList.addAll(stockLists);
        } else {
            for (Category s : stockLists) {
                if (s.getOutletCategoryName().toLowerCase(Locale.getDefault()).contains(query)) {
                    cartList.add(s);
                }
            }
        }
        // The entire list is refreshed, since filtering can change any number of rows.
        notifyDataSetChanged();
    }
}
