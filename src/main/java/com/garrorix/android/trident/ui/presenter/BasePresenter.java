/*
 * Runs one RxJava request at a time for a view and routes its result and errors to overridable
 * hooks. execute cancels any earlier subscription, subscribes on the io scheduler, delivers on the
 * main thread, drops items once the view is gone, and passes the rest to onResult. An error first
 * passes errorAction, which logs through onError, then reaches the action from createErrorAction,
 * configured with the network, unhandled and API error handlers. Error messages reach the view
 * only through the wrapped context's presenter, which checks attachment. detachView also cancels
 * the pending request.
 */
package com.garrorix.android.trident.ui.presenter;

import com.garrorix.android.rx.mainthread.MainThreadAction;
import com.garrorix.android.api.ApiError;
import com.garrorix.android.api.error.ApiErrorHandler;
import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;
import com.garrorix.android.api.error.ErrorMessageResolver;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends MessageView, M> extends WeakViewPresenter<V> {

  /**
   * Same as the caller's context except that its presenter is messageListener, so messages go to
   * this presenter's view.
   */
  private final ErrorHandler.ApiErrorContext errorContext;
  /**
   * Holds at most one live subscription, because execute clears it before adding the new one.
   */
  private final CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Adapts the ErrorHandler interface to the onRequestFailed and onBodyError hooks, which return
   * false unless overridden.
   */
  private final ErrorHandler errorHandler = new ErrorHandler() {
    @Override
    public boolean handle(ApiErrorContext errorContext, ApiError error) {
      return onRequestFailed(errorContext, error);
    }

    @Override
    public boolean handle(ApiErrorContext errorContext, ResponseBody error) {
      return onBodyError(errorContext, error);
    }
  };

  /**
   * Used in doOnError, which runs before the subscriber's error action, so every error reaches
   * onError even when a later handler deals with it.
   */
  private final Action1<Throwable> errorAction = new MainThreadAction<Throwable>() {
    @Override
    public void invoke(Throwable throwable) {
      onError(throwable);
    }
  };

  private final Action1<IOException> networkErrorAction = new Action1<IOException>() {

    @Override
    public void call(IOException exception) {
      handleNetworkError(exception);

    }

    public void handleNetworkError(IOException exception) {
      onNetworkError(exception);
    }
  };

  private final Action1<Throwable> unhandledErrorAction = new Action1<Throwable>() {

    @Override
    public void call(Throwable throwable) {
      handleUnhandledError(throwable);
    }

    public void handleUnhandledError(Throwable throwable) {
      onUnhandledError(throwable);
    }
  };
  /**
   * Drops messages when no view is attached or the weakly held view has been collected.
   */
  private final ErrorHandler.ErrorPresenter messageListener = new ErrorHandler.ErrorPresenter() {
    @Override
    public void showMessage(String message) {
      if (isViewAttached()) {
        getView().showMessage(message);
      }
    }
  };


  protected BasePresenter(ApiErrorContext apiErrorContext) {
    // Field initializers run before this body, so messageListener is already non-null when
    // wrapped.
    errorContext = new ErrorContextWrapper(messageListener, apiErrorContext);
  }

  protected void execute(rx.Observable<M> req) {
    // Calling execute twice drops the first request's result; only the latest request can reach
    // onResult.
    cancelRequests();
    // The filter sits after observeOn, so attachment is checked on the main thread just before
    // onResult; a detached view gets nothing.
    Subscription subscription = req.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(new ResultFilter<M>(this))
        .doOnError(errorAction)
        .subscribe(new Action1<M>() {
          @Override
          public void call(M m) {
            onResult(m);
          }
        }, createErrorAction(errorContext));
    subscriptions.add(subscription);
  }


  protected Action1<Throwable> createErrorAction(ApiErrorContext errorContext) {
    return ApiErrorHandler.create(errorContext)
        .setNetworkErrorAction(networkErrorAction)
        .setErrorAction(unhandledErrorAction)
        .addErrorHandler(errorHandler)
        .build();
  }

  private void cancelRequests() {
    // clear unsubscribes the current request but keeps the composite usable, so later execute
    // calls still work.
    subscriptions.clear();
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    cancelRequests();
  }

  protected boolean onRequestFailed(ApiErrorContext errorContext, ApiError error) {
    return false;
  }

  protected boolean onBodyError(ApiErrorContext errorContext, ResponseBody body) {
    return false;
  }

  protected void onNetworkError(IOException exception) {
    // Sent through the wrapped presenter, so the message is dropped if the view has been detached.
    errorContext.getPresenter().showMessage("网络连接不可用");
  }

  protected void onUnhandledError(final Throwable throwable) {
  }

  protected void onError(Throwable throwable) {
    timber.log.Timber.e(throwable, "error");
  }

  /**
   * Called on the main thread, and only while a view is attached.
   */
  public abstract void onResult(M result);

  private static class ErrorContextWrapper implements ApiErrorContext {

    private final ErrorHandler.ErrorPresenter messageListener;
    private final ApiErrorContext errorContext;

    public ErrorContextWrapper(ErrorHandler.ErrorPresenter messageListener, ApiErrorContext errorContext) {
      this.messageListener = messageListener;
      this.errorContext = errorContext;
    }

    @Override
    public Retrofit getRetrofit() {
      // Retrofit and the message resolver come from the caller's context; only the presenter is
      // replaced.
      return errorContext.getRetrofit();
    }

    @Override
    public ErrorHandler.ErrorPresenter getPresenter() {
      return messageListener;
    }

    @Override
    public ErrorMessageResolver getMessageResolver() {
      return errorContext.getMessageResolver();
    }
  }

  private static class ResultFilter<M> implements Func1<M, Boolean> {

    private final BasePresenter presenter;

    private ResultFilter(BasePresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public Boolean call(M item) {
      return filter(item);
    }

    public Boolean filter(M item) {
      // Returning false filters the item out, so a detached presenter never receives it.
      return presenter != null && presenter.isViewAttached();
    }
  }
}
