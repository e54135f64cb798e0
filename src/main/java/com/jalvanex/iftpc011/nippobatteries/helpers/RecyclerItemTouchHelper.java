/*
 * ItemTouchHelper callback shared by four row adapters. Each select, draw and clear step goes to
 * the default UI util with the row's foreground view in place of the whole item, so the foreground
 * slides while the row's background stays put beneath it. The directions given to the constructor
 * decide which drags and swipes can start, and the only outcome passed on is a finished swipe,
 * which the listener handles with the row's adapter position.
 */
package com.jalvanex.iftpc011.nippobatteries.helpers;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.GeneralAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.MarginAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.GeneralItemListAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.MarginItemListAdapter;

/**
 * Swipe callback for the sales and purchase order rows: only the row's foreground layout moves, and a
 * completed swipe is reported to the listener.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Must be non-null, as onSwiped calls it directly.
     */
    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    /**
     * The foreground of a general or a margin sales or purchase order row.
     */
    private View foregroundOf(RecyclerView.ViewHolder viewHolder) {
        // Tested in this order; a holder of any other type reaches the last cast and throws
        // ClassCastException, so a new row type needs its own branch here.
        if (viewHolder instanceof GeneralItemListAdapter.MyViewHolder) {
            return ((GeneralItemListAdapter.MyViewHolder) viewHolder).viewForeground;
        }
        if (viewHolder instanceof GeneralAdapter.MyViewHolder) {
            return ((GeneralAdapter.MyViewHolder) viewHolder).viewForeground;
        }
        if (viewHolder instanceof MarginAdapter.MyViewHolder) {
            return ((MarginAdapter.MyViewHolder) viewHolder).viewForeground;
        }
        return ((MarginItemListAdapter.MyViewHolder) viewHolder).viewForeground;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepts every move without changing the adapter's data.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null when the selection ends, so the foreground is looked up only
        // for a real holder.
        if (viewHolder != null) {
            getDefaultUIUtil().onSelected(foregroundOf(viewHolder));
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundOf(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        getDefaultUIUtil().clearView(foregroundOf(viewHolder));
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // dX is the swipe offset; applying it to the foreground alone is what uncovers the
        // background.
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundOf(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read when the swipe ends, so it reflects rows removed since the holder
        // was bound.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
