/*
 * Connects an AttendanceActivity to its views and click handlers, and later releases it again. The
 * constructor looks up each required view by resource id under the source view and casts it into
 * the matching activity field. For each clickable view it keeps a reference in one of this class's
 * view fields and attaches a listener that calls a method on the activity. unbind() undoes all of
 * it: it nulls the activity fields, removes each stored listener and drops the stored views. Build
 * the binding once and unbind it at most once, because a second unbind throws
 * IllegalStateException.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvanex.iftpc011.nippobatteries.R;

public class AttendanceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null also marks the binding as
     * already released.
     */
    private AttendanceActivity target;

    /**
     * Each of these view fields keeps one clickable view, so that unbind can remove the listener
     * set on it. There are thirteen fields, one for each listener the constructor attaches.
     */
    private View view7f0a0218;

    private View view7f0a0219;

    private View view7f0a0251;

    private View view7f0a0260;

    private View view7f0a0209;

    private View view7f0a0284;

    private View view7f0a01f6;

    private View view7f0a0292;

    private View view7f0a0271;

    private View view7f0a0122;

    private View view7f0a0273;

    private View view7f0a0123;

    private View view7f0a0256;

    /**
     * Searches the activity's window decor view, so the layout must already be in place. A
     * required lookup below throws if its id is not found under that root.
     */
    public AttendanceActivity_ViewBinding(AttendanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched for under source. findRequiredView fails when an id is absent, and
     * castView fails when the view has a different type. The quoted description names the field
     * and method, and it only appears in those failures.
     */
    public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view goes through the same four steps: find it, cast it into the activity
        // field, store it in a field here, and attach the listener.
        view = Utils.findRequiredView(source, R.id.work_started, "field 'workStarted' and method 'workStarted'");
        target.workStarted = Utils.castView(view, R.id.work_started, "field 'workStarted'", Button.class);
        view7f0a0218 = view;
        // DebouncingOnClickListener drops a click that arrives right after another is handled, so
        // a quick double tap calls workStarted once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.workStarted();
            }
        });
        view = Utils.findRequiredView(source, R.id.work_ended, "field 'workEnded' and method 'workEnded'");
        target.workEnded = Utils.castView(view, R.id.work_ended, "field 'workEnded'", Button.class);
        view7f0a0219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.workEnded();
            }
        });
        // The field name and the method name differ here, so renaming getLoc on the activity means
        // changing the call below as well.
        view = Utils.findRequiredView(source, R.id.fetch_location, "field 'fetchLocation' and method 'getLoc'");
        target.fetchLocation = Utils.castView(view, R.id.fetch_location, "field 'fetchLocation'", Button.class);
        view7f0a0251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getLoc();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_location, "field 'updateLocation' and method 'updateLoc'");
        target.updateLocation = Utils.castView(view, R.id.update_location, "field 'updateLocation'", Button.class);
        view7f0a0260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateLoc();
            }
        });
        // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
        // call. No reference to them is kept here, because unbind has no listener to remove from
        // them.
        target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
        target.endLayout = Utils.findRequiredViewAsType(source, R.id.end_layout, "field 'endLayout'", LinearLayout.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.locationData = Utils.findRequiredViewAsType(source, R.id.locationData, "field 'locationData'", TextView.class);
        target.kilometer = Utils.findRequiredViewAsType(source, R.id.kilometer, "field 'kilometer'", TextView.class);
        target.end_kilometer = Utils.findRequiredViewAsType(source, R.id.end_kilometer, "field 'end_kilometer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.att_beat_name, "field 'attBeatName' and method 'beat'");
        target.attBeatName = Utils.castView(view, R.id.att_beat_name, "field 'attBeatName'", TextView.class);
        view7f0a0209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.beat();
            }
        });
        // The id zone_name, the field attzoneName and the handler selectZone share no common name,
        // so search by id when the layout changes.
        view = Utils.findRequiredView(source, R.id.zone_name, "field 'attzoneName' and method 'selectZone'");
        target.attzoneName = Utils.castView(view, R.id.zone_name, "field 'attzoneName'", TextView.class);
        view7f0a0284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectZone();
            }
        });
        view = Utils.findRequiredView(source, R.id.att_dist_name, "field 'attDistName' and method 'distributor'");
        target.attDistName = Utils.castView(view, R.id.att_dist_name, "field 'attDistName'", TextView.class);
        view7f0a01f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.distributor();
            }
        });
        // The att_plan_submit view fills the allPlanSubmit field, and clicking it calls submitTp.
        view = Utils.findRequiredView(source, R.id.att_plan_submit, "field 'allPlanSubmit' and method 'submitTp'");
        target.allPlanSubmit = Utils.castView(view, R.id.att_plan_submit, "field 'allPlanSubmit'", TextView.class);
        view7f0a0292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitTp();
            }
        });
        target.beat = Utils.findRequiredViewAsType(source, R.id.beat, "field 'beat'", LinearLayout.class);
        target.dist = Utils.findRequiredViewAsType(source, R.id.dist, "field 'dist'", LinearLayout.class);
        target.zone = Utils.findRequiredViewAsType(source, R.id.zone, "field 'zone'", LinearLayout.class);
        target.attbeatPlan = Utils.findRequiredViewAsType(source, R.id.att_beat_plan, "field 'attbeatPlan'", LinearLayout.class);
        // The four upload views img_upload, selfie_upload, end_img_upload and end_selfie_upload
        // map, in that order, to imgBtn through imgBtn4 and uploadImg through uploadImg4. The
        // number suffix, not the id, ties each view to its handler.
        view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgBtn' and method 'uploadImg'");
        target.imgBtn = Utils.castView(view, R.id.img_upload, "field 'imgBtn'", TextView.class);
        view7f0a0271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadImg();
            }
        });
        target.serverTime = Utils.findRequiredViewAsType(source, R.id.serverTime, "field 'serverTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selfie_upload, "field 'imgBtn2' and method 'uploadImg2'");
        target.imgBtn2 = Utils.castView(view, R.id.selfie_upload, "field 'imgBtn2'", TextView.class);
        view7f0a0122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadImg2();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_img_upload, "field 'imgBtn3' and method 'uploadImg3'");
        target.imgBtn3 = Utils.castView(view, R.id.end_img_upload, "field 'imgBtn3'", TextView.class);
        view7f0a0273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadImg3();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_selfie_upload, "field 'imgBtn4' and method 'uploadImg4'");
        target.imgBtn4 = Utils.castView(view, R.id.end_selfie_upload, "field 'imgBtn4'", TextView.class);
        view7f0a0123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadImg4();
            }
        });
        target.imgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'imgFile'", ImageView.class);
        target.start_file = Utils.findRequiredViewAsType(source, R.id.start_file, "field 'start_file'", ImageView.class);
        target.end_img_file = Utils.findRequiredViewAsType(source, R.id.end_img_file, "field 'end_img_file'", ImageView.class);
        target.end_file = Utils.findRequiredViewAsType(source, R.id.end_file, "field 'end_file'", ImageView.class);
        // open_map only needs a click handler. It is stored here and given a listener but never
        // assigned to an activity field, so unbind only has to clear its listener.
        view = Utils.findRequiredView(source, R.id.open_map, "method 'openMap'");
        view7f0a0256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMap();
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceActivity target = this.target;
        // Copying target to a local and then nulling the field makes a second unbind fail at once,
        // instead of writing into an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field set in the constructor, so the activity holds no views after
        // unbind.
        target.workStarted = null;
        target.workEnded = null;
        target.fetchLocation = null;
        target.updateLocation = null;
        target.startLayout = null;
        target.endLayout = null;
        target.endTime = null;
        target.startTime = null;
        target.locationData = null;
        target.kilometer = null;
        target.end_kilometer = null;
        target.attBeatName = null;
        target.attzoneName = null;
        target.attDistName = null;
        target.allPlanSubmit = null;
        target.beat = null;
        target.dist = null;
        target.zone = null;
        target.attbeatPlan = null;
        target.imgBtn = null;
        target.serverTime = null;
        target.imgBtn2 = null;
        target.imgBtn3 = null;
        target.imgBtn4 = null;
        target.imgFile = null;
        target.start_file = null;
        target.end_img_file = null;
        target.end_file = null;

        // Removing each listener drops the listener's reference to the activity, which would
        // otherwise stay reachable through the view tree.
        view7f0a0218.setOnClickListener(null);
        view7f0a0218 = null;
        view7f0a0219.setOnClickListener(null);
        view7f0a0219 = null;
        view7f0a0251.setOnClickListener(null);
        view7f0a0251 = null;
        view7f0a0260.setOnClickListener(null);
        view7f0a0260 = null;
        view7f0a0209.setOnClickListener(null);
        view7f0a0209 = null;
        view7f0a0284.setOnClickListener(null);
        view7f0a0284 = null;
        view7f0a01f6.setOnClickListener(null);
        view7f0a01f6 = null;
        view7f0a0292.setOnClickListener(null);
        view7f0a0292 = null;
        view7f0a0271.setOnClickListener(null);
        view7f0a0271 = null;
        view7f0a0122.setOnClickListener(null);
        view7f0a0122 = null;
        view7f0a0273.setOnClickListener(null);
        view7f0a0273 = null;
        view7f0a0123.setOnClickListener(null);
        view7f0a0123 = null;
        view7f0a0256.setOnClickListener(null);
        view7f0a0256 = null;
    }
}
