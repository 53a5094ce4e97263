/*
 * Keeps the signed-in account in SharedPreferences and the merchant profile in a typed disk cache.
 * When the stored account changes, it notifies registered listeners and sends an app broadcast.
 * getAccount rebuilds a new Account from preferences on every call. updateAccount writes the two
 * account keys. clearAccount goes through updateAccount, so signing out also triggers the
 * notifications.
 */
package com.garrorix.android.trident.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.cache.RxCache;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.common.Preconditions;
import com.garrorix.highgarden.lib.api.model.merchant.MerchantInfoEntity;

import java.util.List;

public class AccountManager {

    public interface AccountListener {
        void onAccountChanged(Account account);
    }

    /**
     * Callers register by adding to the list that getListeners returns. updateAccount walks it by
     * index on whatever thread calls it.
     */
    private final List<AccountListener> listeners = CollectionUtils.newList();
    private final Context context;
    private final CacheProvider cacheProvider;
    private final SharedPreferences preferences;
    private Cache<MerchantInfoEntity.MerchantInfoData> profileCache;

    public AccountManager(Context context, CacheProvider cacheProvider, SharedPreferences preferences) {
        this.context = context;
        this.cacheProvider = cacheProvider;
        this.preferences = preferences;
        this.profileCache = cacheProvider.getCache().getTypedCache(MerchantInfoEntity.MerchantInfoData.class);
    }

    public MerchantInfoEntity.MerchantInfoData getProfile() {
        return getProfileCache().get("garrorix_user_profile");
    }

    /**
     * The constructor already fills the field; this path rebuilds the typed cache from the
     * provider only when the field has become null.
     */
    private Cache<MerchantInfoEntity.MerchantInfoData> getProfileCache() {
        if (profileCache == null) {
            synchronized (AccountManager.class) {
                profileCache = cacheProvider.getCache().getTypedCache(MerchantInfoEntity.MerchantInfoData.class);
            }
        }
        return profileCache;
    }

    public void saveProfile(MerchantInfoEntity.MerchantInfoData merchantInfoData) {
        if (merchantInfoData == null) {
            ErrorReporter.report(new NullPointerException("user == null"));
            return;
        }
        // The profile goes under the same fixed key getProfile reads.
        RxCache.of(getProfileCache())
                .put("garrorix_user_profile", merchantInfoData);
    }

    public void updateAccount(Account account) {
        Preconditions.checkNotNull(account);

        final Account currentAccount = getAccount();
        // The change test compares against the previously stored account, before the writes below.
        // Because equals checks id and token, a new token for the same user also counts as a
        // change.
        final boolean isAccountChanged = !currentAccount.equals(account);

        // apply commits asynchronously, but SharedPreferences updates its in-memory values at
        // once. So the getAccount call below already sees the new id and token.
        preferences.edit().putLong("winterfell", account.getUserId()).apply();
        preferences.edit().putString("ice", account.getToken()).apply();

        if (isAccountChanged) {
            if (!CollectionUtils.isEmpty(listeners)) {
                Account newAccount = getAccount();
                for (int i = 0, size = listeners.size(); i < size; i++) {
                    AccountListener listener = listeners.get(i);
                    listener.onAccountChanged(newAccount);
                }
            }

            // The broadcast is sent only on an actual change, and only after every listener has
            // run.
            Intent intent = new Intent("enjoy.intent.action.USER_STATE_CHANGED");
            context.sendBroadcast(intent);
        }
    }

    public boolean isLoggedIn() {
        return Account.isValid(getAccount());
    }

    public Account getAccount() {
        long userId = preferences.getLong("winterfell", -1);
        String token = preferences.getString("ice", "");
        return new Account(userId, token);
    }

    /**
     * just reset not edit!
     */
    public void clearAccount() {
        // Writing id -1 and an empty token makes isLoggedIn false. Listeners and the broadcast
        // fire unless the stored account was already this empty one.
        updateAccount(new Account(-1, ""));
    }

    public List<AccountListener> getListeners() {
        return listeners;
    }

}
