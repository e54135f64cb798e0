/*
 * Robolectric tests that drive the outlet screens from the main drawer and then check what reached
 * the server's stored data and the local Realm. Every test signs in, opens an entry through
 * open(), taps and fills views, and follows each screen change with after(), which returns the
 * next activity. A fake media store serves gallery photos from temp files, and its static map of
 * files is cleared before every test. Helpers such as row(), pickList() and shownMessage() lay out
 * or idle the main looper before they read anything, because the app's lists and dialogs only
 * appear after posted work has run.
 */
package com.jalvanex.iftpc011.nippobatteries.outlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.AppTestBase;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.EditOutlet.OutletListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.EditOutletSurvey;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.ReviewList;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.ReviewOutletActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.ActivityAddOutlet;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AttendanceApi;
import stubserver.OutletApi;

/**
 * Outlets: add one with its photo, edit one, and add or view its competition details, each from
 * its drawer entry.
 */
public class OutletTest extends AppTestBase {

    /** Stands in for the device's media store: the gallery's photos and the copies the app saves. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so that add(), which the test calls directly, and the provider instance
         * registered by Robolectric share the same entries. setUpDevice clears it, so the Uri
         * numbering restarts at 1 in each test.
         */
        static final Map<Uri, File> FILES = new HashMap<>();

        static Uri add(byte[] content) {
            // The new Uri's last segment is the map size plus one: the first photo of a test gets
            // "1" and the next gets "2".
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(FILES.size() + 1));
            try {
                // A real file on disk is needed because query() returns its path in the DATA
                // column and openFile() opens it.
                File file = File.createTempFile("photo", ".jpg");
                Files.write(file.toPath(), content);
                FILES.put(uri, file);
            } catch (IOException e) {
                // Wrapped as unchecked, so callers of add() and insert() need no throws clause.
                throw new IllegalStateException(e);
            }
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has only the DATA column, whatever projection is asked for. An unknown
            // Uri gives a cursor with zero rows, not null.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (FILES.containsKey(uri)) {
                cursor.addRow(new Object[]{FILES.get(uri).getPath()});
            }
            return cursor;
        }

        /** A new, empty photo; what the app writes to it goes to its file. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The target Uri and the values are ignored. Each insert makes a fresh empty file
            // entry, and the app's later writes fill it.
            Uri added = add(new byte[0]);
            File file = FILES.get(added);
            // Written through a plain stream: closing a written file descriptor is not possible here.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(added, () -> {
                // The supplier runs when the resolver opens an output stream for the Uri. Each
                // call opens a new FileOutputStream, which truncates what an earlier stream wrote.
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return added;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string, such as "r" or "rw", into the flags for opening the
            // mapped file.
            return ParcelFileDescriptor.open(FILES.get(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports JPEG, including ones that were never added.
            return "image/jpeg";
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Nothing is changed, yet one row is reported as updated.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reports one deleted row only when the Uri was mapped; otherwise it reports zero.
            return FILES.remove(uri) == null ? 0 : 1;
        }
    }

    /**
     * The same bytes go into the gallery pick and are compared byte for byte with what the server
     * received.
     */
    private static final byte[] PHOTO = "a shop front photo".getBytes();

    @Before
    public void setUpDevice() {
        // The map is cleared before the provider is registered, so photos from an earlier test
        // cannot be found and the Uris start again at 1.
        MediaStoreProvider.FILES.clear();
        // Registered under the MediaStore authority, so the app's MediaStore Uris resolve to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // The location and storage permissions are granted up front, so those steps run as if the
        // user had allowed them.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is reported as enabled for the screens that read a location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void addOutletWithPhotoReachesServerAndRealm() throws IOException {
        MainActivity main = signIn("ravi", "ravi123");
        // The add screen needs a route plan for today; the next test shows that without one it
        // sends the user elsewhere.
        planToday(1001, 101);
        ActivityAddOutlet add = open(main, "Add OutLet", ActivityAddOutlet.class);
        // Today's route plan fills state, town, beat and distributor.
        waitUntil(() -> text(add, R.id.out_route).equals("T Nagar"));
        assertEquals("Tamil Nadu", text(add, R.id.out_state));
        assertEquals("Chennai", text(add, R.id.out_town));
        assertEquals("Sri Murugan Battery Agencies", text(add, R.id.out_dist));
        fill(add, R.id.outlet_name, "Velu Batteries");
        fill(add, R.id.outlet_address, "4, Bazaar Road, T. Nagar");
        fill(add, R.id.outlet_contact, "9840100099");
        fill(add, R.id.contact_person, "K. Velu");
        tap(add.findViewById(R.id.outlet_category));
        pick("Auto Spares Shop");
        assertEquals("Auto Spares Shop", text(add, R.id.outlet_category));

        tap(add.findViewById(R.id.img_upload));
        // The app starts a chooser. The gallery intent it wraps sits in EXTRA_INTENT and is
        // checked next.
        ShadowActivity.IntentForResult chooser = startedForResult(add);
        Intent gallery = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        // The result is delivered against the chooser's intent, with a media-store Uri holding
        // PHOTO, as if the user had picked it from the gallery.
        shadowOf(add).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(MediaStoreProvider.add(PHOTO)));

        tap(add.findViewById(R.id.add_item));
        OutletApi outlets = server.api(OutletApi.class);
        // The wait ends once the photo upload has been recorded, and the outlet's fields are read
        // only after that.
        waitUntil(() -> outlets.photos.size() == 1);
        JsonObject stored = serverOutlet("Velu Batteries");
        int id = stored.get("outlet_id").getAsInt();
        assertEquals("4, Bazaar Road, T. Nagar", stored.get("address").getAsString());
        assertEquals("K. Velu", stored.get("proprietor_name").getAsString());
        assertEquals("9840100099", stored.get("mobile_number").getAsString());
        assertEquals("2", stored.get("category_id").getAsString());
        assertEquals(1001, stored.get("route_id").getAsInt());
        assertEquals("11", stored.get("city_id").getAsString());
        assertEquals("101", stored.get("stockist_id").getAsString());
        // The photo's tag is "od" followed by the new outlet id; an outlet id of 7 would give
        // "od7".
        assertEquals("od" + id, outlets.photos.get(0).tag);
        assertArrayEquals(PHOTO, outlets.photos.get(0).content);
        // The outlet must also be stored locally under the same id the server returned.
        OutletLists local = Realm.getDefaultInstance().where(OutletLists.class).equalTo("outletId", id).findFirst();
        assertNotNull(local);
        assertEquals("Velu Batteries", local.getStoreName());
        assertEquals("SUCCESS", shownMessage());
        // After the message and its two seconds, the add screen goes back to the main activity.
        MainActivity home = after(add, MainActivity.class);

        // The outlet the app added opens for its competition details with its place names.
        ReviewList reviews = open(home, "Add Competition Details", ReviewList.class);
        // The outlet just added must be listed for competition details, and its detail screen
        // shows the names rather than ids.
        tap(row(reviews.findViewById(R.id.day_summary_list_local), "Velu Batteries"));
        ReviewOutletActivity review = after(reviews, ReviewOutletActivity.class);
        assertEquals("4, Bazaar Road, T. Nagar", text(review, R.id.outlet_address));
        assertEquals("Tamil Nadu", text(review, R.id.out_state));
        assertEquals("T Nagar", text(review, R.id.out_route));
        assertEquals("Auto Spares Shop", text(review, R.id.outlet_category));
    }

    @Test
    public void addOutletNeedsTheRoutePlanEachFieldAndTheNetwork() {
        MainActivity main = signIn("ravi", "ravi123");
        // This first open happens before any route plan exists for today.
        ActivityAddOutlet gated = open(main, "Add OutLet", ActivityAddOutlet.class);
        // With no plan, the screen starts the daily activity screen instead and finishes itself.
        assertEquals(ViewDailyActivity.class.getName(), startedNext(gated));
        assertTrue(gated.isFinishing());

        planToday(1001, 101);
        ActivityAddOutlet add = open(main, "Add OutLet", ActivityAddOutlet.class);
        waitUntil(() -> text(add, R.id.out_route).equals("T Nagar"));
        // Each row holds a field's id name, the error expected while that field is empty, and the
        // value that clears the error. Validation reports the first empty field, so the rows
        // follow the order in which the form checks them.
        String[][] steps = {{"outlet_name", "Outlet name is required", "Velu Batteries"},
                {"outlet_address", "Outlet address is required", "4, Bazaar Road"}};
        for (String[] step : steps) {
            tap(add.findViewById(R.id.add_item));
            assertEquals(step[1], error(add, step[0]));
            // The field is filled after the check, so the next tap moves on to the next missing
            // field.
            fill(add, id(step[0]), step[2]);
        }
        // A picked state offers only its towns, and a picked town its beats.
        tap(add.findViewById(R.id.out_state));
        pick("Karnataka");
        // The town list is filled after the state is picked, so the test waits until a town of
        // that state shows.
        waitUntil(() -> pickList() != null && row(pickList(), "Bengaluru") != null);
        // A town of the planned state is no longer offered.
        assertEquals(null, row(pickList(), "Chennai"));
        pick("Bengaluru");
        pick("Jayanagar");
        assertEquals("Karnataka", text(add, R.id.out_state));
        assertEquals("Bengaluru", text(add, R.id.out_town));
        assertEquals("Jayanagar", text(add, R.id.out_route));
        // The category is still empty at this point, so the next error is about the category.
        tap(add.findViewById(R.id.add_item));
        assertEquals("Category Name is required", error(add, "outlet_category"));
        tap(add.findViewById(R.id.outlet_category));
        pick("Battery Dealer");
        String[][] more = {{"outlet_contact", "Contact is required", "9840100099"}, {"contact_person", "Proprietor is required", "K. Velu"}};
        for (String[] step : more) {
            tap(add.findViewById(R.id.add_item));
            assertEquals(step[1], error(add, step[0]));
            fill(add, id(step[0]), step[2]);
        }
        // The outlet list still has its six entries, so none of the refused saves posted anything.
        assertEquals(6, server.data.getAsJsonObject("masters").getAsJsonArray("outlet_list").size());

        // Without a network the screen refuses to open.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(network).setActiveNetworkInfo(null);
        // The tap is made while offline; the count check below proves it posted nothing.
        tap(add.findViewById(R.id.add_item));
        // Reopening while offline shows the message and then returns to the main activity.
        ActivityAddOutlet offline = open(main, "Add OutLet", ActivityAddOutlet.class);
        assertEquals("You Cannot Add Outlet Without Internet connection", shownMessage());
        after(offline, MainActivity.class);
        assertEquals(6, server.data.getAsJsonObject("masters").getAsJsonArray("outlet_list").size());
    }

    @Test
    public void anAnsweredOutletAsksBeforeItsDetailsAreSentAgain() {
        // The seeded answers are stored under config ids 1 to 4, in the order given.
        reviewed(5001, "1", "1", "40", "2");
        MainActivity main = signIn("ravi", "ravi123");
        ReviewList reviews = open(main, "Add Competition Details", ReviewList.class);
        tap(row(reviews.findViewById(R.id.day_summary_list_local), "Lakshmi Auto Spares"));
        ReviewOutletActivity review = after(reviews, ReviewOutletActivity.class);
        RecyclerView questions = review.findViewById(R.id.recycler_view);
        // The questions load after the screen opens, so the test waits for the row before filling
        // it.
        waitUntil(() -> row(questions, "Competitor batteries sold per month") != null);
        // A number typed and then cleared is sent empty.
        fill(row(questions, "Competitor batteries sold per month"), R.id.remarks, "55");
        // Clearing the field after typing must not leave the typed value behind.
        fill(row(questions, "Competitor batteries sold per month"), R.id.remarks, "");
        tap(review.findViewById(R.id.add_item));
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Already Questionnaire Is Done.Do You Resubmit ?", shadowOf(ask).getTitle().toString());
        // Confirming the dialog goes on with the resubmission.
        tap(ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertFalse(ask.isShowing());
        assertEquals("SUCCESS", shownMessage());
        OutletApi.Review sent = server.api(OutletApi.class).latestReview(5001);
        // The id expected is one above the seeded review's id of 1, so the resubmission is stored
        // as a new review.
        assertEquals(2, sent.id);
        assertEquals("1", sent.posted.get("types").getAsString());
        // The third answer, which was cleared on screen, arrives as an empty string rather than
        // the seeded or the typed value.
        assertEquals("", sent.answer(3));
    }

    @Test
    public void editOutletNameReachesServerAndRealm() {
        MainActivity main = signIn("ravi", "ravi123");
        OutletListActivity list = open(main, "Edit OutLet", OutletListActivity.class);
        RecyclerView outlets = list.findViewById(R.id.day_summary_list_local);
        tap(row(outlets, "Lakshmi Auto Spares"));
        // Tapping a row opens the edit form as a dialog, filled from the stored outlet.
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("Lakshmi Auto Spares", text(form, R.id.outlet_name));
        assertEquals("9840100001", text(form, R.id.outlet_contact));
        // A blank name is refused on the form and nothing is posted.
        fill(form, R.id.outlet_name, " ");
        tap(form.findViewById(R.id.add_item));
        // The error is set on the form's name field, and the form stays open for a second try.
        assertEquals("Outlet name is required", ((TextView) form.findViewById(R.id.outlet_name)).getError().toString());
        fill(form, R.id.outlet_name, "Lakshmi Battery World");
        tap(form.findViewById(R.id.add_item));
        assertEquals("SUCCESS", shownMessage());
        JsonObject stored = serverOutlet("Lakshmi Battery World");
        assertEquals(5001, stored.get("outlet_id").getAsInt());
        // Fields that were not edited keep their stored values on the server.
        assertEquals("M. Lakshmanan", stored.get("proprietor_name").getAsString());
        assertEquals("Lakshmi Battery World", Realm.getDefaultInstance().where(OutletLists.class).equalTo("outletId", 5001).findFirst().getStoreName());
        // The list refreshes and shows the new name.
        assertNotNull(row(outlets, "Lakshmi Battery World"));
    }

    @Test
    public void competitionDetailsOfAnOutletReachTheServer() {
        MainActivity main = signIn("ravi", "ravi123");
        ReviewList reviews = open(main, "Add Competition Details", ReviewList.class);
        RecyclerView outlets = reviews.findViewById(R.id.day_summary_list_local);
        // Picking a distributor narrows the list to that distributor's outlets.
        tap(reviews.findViewById(R.id.distName));
        pick("Sri Murugan Battery Agencies");
        assertNotNull(row(outlets, "Lakshmi Auto Spares"));
        assertEquals(null, row(outlets, "Jayanagar Battery Point"));
        // Picking a beat narrows the list further, so an outlet of another beat drops out.
        tap(reviews.findViewById(R.id.beatName));
        pick("Anna Nagar");
        assertEquals(null, row(outlets, "Lakshmi Auto Spares"));
        tap(row(outlets, "Anna Nagar Motors"));
        ReviewOutletActivity review = after(reviews, ReviewOutletActivity.class);
        RecyclerView questions = review.findViewById(R.id.recycler_view);
        waitUntil(() -> row(questions, "Competitor display in the shop") != null);
        assertEquals("Anna Nagar Motors", text(review, R.id.outlet_name));
        assertEquals("Chennai", text(review, R.id.out_town));
        assertEquals("Battery Dealer", text(review, R.id.outlet_category));

        choose(questions, "Competitor brands stocked", "Brand A", "Brand B", "Brand C");
        // Unchecking an option drops it from the answer.
        tap(row(pickList(), "Brand A").findViewById(R.id.select_product));
        // Unchecking an option must not bring up the slow-device toast.
        assertNotEquals("You Mobile is too Slow", ShadowToast.getTextOfLatestToast());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.save_button));
        // The answers are shown joined by a comma and a line break: "Brand B,\nBrand C".
        assertEquals("Brand B,\nBrand C", ((TextView) row(questions, "Competitor brands stocked").findViewById(R.id.select_text_view)).getText().toString());
        // A single-choice question refuses two options.
        choose(questions, "Best selling competitor", "Brand A", "Brand B");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.save_button));
        // The save is refused while two options are checked, and the dialog stays open for the
        // uncheck below.
        assertEquals("select one option only", ShadowToast.getTextOfLatestToast());
        // Unchecking the first option leaves a single option, so the next save is accepted.
        tap(row(pickList(), "Brand A").findViewById(R.id.select_product));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.save_button));
        fill(row(questions, "Competitor batteries sold per month"), R.id.remarks, "120");
        tap(row(questions, "Competitor display in the shop").findViewById(R.id.yes));

        tap(review.findViewById(R.id.img_upload));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult gallery = startedForResult(review);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(review).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(MediaStoreProvider.add(PHOTO)));
        // Once a photo is picked, its preview is made visible.
        assertEquals(View.VISIBLE, review.findViewById(R.id.img_file).getVisibility());

        tap(review.findViewById(R.id.add_item));
        assertEquals("SUCCESS", shownMessage());
        OutletApi.Review stored = server.api(OutletApi.class).latestReview(5003);
        // Options are sent as their positions (Brand A is 1, Brand B is 2, Brand C is 3), so Brand
        // B and Brand C give "2,3".
        assertEquals("2,3", stored.answer(1));
        assertEquals("2", stored.answer(2));
        assertEquals("120", stored.answer(3));
        // The yes button of the yes/no question is sent as "1".
        assertEquals("1", stored.answer(4));
        // Exactly one photo is stored against the new review's id.
        assertEquals(1, server.api(OutletApi.class).photosOf(true, stored.id).size());
        after(review, MainActivity.class);
    }

    @Test
    public void viewedCompetitionDetailsShowTheAnswersAndTakeChanges() {
        OutletApi outlets = server.api(OutletApi.class);
        // The seeded answers "1,3", "2", "120" and "1" should show as Brand A and Brand C, Brand
        // B, 120, and yes.
        reviewed(5002, "1,3", "2", "120", "1");
        MainActivity main = signIn("ravi", "ravi123");
        EditOutletSurvey list = open(main, "View Competition Details", EditOutletSurvey.class);
        RecyclerView reviewed = list.findViewById(R.id.day_summary_list_local);
        waitUntil(() -> row(reviewed, "Ganesh Battery House") != null);
        tap(row(reviewed, "Ganesh Battery House"));
        ReviewOutletActivity review = after(list, ReviewOutletActivity.class);
        RecyclerView questions = review.findViewById(R.id.recycler_view);
        waitUntil(() -> row(questions, "Competitor display in the shop") != null);
        // A stored answer of "1,3" is shown as the options at those positions, joined by a comma
        // and a line break.
        assertEquals("Brand A,\nBrand C", ((TextView) row(questions, "Competitor brands stocked").findViewById(R.id.select_text_view)).getText().toString());
        assertEquals("Brand B", ((TextView) row(questions, "Best selling competitor").findViewById(R.id.select_text_view)).getText().toString());
        assertEquals("120", text(row(questions, "Competitor batteries sold per month"), R.id.remarks));
        assertTrue(((android.widget.RadioButton) row(questions, "Competitor display in the shop").findViewById(R.id.yes)).isChecked());

        fill(row(questions, "Competitor batteries sold per month"), R.id.remarks, "150");
        tap(review.findViewById(R.id.add_item));
        assertEquals("SUCCESS", shownMessage());
        // Two reviews: the seeded one and the one just sent.
        assertEquals(2, outlets.reviews.size());
        assertEquals("150", outlets.latestReview(5002).answer(3));
        // The unchanged first answer is sent again with its stored value.
        assertEquals("1,3", outlets.latestReview(5002).answer(1));
        // After sending, the screen moves on to the data download activity.
        assertEquals(DownloadDatasToDBActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }

    /** Stores a questionnaire of the outlet on the server, as if ravi had sent it earlier. */
    private void reviewed(int outletId, String... answers) {
        OutletApi.Review review = new OutletApi.Review();
        // The id is one above the number of stored reviews, so the first seeded review of a test
        // gets 1.
        review.id = server.api(OutletApi.class).reviews.size() + 1;
        review.outletId = outletId;
        review.employeeId = 101;
        review.posted = new JsonObject();
        com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
        for (int i = 0; i < answers.length; i++) {
            JsonObject answer = new JsonObject();
            // Config ids start at 1: reviewed(5002, "1,3", "2", "120", "1") gives fields 1 to 4,
            // with field 1 holding "1,3".
            answer.addProperty("config_id", i + 1);
            answer.addProperty("values", answers[i]);
            fields.add(answer);
        }
        review.posted.add("field_list", fields);
        server.api(OutletApi.class).reviews.add(review);
    }

    /** Opens the options of a Select question and checks the given ones. */
    private static void choose(RecyclerView questions, String question, String... options) {
        // The option dialog is left open; callers save it or uncheck options themselves.
        tap(row(questions, question).findViewById(R.id.select_text_view));
        for (String option : options) {
            // Each option waits for the list to show it, since the dialog fills after the tap.
            waitUntil(() -> pickList() != null && row(pickList(), option) != null);
            tap(row(pickList(), option).findViewById(R.id.select_product));
        }
    }

    /** Stores today's route plan (beat and distributor) in Realm and on the server. */
    private void planToday(int beatId, int distId) {
        // The date is today in yyyy-MM-dd form, which both copies of the plan share.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Realm realm = Realm.getDefaultInstance();
        // copyToRealm needs an open write transaction, and the plan is committed before any screen
        // reads it.
        realm.beginTransaction();
        TpPostRequest plan = new TpPostRequest();
        // The id is one above the number of stored plans, so each plan added gets a new id.
        plan.setId(realm.where(TpPostRequest.class).findAll().size() + 1);
        plan.setDates(today);
        plan.setTownId(beatId);
        plan.setStockistId(distId);
        realm.copyToRealm(plan);
        realm.commitTransaction();
        JsonObject posted = new JsonObject();
        posted.addProperty("date", today);
        posted.addProperty("town_id", beatId);
        posted.addProperty("stockist_id", distId);
        posted.addProperty("employee_id", 101);
        // The same plan is also stored as the server's route plan of employee 101.
        server.api(AttendanceApi.class).routePlans.add(posted);
    }

    /** Opens a drawer entry of the "Market Work Sales" group. */
    private static <T extends Activity> T open(MainActivity main, String entry, Class<T> type) {
        RecyclerView menu = main.findViewById(R.id.custom_menu_navigation);
        // The drawer fills after the main activity starts, so the test waits for the group row.
        waitUntil(() -> row(menu, "Market Work Sales") != null);
        RecyclerView group = row(menu, "Market Work Sales").findViewById(R.id.sub_menu);
        // The group is clicked only while its sub-menu is hidden, so an expanded group is left as
        // it is.
        if (group.getVisibility() != View.VISIBLE) {
            row(menu, "Market Work Sales").findViewById(R.id.menu_item).performClick();
        }
        row(group, entry).findViewById(R.id.menu_item).performClick();
        // The entry's click starts the activity, and after() returns it as the type asked for.
        return after(main, type);
    }

    /** The laid-out row of a list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        View root = list.getRootView();
        // Measuring and laying out the whole window at 600 by 4000 pixels makes the RecyclerView
        // create its rows. Only rows that fit inside that height are searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 600, 4000);
        // A row matches when any view inside it shows exactly the text; the first match in child
        // order is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Matching is exact and case-sensitive on the whole text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // View groups are searched depth first, through all their descendants.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the row showing the text in the picker dialog that is open. */
    private static void pick(String text) {
        waitUntil(() -> pickList() != null && row(pickList(), text) != null);
        // The click goes to the row's view_foreground child, not to the row itself.
        row(pickList(), text).findViewById(R.id.view_foreground).performClick();
    }

    /** The list of the picker dialog that is open, or null. */
    private static RecyclerView pickList() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at, and it counts only while it is showing. If that
        // dialog has no items list, the result is null as well.
        return dialog == null || !dialog.isShowing() ? null : (RecyclerView) dialog.findViewById(R.id.items_data_list);
    }

    /** The class of the next activity started, past the permission screen. */
    private static String startedNext(Activity from) {
        // This consumes the started intents, skipping those of the permission screens, so they are
        // gone for later calls on the same activity.
        for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (!started.getComponent().getClassName().startsWith("com.karumi.dexter")) {
                return started.getComponent().getClassName();
            }
        }
        // Returns null when only permission screens, or nothing at all, were started.
        return null;
    }

    private static int id(String name) {
        // Looks up an id by its resource name, so the table rows in the tests can name fields as
        // strings; an unknown name gives 0.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static String error(Activity activity, String name) {
        CharSequence error = ((TextView) activity.findViewById(id(name))).getError();
        // Returns null while the field has no error set.
        return error == null ? null : error.toString();
    }

    /** The activity started for a result (the permission screen is started plainly). */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Fails at once with a message instead of a null pointer later.
        assertNotNull("nothing started for a result", started);
        return started;
    }

    /**
     * Waits for the activity to start the expected one and starts it, passing over the permission
     * screen and the picker chooser it may have started before.
     */
    private static <T extends Activity> T after(Activity from, Class<T> expected) {
        // A one-slot array lets the lambda hand back the intent it found.
        final Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
                // Chooser intents and permission-screen intents are consumed and passed over.
                if (Intent.ACTION_CHOOSER.equals(started.getAction())
                        || started.getComponent().getClassName().startsWith("com.karumi.dexter")) {
                    continue;
                }
                // Any other started activity must be the expected one, or the assertion fails
                // inside the wait.
                assertEquals(expected.getName(), started.getComponent().getClassName());
                found[0] = started;
                return true;
            }
            return false;
        });
        // The found intent is passed with the class to start, which returns the new activity.
        return start(expected, found[0]);
    }

    private JsonObject serverOutlet(String name) {
        // Searches the server's outlet list by exact store name.
        for (com.google.gson.JsonElement outlet : server.data.getAsJsonObject("masters").getAsJsonArray("outlet_list")) {
            if (outlet.getAsJsonObject().get("store_name").getAsString().equals(name)) {
                return outlet.getAsJsonObject();
            }
        }
        // fail() throws, so the null below is never returned.
        fail("the server has no outlet " + name);
        return null;
    }

    /**
     * Waits for the message dialog (ViewDialog or ErrorDialog) and returns its text, then lets the
     * two seconds pass after which the screens move on.
     */
    private static String shownMessage() {
        // The wait needs a showing dialog with a dialog_text view, which keeps it from returning a
        // picker dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text) != null);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text)).getText().toString();
        // Advancing the main looper two seconds runs the delayed work that closes the message and
        // moves the screen on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return message;
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife's taps wait for it). */
    private static void tap(View view) {
        view.performClick();
        // Idling runs what the click posted, so the tap's effects can be seen before the next
        // line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view finds ids anywhere in the activity's window.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(android.app.Dialog dialog, int id) {
        // The dialog's own window is searched, because the dialog's views are not in the
        // activity's window.
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        // Reads the current text of any TextView, EditText included.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void fill(Activity activity, int id, String value) {
        // Fields are filled through the decor view for the same reason as text().
        fill(activity.getWindow().getDecorView(), id, value);
    }

    private static void fill(android.app.Dialog dialog, int id, String value) {
        fill(dialog.getWindow().getDecorView(), id, value);
    }

    private static void fill(View view, int id, String value) {
        ((TextView) view.findViewById(id)).setText(value);
    }
}
