/*
 * Second login step: fetches merchant info with the access token from the first step. On success
 * it stores the account and profile through the account manager, then notifies the view. The token
 * is kept in a field between fetchMerchant and onResult, so a newer fetch replaces the token
 * onResult will read. Only the invalid-merchant error code is turned into a message.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.api.ApiError;
import com.garrorix.android.api.error.ErrorCode;
import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.trident.core.Account;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.AccessTokenResult;
import com.garrorix.highgarden.lib.api.model.merchant.MerchantInfoEntity;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import javax.inject.Inject;

public class MerchantPresenter extends BasePresenter<MerchantView, MerchantInfoEntity> {

    @Inject
    MerchantService merchantService;

    @Inject
    AccountManager accountManager;

    /**
     * onResult reads this field, so fetchMerchant must run before any result arrives.
     */
    private AccessTokenResult tokenResult;

    MerchantPresenter(ErrorHandler.ApiErrorContext apiErrorContext) {
        super(apiErrorContext);
    }

    public void fetchMerchant(AccessTokenResult result) {
        // The token is kept for onResult, which builds the stored account from it.
        tokenResult = result;
        execute(merchantService.getMerchant(
                tokenResult.getAccessToken(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"));
    }

    @Override
    public void onResult(MerchantInfoEntity data) {
        // The account and profile are saved before the view callback, so the home screen the view
        // opens finds the user logged in.
        accountManager.updateAccount(new Account(tokenResult.getUserId(), tokenResult.getAccessToken()));
        accountManager.saveProfile(data.getMerchantInfoData());
        getView().onMerchantInfoReceived(data);
    }

    @Override
    protected boolean onRequestFailed(ErrorHandler.ApiErrorContext errorContext, ApiError error) {
        boolean handled = false;
        // Any other error code returns false and is left to the base presenter.
        if (error.getErrorCode() == ErrorCode.INVALID_MERCHANT_USER.getCode()) {
            getView().showMessage(ErrorCode.INVALID_MERCHANT_USER.getMessage());
            handled = true;
        }
        return handled;
    }
}
