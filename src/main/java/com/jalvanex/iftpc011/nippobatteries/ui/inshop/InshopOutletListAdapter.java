/*
 * Shows outlets in a RecyclerView with a name filter and highlights the outlet whose id was passed
 * in. Each row can expand a panel with category and address, and margin outlets also show their
 * margin. Tapping a row stores the outlet's margin in NippoEngine.myInstance.marginSelected and
 * then sends the outlet's id and name to InShopActivity.setSaleOutletPreference. filter rebuilds
 * the displayed list from a snapshot taken in the constructor.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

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

public class InshopOutletListAdapter extends RecyclerView.Adapter<InshopOutletListAdapter.MyViewHolder> {

    /**
     * The displayed list is the same object the caller passed, so filter changes the caller's list
     * as well.
     */
    private List<AllOutlets> cartList;
    /**
     * Full copy taken at construction that filter reads from; later changes to the caller's list
     * are not seen.
     */
    private ArrayList<AllOutlets> outletLists;
    private Context context;
    /**
     * Id of the outlet to highlight, where 0 means none; it is set only in the constructor.
     */
    int outletID;
    InShopActivity inShopActivity;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView outletName, outletType,outletCategory,outletAddress,outletMargin, serialNumber;
        public LinearLayout viewForeground,marginLayout,informationLayout;

        ImageButton moreInfo,hideInfo;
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


    public InshopOutletListAdapter(Context context, List<AllOutlets> cartList, InShopActivity inShopActivity,int outletID) {
        this.context = context;
        this.cartList = cartList;
        this.inShopActivity = inShopActivity;
        this.outletID=outletID;
        this.outletLists = new ArrayList<>();
        outletLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outlet_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AllOutlets item = cartList.get(position);
        // Every bind resets the row to collapsed, because holders are recycled and an expanded
        // panel would otherwise carry over to a different outlet.
        holder.informationLayout.setVisibility(View.GONE);
        holder.hideInfo.setVisibility(View.GONE);
        holder.moreInfo.setVisibility(View.VISIBLE);
        // The two buttons swap the panel's visibility and their own. This state lives only in the
        // views, so a row scrolled away and back shows collapsed again.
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

        // Type id 1 is shown as a margin outlet with its margin and a percent sign, so a margin of
        // 5 shows "5%"; any other type id shows "Normal Outlet" and hides the margin row.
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
        // Numbered from the position in the filtered list plus one, so numbers change after
        // filtering.
        holder.serialNumber.setText(""+(position+1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The margin is written to the shared engine before the activity callback runs.
                NippoEngine.myInstance.marginSelected = item.getMargin();
                inShopActivity.setSaleOutletPreference(item.getOutletId(),item.getOutletName());
            }
        });
        // Both branches set the background and text colour, so recycled rows never keep another
        // outlet's highlight.
        if (outletID != 0 && outletID == item.getOutletId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.outletName.setTextColor(context.getResources().getColor(R.color.white));
        } else  {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.outletName.setTextColor(context.getResources().getColor(R.color.black_low));
        }


    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }


    // Filters the list by outlet name
    public void filter(String charText) {
        // Case-insensitive substring match on the outlet name using the default locale; an empty
        // query restores the full snapshot.
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(outletLists);
        } else {
            for (AllOutlets allOutlets : outletLists) {


                if (allOutlets.getOutletName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    cartList.add(allOutlets);
                }
            }
        }
        notifyDataSetChanged();
    }
}
