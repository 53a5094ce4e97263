/*
 * Requests an OAuth access token using the credential map built by the login screen, and passes
 * the result to the attached view. Two groups of error codes are turned into messages on the view
 * and reported as handled; any other code returns false to the base presenter.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.api.ApiError;
import com.garrorix.android.api.error.ErrorCode;
import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.AccessTokenResult;
import com.garrorix.highgarden.lib.api.service.OAuthService2;

import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView, AccessTokenResult> {

    @Inject
    OAuthService2 oAuthService;

    /**
     * The constructor is package-private, so instances come from the factory in this package,
     * which then injects oAuthService.
     */
    LoginPresenter(ErrorHandler.ApiErrorContext apiErrorContext) {
        super(apiErrorContext);
    }

    public void login(Map<String, String> args) {
        execute(oAuthService.accessTokenRx(args));
    }

    @Override
    public void onResult(AccessTokenResult data) {
        // The result is passed on without a null check; LoginActivity ignores a null token.
        getView().onAccessTokenReceived(data);
    }

    @Override
    protected boolean onRequestFailed(ErrorHandler.ApiErrorContext errorContext, ApiError error) {
        boolean handled = false;
        long errorCode = error.getErrorCode();
        if (errorCode == ErrorCode.USER_NOT_EXISTS.getCode()) {
            getView().showMessage(ErrorCode.USER_NOT_EXISTS.getMessage());
            handled = true;
        } else if (errorCode == ErrorCode.EMAIL_PASSWORD_AUTH_FAILED.getCode() || errorCode == ErrorCode.PARAM_ERROR.getCode()) {
            getView().showMessage(ErrorCode.EMAIL_PASSWORD_AUTH_FAILED.getMessage());
            handled = true;
        }
        return handled;
    }
}
