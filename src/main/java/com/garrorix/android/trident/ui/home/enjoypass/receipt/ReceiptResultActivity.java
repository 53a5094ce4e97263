/*
 * Shows the outcome of a receipt request, passed in as a parcelable ReceiptResult, and lets the
 * user leave or revoke it. onCreate reads the result, fills the layout by status and attaches
 * TradingDetailPresenter. Revoking goes through a confirmation dialog and then the presenter,
 * whose reply arrives in onRevokeResult or showMessage. Leaving by the toolbar or the confirm
 * button posts ReceiptDoneEvent on the bus, while a successful revoke posts the trading-record
 * refresh event instead.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassFragment;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailPresenter;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailView;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.android.trident.util.AmountFormatter;
import com.garrorix.highgarden.lib.api.model.merchant.ReceiptResult;
import com.garrorix.highgarden.lib.api.model.merchant.RevokeResult;

import javax.inject.Inject;

public class ReceiptResultActivity extends BaseActivity implements TradingDetailView {
    private ReceiptResult receipt;

    @BindView(R.id.image_status)
    ImageView imageStatus;

    @BindView(R.id.text_status)
    TextView textStatus;

    @BindView(R.id.text_message)
    TextView textMessage;

    @BindView(R.id.text_consumption_fee)
    TextView textConsumptionFee;

    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    @BindView(R.id.button_revoke)
    Button buttonRevoke;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @Inject
    TradingDetailPresenter presenter;

    @Inject
    ToastHelper messageDisplayer;

    @Inject
    Bus bus;

    public static Intent newIntent(Context context, ReceiptResult receiptResult) {
        Intent intent = new Intent(context, ReceiptResultActivity.class);
        intent.putExtra("key_receipt", receiptResult);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_result);
        ButterKnife.bind(this);
        receipt = getIntent().getParcelableExtra("key_receipt");
        // Without a result there is nothing to show, so a fixed message is displayed and the
        // screen closes before the presenter is attached.
        if (receipt == null) {
            messageDisplayer.show("\u4ea4\u6613\u5931\u8d25");
            finish();
            return;
        }

        showResult();
        presenter.attachView(this);
        loadingBar.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    private void showResult() {
        setupToolbar();

        // Only "finish" and "failure" change the layout. Any other status keeps the layout's
        // defaults, including the revoke button's visibility.
        switch (receipt.status) {
            case "finish":
                imageStatus.setImageResource(R.drawable.ic_right);
                // creditConsumption is cast to int before AmountFormatter.formatCents formats it.
                textConsumptionFee.setText("\u00a5 "
                        + AmountFormatter.formatCents((int)(receipt.creditConsumption)));
                // Only this branch makes the revoke button visible.
                buttonRevoke.setVisibility(View.VISIBLE);
                break;
            case "failure":
                imageStatus.setImageResource(R.drawable.ic_wrong);
                textStatus.setText("\u6d88\u8d39\u5931\u8d25");
                textStatus.setTextColor(getResources().getColor(R.color.orangey_red));
                textMessage.setText(receipt.failMessage);
                // On failure the confirm button's label changes, but a click on it still posts
                // ReceiptDoneEvent and closes the screen.
                buttonConfirm.setText("\u9000\u51fa");
                break;
            default:
                break;
        }
    }

    private void setupToolbar() {
        toolbar.setTitle("\u6d88\u8d39\u7ed3\u679c");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigating back behaves like the confirm button: the done event is posted before
                // the screen closes.
                bus.post(new ReceiptDoneEvent());
                finish();
            }
        });
    }

    @Override
    public void refresh() {
        // Runs injection through the activity component, filling presenter, messageDisplayer and
        // bus.
        getInjectionComponent().injectReceiptResultActivity(this);
    }

    @OnClick({R.id.button_confirm, R.id.button_revoke})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_confirm:
                bus.post(new ReceiptDoneEvent());
                finish();
                break;
            case R.id.button_revoke:
                // Revoking is not immediate: only the dialog's positive button calls
                // revokePayment. The negative button has no listener, so it just dismisses the
                // dialog.
                new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                        .setTitle("\u63d0\u793a")
                        .setMessage("\u662f\u5426\u8981\u64a4\u56de\u6d88\u8d39\uff1f")
                        .setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                revokePayment();
                            }
                        })
                        .setNegativeButton("\u53d6\u6d88", null)
                        .show();
                break;
        }
    }

    private void revokePayment() {
        loadingBar.show();
        // The loader shown above stays up until onRevokeResult or showMessage hides it.
        presenter.revoke(receipt.transactionId);
    }

    @Override
    public void onRevokeResult(RevokeResult revokeResult) {
        loadingBar.hide();
        // A null result, missing revokeData or unsuccessful revoke only hides the loader and
        // leaves the screen open. Success shows a message, posts the refresh event and closes the
        // screen.
        if (revokeResult != null && revokeResult.revokeData != null) {
            if (revokeResult.revokeData.isSuccess) {
                messageDisplayer.show("\u64a4\u6d88\u6210\u529f");
                bus.post(new EnjoyPassFragment.RefreshTradingRecordEvent());
                finish();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        loadingBar.hide();
        messageDisplayer.show(message);
    }

    /**
     * Empty marker posted on the bus when the user leaves this screen through the toolbar or the
     * confirm button.
     */
    public static class ReceiptDoneEvent {

    }
}
