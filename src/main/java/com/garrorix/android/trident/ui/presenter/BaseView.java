/*
 * Marker interface with no methods; it bounds the views WeakViewPresenter can hold.
 */
package com.garrorix.android.trident.ui.presenter;

public interface BaseView {
}
