/*
 * Screen that looks up a list of scanned code strings passed in its launching intent and shows
 * what they resolve to. onCreate reads the list; if the list is empty, it shows a toast and
 * closes. Otherwise it attaches itself to the presenter and hands it the codes. The presenter
 * answers through onVerificationResult or onRecordsUpdated, which both reveal the result panel and
 * fill it via bindRecords. It can also answer through onLookupFailed, which swaps in a network
 * error view whose button resends the same codes. When the records pass the unused-or-expired
 * check, the confirm button carries them as its tag, and clicking it passes them to
 * VerificationCodeResultActivity and closes this screen.
 */
package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.StringUtils;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.util.AmountFormatter;
import com.garrorix.android.trident.util.DisplayUtils;
import com.garrorix.android.trident.util.VerificationUtils;
import com.garrorix.android.trident.ui.home.enjoycode.IdentifyingCodePresenter;
import com.garrorix.android.trident.ui.home.enjoycode.VerificationRecordView;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeActivity extends BaseActivity implements VerificationRecordView {

    @BindView(R.id.text_loading)
    TextView textLoading;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.container_verify_result)
    LinearLayout containerVerifyResult;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.container_identifying_code_log)
    View containerLog;
    @BindView(R.id.container_success_background)
    View containerSuccessBackground;

    // set by VerificationCodeActivityInjector
    IdentifyingCodePresenter presenter;
    ToastHelper toaster;

    /**
     * The list is replaced in onCreate by the intent extra, and that same list is resent to the
     * presenter on every retry.
     */
    private ArrayList<String> identifyingCodes = CollectionUtils.emptyList();

    /**
     * The extra key here must match the key onCreate reads back.
     */
    public static Intent createIntent(Context context, ArrayList<String> identifyingCodes) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putStringArrayListExtra("key_identifying_codes", identifyingCodes);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        ButterKnife.bind(this);

        identifyingCodes = getIntent().getStringArrayListExtra("key_identifying_codes");
        // presenter and toaster are dereferenced from here on, so they must already be set by the
        // injector when onCreate runs.
        if (CollectionUtils.isEmpty(identifyingCodes)) {
            toaster.show("非 ENJOY 二维码");
            finish();
        } else {
            setupViews();
            // The view is attached before the codes are sent, so the presenter has a view to call
            // back with the results.
            presenter.attachView(this);
            requestVerification();
        }
    }

    /**
     * Also the retry path from the network error button; the loading bar is shown again until a
     * presenter callback hides it.
     */
    private void requestVerification() {
        loadingBar.show();
        presenter.setCodes(identifyingCodes);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the attachView made in onCreate.
        presenter.detachView(false);
    }

    private void setupViews() {
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar.setTitle("二维码消码");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Navigating back only closes this screen. Nothing is passed on to the result
                // screen.
                finish();
            }
        });
    }

    @Override public void refresh() {
        // Asks the injection component to fill this activity's injected fields again, which sets
        // presenter and toaster.
        getInjectionComponent().injectVerificationCodeActivity(this);
    }

    @Override public void showMessage(String message) {
        // messages are not shown on this screen
    }

    /**
     * The log container is hidden as INVISIBLE, not GONE, so it keeps its place in the layout
     * while the error view covers it.
     */
    @Override public void onLookupFailed() {
        loadingBar.hide();

        containerLog.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerificationResult(List<VerificationRecordEntity> records) {
        // Both presenter callbacks do the same work: reveal the content, then bind the list.
        showContent();
        bindRecords(records);
    }

    @Override
    public void onRecordsUpdated(List<VerificationRecordEntity> records) {
        showContent();
        bindRecords(records);
    }

    /**
     * Hides the error view that onLookupFailed may have shown, so a retry that succeeds clears
     * it.
     */
    private void showContent() {
        loadingBar.hide();

        errorView.setVisibility(View.INVISIBLE);
        containerLog.setVisibility(View.VISIBLE);
        containerVerifyResult.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the display from the first record of the list. The status styling depends on whether
     * every record passes VerificationUtils.allUnusedOrExpired.
     */
    private void bindRecords(List<VerificationRecordEntity> records) {
        VerificationRecordEntity payloadRecord = null;

        if (VerificationUtils.allUnusedOrExpired(records)) {
            payloadRecord = records.get(0);

            containerSuccessBackground.setBackgroundResource(R.drawable.overlay_background);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // dp values are converted to pixels and truncated to int. The negative top margin
            // pulls the result panel 16dp upward over the success background.
            layoutParams.topMargin = (int) DisplayUtils.dpToPx(getResources(), -16f);
            layoutParams.leftMargin = (int) DisplayUtils.dpToPx(getResources(), 26f);
            containerVerifyResult.setLayoutParams(layoutParams);
            containerVerifyResult.setBackgroundResource(android.R.color.transparent);

            // An int plus a String concatenates. For example, 3 records with entityName "cup" give
            // "3cup".
            textStatus.setText(records.size() + payloadRecord.entityName);
            textStatus.setTextColor(getResources().getColor(R.color.boring_green));

            buttonConfirm.setVisibility(View.VISIBLE);
            buttonConfirm.setBackgroundResource(R.color.boring_green);
            // The tag stores the list so that onClick can forward it. This branch is the only
            // place the tag is set.
            buttonConfirm.setTag(records);
        } else {
            // This branch does not touch buttonConfirm, so the button keeps whatever visibility it
            // already had. The first record, if any, still fills the price and description.
            containerLog.setBackgroundResource(R.color.white_grey);

            textStatus.setText("异常错误");
            textStatus.setTextColor(getResources().getColor(R.color.cool_grey));
            if (!CollectionUtils.isEmpty(records)) {
                payloadRecord = records.get(0);
            }
        }

        if (payloadRecord != null) {
            // price is cast to int before AmountFormatter.formatCents. For example, a price of
            // 1250 with entityName "cup" yields the formatted amount followed by " 元/cup". A price
            // of zero or below hides the price line.
            if (payloadRecord.price > 0) {
                StringBuilder priceBuilder = new StringBuilder(AmountFormatter.formatCents((int) payloadRecord.price));
                priceBuilder.append(" 元");
                if (!StringUtils.isEmpty(payloadRecord.entityName)) {
                    priceBuilder.append("/").append(payloadRecord.entityName);
                }
                textPrice.setText(priceBuilder);
            } else {
                textPrice.setVisibility(View.GONE);
            }

            StringBuilder textBuilder = new StringBuilder();
            // The description is productName, then a space and spec. For example, "Latte" and
            // "Large" give "Latte Large". With only a spec, the text starts with a space; with
            // neither, the view is hidden.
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

    @OnClick({R.id.button_confirm, R.id.network_error_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.network_error_button:
                // Retrying shows the loading bar again and resends the same codes.
                requestVerification();
                break;
            case R.id.button_confirm:
                // Unchecked cast of whatever bindRecords stored as the tag.
                List<VerificationRecordEntity> records = (List<VerificationRecordEntity>) buttonConfirm.getTag();
                if (!CollectionUtils.isEmpty(records)) {
                    // The records are copied into a new ArrayList because createIntent takes an
                    // ArrayList.
                    Intent intent = VerificationCodeResultActivity.createIntent(getBaseContext(), new ArrayList<>(records));
                    startActivity(intent);
                    // This screen closes so that backing out of the result screen does not return
                    // here.
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
