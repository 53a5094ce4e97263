package com.garrorix.android.trident.core.component;

/**
 * 数据可刷新
 */
public interface Refreshable {

  /**
   * 刷新可刷新组件
   */
  void refresh();
}
