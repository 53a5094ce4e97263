/*
 * Runs the camera QR scanner in one of two modes chosen by the intent: mode 1 reads a receipt code
 * for a given restaurant and opens ReceiptActivity, and mode 2 reads a list of verification codes
 * and opens VerificationCodeActivity. The scanner runs between onResume and onPause, and the
 * ZXingView reports results to this activity as its delegate. Scanning restarts after each result.
 * The activity registers on the event bus in onCreate, unregisters in onDestroy, and finishes when
 * either follow-up flow posts its completion event.
 */
package com.garrorix.android.trident.ui.home.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.common.StringUtils;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeActivity;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeResultActivity;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptActivity;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptResultActivity;
import com.garrorix.android.trident.util.Base64Utils;

import java.util.ArrayList;

public class QRCodeScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private static final String KEY_QRCODE_TYPE = "key_qrcoed_type";
    private static final String KEY_RESTAURANT_ID = "key_restaurant_id";
    private static final String KEY_RESTAURANT_NAME = "key_restaurant_name";

    Bus eventBus;
    ToastHelper toaster;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_qrcode)
    ZXingView viewQRCode;

    private String restaurantName;
    private long restaurantId;
    // 1: receipt code, 2: verification codes
    private int scanType;

    public static Intent createIntent(Context context, int qrCodeType) {
        // Passes -1 and an empty name, which onCreate rejects in mode 1, so this form only gets
        // past onCreate for other modes.
        return createIntent(context, -1, "", qrCodeType);
    }

    public static Intent createIntent(Context context, long restaurantId, String restaurantName, int qrCodeType) {
        Intent i = new Intent(context, QRCodeScanActivity.class);
        i.putExtra(KEY_RESTAURANT_ID, restaurantId);
        i.putExtra(KEY_RESTAURANT_NAME, restaurantName);
        i.putExtra(KEY_QRCODE_TYPE, qrCodeType);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
        ButterKnife.bind(this);

        // A missing type defaults to 1, the receipt mode, which then requires both restaurant
        // extras.
        scanType = getIntent().getIntExtra(KEY_QRCODE_TYPE, 1);
        if (scanType == 1) {

            restaurantName = getIntent().getStringExtra(KEY_RESTAURANT_NAME);
            restaurantId = getIntent().getLongExtra(KEY_RESTAURANT_ID, -1);

            // A missing name or the -1 default id ends the screen before any view is set up; for
            // example, createIntent(context, 1) gives id -1 and an empty name and is rejected.
            if (StringUtils.isEmpty(restaurantName) || restaurantId == -1) {
                timber.log.Timber.w("restaurant id invalid");
                toaster.show("没找到此餐厅");
                finish();
                return;
            }
        }

        setupViews();
        eventBus.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume the scanner
        viewQRCode.startCamera();
        viewQRCode.startSpotAndShowRect();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // pause the scanner
        viewQRCode.stopCamera();
        viewQRCode.stopSpotAndHiddenRect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    private void setupViews() {
        setupToolbar();
        viewQRCode.setDelegate(this);
    }

    private void setupToolbar() {
        toolbar.setTitle("扫描二维码");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void refresh() {
        getInjectionComponent().injectQRCodeScanActivity(this);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Validity depends on scanType, and any mode other than 1 or 2 makes every scan invalid,
        // so the toast shows.
        if (isValidCode(result)) {
            switch (scanType) {
                case 1: {
                    startActivity(ReceiptActivity.newIntent(getBaseContext(), restaurantId, restaurantName, result));
                    break;
                }

                case 2: {
                    startActivity(VerificationCodeActivity.createIntent(getBaseContext(), parseCodes(result)));
                    break;
                }
                default:
                    break;
            }
        } else {
            toaster.show("非 ENJOY 二维码");
        }
        // Runs after every result, valid or not, so a rejected code does not leave the scanner
        // stopped.
        viewQRCode.startSpot();
    }

    /**
     * Removes every "codes=" and splits the rest on commas, dropping empty pieces; for example,
     * "codes=A1,,B2," gives [A1, B2], and "codes=" alone gives an empty list.
     */
    private ArrayList<String> parseCodes(String result) {
        ArrayList<String> codes = CollectionUtils.newArrayList();
        if (result.contains("codes=")) {
            result = result.replace("codes=", "");
        }

        if (result.contains(",")) {
            String[] strings = result.split(",");
            for (String str : strings) {
                if (StringUtils.isEmpty(str)) {
                    continue;
                }
                codes.add(str);
            }
        } else {
            if (!StringUtils.isEmpty(result)) {
                codes.add(result);
            }
        }
        return codes;
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        toaster.show("打开相机出错");
    }

    /**
     * In mode 1 the code is Base64-decoded and must contain all four field names; in mode 2 it
     * must start with "codes=". Null or empty input is invalid in every mode.
     */
    private boolean isValidCode(String code) {
        if (!StringUtils.isEmpty(code)) {
            switch (scanType) {
                case 1: {
                    String decodedCode = Base64Utils.decode(code);
                    return decodedCode.contains("user_id") &&
                            decodedCode.contains("session_id") &&
                            decodedCode.contains("nonsense_id") &&
                            decodedCode.contains("user_mobile");
                }

                case 2: {
                    return code.startsWith("codes=");
                }
                default:
                    break;
            }
        }
        return false;
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds on each scan result, before the code is checked.
        vibrator.vibrate(200);
    }

    /**
     * Either completion event finishes this screen, whichever mode it was opened in.
     */
    @Subscribe
    public void onReceiptComplete(ReceiptResultActivity.ReceiptDoneEvent event) {
        finish();
    }

    @Subscribe
    public void onVerificationCodeComplete(VerificationCodeResultActivity.ExitEvent event) {
        finish();
    }
}
