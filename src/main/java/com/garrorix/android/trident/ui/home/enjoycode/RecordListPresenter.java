package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads verification records in pages of 10.
 */
public class RecordListPresenter extends BasePresenter<RecordListView, List<VerificationRecordEntity>> {

    @Inject
    MerchantService merchantService;

    /**
     * Counts loaded pages and is sent to the service as the page number.
     */
    private int nextPage = 0;
    private boolean refreshing;

    RecordListPresenter(ApiErrorContext apiErrorContext) {
        super(apiErrorContext);
    }

    /**
     * A refresh always asks for page 0, whatever has been loaded.
     */
    public void requestPage() {
        execute(merchantService.getVerificationRecord(refreshing ? 0 : nextPage, 10));
    }

    public void loadMore() {
        requestPage();
    }

    public void refresh() {
        refreshing = true;
        requestPage();
    }

    @Override
    public void onResult(List<VerificationRecordEntity> records) {
        // A refresh reloads the first page, so the next page asked for is the second.
        nextPage = refreshing ? 1 : nextPage + 1;
        if (refreshing) {
            refreshing = false;
            getView().replaceRecords(records);
        } else {
            getView().showRecords(records);
        }
    }

    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        // A failed refresh leaves the earlier list, so the next page asked for follows it.
        refreshing = false;
    }
}
