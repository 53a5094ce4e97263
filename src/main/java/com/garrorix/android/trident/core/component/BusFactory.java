package com.garrorix.android.trident.core.component;

/**
 * Supplies the event bus. The module hands back a shared main-thread instance, not a new one.
 */
public final class BusFactory implements a.a.a_2 {
  private final DataModule module;

  @Override
  public Object b() {
    return get();
  }

  public BusFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Throws if the module yields null, keeping the binding non-nullable.
   */
  public com.d.a.b_2 get() {
    com.d.a.b_2 result = module.provideBus();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static a.a.a_2<com.d.a.b_2> create(DataModule module) {
    return new BusFactory(module);
  }
}
