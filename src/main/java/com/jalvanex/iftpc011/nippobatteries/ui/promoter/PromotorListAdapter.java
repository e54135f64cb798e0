/*
 * Shows a searchable list of promoters and reports a tapped one to PromotorActivity.setPromotor.
 * The row whose id equals promotorID is highlighted. cartList is the caller's list and is the one
 * displayed. townList is a copy made in the constructor. filter clears cartList and refills it
 * from that copy, so the caller's list is changed in place.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.promoter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PromotorList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PromotorListAdapter extends RecyclerView.Adapter<PromotorListAdapter.MyViewHolder> {

    SessionManager sessionManager;
    PromotorActivity promotorActivity;

    /**
     * Boxed from the int passed to the constructor. 0 means no promoter is highlighted. Rows are
     * matched with equals against each item's id.
     */
    Integer promotorID;

    private Context context;
    private ArrayList<PromotorList> townList;
    private List<PromotorList> cartList;

    public PromotorListAdapter(Context context, final List<PromotorList> cartList, PromotorActivity promotorActivity,
                               int promotorID)
    {
        this.context = context;
        this.cartList = cartList;
        this.promotorActivity = promotorActivity;
        this.promotorID = promotorID;
        // Snapshot of the unfiltered list. filter always rebuilds from it, so later additions to
        // the caller's list are dropped on the next filter.
        townList = new ArrayList<>();
        townList.addAll(cartList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView promotorNam, serialNumber;
        public LinearLayout viewBackground, viewForeground;

        public MyViewHolder(View view)
        {
            super(view);
            promotorNam = view.findViewById(R.id.promotor_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.promotor_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        final PromotorList promotorList = cartList.get(position);
        holder.promotorNam.setText(promotorList.getPromotorName());
        // Serial numbers are 1-based and follow the filtered order. Position 2 shows "3".
        holder.serialNumber.setText("" + (position + 1));

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the id and name to the activity. Nothing in this class updates promotorID,
                // so the highlighted row does not change on tap.
                promotorActivity.setPromotor(promotorList.getPromotorId(), promotorList.getPromotorName());

            }
        });

        // Unboxes promotorID to exclude 0 and then compares with equals. Both branches set colours
        // so that a recycled row drops an earlier highlight.
        if (!(promotorID==0) && promotorID.equals(promotorList.getPromotorId()))
        {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.promotorNam.setTextColor(context.getResources().getColor(R.color.white));
        }
        else
        {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.promotorNam.setTextColor(context.getResources().getColor(R.color.black_low));

        }

    }

    @Override
    public int getItemCount()
    {
        return cartList.size();
    }

    /**
     * Matches names case-insensitively as substrings, using the default locale. For example, "ra"
     * keeps both "Ravi" and "Kumar". Empty text restores the whole list. notifyDataSetChanged
     * rebinds every row, so serial numbers restart from 1.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(townList);
        } else {
            for (PromotorList promotorLists : townList) {
                if (promotorLists.getPromotorName().toLowerCase(Locale.getDefault())
                        .contains(charText))
                {
                    cartList.add(promotorLists);
                }
            }
        }

        notifyDataSetChanged();
    }
}
