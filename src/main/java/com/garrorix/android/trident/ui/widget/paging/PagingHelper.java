/*
 * Connects an OnLoadMoreListener to a RecyclerView by adding a LoadMoreScrollListener that
 * forwards each page number to it.
 */
package com.garrorix.android.trident.ui.widget.paging;

import android.support.v7.widget.RecyclerView;

public class PagingHelper {

  private final OnLoadMoreListener listener;
  private LoadMoreScrollListener scrollListener;

  public PagingHelper(OnLoadMoreListener listener) {
    this.listener = listener;
  }

  /**
   * Each call adds a new scroll listener with its own page count and returns it for reset. Only
   * the latest one stays in scrollListener.
   */
  public LoadMoreScrollListener attachTo(RecyclerView recyclerView) {
    scrollListener = new LoadMoreScrollListener() {

      @Override
      public void onLoadMore(int page) {
        listener.onLoadMore(page);
      }
    };
    recyclerView.addOnScrollListener(scrollListener);
    return scrollListener;
  }

  public interface OnLoadMoreListener {
    void onLoadMore(int page);
  }
}
