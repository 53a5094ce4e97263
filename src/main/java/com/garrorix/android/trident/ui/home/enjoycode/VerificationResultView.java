/*
 * Receives VerificationResultPresenter's outcome: the failed and succeeded entity lists once
 * verification ends, or a network error that halts it.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.trident.ui.presenter.MessageView;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;

import java.util.List;

public interface VerificationResultView extends MessageView {

    void showResults(List<VerificationRecordEntity> failedRecords, List<VerificationRecordEntity> successRecords);

    void showNetworkError();
}
