/*
 * Holds a user id and token pair. Equality covers both fields, and a static check tells whether a
 * pair represents a signed-in user.
 */
package com.garrorix.android.trident.core;

import com.garrorix.android.common.StringUtils;

public class Account {

    private long userId;

    private String token;

    public Account(long userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    /**
     * An account is valid only when it is non-null, its id is not -1 and its token is non-empty.
     * AccountManager.getAccount returns exactly id -1 with an empty token when nothing is stored,
     * so that empty account is never valid.
     */
    public static boolean isValid(Account account) {
        return account != null && account.getUserId() != -1 && !StringUtils.isEmpty(account.getToken());
    }

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("user id: ").append(userId);
        sb.append(" token: ").append(token);
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Account account = (Account) obj;
        if (userId != account.userId) {
            return false;
        } else {
            return token.equals(account.token);
        }

    }

    @Override
    public int hashCode() {

        // Folds the 64-bit id into 32 bits by xoring its high and low halves: userId 1 gives 1,
        // then 31 + token.hashCode(). It hashes the same two fields equals compares, so equal
        // accounts hash alike.
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + token.hashCode();
        return result;
    }
}
