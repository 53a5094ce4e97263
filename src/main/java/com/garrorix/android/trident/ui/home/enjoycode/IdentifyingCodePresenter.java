/*
 * Looks up verification records for identifying codes and reports them to a
 * VerificationRecordView. loadRecords sends one code through the base presenter's execute path,
 * and its answers come back in onResult and onError. setCodes instead walks a list of codes one
 * request at a time: fetchRecords keeps the first returned record and asks nextCode for the
 * following code only while that record passes VerificationUtils.isUnusedOrExpired. The records
 * list, the code cursor and the subscription set are shared by these steps.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.common.StringUtils;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.android.trident.util.VerificationUtils;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class IdentifyingCodePresenter extends BasePresenter<VerificationRecordView, List<VerificationRecordEntity>> {

    /**
     * Holds only the chain's subscriptions; clear() unsubscribes them and leaves the set usable
     * for the next setCodes, whereas unsubscribe() would make later adds unsubscribe at once.
     */
    private final CompositeSubscription lookupSubscriptions = new CompositeSubscription();
    @Inject
    MerchantService merchantService;
    private ArrayList<String> codes = CollectionUtils.newArrayList();
    /**
     * Collects the first record of each non-empty response, from both the single lookup and the
     * chain, in the order the codes were looked up.
     */
    private List<VerificationRecordEntity> records = CollectionUtils.newArrayList();
    /**
     * Marks the current entry in codes; nextCode goes on from its position.
     */
    private String currentCode; // 当前使用的验证码
    private int currentIndex;

    IdentifyingCodePresenter(ApiErrorContext apiErrorContext) {
        super(apiErrorContext);
    }

    /**
     * Clears earlier records and runs a single lookup through the base presenter; the result
     * arrives in onResult.
     */
    public void loadRecords(String identifyingCode) {
        records.clear();
        execute(merchantService.getIdentifyingCodeLog(identifyingCode));
    }

    /**
     * Resets all state before starting, so a second call starts over from the first code and a
     * lookup still running from an earlier call is cancelled. An empty list starts no lookup.
     */
    public void setCodes(ArrayList<String> codes) {
        lookupSubscriptions.clear();
        currentCode = null;
        this.codes.clear();
        this.records.clear();
        this.codes.addAll(codes);

        // With currentCode nulled above, nextCode restarts at index 0; an empty list, or an empty
        // first code, gives an empty result and no request is made.
        String code = nextCode();
        if (!StringUtils.isEmpty(code)) {
            fetchRecords(code);
        }
    }

    private void fetchRecords(String code) {
        // Requests run on the IO scheduler and answers arrive on the Android main thread, so every
        // view call below happens there; no answer within 30 seconds ends the stream with a
        // TimeoutException.
        final Subscription subscription = merchantService.getIdentifyingCodeLog(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(30L, TimeUnit.SECONDS)
                .subscribe(new Action1<List<VerificationRecordEntity>>() {
                    @Override
                    public void call(List<VerificationRecordEntity> records) {
                        // The parameter shadows the records field; handleRecords reports the field
                        // through getRecords(), not this response.
                        handleRecords(records);
                    }

                    public void handleRecords(List<VerificationRecordEntity> verificationRecordEntities) {
                        if (CollectionUtils.isEmpty(verificationRecordEntities)) {
                            getView().onRecordsUpdated(getRecords());
                        } else {
                            addRecord(verificationRecordEntities);
                            // Worked example: for codes A, B and C, where A's first record passes
                            // isUnusedOrExpired and B's does not, the view gets onRecordsUpdated
                            // with A's and B's records and C is never requested. If all three
                            // pass, nextCode returns null after C and onVerificationResult gets
                            // all three.
                            if (VerificationUtils.isUnusedOrExpired(verificationRecordEntities.get(0))) {
                                // 继续搜索下一个
                                String code = nextCode();
                                if (StringUtils.isEmpty(code)) {
                                    // 搜索结束
                                    getView().onVerificationResult(getRecords());
                                } else {
                                    fetchRecords(code);
                                }
                            } else {
                                // 消核结果，不再搜索
                                getView().onRecordsUpdated(getRecords());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        // A TimeoutException from the 30-second limit is not an IOException, so it
                        // takes the second branch and shows the records found so far.
                        if (throwable instanceof IOException) {
                            // 网络异常
                            getView().onLookupFailed();
                        } else {
                            // 其他异常，显示已有结果
                            getView().onRecordsUpdated(getRecords());
                        }
                    }
                });
        lookupSubscriptions.add(subscription);
    }

    private String nextCode() {
        String code = null;
        if (!CollectionUtils.isEmpty(codes)) {
            if (StringUtils.isEmpty(currentCode)) {
                currentIndex = 0;
                currentCode = codes.get(0);
                code = currentCode;
            } else {
                // The position is kept, not searched for, so a duplicate code is looked up again
                // in its own place.
                int index = currentIndex + 1;
                if (index < codes.size()) {
                    currentIndex = index;
                    currentCode = codes.get(index);
                    code = currentCode;
                }
            }
        }
        return code;
    }

    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        getView().onLookupFailed();
    }

    @Override
    public void onResult(List<VerificationRecordEntity> records) {
        // A single lookup adds at most one record, and the view gets onVerificationResult even
        // when the response is empty.
        if (!CollectionUtils.isEmpty(records)) {
            addRecord(records);
        }
        getView().onVerificationResult(getRecords());
    }

    @Override
    public void detachView(boolean viewIsRecycled) {
        super.detachView(viewIsRecycled);
        lookupSubscriptions.clear();
    }

    private void addRecord(List<VerificationRecordEntity> verificationRecordEntities) {
        records.add(verificationRecordEntities.get(0));
    }

    private List<VerificationRecordEntity> getRecords() {
        return records;
    }
}
