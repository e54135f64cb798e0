/*
 * Shows each planned tour row and lets the user pick one zone, then one distributor in that zone,
 * then one beat of that distributor, each in a searchable dialog over records read from the
 * default Realm. The dialog list adapters report check and uncheck events back through the three
 * preference callbacks, which keep the picks in selection lists shared by the whole adapter. A
 * dialog's save button accepts zero or one pick, writes the name and id into the row's views, and
 * clears the list. TextWatchers on the id views copy each id into the row's ActualTours item, and
 * those stored values decide which dialog each label will open.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.tour_program.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ZoneListRespose;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.Tourprogram;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.ActualTours;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.TourType;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.spinner_adapter.AllAreaTourSpinner;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.spinner_adapter.AllBeatTourSpinner;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.spinner_adapter.AllZoneSpinner;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.spinner_adapter.TpTypeSpinnerAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlannedTourPlanListAdapter extends RecyclerView.Adapter<PlannedTourPlanListAdapter.MyViewHolder> {
    Context mContext;
    /**
     * The three ids below hold the most recent newly checked entry from the callbacks: townID is
     * passed to the distributor and zone dialog adapters, and beatID is passed to the beat dialog
     * adapter.
     */
    int zoneId=0;
    int townID=0;
    int beatID=0;
    /**
     * Kept in a field so the zone dialog's search watcher can reach the adapter; each opening of
     * the zone dialog replaces it.
     */
    AllZoneSpinner allZoneSpinner;
    /**
     * The distributor dialog's adapter, replaced on each opening; the beat dialog uses a local
     * variable of the same name instead.
     */
    AllAreaTourSpinner itemShowAdapter;
    Tourprogram tourprogram;
    List<ZoneListRespose> zoneList;
    /**
     * Distributors checked in the open distributor dialog, filled by setTourAreaPreference and
     * read by that dialog's save button.
     */
    List<StockistList> distList;


    List<StockistList> distLists;
    List<BeatList> beatList;
    List<BeatList> beatLists;
    /**
     * One Realm instance is opened lazily by the first holder and reused by every dialog query.
     */
    Realm realm;
    TpPostRequest items = new TpPostRequest();
    AlertDialog.Builder chartDialog;
    /**
     * Holds the most recently shown dialog; each save button dismisses whatever this field holds
     * at the moment of the click.
     */
    AlertDialog chartAlertDialog;
    ProgressDialog pDialog;
    RecyclerView.LayoutManager mLayoutManager;

    List<TourType> tourTypes;

    /**
     * Name passed in with the last newly checked zone; only setZonePreference writes it.
     */
    String ZoneName = "";

    /**
     * Holds one row's views. idTxt, idTxt1 and idTxt3 receive the distributor, beat and zone ids
     * from the save buttons, and the watcher fields keep the current listeners so a rebind can
     * detach them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView date;
        TextView wrkType;
        TextView area;
        TextView idTxt;
        TextView idTxt1;
        TextView idTxt3;
        TextView zoneName;
        /**
         * Stored per holder so onBindViewHolder can remove the listener added for the previous
         * item before adding a new one.
         */
        TextWatcher distListWatcher, beatListWatcher, zoneListWatcher;
        public LinearLayout viewForeground;
        TpTypeSpinnerAdapter tpAreaSpinnerAdapter;
        AutoCompleteTextView autoCompleteTextView;


        public MyViewHolder(View view) {
            super(view);

            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
            date = (TextView) view.findViewById(R.id.date);
            wrkType = (TextView) view.findViewById(R.id.tour_type);
            area = (TextView) view.findViewById(R.id.dist_name);
            idTxt= (TextView) view.findViewById(R.id.idTxt);
            idTxt1= (TextView)view.findViewById(R.id.idTxt1);
            idTxt3= (TextView)view.findViewById(R.id.idTxt3);
            zoneName = (TextView)view.findViewById(R.id.zone_name);

        }
    }

    /**
     * Backs the row count and is changed in place by removeItem and restoreItem; the constructor
     * stores the caller's list reference, so both sides see the same list.
     */
    private final List<ActualTours> cartList;
     private final List<TpPostRequest> applyList;

    /**
     * Only stores references; no views, lists or Realm are set up until onCreateViewHolder runs.
     */
    public PlannedTourPlanListAdapter(Context mContext, List<TpPostRequest> applyList, List<ActualTours> cartList, Tourprogram tourprogram, List<TourType> tourTypes) {
        this.mContext = mContext;
        this.cartList = cartList;
        this.applyList = applyList;
        this.tourprogram = tourprogram;
        this.tourTypes = tourTypes;
    }


    /**
     * Each new holder replaces the shared selection lists with fresh empty ones, and the first one
     * opens a default Realm instance, so picks made before a holder is created are dropped.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.planned_tour_list_item, parent, false);

         distList = new ArrayList<>();
        zoneList = new ArrayList<>();
        distLists = new ArrayList<>();
        beatList = new ArrayList<>();
        beatLists = new ArrayList<>();
        // The check keeps later holders from opening a second instance.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The item and position are captured as finals, so every listener below writes to the item
        // this holder was bound with, even after the list shifts.
        final ActualTours item = cartList.get(position);

        holder.tpAreaSpinnerAdapter = new TpTypeSpinnerAdapter(mContext, android.R.layout.simple_spinner_item, tourTypes);

        holder.date.setText(item.getDate());
        // Holders are recycled, so the watcher from the earlier bind is removed first; otherwise
        // edits here would also write into the previous item.
        holder.idTxt.removeTextChangedListener(holder.distListWatcher);
        holder.idTxt.addTextChangedListener(holder.distListWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The distributor id is stored as typed, untrimmed; any stored string, even an
                // empty one, counts as set for the null checks below.
                item.setDistList(editable.toString());

            }
        });

        holder.idTxt3.removeTextChangedListener(holder.zoneListWatcher);
        holder.idTxt3.addTextChangedListener(holder.zoneListWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only the zone id is trimmed before it is stored.
                item.setZoneList(editable.toString().trim());
            }
        });
        holder.idTxt1.removeTextChangedListener(holder.beatListWatcher);
        holder.idTxt1.addTextChangedListener(holder.beatListWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Storing the beat id does not gate any dialog; only the zone and distributor
                // values are checked by the click handlers.
                item.setBeatList(editable.toString());

            }
        });

        // Beat picker: uses the distributor id stored on this item to choose which beats to list.
        holder.wrkType.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Log.d("dist items", "" + holder.wrkType.getText().toString());
                // Beats can only be picked after a distributor id has reached the item through
                // idTxt.
                if (item.getDistList() != null) {

                    // Inflated with a null parent because the dialog supplies the window that
                    // hosts the layout.
                    final View layout = LayoutInflater.from(mContext).inflate(R.layout.autosearch_multi_recycler, null);
                    chartDialog = new AlertDialog.Builder(mContext);
                    chartDialog.setView(layout);

                    // show() builds and displays the dialog; the result is kept so a save can
                    // dismiss it.
                    chartAlertDialog = chartDialog.show();
                    // Transparent window background so only the inflated layout's own background
                    // is visible.
                    chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    final RecyclerView mRecyclerView = layout.findViewById(R.id.items_data_list);
                    final EditText search_type = layout.findViewById(R.id.search_type);
                    TextView text_title = layout.findViewById(R.id.text_title);
                    Button save_button = layout.findViewById(R.id.save_button);

                    text_title.setText("Beat List");
                    // Clears beat picks left from an earlier dialog so they do not count toward
                    // the single-pick rule.
                    beatList.clear();


                    save_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //set the data to edit text view

                            if(beatList.size() <= 1)
                            {
                                // Both zero and one pick pass the size check; when the name helper
                                // returns "-", the label falls back to "--select--" below.
                                holder.wrkType.setText(NippoEngine.myInstance.getBeatArray(beatList,position));

                                if(holder.wrkType.getText().toString().equals("-"))
                                {
                                    holder.wrkType.setText("--select--");
                                }

                                // Setting this text fires beatListWatcher, which copies the beat
                                // id into the item.
                                holder.idTxt1.setText(NippoEngine.myInstance.getBeatArrayId(beatList,position));
                                chartAlertDialog.dismiss();
                                // Emptied after a successful save so the next beat dialog starts
                                // with no picks.
                                beatList.clear();

                            }
                            else
                            {
                                // With two or more beats checked the dialog stays open and the
                                // list is kept, so the user can uncheck extras.
                                Toast.makeText(mContext,"select one beat",Toast.LENGTH_SHORT).show();
                            }

                        }
                    });




                    // Beats are filtered by the distributor id stored on this item. copyFromRealm
                    // gives detached objects the dialog adapter can hold and filter.
                    final AllBeatTourSpinner itemShowAdapter = new AllBeatTourSpinner(mContext, realm.copyFromRealm(realm.where(BeatList.class).equalTo("employeeId", NippoEngine.myInstance.convertStringToInt(item.getDistList())).findAll()),  PlannedTourPlanListAdapter.this,beatList,beatID);
                      // Logs the beat id that is being handed to the dialog adapter.
                      Log.d("inClick", "" + beatID);
                    mRecyclerView.setAdapter(itemShowAdapter);
                    // The shared layout manager field is replaced by each dialog that opens.
                    mLayoutManager = new LinearLayoutManager(mContext);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

                    search_type.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The query is lower-cased with the default locale before filtering;
                            // the matching itself happens inside the dialog adapter.
                            String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                            itemShowAdapter.filter(text);
                        }
                    });

                }
            }
        });

        holder.area.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
              // The distributor dialog opens only once a zone id has been stored on the item.
              if (item.getZoneList() !=null){
                    final View layout = LayoutInflater.from(mContext).inflate(R.layout.autosearch_multi_recycler, null);
                    chartDialog = new AlertDialog.Builder(mContext);
                    chartDialog.setView(layout);

                    chartAlertDialog = chartDialog.show();
                    chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    final RecyclerView mRecyclerView = layout.findViewById(R.id.items_data_list);
                    final EditText search_type = layout.findViewById(R.id.search_type);
                    TextView text_title = layout.findViewById(R.id.text_title);
                    Button save_button = layout.findViewById(R.id.save_button);

                    text_title.setText("Distributor List");


                    save_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //set the data to edit text view

                            if(distList.size() <= 1)
                            {
                                holder.area.setText(NippoEngine.myInstance.getTpArray1(distList,position));

                                if(holder.area.getText().toString().equals("-"))
                                {
                                    holder.area.setText("--select--");
                                }

                                Log.d("afadfadfasdfadfs",""+ NippoEngine.myInstance.getTpArrayiD1(distList,position));
                                // Setting idTxt fires distListWatcher, which stores the
                                // distributor id; that enables the beat label and disables the
                                // zone label, whose dialog needs a null distributor value.
                                holder.idTxt.setText(NippoEngine.myInstance.getTpArrayiD1(distList,position));

                                chartAlertDialog.dismiss();
                                // Cleared after saving so picks from this dialog do not carry over
                                // to the next opening.
                                distList.clear();
                            }
                            else
                            {
                                // Two or more checked distributors keep the dialog open until
                                // extras are unchecked.
                                Toast.makeText(mContext,"select one distributor",Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                      // Distributors are matched by locationCode against the zone name this row
                      // shows, not by zone id.
                      itemShowAdapter= new AllAreaTourSpinner(mContext, realm.copyFromRealm(realm.where(StockistList.class).equalTo("locationCode", holder.zoneName.getText().toString()).findAll()),  PlannedTourPlanListAdapter.this,distList,townID);

                    // The adapter assigned just above to the field is the one the search watcher
                    // below filters.
                    mRecyclerView.setAdapter(itemShowAdapter);
                    mLayoutManager = new LinearLayoutManager(mContext);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

                    search_type.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                            // Reads the field, so it filters the most recently created distributor
                            // adapter.
                            itemShowAdapter.filter(text);
                        }
                    });

              }
            }
        });

        // Zone picker, offered only while no distributor value is stored; once idTxt has passed a
        // distributor id to the item, the zone can no longer be changed here.
        holder.zoneName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (item.getDistList() == null){

                    final View layout = LayoutInflater.from(mContext).inflate(R.layout.autosearch_multi_recycler, null);
                    chartDialog = new AlertDialog.Builder(mContext);
                    chartDialog.setView(layout);

                    chartAlertDialog = chartDialog.show();
                    chartAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    final RecyclerView mRecyclerView = layout.findViewById(R.id.items_data_list);
                    final EditText search_type = layout.findViewById(R.id.search_type);
                    TextView text_title = layout.findViewById(R.id.text_title);
                    Button save_button = layout.findViewById(R.id.save_button);

                    text_title.setText("Zone List");

                    save_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //set the data to edit text view
                            if(zoneList.size() <= 1)
                            {
                                // The row's bind-time position is passed along with the picks;
                                // zero or one zone is accepted.
                                holder.zoneName.setText(NippoEngine.myInstance.getZone(zoneList,position));

                                if(holder.zoneName.getText().toString().equals("-"))
                                {
                                    holder.zoneName.setText("--select--");
                                }

                                // Setting idTxt3 fires zoneListWatcher, which stores the trimmed
                                // zone id and so enables the distributor label.
                                holder.idTxt3.setText(NippoEngine.myInstance.getTpArrayiD3(zoneList,position));

                                chartAlertDialog.dismiss();
                                zoneList.clear();
                            }
                            else
                            {
                                Toast.makeText(mContext,"select one Zone",Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                    // All stored zones are listed with no filter, unlike the distributor and beat
                    // queries.
                    final AllZoneSpinner itemShowAdapter = new AllZoneSpinner(mContext, realm.copyFromRealm(realm.where(ZoneListRespose.class).findAll()),  PlannedTourPlanListAdapter.this,zoneList,townID);
                    // Stored in the field so the search watcher below can reach this adapter.
                    allZoneSpinner = itemShowAdapter;

                    mRecyclerView.setAdapter(itemShowAdapter);
                    mLayoutManager = new LinearLayoutManager(mContext);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

                    search_type.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String text = search_type.getText().toString().toLowerCase(Locale.getDefault());
                            // Filters through the field, which points to the adapter of the zone
                            // dialog opened most recently.
                            allZoneSpinner.filter(text);
                        }
                    });

                }
            }
        });
    }
    /**
     * Check or uncheck callback for one distributor. The dialog adapter has this adapter and
     * distList. A check adds the distributor once and records its id.
     */
    public void setTourAreaPreference(StockistList stockistList, boolean isChecked, int townID, int Pos) {
        // Only a newly checked distributor updates townID; checking one that NippoEngine already
        // finds in distList changes nothing.
        if (isChecked) {
            if (!NippoEngine.myInstance.hasTownArrayObject(distList, stockistList)) {
                distList.add(stockistList);
                this.townID=townID;
                Log.w("IDCHECK",""+this.townID);
            }
        } else {
            // iterate over a copy so removing from the list does not break the loop
            for(StockistList obj:new ArrayList<>(distList)){
                // Uncheck matches by distributor id rather than by object, so a detached copy with
                // the same id is removed too.
                if(obj.getAwdId()==stockistList.getAwdId()){
                    distLists.remove(obj);
                    distList.remove(obj);
                }
            }
        }
    }


    /**
     * Check or uncheck callback for one zone. A check records the zone's id and its name.
     */
    public void setZonePreference(ZoneListRespose zoneListRespose, boolean isChecked, int townID,int pos,String ZoneName) {
        // The dialog adapter calls this for each zone checkbox change; zoneList is the list passed
        // to that adapter and read by its save button.
        if (isChecked) {
            // The duplicate check is done by NippoEngine; only a zone that is not found there is
            // added and updates zoneId and ZoneName.
            if (!NippoEngine.myInstance.hasTownArrayObjectZone(zoneList, zoneListRespose)) {
                zoneList.add(zoneListRespose);
                // The parameter named townID holds the zone's id and is stored in zoneId.
                this.zoneId=townID;
                this.ZoneName= ZoneName;
            }
        } else {
            // Loops over a copy because entries are removed from zoneList during the loop.
            for(ZoneListRespose obj:new ArrayList<>(zoneList)){
                // Zones are matched by subterritory id, so any entry with the same id is removed
                // even if it is a different object.
                if(obj.getSubterritoryId()==zoneListRespose.getSubterritoryId()){
                    zoneList.remove(obj);
                    zoneList.remove(obj);
                }
            }
        }
    }

/**
 * Check or uncheck callback from the beat dialog adapter. A check adds the beat once and stores
 * TownId in beatID, which the next beat dialog receives; an uncheck removes every entry with the
 * same beat id.
 */
public void setTourBeatPreference(BeatList beat,boolean isChecked, int TownId,int pos){
        if (isChecked){
            if (!NippoEngine.myInstance.hasBeatArrayObjects(beatList,beat)){
                beatList.add(beat);
                this.beatID=TownId;
                Log.w("ID CHECK", ""+beatID);
            }
        }else {
            // Loops over a copy because entries are removed from beatList during the loop.
            for (BeatList obj:new ArrayList<>(beatList)){
                if (obj.getBeatId()==beat.getBeatId()){
                    beatList.remove(obj);
                    beatLists.remove(obj);
                }
            }
        }
}

    /**
     * The row count follows cartList directly, so changes made by removeItem and restoreItem are
     * reflected at once.
     */
    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * The position must be a valid index into cartList, or List.remove throws; the notify call
     * lets RecyclerView animate just that row.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Inserting at the position a row was removed from restores the old order; for example,
     * removing at 2 and restoring the same item at 2 puts it back between its old neighbours.
     */
    public void restoreItem(ActualTours item, int position) {
        cartList.add(position, item);
        notifyItemInserted(position);
    }

}
