package com.garrorix.android.identity;

/**
 * 用户认证类 包含了用户唯一标试符　Identifier
 */
public interface AuthSession {

    /**
     * Gets identifier of current user.
     *
     * @return the identifier
     * 返回用户ID（唯一标试符）
     */
    String getToken();
}
