/*
 * Renders one row per DayWise entry with its date, town names, stockist names and report amount,
 * each formatted through the NippoEngine singleton. The row's more-info button writes that row's
 * date into NippoEngine.myInstance.commonCalender and then starts DayOrderSummaryActivity. The
 * Intent itself carries no extras.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.orders_summary;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.DayWise;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.List;

public class DaySummaryAdapter extends RecyclerView.Adapter<DaySummaryAdapter.MyViewHolder> {

    private Context context;
    /**
     * In DaySummaryActivity this is the same list that each loaded page is appended to, so new
     * rows appear after the activity calls notifyDataSetChanged.
     */
    private List<DayWise> cartList;
    DaySummaryActivity daySummaryActivity;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dateChecked, townNames, stockistNames, orderValue;
        ImageButton showMore;

        public MyViewHolder(View view) {
            super(view);
            dateChecked = view.findViewById(R.id.date_checked);
            townNames = view.findViewById(R.id.town_names);
            stockistNames = view.findViewById(R.id.stockist_names);
            orderValue = view.findViewById(R.id.order_value);
            showMore = view.findViewById(R.id.more_info);

        }
    }


    public DaySummaryAdapter(Context context, List<DayWise> cartList, DaySummaryActivity daySummaryActivity) {
        this.context = context;
        this.cartList = cartList;
        this.daySummaryActivity = daySummaryActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.day_summary_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Declared final so the click listener can capture the entry object itself rather than the
        // position.
        final DayWise everyDayList = cartList.get(position);
        holder.dateChecked.setText(" : " + NippoEngine.myInstance.formatDate2(everyDayList.getDateChecked()));
        holder.townNames.setText(" : " + NippoEngine.myInstance.getTownNamesArray(everyDayList.getEveryDaySalesLists()));
        holder.stockistNames.setText(" : " + NippoEngine.myInstance.getStockistNameArray(everyDayList.getEveryDaySalesLists()));
        holder.orderValue.setText(" : Rs. " + NippoEngine.myInstance.formatAmount(everyDayList.getProductReportAmount().doubleValue()));

        // A new listener is set on every bind, replacing the previous entry's listener, so a
        // recycled row opens the date of the entry it now shows.
        holder.showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NippoEngine.myInstance.commonCalender = NippoEngine.myInstance.formatStringToCalender(everyDayList.getDateChecked());
                // commonCalender has to be set before the activity starts, because the date is
                // passed only through that shared field.
                context.startActivity(new Intent(context,DayOrderSummaryActivity.class));

            }
        });

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
