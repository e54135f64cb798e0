/*
 * Shows a numbered, searchable list of towns for StockistReturnActivity and reports a tapped row's
 * town id and name through setSaleTownPreference. The row whose id equals townID is highlighted.
 * The list given to the constructor is the one displayed and is rewritten by filter, while a copy
 * taken at construction is the full set that filter draws from.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.stockist_return;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllAlloted;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StockistReturnTownListAdapter extends RecyclerView.Adapter<StockistReturnTownListAdapter.MyViewHolder> {

  StockistReturnActivity saleOrderActivity;
  private Context context;
  private List<AllAlloted> cartList;
  /**
   * Id of the selected town; 0 means none is selected, so no row is highlighted.
   */
  int townID;

  private ArrayList<AllAlloted> townList;

  public class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView townName,serialNumber;
    public LinearLayout viewForeground;

    public MyViewHolder(View view) {
      super(view);
      townName = view.findViewById(R.id.town_name);
      serialNumber = view.findViewById(R.id.serial_number);
      viewForeground = view.findViewById(R.id.view_foreground);
    }
  }

  public StockistReturnTownListAdapter(Context context, List<AllAlloted> cartList, StockistReturnActivity saleOrderActivity, int townID) {
    this.context = context;
    // Held by reference, not copied, so filter's clear and add also change the caller's list.
    this.cartList = cartList;
    this.saleOrderActivity = saleOrderActivity;
    this.townID = townID;
    this.townList = new ArrayList<>();
    this.townList.addAll(cartList);
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.town_list, parent, false);

    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {
    final AllAlloted item = cartList.get(position);
    holder.townName.setText(item.getTownName());
    // Numbered by position in the current filtered list, so if only the third town matches, it
    // shows as 1.
    holder.serialNumber.setText((position + 1) + "");

    holder.viewForeground.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saleOrderActivity.setSaleTownPreference(item.getTownId(), item.getTownName());
      }
    });

    // Both branches set background and text colour, because a recycled holder would otherwise keep
    // the previous row's highlight.
    if (townID != 0 && townID == item.getTownId()) {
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
   * Case-insensitive substring search in the default locale: "pur" keeps a town named "Jaipur",
   * and an empty string restores the full copy. A null argument throws at toLowerCase.
   */
  public void filter(String charText) {
    charText = charText.toLowerCase(Locale.getDefault());
    cartList.clear();
    if (charText.length() == 0) {
      cartList.addAll(townList);

    } else {
      for (AllAlloted wp : townList) {
        if (wp.getTownName().toLowerCase(Locale.getDefault()).contains(charText)) {
          cartList.add(wp);
        }
      }
    }
    notifyDataSetChanged();
  }

}
