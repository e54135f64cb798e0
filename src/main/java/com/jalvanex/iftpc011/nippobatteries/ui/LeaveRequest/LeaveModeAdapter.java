/*
 * Shows a list of leave types in a RecyclerView that can be filtered by text and that highlights
 * the selected type. The constructor takes a snapshot of the full list. filter() rebuilds the
 * visible list from that snapshot and refreshes the rows. onBindViewHolder() draws each row and
 * sends a tap back to the owning LeaveRequestActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LeaveModeAdapter extends RecyclerView.Adapter<LeaveModeAdapter.MyViewHolder> {

    /**
     * The visible list; the constructor stores the caller's own list object here, so filter()
     * changes the list the caller passed in.
     */
    private List<LeaveModeResponse> cartList = new ArrayList<>();
    private Context context;
    /**
     * A separate copy of the full list, taken at construction, that filter() always starts from;
     * later changes to cartList do not shrink it.
     */
    private ArrayList<LeaveModeResponse> stockLists;
   LeaveRequestActivity leaveRequestActivity;
    SessionManager sessionManager;
    /**
     * Id of the leave type to highlight; 0 means nothing is highlighted.
     */
    int stockistId;

    public LeaveModeAdapter(Context context, List<LeaveModeResponse> cartList, LeaveRequestActivity leaveRequestActivity, int stockistId ) {
        this.context = context;
        this.cartList = cartList;
        this.leaveRequestActivity = leaveRequestActivity;
        this.stockistId = stockistId;

        // The copy protects the full set, because filter() clears cartList, which would otherwise
        // leave nothing to restore.
        stockLists = new ArrayList<>();
        if(cartList != null) {
            stockLists.addAll(cartList);
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView townName;
        public TextView serialNumber;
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
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes cartList, so rows follow the current filter result, not the full
        // snapshot.
        final LeaveModeResponse item = cartList.get(position);

        holder.townName.setText(item.getLeavetype());

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tapped row's id and label to the activity; the adapter keeps no
                // selection state of its own.
                leaveRequestActivity.setLeaveList(item.getLeavetypeid(),item.getLeavetype());

            }

        });

        // A row whose id equals stockistId gets a green background with white text. Every other
        // row is explicitly reset to grey with dark text, because recycled holders keep the
        // colours from their last binding.
        if (stockistId != 0 && stockistId == item.getLeavetypeid()) {
            holder.viewForeground.setBackground(context.getResources().
                    getDrawable(R.drawable.green_bg));
            holder.townName.setTextColor(context.getResources().
                    getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().
                    getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().
                    getColor(R.color.black_low));
        }

    }




    @Override
    public int getItemCount() {
        // Reflects the filtered list, so after filter("x") with no match this returns 0.
        return cartList.size();
    }


    /**
     * charText must not be null, and every item's leave type must be non-null for the contains()
     * check.
     */
    public void filter(String charText) {
        // Both sides are lower-cased with the default locale, so matching ignores case; for
        // example "CAS" matches "Casual".
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        // An empty query restores every item from the snapshot in its original order.
        if (charText.length() == 0) {
            cartList.addAll(stockLists);
        }
        else
        {
            for (LeaveModeResponse item : stockLists) {
                // A substring match anywhere in the label counts, not just a prefix.
                if (item.getLeavetype().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(item);
                }
            }
        }
        // A full refresh is needed because the list was cleared and refilled, not changed item by
        // item.
        notifyDataSetChanged();
    }
}
