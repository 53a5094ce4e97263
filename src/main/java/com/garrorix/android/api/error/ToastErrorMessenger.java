/*
 * Shows error messages to the user as toasts through the injected ToastHelper, and skips empty
 * messages.
 */
package com.garrorix.android.api.error;

import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.common.Preconditions;
import com.garrorix.android.common.StringUtils;

public class ToastErrorMessenger implements ErrorHandler.ErrorPresenter {

    private final ToastHelper toastHelper;

    public ToastErrorMessenger(ToastHelper toastHelper) {
        this.toastHelper = Preconditions.checkNotNull(toastHelper);
    }

    @Override
    public void showMessage(String errorMessage) {

        // An empty message is only logged at info level, so no blank toast is ever shown.
        if (!StringUtils.isEmpty(errorMessage)) {
            toastHelper.show(errorMessage);
        } else {
            timber.log.Timber.i("ToastErrorMessenger get a black errorMessage!");
        }
    }

}
