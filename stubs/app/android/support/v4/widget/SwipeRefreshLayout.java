// Stand-in for the Android support library's SwipeRefreshLayout, which no registry here serves: a
// downward swipe that starts while its list is scrolled to the top calls the listener. It draws no spinner.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private float startY;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // There is no spinner to show or hide.
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = getChildAt(0).canScrollVertically(-1) ? Float.NaN : event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null
                && event.getY() - startY > 64 * getResources().getDisplayMetrics().density) {
            listener.onRefresh();
        }
        return super.dispatchTouchEvent(event);
    }
}
