/*
 * Shows each stored GrnItem of a dispatch as one row with the product name, ordered quantity,
 * pending quantity and an edit box for the dispatched quantity. Binding fills the box from grnQty
 * and then attaches a fresh TextWatcher. Each edit is parsed through NippoEngine and written back
 * into the same Realm object inside a write transaction on the adapter's own Realm instance. The
 * new value is then passed to DispatchItemView with the row position.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dispatch.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.DispatchItemView;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItem;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Lines of one stored dispatch. The quantity typed on a line is kept as that GrnItem's grnQty in
 * Realm, where the next BRANCH sync picks it up, and is reported to DispatchItemView.
 */
public class DispatchItemViewAdapterLocal extends RecyclerView.Adapter<DispatchItemViewAdapterLocal.MyViewHolder> {

    private Context context;
    /**
     * These are live Realm results, and get(position) returns managed objects, so their setters
     * must run inside a write transaction.
     */
    private RealmResults<GrnItem> cartList;
    DispatchItemView dispatchItemView;
    /**
     * The default Realm is opened once in the constructor and used for every quantity write.
     */
    Realm realm;

    public DispatchItemViewAdapterLocal(Context context, RealmResults<GrnItem> cartList, DispatchItemView dispatchItemView) {
        this.context = context;
        this.cartList = cartList;
        this.dispatchItemView = dispatchItemView;
        realm = Realm.getDefaultInstance();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, orderQty, pendingQty;
        public EditText dispatchQty;
        /**
         * The watcher currently attached to dispatchQty is kept so that a recycled holder can
         * detach it before it shows another item.
         */
        TextWatcher qtyWatcher;

        public MyViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.prod_name);
            orderQty = view.findViewById(R.id.order_qty);
            pendingQty = view.findViewById(R.id.pending_qty);
            dispatchQty = view.findViewById(R.id.dispatch_qty);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dispatch_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final GrnItem item = cartList.get(position);
        holder.productName.setText(item.getProductName());
        holder.orderQty.setText("" + item.getProductQty());
        holder.pendingQty.setText("" + item.getPendingQty());
        // The old watcher is detached before setText; otherwise loading this item's value would
        // fire the previous item's watcher and write into that item's grnQty.
        if (holder.qtyWatcher != null) {
            holder.dispatchQty.removeTextChangedListener(holder.qtyWatcher);
        }
        // Null and 0 both show an empty box, so a row with no typed quantity looks blank.
        if (item.getGrnQty() == null || item.getGrnQty() == 0) {
            holder.dispatchQty.setText("");
        } else {
            holder.dispatchQty.setText("" + item.getGrnQty());
        }
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change to the text, so typing two digits writes to Realm
                // twice, once per change.
                final int qty = NippoEngine.myInstance.convertStringToInt(s.toString().trim());
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        item.setGrnQty(qty);
                    }
                });
                // The position reported is the one captured at bind time, and the call comes after
                // the synchronous Realm write has finished.
                dispatchItemView.dispatchItemQty(position, qty);
            }
        };
        holder.dispatchQty.addTextChangedListener(holder.qtyWatcher);
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
