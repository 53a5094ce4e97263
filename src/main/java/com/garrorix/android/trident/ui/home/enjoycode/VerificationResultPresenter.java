/*
 * Verifies identifying codes and sorts the entities into success and failure lists for a
 * VerificationResultView. setEntities starts a chain that verifies one entity at a time:
 * verifyEntity sends the request and files the entity by the answer, and verifyNext moves on until
 * the list runs out, then calls showResults. A network error stops the chain with showNetworkError
 * and leaves the lists partly filled. verifyCode uses the base presenter's execute path instead,
 * where onResult and onError report.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationResult;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VerificationResultPresenter extends BasePresenter<VerificationResultView, VerificationResult> {

    /**
     * clear() in detachView unsubscribes the chain's requests while keeping the composite usable
     * for a later setEntities.
     */
    private final CompositeSubscription verificationSubscriptions = new CompositeSubscription();
    @Inject
    MerchantService merchantService;
    private List<VerificationRecordEntity> entities = CollectionUtils.newArrayList();
    private List<VerificationRecordEntity> failedRecords = CollectionUtils.newArrayList();
    private List<VerificationRecordEntity> successRecords = CollectionUtils.newArrayList();
    /**
     * Position in entities of the entity being verified; after the last one it equals
     * entities.size().
     */
    private int currentIndex;

    VerificationResultPresenter(ApiErrorContext apiErrorContext) {
        super(apiErrorContext);
    }

    /**
     * Verifies one code through the base presenter; onResult then reports the current lists.
     */
    public void verifyCode(String identifyingCode) {
        execute(merchantService.verification(identifyingCode));
    }

    public void setEntities(List<VerificationRecordEntity> entities) {
        this.entities.clear();
        this.failedRecords.clear();
        this.successRecords.clear();
        this.entities.addAll(entities);
        currentIndex = 0;
        // The list must hold at least one entity, since the first is verified at once without a
        // size check.
        verifyEntity(this.entities.get(currentIndex));
    }

    private void verifyEntity(final VerificationRecordEntity entity) {
        final Subscription subscription = merchantService.verification(entity.identifyingCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(30L, TimeUnit.SECONDS)
                .subscribe(new Action1<VerificationResult>() {
                    @Override
                    public void call(VerificationResult result) {
                        handleResult(result);
                    }

                    public void handleResult(VerificationResult verificationResult) {
                        // Only a non-null result with non-null data and isSuccess true counts as
                        // success; every other answer files the entity as failed, and the chain
                        // goes on either way.
                        if (verificationResult != null
                                && verificationResult.data != null
                                && verificationResult.data.isSuccess) {
                            addSuccess(entity);
                        } else {
                            addFailed(entity);
                        }
                        verifyNext();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        // A TimeoutException from the 30-second limit is not an IOException, so a
                        // slow request counts the entity as failed and verification moves on.
                        if (throwable instanceof IOException) {
                            // 网络异常，停止继续
                            getView().showNetworkError();
                        } else {
                            // 服务异常
                            addFailed(entity);
                            verifyNext();
                        }
                    }
                });
        verificationSubscriptions.add(subscription);
    }

    private void verifyNext() {
        VerificationRecordEntity entity = nextEntity();
        if (entity != null) {
            verifyEntity(entity);
        } else {
            getView().showResults(getFailedRecords(), getSuccessRecords());
        }
    }

    private VerificationRecordEntity nextEntity() {
        // The index moves before the check: with two entities, the first call returns index 1, and
        // the second reaches 2 and returns null, so verifyNext shows the results.
        currentIndex++;
        VerificationRecordEntity entity = null;
        if (currentIndex < entities.size()) {
            entity = entities.get(currentIndex);
        }
        return entity;
    }

    private void addFailed(VerificationRecordEntity entity) {
        if (entity != null) {
            failedRecords.add(entity);
        }
    }

    private List<VerificationRecordEntity> getFailedRecords() {
        return failedRecords;
    }

    private void addSuccess(VerificationRecordEntity entity) {
        if (entity != null) {
            successRecords.add(entity);
        }
    }

    private List<VerificationRecordEntity> getSuccessRecords() {
        return successRecords;
    }

    @Override
    public void detachView(boolean viewIsRecycled) {
        super.detachView(viewIsRecycled);
        verificationSubscriptions.clear();
    }

    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        // On this path every error type shows the network error, whereas the chain separates IO
        // failures from other errors.
        getView().showNetworkError();
    }

    @Override
    public void onResult(VerificationResult verificationResult) {
        // The verification result itself is not read; the view gets the success and failure lists
        // as the last chain left them.
        getView().showResults(getFailedRecords(), getSuccessRecords());
    }
}
