// Stand-in for the Android support library's AppCompatActivity, which no registry here serves:
// only the members that the app calls.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        // Returns the platform ActionBar; AppCompat's returns its own support ActionBar type.
        return getActionBar();
    }
}
