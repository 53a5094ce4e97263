package com.garrorix.android.identity;

/**
 * 用户认证类 包含了当前账号的访问令牌　token
 */
public interface AuthSession {

    /**
     * Gets the access token of the current account.
     *
     * @return the access token
     * 返回访问令牌
     */
    String getToken();
}
