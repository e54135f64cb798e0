/*
 * Both dialogs share show(), so ErrorDialog only overrides showDialog to pass a different icon.
 */
package com.jalvanex.iftpc011.nippobatteries;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a success message in a small dialog with an OK button. It only displays; callers move on
 * by themselves.
 */
public class ViewDialog {

    /**
     * Passes the success icon. A subclass swaps the icon by overriding this method.
     */
    public void showDialog(Activity activity, String msg) {
        show(activity, msg, R.drawable.dialog_success);
    }

    /**
     * Builds a new Dialog on every call, so two calls open two dialogs.
     */
    protected void show(Activity activity, String msg, int icon) {
        final Dialog dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, or Android throws when
        // the window is set up.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        ((ImageView) dialog.findViewById(R.id.dialog_icon)).setImageResource(icon);
        ((TextView) dialog.findViewById(R.id.dialog_text)).setText(msg);
        // OK only dismisses. No result reaches the caller.
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
