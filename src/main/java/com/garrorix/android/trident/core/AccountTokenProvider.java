/*
 * Supplies the current auth token, taken first from the account given at construction. The token
 * is replaced each time an account change is delivered to onAccountChanged.
 */
package com.garrorix.android.trident.core;

import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.common.Preconditions;
import com.garrorix.android.common.StringUtils;

public class AccountTokenProvider implements AuthSession, AccountManager.AccountListener {

    private String token;

    public AccountTokenProvider(Account account) {
        token = null;
        Preconditions.checkNotNull(account, "account == null");
        token = extractToken(account);
    }

    @Override
    public String getToken() {
        // Never returns null: a null token, e.g. from an account built with a null token, comes
        // back as an empty string.
        return StringUtils.defaultString(token, "");
    }

    private String extractToken(Account account) {
        return account == null ? "" : StringUtils.defaultString(account.getToken(), "");
    }

    @Override
    public void onAccountChanged(Account account) {
        timber.log.Timber.d("onAccountChanged: %s", String.valueOf(account.getUserId()));
        // The token is taken as is, without the null-to-empty conversion extractToken applies;
        // getToken covers the null case on read.
        token = account.getToken();
    }
}
