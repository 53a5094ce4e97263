/*
 * Fills the injected fields of an AvatarView. The ImageView-level injector runs first, then
 * picasso is taken from its provider and written straight into the package-visible field.
 */
package com.garrorix.android.trident.ui.widget;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class AvatarViewMembersInjector implements dagger.MembersInjector<AvatarView> {
  private final dagger.MembersInjector<ImageView> imageViewInjector;
  private final javax.inject.Provider<Picasso> picassoProvider;

  public AvatarViewMembersInjector(dagger.MembersInjector<ImageView> imageViewInjector, javax.inject.Provider<Picasso> picassoProvider) {
    // These checks run only when assertions are enabled in the JVM. Without them a null argument
    // is stored and fails in injectMembers.
    assert imageViewInjector != null;
    this.imageViewInjector = imageViewInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override public void injectMembers(AvatarView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    imageViewInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
  }

  public static dagger.MembersInjector<AvatarView> create(dagger.MembersInjector<ImageView> imageViewInjector, javax.inject.Provider<Picasso> picassoProvider) {
    return new AvatarViewMembersInjector(imageViewInjector, picassoProvider);
  }
}
