/*
 * Shows beats as numbered rows, highlights the row whose beat id equals the beatID given at
 * construction, and passes a tapped beat's id and name to EditOrderActivity.setSaleBeatPreference.
 * The constructor copies the starting list into townBeatLists, and filter rebuilds the shown list
 * from that copy. filter empties and refills cartList in place, and cartList is the caller's list
 * object, so the caller's list changes with it.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sale_edit;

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

public class BeatEditListAdapter extends RecyclerView.Adapter<BeatEditListAdapter.MyViewHolder> {
    private Context context;
    EditOrderActivity saleOrderActivity;
    private List<AllBeats> cartList;
    /**
     * Full copy of the starting beats, filled once in the constructor and never changed
     * afterwards, so filter always searches every beat whatever is currently shown.
     */
    private ArrayList<AllBeats> townBeatLists;
    /**
     * A value of 0 highlights no row, because the bind check rejects 0 before comparing ids.
     */
    int beatID;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView beatName,serialNumber;
        public LinearLayout viewForeground,viewBackground;

        public MyViewHolder(View view) {
            super(view);
            beatName = (TextView) view.findViewById(R.id.beat_name);
            serialNumber = (TextView) view.findViewById(R.id.serial_number);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
        }
    }
    public BeatEditListAdapter(Context context, List<AllBeats> cartList, EditOrderActivity saleOrderActivity, int beatID) {
        this.context = context;
        this.cartList = cartList;
        this.saleOrderActivity = saleOrderActivity;
        this.beatID = beatID;
        // The copy must be taken here, before any filtering: filter clears cartList first, and
        // without this copy the cleared beats could not be brought back.
        this.townBeatLists = new ArrayList<AllBeats>();
        this.townBeatLists.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beat_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final AllBeats item = cartList.get(position);
        holder.beatName.setText(item.getBeatName());
        // The number is the row's place in the currently shown list, so it renumbers after
        // filtering: a beat shown third reads "3" whatever its place in the full list.
        holder.serialNumber.setText((position + 1) + "");
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item is captured when the row is bound, so a tap reports the beat shown in that
                // row at that time.
                saleOrderActivity.setSaleBeatPreference(item.getBeatId(),item.getBeatName());

            }
        });
        //high lite selected beat
        if (beatID != 0 && beatID == item.getBeatId()) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.beatName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.beatName.setTextColor(context.getResources().getColor(R.color.black_low));
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
    /**
     * Matches beats whose name contains the text, ignoring case by lowercasing both sides in the
     * default locale; for example "kal" matches "Kallur". Empty text shows all beats again.
     */
    public void filter(final String text) {
        String charText = text.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(townBeatLists);
        }else {
            for (AllBeats herpserBeat : townBeatLists) {
                if (herpserBeat.getBeatName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(herpserBeat);
                }
            }
        }
        // The shown list may change in any way, so the whole list is redrawn rather than single
        // rows.
        notifyDataSetChanged();
    }
}
