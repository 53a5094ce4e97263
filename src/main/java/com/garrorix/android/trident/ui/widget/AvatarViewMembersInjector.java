package com.garrorix.android.trident.ui.widget;

import android.widget.ImageView;

import com.d.b.u;

/**
 * Sets the picasso field of AvatarView after running the ImageView injector.
 */
public final class AvatarViewMembersInjector implements a.a_2<AvatarView> {
  private final a.a_2<ImageView> imageViewInjector;
  private final c.a.a_2<u> picassoProvider;

  public AvatarViewMembersInjector(a.a_2<ImageView> imageViewInjector, c.a.a_2<u> picassoProvider) {
    // Asserts only fire when assertions are enabled; otherwise null is accepted here.
    assert imageViewInjector != null;
    this.imageViewInjector = imageViewInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override public void a(AvatarView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    imageViewInjector.a(instance);
    // A new value is fetched from the provider on every injection.
    instance.picasso = picassoProvider.b();
  }

  public static a.a_2<AvatarView> create(a.a_2<ImageView> imageViewInjector, c.a.a_2<u> picassoProvider) {
    return new AvatarViewMembersInjector(imageViewInjector, picassoProvider);
  }
}
