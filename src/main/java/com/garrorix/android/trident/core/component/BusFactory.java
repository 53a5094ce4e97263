/*
 * Exposes the Otto event bus from DataModule.provideBus through the Dagger Factory interface and
 * rejects a null result with a NullPointerException. create only wraps the constructor.
 */
package com.garrorix.android.trident.core.component;

public final class BusFactory implements dagger.internal.Factory {
  private final DataModule module;

  public BusFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  public com.squareup.otto.Bus get() {
    com.squareup.otto.Bus result = module.provideBus();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<com.squareup.otto.Bus> create(DataModule module) {
    return new BusFactory(module);
  }
}
