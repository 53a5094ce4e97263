/*
 * Callbacks of IdentifyingCodePresenter: updated records when a lookup stops early, the full
 * result when it completes, and a failure on network errors.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.trident.ui.presenter.MessageView;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;

import java.util.List;

public interface VerificationRecordView extends MessageView {

    void onRecordsUpdated(List<VerificationRecordEntity> records);

    void onVerificationResult(List<VerificationRecordEntity> records);

    void onLookupFailed();
}
