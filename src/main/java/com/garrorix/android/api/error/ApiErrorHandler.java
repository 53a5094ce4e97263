/*
 * Routes throwables from RxJava API calls to one of three outcomes. HTTP responses with status 400
 * to 599 go down a chain of ErrorHandler instances until one reports the error handled; for 4xx
 * the body is parsed first. IOExceptions go to the network action. Anything else, including HTTP
 * statuses outside that range, goes to the general error action. The Builder collects the context,
 * handlers and actions, appends the default handler last and fills any missing action with a
 * logging default before building.
 */
package com.garrorix.android.api.error;

import com.garrorix.android.api.ApiError;
import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;
import com.garrorix.android.common.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * handle api errors
 */

public final class ApiErrorHandler implements Action1<Throwable> {
    private final Action1<IOException> networkErrorAction;
    private final Action1<Throwable> errorAction;

    /**
     * Fallback for unexpected errors when the builder is given no error action; it only logs
     * through Timber.
     */
    private static final Action1<Throwable> defaultErrorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            timber.log.Timber.e(throwable, "api request occurs unexpected error");
        }
    };

    /**
     * Fallback network action, which likewise only logs.
     */
    private static final Action1<IOException> defaultNetworkErrorAction = new Action1<IOException>() {
        @Override
        public void call(IOException throwable) {
            timber.log.Timber.e(throwable, "api request occurs network error");
        }
    };

    private final ApiErrorContext context;
    private final List<ErrorHandler> errorHandlers;

    /**
     * Lets the handler be passed directly wherever an Action1 of Throwable is expected, such as an
     * onError callback.
     */
    @Override
    public void call(Throwable throwable) {
        handleError(throwable);
    }

    private ApiErrorHandler(Builder builder) {
        this.context = builder.context;
        this.errorHandlers = Collections.unmodifiableList(builder.errorHandlers);
        this.networkErrorAction = builder.networkErrorAction;
        this.errorAction = builder.errorAction;
    }

    public void handleError(Throwable throwable) {
        // Example: a 404 parses the body and offers the resulting ApiError to the handlers, a 503
        // passes the raw body instead, and a 302 is reported as unexpected.
        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            int code = response.code();
            if (code >= 400 && code < 600) {
                boolean isClientError = code >= 400 && code < 500;
                try {
                    handleResponseBody(response.errorBody(), isClientError);
                } catch (IOException e) {
                    timber.log.Timber.e(e, "Can't convert response.errorBody() to GarrorixApiError.");
                }
            } else {
                handleUnexpectedError(new RuntimeException("Unexpected response " + response));
            }
        } else if (throwable instanceof IOException) {
            handleNetworkError((IOException) throwable);
        } else {
            handleUnexpectedError(throwable);
        }
    }

    private void handleResponseBody(ResponseBody errorBody, boolean clientError) throws IOException {
        if (clientError) {
            // Client errors are parsed once through the context's Retrofit and then offered to
            // handlers in insertion order; the first handler returning true stops the loop.
            final ApiError error = ResponseParser.parse(context.getRetrofit(), errorBody);
            for (int i = 0, size = errorHandlers.size(); i < size; i++) {
                boolean handled = errorHandlers.get(i).handle(context, error);
                if (handled) {
                    break;
                }
            }
        } else {
            // Server errors skip parsing, so handlers receive the unread ResponseBody.
            for (int i = 0, size = errorHandlers.size(); i < size; i++) {
                boolean handled = errorHandlers.get(i).handle(context, errorBody);
                if (handled) {
                    break;
                }
            }
        }
    }

    private void handleNetworkError(IOException throwable) {
        networkErrorAction.call(throwable);
    }

    private void handleUnexpectedError(Throwable throwable) {
        errorAction.call(throwable);
    }

    public static Builder create(ErrorHandler.ApiErrorContext apiErrorContext) {
        // The context is required because it supplies the Retrofit, presenter and message resolver
        // that handlers use.
        Preconditions.checkNotNull(apiErrorContext);
        return new Builder(apiErrorContext);
    }


    public static class Builder {

        private Action1<IOException> networkErrorAction;
        private Action1<Throwable> errorAction;
        private final List<ErrorHandler> errorHandlers = new ArrayList<>();
        private final ApiErrorContext context;

        private Builder(ApiErrorContext context) {
            this.context = context;
        }

        public Builder addErrorHandler(ErrorHandler errorHandler) {
            Preconditions.checkNotNull(errorHandler);
            errorHandlers.add(errorHandler);
            return this;
        }

        public Builder setNetworkErrorAction(Action1<IOException> action) {
            this.networkErrorAction = Preconditions.checkNotNull(action, "action == null");
            return this;
        }

        public Builder setErrorAction(Action1<Throwable> action) {
            this.errorAction = Preconditions.checkNotNull(action, " action == null ");
            return this;
        }

        public ApiErrorHandler build() {
            if (context == null) {
                throw new NullPointerException("apiErrorContext == null");
            }
            // The default handler is appended after every custom one, so custom handlers are asked
            // first. Because it always returns true, the chain always ends there.
            errorHandlers.add(ErrorHandlers.defaultHandler());
            if (networkErrorAction == null) {
                networkErrorAction = defaultNetworkErrorAction;
            }
            if (errorAction == null) {
                errorAction = defaultErrorAction;
            }

            return new ApiErrorHandler(this);
        }
    }
}
