// Stand-in for the phone and its user's finger: it starts the portal stand-in, launches MainActivity
// in Robolectric, taps the labels given in -Dtap (separated by ';') in turn, starting each screen that
// the app asks for, and prints each screen's texts and any toast or browser link that a tap gives.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeria.mysaintandreschool.MainActivity;
import com.dalmeria.mysaintandreschool.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import portal.Portal;

@RunWith(RobolectricTestRunner.class)
public class Phone {
    private static Activity screen;
    public static StringBuilder log;
    private static int toasts;

    @Test
    public void walk() throws Exception {
        start();
        for (String label : System.getProperty("tap", "").split(";")) {
            if (!label.isEmpty()) {
                tap(label);
            }
        }
    }

    public static Activity start() throws Exception {
        log = new StringBuilder();
        toasts = 0;
        Portal.start(RuntimeEnvironment.getApplication().getString(R.string.portal_url));
        show(Robolectric.buildActivity(MainActivity.class).setup().get());
        return screen;
    }

    public static Activity tap(String label) throws Exception {
        say("> tap " + label);
        View view = texts(screen.findViewById(android.R.id.content), new ArrayList<TextView>()).stream()
                .filter(text -> text.getText().toString().equals(label)).findFirst().get();
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                say("browser: " + intent.getData());
            } else {
                show(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get());
            }
        }
        toast();
        return screen;
    }

    /** Runs the main looper until the "Loading..." dialog closes, for five seconds at most. */
    public static void await() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** The title and texts of a screen, a line a row, with " | " between the texts of one row. */
    public static String text(Activity activity) {
        StringBuilder text = new StringBuilder("== " + activity.getTitle());
        Object row = null;
        for (TextView view : texts(activity.findViewById(android.R.id.content), new ArrayList<TextView>())) {
            text.append(view.getParent() == row ? " | " : "\n").append(view.getText());
            row = view.getParent();
        }
        return text.toString();
    }

    private static void show(Activity activity) throws InterruptedException {
        screen = activity;
        await();
        toast();
        say(text(activity));
    }

    private static void toast() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            say("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void say(String line) {
        System.out.println(line);
        log.append(line).append('\n');
    }

    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
