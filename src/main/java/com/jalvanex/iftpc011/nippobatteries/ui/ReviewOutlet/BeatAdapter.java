/*
 * Backs the beat picker list in ReviewList's search dialog: each row shows a beat name with a
 * 1-based serial number, and tapping a row hands that beat's id and name back to the ReviewList
 * screen. The list passed to the constructor is the one displayed and is cleared and refilled in
 * place by filter. A snapshot copied at construction is the source filter rebuilds from, so the
 * caller's list changes as the user types.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BeatAdapter extends RecyclerView.Adapter<BeatAdapter.MyViewHolder> {

    private List<BeatList> cartList;
    private Context context;
    SessionManager sessionManager;
    ReviewList displayActivity;
    int stockistID;
    /**
     * Snapshot of every beat taken in the constructor; filter never changes it, so clearing the
     * search can always restore the full list.
     */
    private ArrayList<BeatList> states;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stockistName;
        public TextView serialNumber;

        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            stockistName =  view.findViewById(R.id.stockist_name);
            serialNumber =  view.findViewById(R.id.serial_number);

            viewForeground = (LinearLayout)view.findViewById(R.id.view_foreground);
        }

    }

    public BeatAdapter(Context context, List<BeatList> cartList, ReviewList activity) {
        this.context = context;
        this.cartList = cartList;
        this.displayActivity = activity;

        this.stockistID = stockistID;
        this.states = new ArrayList<BeatList>();
        this.states.addAll(cartList);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stockist_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final BeatList item = cartList.get(position);
        holder.stockistName.setText(item.getBeatName());
        // Numbers follow the current, possibly filtered, position: the first visible row reads "1"
        // even if it was tenth before filtering.
        holder.serialNumber.setText((position + 1) + "");

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ReviewList closes the dialog, shows this beat's name and reloads its outlet list
                // using this beat id as the route id.
                displayActivity.settownPreference(item.getBeatId(),item.getBeatName());
            }
        });

        // When stockistID is non-zero and equals this beat's id, only the text colour changes to
        // white; every other case sets the grey background and dark text.
        if (stockistID != 0) {
            if (stockistID==item.getBeatId()) {
                //Changing text color on the selected beat

                holder.stockistName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.stockistName.setTextColor(context.getResources().getColor(R.color.black_low));
            }
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.stockistName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Case-insensitive substring match in the default locale, e.g. "nor" keeps "North Zone" and
     * "Manor Road"; an empty query restores every beat. The whole list is redrawn because rows can
     * move anywhere.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(states);
        } else {
            for (BeatList wp : states) {
                if (wp.getBeatName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }

            }
        }
        notifyDataSetChanged();
    }

}
