/*
 * Binds views in a LocalDBActivity layout to the activity's fields and sends clicks on the upload
 * button to upload(). unbind clears those references again. The constructor looks up each view by
 * ID under a source view and throws if one is missing or has the wrong type.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class LocalDBActivity_ViewBinding implements Unbinder {
    private LocalDBActivity target;

    /**
     * Kept only so that unbind can remove the click listener set in the constructor.
     */
    private View view7f0a0303;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public LocalDBActivity_ViewBinding(LocalDBActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocalDBActivity_ViewBinding(final LocalDBActivity target, View source) {
        this.target = target;

        View view;
        target.itemsDataListLocal = Utils.findRequiredViewAsType(source, R.id.day_summary_list_local, "field 'itemsDataListLocal'", RecyclerView.class);
        target.hide_data = Utils.findRequiredViewAsType(source, R.id.hide_data, "field 'hide_data'", TextView.class);
        // The view is fetched untyped once, so the same object serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.upload_server, "field 'uploadServer' and method 'upload'");
        target.uploadServer = Utils.castView(view, R.id.upload_server, "field 'uploadServer'", Button.class);
        view7f0a0303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.upload();
            }
        });
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LocalDBActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemsDataListLocal = null;
        target.hide_data = null;
        target.uploadServer = null;
        target.linearLayout = null;

        view7f0a0303.setOnClickListener(null);
        view7f0a0303 = null;
    }
}
