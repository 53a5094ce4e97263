package com.garrorix.android.trident.core.component;

/**
 * 对象生产者。
 */
public interface Producer<C> {

  /**
   * @return 获取实例
   */
  C get();
}
