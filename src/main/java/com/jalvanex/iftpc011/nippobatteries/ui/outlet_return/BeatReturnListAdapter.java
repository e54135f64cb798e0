/*
 * Drives the beat picker dialog of the outlet return screen: each row shows a 1-based serial and
 * the beat name, and the beat already chosen is highlighted. A tap goes to
 * OutletReturnActivity.setSaleBeatPreference, which also closes the dialog. The rows on screen
 * come from the list passed in, while filter searches a snapshot copied at construction, so the
 * search field can narrow and widen the rows in any order.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.outlet_return;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllBeats;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Beat list for the outlet return screen: the beats of the chosen stockist. Tapping a row passes
 * the beat's id and name to the activity.
 */
public class BeatReturnListAdapter extends RecyclerView.Adapter<BeatReturnListAdapter.MyViewHolder> {

    private Context context;
    /**
     * These are the rows on screen. filter clears and refills this very list, so the caller's list
     * changes too, which is why OutletReturnActivity passes a fresh copy of its beats.
     */
    private List<AllBeats> cartList;
    OutletReturnActivity saleOrderActivity;
    /**
     * Id of the beat already chosen; 0 means none, so no row gets the highlight.
     */
    int beatID;
    /**
     * Full set of beats, copied once so that clearing cartList in filter never loses rows for
     * later searches.
     */
    private ArrayList<AllBeats> beatLists;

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

    public BeatReturnListAdapter(Context context, List<AllBeats> cartList, OutletReturnActivity saleOrderActivity, int beatID) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.beatID = beatID;
        beatLists = new ArrayList<>();
        beatLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AllBeats item = cartList.get(position);
        holder.townName.setText(item.getBeatName());
        // The serial follows the shown position, so after filtering the numbers restart: a search
        // that leaves only the third beat shows it as 1.
        holder.serialNumber.setText((position + 1) + "");
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's item, so a recycled holder reports the beat it
                // now shows.
                saleOrderActivity.setSaleBeatPreference(item.getBeatId(), item.getBeatName());
            }
        });
        // Both branches set the background and the text colour because holders are recycled;
        // without the else branch a reused row would keep the green highlight.
        if (beatID != 0 && beatID == item.getBeatId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.townName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Keeps the beats whose name contains the text; an empty text restores them all.
     */
    public void filter(String text) {
        // The query and each name are lowered with the same locale, so the match ignores case:
        // "nor" keeps "North Beat".
        text = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (text.length() == 0) {
            cartList.addAll(beatLists);
        } else {
            for (AllBeats wp : beatLists) {
                if (wp.getBeatName().toLowerCase(Locale.getDefault()).contains(text)) {
                    cartList.add(wp);
                }
            }
        }
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged();
    }
}
