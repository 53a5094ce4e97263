package com.garrorix.android.rx;

import f.c.b_2;
import f.i;

public class RxErrorActions {

    /**
     * Shared stateless action that logs any error under the "RxOnError" tag without rethrowing it.
     */
    private static final b_2<Throwable> onError = new b_2<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            g.a.a_2.a("RxOnError").a(throwable, "An error occurs");
        }
    };

    /**
     * Subscriber that only logs errors; completion and subscription callbacks are ignored.
     */
    private static final f.a_2.b_2 errorLogSubscriber = new f.a_2.b_2() {
        @Override
        public void a() {
        }

        @Override
        public void a(Throwable e) {
            g.a.a_2.a("RxOnError").a(e, "An error occurs");
        }

        @Override
        public void a(i subscription) {
        }
    };

    public static b_2<Throwable> getOnError() {
        return onError;
    }
}
