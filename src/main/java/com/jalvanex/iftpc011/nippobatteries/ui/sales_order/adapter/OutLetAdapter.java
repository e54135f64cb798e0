/*
 * Shows the route's stores as numbered rows. Each row has a collapsible details panel with the
 * address, the store type and, for margin stores, the margin. On each bind the store is looked up
 * in AllOutlets through a short-lived Realm instance; a missing entry defaults to type 2 and
 * margin 0. The list given is displayed and filtered in place against a snapshot taken at
 * construction, and the current store is highlighted.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllOutlets;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SaleOrderActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pick list of the route's stores for a sales order. A tap sets the store type and margin used by
 * the pricing (kept on the store's entry in the stored master tree, AllOutlets), then hands the
 * store to SaleOrderActivity.setoutletPreference with its discount and its excluded sub-group and
 * product ids.
 */
public class OutLetAdapter extends RecyclerView.Adapter<OutLetAdapter.MyViewHolder> {
    private Context context;
    private List<OutletLists> cartList;
    /**
     * Snapshot of every store at construction; filter always rebuilds cartList from it.
     */
    private ArrayList<OutletLists> outletLists;
    SaleOrderActivity saleOrderActivity;
    SessionManager sessionManager;
    /**
     * Reassigned on every bind and closed before that bind finishes.
     */
    Realm realm;
    /**
     * Current store id; 0 highlights no row.
     */
    int outletID;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView outletName, outletAddress, outletType, outletMargin, serialNumber;
        public LinearLayout viewForeground, informationLayout, marginLayout;
        public ImageButton moreInfo, hideInfo;

        public MyViewHolder(View view) {
            super(view);
            outletName = view.findViewById(R.id.outlet_name);
            outletAddress = view.findViewById(R.id.outlet_address);
            outletType = view.findViewById(R.id.outlet_type);
            outletMargin = view.findViewById(R.id.outlet_margin);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
            informationLayout = view.findViewById(R.id.information_layout);
            marginLayout = view.findViewById(R.id.margin_layout);
            moreInfo = view.findViewById(R.id.more_info);
            hideInfo = view.findViewById(R.id.hide_info);
        }
    }

    /**
     * outletID marks the current store (0 for none). discount is the discount now in force; a tap
     * passes the tapped store's own discount instead.
     */
    public OutLetAdapter(Context context, List<OutletLists> cartList, SaleOrderActivity saleOrderActivity, int outletID, double discount) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.outletID = outletID;
        // Used on tap to record the tapped store's type.
        sessionManager = new SessionManager();
        outletLists = new ArrayList<>();
        outletLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.outlet_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final OutletLists item = cartList.get(position);
        final int typeId;
        final Integer margin;
        // Opens a Realm per bind and closes it in finally. The type and margin are read into
        // locals first, because a managed object from a closed Realm can no longer be read.
        realm = Realm.getDefaultInstance();
        try {
            final AllOutlets details = realm.where(AllOutlets.class).equalTo("outletId", item.getOutletId()).findFirst();
            // A store missing from the master tree is priced as a normal store.
            typeId = details != null ? details.getTypeId() : 2;
            margin = details != null ? details.getMargin() : Integer.valueOf(0);
        } finally {
            realm.close();
        }
        // Rows are recycled, so each bind collapses the panel; otherwise a reused row would keep
        // the expanded state of the store it showed before.
        holder.informationLayout.setVisibility(View.GONE);
        holder.hideInfo.setVisibility(View.GONE);
        holder.moreInfo.setVisibility(View.VISIBLE);
        // Expanding and collapsing only swap the visibility of the panel and its two buttons.
        holder.moreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.moreInfo.setVisibility(View.GONE);
                holder.informationLayout.setVisibility(View.VISIBLE);
                holder.hideInfo.setVisibility(View.VISIBLE);
            }
        });
        holder.hideInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.moreInfo.setVisibility(View.VISIBLE);
                holder.informationLayout.setVisibility(View.GONE);
                holder.hideInfo.setVisibility(View.GONE);
            }
        });

        // Store type 1 is a margin store, priced at MRP less its margin percent.
        if (typeId == 1) {
            holder.outletType.setText("Margin Outlet");
            // For example, margin 12 is shown as "12%".
            holder.outletMargin.setText(margin + "%");
            holder.marginLayout.setVisibility(View.VISIBLE);
        } else {
            holder.outletType.setText("Normal Outlet");
            holder.marginLayout.setVisibility(View.GONE);
        }
        holder.outletAddress.setText(item.getAddress());
        holder.outletName.setText(item.getStoreName());
        // Numbering follows the filtered position, so it restarts at 1 after each filter.
        holder.serialNumber.setText("" + (position + 1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared margin and store type are set before the callback, so they are
                // already in place when setoutletPreference runs.
                NippoEngine.myInstance.marginSelected = margin;
                sessionManager.setStoreType(typeId, context);
                // The discount, sub-group and product ids passed here come from the tapped store's
                // OutletLists row.
                saleOrderActivity.setoutletPreference(item.getOutletId(), item.getStoreName(), item.getDiscount(), item.getSubGroup(), item.getProductId());
            }
        });
        // Only the row matching a non-zero outletID is drawn green with white text; all others get
        // the grey background.
        if (outletID != 0 && outletID == item.getOutletId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.outletName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.outletName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Keeps the stores whose name contains the text, ignoring case; empty text restores all.
     */
    public void filter(String charText) {
        // Lower-cased again here, so callers may pass text in any case.
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            // Empty text restores the full snapshot rather than matching every row against "".
            cartList.addAll(outletLists);
        } else {
            for (OutletLists row : outletLists) {
                if (row.getStoreName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }
}
