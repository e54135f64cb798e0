/*
 * Shows beats in a RecyclerView with a name filter and highlights the beat whose id was passed in.
 * Tapping a row sends that beat's id and name to InShopActivity.setSaleBeatPreference. The
 * constructor copies the passed list into a snapshot, and filter rebuilds the displayed list from
 * that snapshot, so rows hidden by a query come back when it is cleared.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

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

public class InshopBeatListAdapter extends RecyclerView.Adapter<InshopBeatListAdapter.MyViewHolder> {

    /**
     * The displayed list is the same object the caller passed, so filter clears and refills the
     * caller's list too.
     */
    private List<AllBeats> cartList;
    /**
     * Full copy taken at construction, and filter always reads from it; entries added to the
     * caller's list afterwards are never included.
     */
    private ArrayList<AllBeats> townBeatLists;
    private Context context;
    /**
     * Id of the beat to highlight, where 0 means no row is highlighted; it is set only in the
     * constructor, so the highlight changes only with a new adapter.
     */
    int beatID;
    InShopActivity inShopActivity;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView beatName, serialNumber;
        public LinearLayout viewForeground,viewBackground;
        public MyViewHolder(View view) {
            super(view);
            beatName = view.findViewById(R.id.beat_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);

        }
    }


    public InshopBeatListAdapter(Context context, List<AllBeats> cartList, InShopActivity inShopActivity,int beatID) {
        this.context = context;
        this.cartList = cartList;
        this.inShopActivity = inShopActivity;
        this.beatID=beatID;
        this.townBeatLists = new ArrayList<>();
        townBeatLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beat_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AllBeats item = cartList.get(position);
        holder.beatName.setText(item.getBeatName());
        // Numbered from the position in the current filtered list plus one, so a query that leaves
        // two rows shows them as 1 and 2.
        holder.serialNumber.setText(""+(position+1));
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inShopActivity.setSaleBeatPreference(item.getBeatId(),item.getBeatName());
            }
        });
        // Both branches set the background and text colour, because a recycled row would otherwise
        // keep the previous row's highlight.
        if (beatID != 0 && beatID == item.getBeatId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.beatName.setTextColor(context.getResources().getColor(R.color.white));
        } else  {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.beatName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }


    // Filters the list by beat name
    public void filter(String charText) {
        // Both the query and each name are lower-cased with the default locale, making this a
        // case-insensitive substring match: "nor" matches "North Beat".
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        // An empty query restores the full snapshot in its original order.
        if (charText.length() == 0) {
            cartList.addAll(townBeatLists);
        } else {
            for (AllBeats allBeats : townBeatLists) {


                if (allBeats.getBeatName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    cartList.add(allBeats);
                }
            }
        }
        notifyDataSetChanged();
    }
}
