package com.garrorix.android.trident.ui.widget.paging;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Recyclerview 加载更多,在线性layout下使用
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

  // The minimum amount of items to have below your current scroll position
  // before loading more.
  private int visibleThreshold = 2;
  // The current offset index of data you have loaded
  private int page = 0;
  // The total number of items in the dataset after the last load
  private int lastItemCount = 0;

  /**
   * Call this when the data is reloaded, or the next load will skip page 1.
   */
  public void reset() {
    page = 0;
    lastItemCount = 0;
  }


  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

  }


  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Throws if the RecyclerView has no adapter.
    int totalItemCount = recyclerView.getAdapter().getItemCount();

    // Other layout managers never trigger a load.
    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

      if (totalItemCount == 0) {
        return;
      }

      // Load the next page once the threshold is reached and the item count has changed
      // since the last load.
      if (layoutManager.findLastVisibleItemPosition() + visibleThreshold >= totalItemCount - 1) {
        // Requests each item count only once, so repeated scroll events at the end do not fire
        // duplicate pages.
        if (totalItemCount != lastItemCount) {
          // Pages start at 1, because the counter is incremented before the first call.
          page++;
          onLoadMore(page);
          lastItemCount = totalItemCount;
        }
      }
    }
  }

  // Defines the process for actually loading more data based on page
  public abstract void onLoadMore(int page);
}
