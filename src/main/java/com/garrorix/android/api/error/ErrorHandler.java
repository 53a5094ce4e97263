/*
 * Contract for one link in the error-handling chain: each handle method returns true to stop later
 * handlers, and the context supplies the Retrofit, presenter and message resolver.
 */
package com.garrorix.android.api.error;

import com.garrorix.android.api.ApiError;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public interface ErrorHandler {

    boolean handle(ApiErrorContext errorContext, ApiError error);

    boolean handle(ApiErrorContext errorContext, ResponseBody errorBody);

    interface ApiErrorContext {
        Retrofit getRetrofit();

        ErrorPresenter getPresenter();

        ErrorMessageResolver getMessageResolver();
    }

    interface ErrorPresenter {
        void showMessage(String message);
    }
}
