/*
 * Shows a searchable list of beats and reports a tapped beat to
 * PromotorActivity.setSaleBeatPreference. The row whose id equals beatID is highlighted. cartList
 * is the caller's own list and is the one displayed. townBeatLists is a copy made in the
 * constructor, and filter clears cartList and refills it from that copy, so the caller's list
 * changes in place.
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
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllBeats;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PromotorBeatListAdapter extends RecyclerView.Adapter<PromotorBeatListAdapter.MyViewHolder> {

    PromotorActivity promotorActivity;

    /**
     * Id of the beat to highlight. A value of 0 highlights nothing, even if some beat has id 0.
     */
    int beatID;

    private Context context;

    private ArrayList<AllBeats> townBeatLists;
    private List<AllBeats> cartList;

    public PromotorBeatListAdapter(Context context, final List<AllBeats> cartList, PromotorActivity promotorActivity,
                                   int beatID)
    {

        this.context = context;
        this.cartList = cartList;
        this.promotorActivity = promotorActivity;
        this.beatID = beatID;
        // Snapshot of the full list taken before any filtering. filter rebuilds from this copy, so
        // items added to the caller's list after construction are lost on the next filter.
        townBeatLists = new ArrayList<>();
        townBeatLists.addAll(cartList);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView beatName, serialNumber;
        public LinearLayout viewBackground, viewForeground;

        public MyViewHolder(View view)
        {
            super(view);
            beatName = view.findViewById(R.id.beat_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beat_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        final AllBeats allBeats = cartList.get(position);
        holder.beatName.setText(allBeats.getBeatName());
        // Numbers rows by their position in the current, possibly filtered, list and starts at 1.
        // Position 0 shows "1", and after filtering the numbers restart from 1.
        holder.serialNumber.setText("" + (position + 1));

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the id and name. Nothing in this class changes beatID, so the
                // highlight does not move on tap.
                promotorActivity.setSaleBeatPreference(allBeats.getBeatId(), allBeats.getBeatName());

            }
        });

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight of the beat it showed before.
        if (!(beatID == 0) && (beatID == (allBeats.getBeatId())))
        {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
            holder.beatName.setTextColor(context.getResources().getColor(R.color.white));
        }
        else
        {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.beatName.setTextColor(context.getResources().getColor(R.color.black_low));

        }
    }

    @Override
    public int getItemCount()
    {
        return cartList.size();
    }

    /**
     * Matches case-insensitively as a substring of the beat name, using the default locale. For
     * example, "nor" keeps "North Beat". Empty text restores every beat. notifyDataSetChanged
     * rebinds all rows, which also renumbers them.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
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
