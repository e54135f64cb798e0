/*
 * Shows the outlets on the return screen. Each row has a serial number and a name, plus a
 * collapsible panel with address, category, type and margin. Rows are read from cartList, which is
 * the caller's list object. The constructor copies it into outletLists so that filter can rebuild
 * cartList from the full set. Tapping a row stores the outlet's margin on NippoEngine.myInstance
 * and passes the outlet id and name to OutletReturnActivity.setSaleOutletPreference. The outletID
 * given at construction decides which row is highlighted, and this adapter never changes it.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.outlet_return;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllOutlets;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OutletReturnListAdapter extends RecyclerView.Adapter<OutletReturnListAdapter.MyViewHolder> {

    private Context context;
    /**
     * filter clears and refills this same list object, so the caller's list holds the filtered
     * contents too.
     */
    private List<AllOutlets> cartList;
    OutletReturnActivity saleOrderActivity;
    int outletID;
    /**
     * A snapshot of the full list taken at construction. filter always searches this snapshot, so
     * rows dropped by an earlier query come back when the query changes.
     */
    private ArrayList<AllOutlets> outletLists;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView outletName, outletAddress, outletCategory, outletType, serialNumber, outletMargin;
        public LinearLayout viewForeground, marginLayout, informationLayout;
        ImageButton moreInfo, hideInfo;

        public MyViewHolder(View view) {
            super(view);
            informationLayout = view.findViewById(R.id.information_layout);
            outletName = view.findViewById(R.id.outlet_name);
            outletAddress = view.findViewById(R.id.outlet_address);
            outletCategory = view.findViewById(R.id.outlet_category);
            outletType = view.findViewById(R.id.outlet_type);
            outletMargin = view.findViewById(R.id.outlet_margin);
            serialNumber = view.findViewById(R.id.serial_number);
            moreInfo = view.findViewById(R.id.more_info);
            marginLayout = view.findViewById(R.id.margin_layout);
            hideInfo = view.findViewById(R.id.hide_info);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }


    public OutletReturnListAdapter(Context context, List<AllOutlets> cartList, OutletReturnActivity saleOrderActivity, int outletID) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.outletID = outletID;
        outletLists = new ArrayList<>();
        outletLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outlet_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final AllOutlets item = cartList.get(position);
        // A recycled holder may still show another row's expanded panel, so every bind resets the
        // row to collapsed.
        holder.informationLayout.setVisibility(View.GONE);
        holder.hideInfo.setVisibility(View.GONE);
        holder.moreInfo.setVisibility(View.VISIBLE);
        holder.moreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.moreInfo.setVisibility(View.GONE);
                holder.informationLayout.setVisibility(View.VISIBLE);
                holder.hideInfo.setVisibility(View.VISIBLE);
            }
        });
        holder.hideInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.moreInfo.setVisibility(View.VISIBLE);
                holder.informationLayout.setVisibility(View.GONE);
                holder.hideInfo.setVisibility(View.GONE);
            }
        });
        // A type id of 1 marks a margin outlet, which shows the margin value followed by "%". Any
        // other id hides the margin row.
        if (item.getTypeId() == 1) {
            holder.outletType.setText("Margin Outlet");
            holder.outletMargin.setText(item.getMargin() + "%");
            holder.marginLayout.setVisibility(View.VISIBLE);
        } else {
            holder.outletType.setText("Normal Outlet");
            holder.marginLayout.setVisibility(View.GONE);
        }
        holder.outletCategory.setText(item.getOutletCategory());
        holder.outletAddress.setText(item.getOutletAddress());
        holder.outletName.setText(item.getOutletName());
        // The serial is the 1-based position in the current, possibly filtered, list. For example,
        // the third match shows "3" whatever its place in the full list.
        holder.serialNumber.setText((position + 1) + "");

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The margin is written to the shared engine before the activity is told about the
                // chosen outlet.
                NippoEngine.myInstance.marginSelected = item.getMargin();
                saleOrderActivity.setSaleOutletPreference(item.getOutletId(), item.getOutletName());
            }
        });
        // An outletID of 0 means no outlet is chosen, and every row gets the plain grey style.
        // Each branch sets both background and text colour, so a recycled row never keeps the
        // green highlight.
        if (outletID != 0) {
            if (outletID == item.getOutletId()) {
                holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                holder.outletName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.outletName.setTextColor(context.getResources().getColor(R.color.black_low));
            }
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.outletName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public void filter(String text) {
        // Both the query and each name are lower-cased with the default locale, which gives a
        // case-insensitive substring match; for example, "ram" matches "Ram Stores". An empty
        // query restores every outlet.
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(outletLists);
        } else {
            for (AllOutlets wp : outletLists) {
                if (wp.getOutletName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
