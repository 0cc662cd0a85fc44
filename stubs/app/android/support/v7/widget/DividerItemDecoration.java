// Stand-in for the Android support library's DividerItemDecoration: a thin grey line between a RecyclerView's rows.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Ignores context and orientation; the library's draws the theme's list divider.
     */
    public DividerItemDecoration(Context context, int orientation) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(Color.LTGRAY);
        line.setSize(1, 1);
        divider = line;
    }
}
