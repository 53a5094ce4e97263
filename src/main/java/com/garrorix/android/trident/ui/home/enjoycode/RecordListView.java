/*
 * Receives pages from RecordListPresenter: showRecords for each page loaded in turn, and
 * replaceRecords with the first page after a refresh.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.trident.ui.presenter.MessageView;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;

import java.util.List;

public interface RecordListView extends MessageView {

    void showRecords(List<VerificationRecordEntity> records);

    void replaceRecords(List<VerificationRecordEntity> records);
}
