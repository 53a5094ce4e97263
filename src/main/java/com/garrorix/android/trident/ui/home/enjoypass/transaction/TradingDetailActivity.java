/*
 * Shows one trading record handed in through the launching intent and lets the user copy it or
 * revoke it. onCreate reads the record, binds the views, fills them and attaches the presenter. A
 * revoke tap asks for confirmation, shows the loading bar and calls the presenter. The presenter
 * answers through onRevokeResult or showMessage, and both hide the loading bar. A successful
 * revoke flips the status display and posts a refresh event on the bus. The record is set once in
 * onCreate and read by the fill, share and revoke steps.
 */
package com.garrorix.android.trident.ui.home.enjoypass.transaction;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassFragment;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.android.trident.util.AmountFormatter;
import com.garrorix.highgarden.lib.api.model.merchant.RevokeResult;
import com.garrorix.highgarden.lib.api.model.merchant.TradingRecordEntity;

import javax.inject.Inject;

/**
 * 交易记录页
 * 1. 本页数据都是由前面页带入,不需要要自己单独请求
 * 2. 交易记录传递,同时具有可撤回标识
 */
public class TradingDetailActivity extends BaseActivity implements TradingDetailView {

    /**
     * Extra key shared by newIntent, which writes the record, and onCreate, which reads it back.
     */
    private static final String KEY_TRADING = "key_trading";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_order_id)
    TextView textOrderId;
    @BindView(R.id.text_original_fee)
    TextView textOriginalFee;
    @BindView(R.id.text_actual_fee)
    TextView textActualFee;
    @BindView(R.id.text_settlement_fee)
    TextView textSettlementFee;
    @BindView(R.id.text_user_desc)
    TextView textUserDesc;
    @BindView(R.id.text_payment_at)
    TextView textPaymentAt;
    @BindView(R.id.container_revoke)
    LinearLayout containerRevoke;
    @BindView(R.id.text_transaction_status)
    TextView textTransactionStatus;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @Inject
    TradingDetailPresenter presenter;
    @Inject
    ToastHelper toaster;
    @Inject
    Bus eventBus;


    private TradingRecordEntity.TradingRecord record;

    /**
     * Packs the record as a Parcelable extra; launch this activity through here so that onCreate
     * finds the record under the same key.
     */
    public static Intent newIntent(Context context, TradingRecordEntity.TradingRecord record) {
        Intent intent = new Intent(context, TradingDetailActivity.class);
        intent.putExtra(KEY_TRADING, record);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_detail);
        // Binding must come before setupViews, since fillData writes into the bound views.
        ButterKnife.bind(this);
        // A failed read of the parcel ends the screen at once and skips all setup, so nothing
        // below runs without a record.
        try {
            record = getIntent().getParcelableExtra(KEY_TRADING);
        } catch (Exception e) {
            timber.log.Timber.e(e, "trading record data invalid");
            finish();
            return;
        }
        setupViews();
        // presenter must already be injected by this point, or this call fails on a null field.
        presenter.attachView(this);
        // The loading bar should only show while a revoke request is in flight, which starts in
        // requestRevoke.
        loadingBar.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    private void setupViews() {
        setupToolbar();
        fillData();
    }

    private void fillData() {
        // Appending an empty string turns the numeric id into text for setText.
        textOrderId.setText(record.transactionId + "");
        // Fees are cast to int and formatted as cents. The original and settlement fees carry the
        // yuan suffix and the actual fee has none, the same as in the share text.
        textOriginalFee.setText(AmountFormatter.formatCents((int) record.originalFee) + "元");
        textActualFee.setText(AmountFormatter.formatCents((int) record.actualFee));
        textSettlementFee.setText(AmountFormatter.formatCents((int) record.settlementFee) + "元");
        textUserDesc.setText(record.userDesc);
        textPaymentAt.setText(record.paymentAt);

        // Any status other than "revoked" marks the record as revokable: the status text turns
        // mint and the revoke container is shown. A revoked record leaves both as the layout
        // defines them.
        if (!record.transactionStatus.equals("revoked")) {
            textTransactionStatus.setText("可撤回");
            textTransactionStatus.setTextColor(getResources().getColor(R.color.dark_mint));
            containerRevoke.setVisibility(View.VISIBLE);
        }

    }

    private void setupToolbar() {
        toolbar.setTitle("交易详情");
        toolbar.inflateMenu(R.menu.menu_share);
        // The listener ignores which item was tapped, so any item in this menu copies the share
        // text.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(buildShareText());
                toaster.show("交易详情已复制到剪贴板");
                return true;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds six newline-separated lines, one per field, using the same fee formatting as fillData
     * so the copied text matches the screen.
     */
    private CharSequence buildShareText() {
        return "订单 ID:" + record.transactionId + "\n"
            + "原价:" + AmountFormatter.formatCents((int) record.originalFee) + "元\n"
            + "折后扣点:" + AmountFormatter.formatCents((int) record.actualFee) + "\n"
            + "结算价:" + AmountFormatter.formatCents((int) record.settlementFee) + "元\n"
            + "用户:" + record.userDesc + "\n"
            + "时间:" + record.paymentAt;
    }

    // injects this activity's dependencies through the activity component
    @Override
    public void refresh() {
        getInjectionComponent().injectTradingDetailActivity(this);
    }

    @OnClick(R.id.container_revoke)
    public void onClick() {
        // Confirming starts the revoke; the negative button has no listener and only closes the
        // dialog.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle("提示")
            .setMessage("是否要撤回消费？")
            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestRevoke();
                }
            })
            .setNegativeButton("取消", null)
            .show();
    }

    private void requestRevoke() {
        // Shown here and hidden again by onRevokeResult or showMessage, whichever the presenter
        // calls.
        loadingBar.show();
        presenter.revoke(record.transactionId);
    }


    @Override
    public void onRevokeResult(RevokeResult revokeResult) {
        loadingBar.hide();
        // Only a non-null result with non-null revokeData and isSuccess set updates the screen;
        // any other result just ends loading without feedback.
        if (revokeResult != null && revokeResult.revokeData != null && revokeResult.revokeData.isSuccess) {
            containerRevoke.setVisibility(View.GONE);
            textTransactionStatus.setText("不可撤回");
            textTransactionStatus.setTextColor(getResources().getColor(R.color.silver));
            toaster.show("撤回成功");
            // Tells subscribers to this event on the bus that the trading records changed.
            eventBus.post(new EnjoyPassFragment.RefreshTradingRecordEvent());
        }
    }

    @Override
    public void showMessage(String message) {
        // Hides the loading bar so that a message arriving during a revoke does not leave it
        // showing.
        loadingBar.hide();
        toaster.show(message);
    }
}
