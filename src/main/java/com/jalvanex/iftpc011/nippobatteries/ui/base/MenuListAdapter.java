/*
 * Each row shows an entry's icon and name; entries with a sub-list get a nested RecyclerView
 * driven by another MenuListAdapter, so groups can nest to any depth. A tap decides at click time
 * between toggling the sub-list, starting the entry's activity or showing a toast, reading the
 * day-started flag from SessionManager each time.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.base;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.MenuItemsList;

import java.util.List;

/**
 * The drawer's entries. A group entry opens or closes its sub-list; any other entry opens its
 * screen, once the day's work has started unless the entry is available without attendance.
 */
public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MyViewHolder> {
    private Context context;
    private List<MenuItemsList> menuItemsList;
    /**
     * getEnable is read on each tap, not at bind, so starting the day takes effect without
     * rebuilding the menu.
     */
    private SessionManager sessionManager = new SessionManager();

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout menuItem;
        ImageView menuIcon;
        TextView menuName;
        RecyclerView subMenu;

        public MyViewHolder(View view) {
            super(view);
            menuItem = view.findViewById(R.id.menu_item);
            menuIcon = view.findViewById(R.id.menu_icon);
            menuName = view.findViewById(R.id.menu_name);
            subMenu = view.findViewById(R.id.sub_menu);
        }
    }

    public MenuListAdapter(Context context, List<MenuItemsList> menuItemsList) {
        this.context = context;
        this.menuItemsList = menuItemsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final MenuItemsList item = menuItemsList.get(position);
        holder.menuIcon.setImageResource(item.getIconID());
        holder.menuName.setText(item.getMenuName());
        // Every bind starts collapsed, so a recycled holder never shows another group's open
        // sub-list; rebinding a group closes it.
        holder.subMenu.setVisibility(View.GONE);
        // A non-null sub-list marks a group even when it is empty, and a group never opens an
        // activity.
        if (item.getSubMenuItemsList() != null) {
            // Each bind creates a new layout manager and adapter for the nested list.
            holder.subMenu.setLayoutManager(new LinearLayoutManager(context));
            holder.subMenu.setAdapter(new MenuListAdapter(context, item.getSubMenuItemsList()));
        }
        holder.menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group test comes first, so groups open and close before the day's work has
                // started.
                if (item.getSubMenuItemsList() != null) {
                    holder.subMenu.setVisibility(holder.subMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                } else if (item.isWithAttendance() || sessionManager.getEnable(context)) {
                    context.startActivity(new Intent(context, item.getaClass()));
                } else {
                    Toast.makeText(context, "Please Start Your Day Work First", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuItemsList.size();
    }
}
