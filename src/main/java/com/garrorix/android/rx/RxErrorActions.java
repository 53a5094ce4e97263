/*
 * Supplies shared RxJava error callbacks that log throwables with Timber under the RxOnError tag.
 */
package com.garrorix.android.rx;

import rx.functions.Action1;
import rx.Subscription;

public class RxErrorActions {

    private static final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            timber.log.Timber.tag("RxOnError").e(throwable, "An error occurs");
        }
    };

    /**
     * Completable counterpart that ignores completion and subscription and only logs errors.
     */
    private static final rx.Completable.CompletableSubscriber errorLogSubscriber = new rx.Completable.CompletableSubscriber() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            timber.log.Timber.tag("RxOnError").e(e, "An error occurs");
        }

        @Override
        public void onSubscribe(Subscription subscription) {
        }
    };

    /**
     * Returns the same shared instance on every call.
     */
    public static Action1<Throwable> getOnError() {
        return onError;
    }
}
