/*
 * Shows a searchable list of outlets. Each row has a collapsible details panel, and type-1 outlets
 * also show a margin. Tapping a row stores that outlet's margin in
 * NippoEngine.myInstance.marginSelected and then passes its id and name to
 * setSaleOutletPreference. cartList is the caller's list and is displayed. filter rebuilds it from
 * outletLists, a copy taken at construction, matching on outlet name.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.promoter;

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

public class PromotorOutletListAdapter extends RecyclerView.Adapter<PromotorOutletListAdapter.MyViewHolder> {


    /**
     * Id of the outlet to highlight. 0 means none. Nothing in this class changes it after
     * construction.
     */
    int outletID;
    PromotorActivity displayActivity;
    private Context context;
    private ArrayList<AllOutlets> outletLists;
    private List<AllOutlets> cartList;

    public PromotorOutletListAdapter(Context context, final List<AllOutlets> cartList, PromotorActivity displayActivity,
                                     int outletID)
    {

        this.context = context;
        this.cartList = cartList;
        this.displayActivity = displayActivity;
        this.outletID = outletID;
        outletLists = new ArrayList<>();
        // Unfiltered snapshot used by filter. Outlets added to the caller's list later are dropped
        // on the next filter.
        outletLists.addAll(cartList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView outletName, outletAddress, outletCategory, serialNumber, outletType, outletMargin;
        public LinearLayout viewBackground, viewForeground, informationLayout, marginLayout;
        ImageButton hideInfo, moreInfo;


        public MyViewHolder(View view)
        {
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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outlet_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final AllOutlets allOutlets = cartList.get(position);
        // Every bind starts collapsed, because a recycled holder may have been expanded for
        // another outlet. The expanded state is not stored per outlet, so scrolling away and back
        // collapses the row again.
        holder.informationLayout.setVisibility(View.GONE);
        holder.hideInfo.setVisibility(View.GONE);
        holder.moreInfo.setVisibility(View.VISIBLE);
        // moreInfo and hideInfo switch the same three views in opposite directions, so exactly one
        // of the two buttons is visible at any time.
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

        // Only type 1 counts as a margin outlet and shows its margin with a percent sign, so a
        // margin of 5 shows "5%". Any other type hides the margin row. Its old text stays but is
        // not visible.
        if (allOutlets.getTypeId() == 1)
        {
            holder.outletType.setText("Margin Outlet");
            holder.outletMargin.setText(allOutlets.getMargin() + "%");
            holder.marginLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.outletType.setText("Normal Outlet");
            holder.marginLayout.setVisibility(View.GONE);
        }

        holder.outletCategory.setText(allOutlets.getOutletCategory());
        holder.outletAddress.setText(allOutlets.getOutletAddress());
        holder.outletName.setText(allOutlets.getOutletName());
        // Serial numbers are 1-based and follow the current filtered order.
        holder.serialNumber.setText("" + (position + 1));

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Written to the shared engine before the activity callback, so code reached from
                // setSaleOutletPreference already sees this outlet's margin.
                NippoEngine.myInstance.marginSelected = allOutlets.getMargin();

                displayActivity.setSaleOutletPreference(allOutlets.getOutletId(), allOutlets.getOutletName());
            }
        });

        // The highlight matches outletID against each outlet's id, skipping 0. Both branches set
        // colours so that recycled rows do not keep an old highlight.
        if (!(outletID==0) && outletID == (allOutlets.getOutletId()))
        {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.outletName.setTextColor(context.getResources().getColor(R.color.white));
        }
        else
        {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.outletName.setTextColor(context.getResources().getColor(R.color.black_low));

        }


    }

    @Override
    public int getItemCount()
    {
        return cartList.size();
    }

    /**
     * Searches outlet names only, ignoring address and category, case-insensitively in the default
     * locale. Empty text restores all outlets. notifyDataSetChanged rebinds every row, which also
     * collapses any open details panel.
     */
    public void filter(String charText) {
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
