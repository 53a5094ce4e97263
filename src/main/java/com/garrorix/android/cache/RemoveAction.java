/*
 * Removes one key from an RxCache's backing cache when run.
 */
package com.garrorix.android.cache;

class RemoveAction implements rx.functions.Action0 {

	RxCache rxCache;
	String key;


	@Override
	public void call() {
		rxCache.cache.remove(key);
	}
}
