/*
 * Result screen for a list of records passed as a parcelable extra. onCreate reads the list; if
 * the list is empty, it shows a toast and closes. Otherwise it attaches to the presenter and
 * submits the records. The presenter answers with showResults, passing the failed and successful
 * records separately, or with showNetworkError, whose retry button resubmits the same list.
 * bindResult shows counts for each group, the price from the successes, and a description from the
 * chosen record, and it reports each failure through reportFailures. Leaving the screen by the
 * confirm button or the toolbar posts ExitEvent on the injected bus before finishing.
 */
package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a.a.a.k;
import com.garrorix.android.common.StringUtils;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.util.AmountFormatter;
import com.garrorix.android.trident.ui.home.enjoycode.VerificationResultPresenter;
import com.garrorix.android.trident.ui.home.enjoycode.VerificationResultView;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeResultActivity extends BaseActivity implements VerificationResultView {
    @BindView(R.id.image_status)
    ImageView imageStatus;
    @BindView(R.id.text_fail)
    TextView textFail;
    @BindView(R.id.text_success)
    TextView textSuccess;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.container_result)
    View containerResult;


    // set by VerificationCodeResultActivityInjector
    VerificationResultPresenter presenter;
    com.squareup.otto.Bus eventBus;
    ToastHelper toaster;

    /**
     * The list is replaced in onCreate by the intent extra and is resubmitted unchanged on each
     * retry.
     */
    private List<VerificationRecordEntity> records = CollectionUtils.emptyList();

    /**
     * createIntent and onCreate must use the same extra key.
     */
    public static Intent createIntent(Context context, ArrayList<VerificationRecordEntity> records) {
        Intent intent = new Intent(context, VerificationCodeResultActivity.class);
        intent.putParcelableArrayListExtra("", records);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verification_code_result);
        ButterKnife.bind(this);

        records = getIntent().getParcelableArrayListExtra("");
        if (CollectionUtils.isEmpty(records)) {
            toaster.show("消码失败");
            finish();
        } else {
            setupViews();
            // The view is attached before the records are submitted, so the presenter can call
            // back.
            presenter.attachView(this);
            requestVerification();
        }
    }

    private void requestVerification() {
        loadingBar.show();
        // This is also the retry path from the network error button; the loading bar stays until a
        // presenter callback hides it.
        presenter.setEntities(records);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    private void setupViews() {
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar.setTitle("消码结果");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ExitEvent is posted before finish, so bus subscribers learn that the user left
                // this screen.
                eventBus.post(new ExitEvent());
                finish();
            }
        });
    }

    @Override
    public void refresh() {
        getInjectionComponent().injectVerificationCodeResultActivity(this);
    }

    @Override
    public void showNetworkError() {
        loadingBar.hide();

        // INVISIBLE keeps the result container's space in the layout while the error view is
        // shown.
        containerResult.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResults(List<VerificationRecordEntity> failures, List<VerificationRecordEntity> successes) {

        loadingBar.hide();

        // The error view is hidden again, so a retry that succeeds clears any earlier network
        // error.
        errorView.setVisibility(View.INVISIBLE);
        containerResult.setVisibility(View.VISIBLE);

        bindResult(failures, successes);
    }

    /**
     * Failures are handled first and successes second. When both lists are non-empty, the first
     * success overrides payloadRecord, so the description describes a successful record. Only the
     * successes set the price.
     */
    private void bindResult(List<VerificationRecordEntity> failures, List<VerificationRecordEntity> successes) {
        VerificationRecordEntity payloadRecord = null;
        if (!CollectionUtils.isEmpty(failures)) {
            payloadRecord = failures.get(0);

            imageStatus.setImageResource(R.drawable.ic_wrong);

            textFail.setVisibility(View.VISIBLE);
            // The text already in textFail serves as the format pattern and receives the failure
            // count. The same is done for textSuccess with the success count.
            textFail.setText(String.format(textFail.getText().toString(), failures.size()));

            // Any failure relabels the confirm button; it still posts ExitEvent and finishes when
            // clicked.
            buttonConfirm.setText("退出");
            reportFailures(failures);
        }

        if (!CollectionUtils.isEmpty(successes)) {
            payloadRecord = successes.get(0);

            textSuccess.setVisibility(View.VISIBLE);
            textSuccess.setText(String.format(textSuccess.getText().toString(), successes.size()));

            if (payloadRecord.price > 0) {
                StringBuilder priceBuilder = new StringBuilder(AmountFormatter.formatCents((int) payloadRecord.price));
                priceBuilder.append(" 元");
                if (!StringUtils.isEmpty(payloadRecord.entityName)) {
                    // The count is appended only when entityName is present. For example,
                    // entityName "cup" and 3 successes give the formatted amount, then " 元/cup
                    // x3".
                    priceBuilder.append("/").append(payloadRecord.entityName).append(" x").append(successes.size());
                }
                textPrice.setText(priceBuilder);
            } else {
                textPrice.setVisibility(View.GONE);
            }
        }

        if (payloadRecord != null) {
            StringBuilder textBuilder = new StringBuilder();
            if (!StringUtils.isEmpty(payloadRecord.productName)) {
                textBuilder.append(payloadRecord.productName);
            }

            if (!StringUtils.isEmpty(payloadRecord.spec)) {
                textBuilder.append(" ").append(payloadRecord.spec);
            }

            if (!StringUtils.isEmpty(textBuilder)) {
                textDescription.setVisibility(View.VISIBLE);
                textDescription.setText(textBuilder);
            } else {
                textDescription.setVisibility(View.GONE);
            }
        }
    }

    private void reportFailures(List<VerificationRecordEntity> failures) {
        for (VerificationRecordEntity failure : failures) {
            // One call is made per failed record, each carrying that record's resultType index
            // under "result" and its type under "type".
            com.a.a.a.a_2.c().a(new k("VERIFICATION_FAILED").a("result", failure.resultType.getIndex()).a("type", failure.type));
        }
    }

    @Override
    public void showMessage(String message) {
        // The message itself is ignored; only the loading bar is hidden.
        loadingBar.hide();
    }

    @OnClick({R.id.button_confirm, R.id.network_error_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_confirm:
                // Confirm and toolbar navigation take the same exit path: post ExitEvent, then
                // finish.
                eventBus.post(new ExitEvent());
                finish();
                break;

            case R.id.network_error_button:
                requestVerification();
                break;
            default:
                break;
        }
    }


    // posted when the user leaves the result screen
    public static class ExitEvent {


    }
}
