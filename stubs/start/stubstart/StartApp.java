/*
 * The start command's launcher (not a test): starts the stand-in server on this machine, then
 * runs the app under Robolectric from its launcher activity and prints what each screen shows.
 * With -Dstart.user and -Dstart.password it logs in and follows the app to its home screen.
 */
package stubstart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("server.port", 8089));
        System.setProperty("nippo.baseUrl", server.baseUrl());
        try {
            Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            print(activity);
            String user = System.getProperty("start.user");
            if (user != null) {
                ((EditText) activity.findViewById(com.jalvanex.iftpc011.nippobatteries.R.id.user_name)).setText(user);
                ((EditText) activity.findViewById(com.jalvanex.iftpc011.nippobatteries.R.id.password)).setText(System.getProperty("start.password", ""));
                activity.findViewById(com.jalvanex.iftpc011.nippobatteries.R.id.login_button).performClick();
                // Each screen runs until it opens the next one; the home screen ends the walk.
                for (int screens = 0; screens < 5 && activity != null; screens++) {
                    Intent next = waitForNext(activity);
                    if (next == null) {
                        break;
                    }
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    settle();
                    print(activity);
                }
            }
        } finally {
            server.stop();
        }
    }

    private static Intent waitForNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "  ");
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
