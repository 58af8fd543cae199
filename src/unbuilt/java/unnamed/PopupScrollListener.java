/*
 * Watches a list's scroll state. When a touch scroll starts, it cancels any pending post of the
 * holder's popup runnable on the holder's handler and runs that runnable at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {

    public final PopupWindowHolder popupHolder;

    public PopupScrollListener(final PopupWindowHolder popupHolder) {
        this.popupHolder = popupHolder;
    }

    /**
     * Scroll positions are ignored; only changes of scroll state matter here.
     */
    @Override
    public final void onScroll(
            final AbsListView view,
            final int firstVisibleItem,
            final int visibleItemCount,
            final int totalItemCount
    ) {
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
        final PopupRunnable popupRunnable = popupHolder.popupRunnable;
        final PopupWindow popupWindow = popupHolder.popupWindow;

        // Acts only on touch scrolls, and only while the popup's input method mode is not
        // INPUT_METHOD_NOT_NEEDED and it has a content view; otherwise nothing happens.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                && popupWindow.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED
                && popupWindow.getContentView() != null) {
            popupHolder.handler.removeCallbacks(popupRunnable);
            popupRunnable.run();
        }
    }
}
