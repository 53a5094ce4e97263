/*
 * Exposes ApiModule.endpoint() as a Dagger factory. Every get() calls the module again, so a
 * subclassed module's endpoint choice takes effect here too.
 */
package com.garrorix.android.trident.core.component;

import dagger.internal.Factory;

import retrofit.Endpoint;

public final class EndpointFactory implements Factory<Endpoint> {
  private final ApiModule module;

  public EndpointFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Endpoint get() {
    Endpoint provided = module.endpoint();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Endpoint> create(ApiModule module) {
    return new EndpointFactory(module);
  }
}
