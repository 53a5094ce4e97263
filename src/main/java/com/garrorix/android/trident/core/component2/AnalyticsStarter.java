/*
 * On the RxJava io scheduler, first runs a setup step that builds an object and passes it with the
 * context to c_2.a. Ten seconds after that step completes, a report step runs. It sends the
 * channel and device id and, for a signed-in user, the user id, merchant name and merchant id, all
 * through static calls on com.a.a.a_2. Nothing is reported unless c_2.j() returns true at that
 * moment.
 */
package com.garrorix.android.trident.core.component2;

import android.content.Context;

import b.a.a.a.c_2;

import com.garrorix.android.rx.RxErrorActions;
import com.garrorix.android.device2.AppSettings;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.util.ChannelManager;
import com.garrorix.android.common.StringUtils;
import com.garrorix.highgarden.lib.api.model.merchant.MerchantInfoEntity;

import java.util.concurrent.TimeUnit;

public class AnalyticsStarter {

    private final AppSettings deviceIdProvider;
    private final AccountManager accountManager;
    private final ChannelManager channelManager;

    /**
     * Reads account and profile state when it runs, not when start is called, so a sign-in during
     * the delay is included.
     */
    private final rx.functions.Action0 reportTask = new rx.functions.Action0() {
        @Override
        public void call() {
            if (c_2.j()) {
                // app market
                com.a.a.a_2.a("app_market", channelManager.getChannel());

                // device id
                com.a.a.a_2.a("device_id", deviceIdProvider.getDeviceId());

                // user info
                if (accountManager.isLoggedIn()) {
                    // user id
                    com.a.a.a_2.a(String.valueOf(accountManager.getAccount().getUserId()));

                    // A signed-in user may have no saved profile; then only the user id is sent.
                    MerchantInfoEntity.MerchantInfoData merchantInfoData = accountManager.getProfile();
                    if (merchantInfoData != null) {
                        // report name
                        com.a.a.a_2.b(StringUtils.nullToEmpty(merchantInfoData.getMerchantName()));

                        // report merchant id
                        com.a.a.a_2.a("merchant_id", merchantInfoData.getMerchantId());
                    }
                }
            }
        }
    };

    // construct with code-gen
    AnalyticsStarter(AppSettings deviceIdProvider, AccountManager accountManager, ChannelManager channelManager) {
        // Package-private; instances come from AnalyticsStarterFactory.
        this.deviceIdProvider = deviceIdProvider;
        this.accountManager = accountManager;
        this.channelManager = channelManager;
    }

    public void start(Context context) {
        // The setup action runs as soon as the chain is subscribed, and delay holds back only its
        // completion. The report task is the completion action, so it runs only if setup succeeds;
        // a setup error goes to the shared error action instead.
        rx.Completable
                .fromAction(new AnalyticsInitAction(context))
                .delay(10000L, TimeUnit.MILLISECONDS) // add wait 10 seconds
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(RxErrorActions.getOnError(), reportTask);
    }

    /**
     * Sets up the analytics SDK for the given context.
     */
    private static class AnalyticsInitAction implements rx.functions.Action0 {
        private final Context context;

        private AnalyticsInitAction(Context context) {
            this.context = context;
        }

        @Override
        public void call() {
            com.a.a.a_2 analytics = new com.a.a.a_2.a_3()
                    .a(new com.a.a.c.f_2.a_2().a(false).a())
                    .a();
            c_2.a(context, analytics);
        }
    }
}
