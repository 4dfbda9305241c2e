/*
 * Stand-in for ByRecyclerView (me.jingbin.library, not served by any registry here): a
 * RecyclerView with the pull-to-refresh and load-more members the app calls. Refreshing is a
 * state that calls the refresh listener when it is switched on; load-more calls its listener
 * when the list is scrolled to its last row, until loadMoreComplete() or loadMoreEnd().
 */
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        boolean starting = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (starting) {
            noMore = false;
            loadingMore = false;
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void loadMoreEnd() {
        loadingMore = false;
        noMore = true;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        Adapter<?> adapter = getAdapter();
        // Load-more needs a LinearLayoutManager (a GridLayoutManager is one), so a
        // StaggeredGridLayoutManager never triggers it here, unlike ByRecyclerView.
        if (dy <= 0 || loadMoreListener == null || refreshing || loadingMore || noMore || adapter == null
                || adapter.getItemCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        if (manager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }
}
