/*
 * Collects a payment amount for a scanned QR code and submits it. onCreate checks the code,
 * restaurant id and name from the launch intent, shows the avatar and mobile parsed from the
 * decoded code, and attaches ReceiptPresenter. Confirming sends the amount in hundredths to the
 * presenter, which calls back showReceipt or showMessage, and the loading bar stays visible in
 * between. A non-null receipt opens ReceiptResultActivity and closes this screen.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.garrorix.android.common.StringUtils;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassFragment;
import com.garrorix.android.trident.ui.widget.AvatarView;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.android.trident.util.Base64Utils;
import com.garrorix.highgarden.lib.api.model.merchant.ReceiptResult;

import java.math.BigDecimal;

import javax.inject.Inject;

import timber.log.Timber;

public class ReceiptActivity extends BaseActivity implements ReceiptView {

    private long restaurantId;
    private String restaurantName;
    private String qrCodeResult;

    @BindView(R.id.image_avatar)
    AvatarView avatar;

    @BindView(R.id.text_account)
    TextView textAccount;

    @BindView(R.id.edit_total_fee)
    EditText editTotalFee;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @Inject
    ReceiptPresenter presenter;

    @Inject
    Picasso picasso;

    @Inject
    ToastHelper messageDisplayer;

    @Inject
    Bus bus;

    /**
     * onCreate reads these extras back under the same three keys, so a renamed key must change in
     * both places.
     */
    public static Intent newIntent(Context context, long restaurantId, String restaurantName, String qrCodeResult) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra("key_restaurant_id", restaurantId);
        intent.putExtra("key_restaurant_name", restaurantName);
        intent.putExtra("key_qrcode_result", qrCodeResult);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        ButterKnife.bind(this);

        qrCodeResult = getIntent().getStringExtra("key_qrcode_result");
        if (StringUtils.isEmpty(qrCodeResult)) {
            messageDisplayer.show("\u975e ENJOY \u4e8c\u7ef4\u7801");
            finish();
            return;
        }

        restaurantName = getIntent().getStringExtra("key_restaurant_name");
        // A missing id extra gives the -1 default, which is handled like an empty name: a message
        // is shown and the screen closes.
        restaurantId = getIntent().getLongExtra("key_restaurant_id", -1);
        if (StringUtils.isEmpty(restaurantName) || restaurantId == -1) {
            Timber.w("restaurant id invalid");
            messageDisplayer.show("\u6ca1\u627e\u5230\u6b64\u9910\u5385");
            finish();
            return;
        }

        // Only this path attaches the presenter, while onDestroy detaches it on every path.
        showUserInfo();
        presenter.attachView(this);
        loadingBar.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    private void showUserInfo() {
        setupToolbar();

        String avatarUrl = getAvatarUrl();
        if (!StringUtils.isEmpty(avatarUrl)) {
            picasso.load(avatarUrl).placeholder(R.drawable.profile_avatar_icon_selector).into(avatar);
        }

        String mobile = getUserMobile();
        if (!StringUtils.isEmpty(mobile)) {
            textAccount.setText(mobile);
        }
    }

    private void setupToolbar() {
        toolbar.setTitle("\u6d88\u8d39\u91d1\u989d");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void refresh() {
        getInjectionComponent().injectReceiptActivity(this);
    }

    @Override
    public void showReceipt(ReceiptResult receiptResult) {
        loadingBar.hide();
        // A null result only hides the loader and leaves the screen open. Otherwise the result
        // screen starts, the trading-record refresh event is posted only for status "finish", and
        // this screen closes.
        if (receiptResult != null) {
            startActivity(ReceiptResultActivity.newIntent(getBaseContext(), receiptResult));
            if (receiptResult.status.equals("finish")) {
                bus.post(new EnjoyPassFragment.RefreshTradingRecordEvent());
            }
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        loadingBar.hide();
        messageDisplayer.show(message);
    }

    @OnClick(R.id.button_confirm)
    public void onClick() {
        submitPayment();
    }

    private void submitPayment() {
        // Stays 0 when the text is empty or not a number, since BigDecimal throws and the catch
        // leaves it unchanged.
        int totalFee = 0;
        try {
            // Exact decimal parsing followed by truncation: "12.34" becomes 1234, and anything
            // beyond two decimals is dropped.
            totalFee = new BigDecimal(editTotalFee.getText().toString()).movePointRight(2).intValue();
        } catch (Exception e) {
            Timber.e(e, "total fee is invalid");
        }

        // Zero and negative amounts are refused: "0.004" becomes 0.4 and truncates to 0, and "-5"
        // becomes -500.
        if (totalFee <= 0) {
            messageDisplayer.show("\u8bf7\u8f93\u5165\u6d88\u8d39\u91d1\u989d");
            return;
        }

        loadingBar.show();
        // The amount goes as a decimal string of hundredths, such as "1234". The loader shown
        // above stays up until a callback hides it.
        presenter.requestReceipt(restaurantId, restaurantName, qrCodeResult, String.valueOf(totalFee));
    }

    // The decoded QR payload is a list of key=value pairs joined by '&'.
    private String getAvatarUrl() {
        // Null comes back when the decoded payload holds no '&', so a payload made of a single
        // pair yields no avatar.
        String result = null;
        String payload = Base64Utils.decode(qrCodeResult);
        String[] pairs = null;
        if (payload.contains("&")) {
            pairs = payload.split("&");
        }
        if (pairs == null) {
            return result;
        }

        String userIdKey = "user_id=";

        for (String pair : pairs) {
            // The first pair containing the key wins. The text after the key's length is appended
            // to the host taken from the trident.avatar.host system property or its default.
            if (pair.contains(userIdKey)) {
                result = System.getProperty("trident.avatar.host", "https://img.cdn.example") + "/avatar/" + pair.substring(userIdKey.length(), pair.length());
                break;
            }
        }

        return result;
    }

    private String getUserMobile() {
        // Parses the payload the same way as getAvatarUrl, using the user_mobile key. It returns
        // null when there is no '&' or no matching pair, and otherwise the text after the key.
        // showUserInfo leaves the account text as is when this is null or empty.
        String result = null;
        String payload = Base64Utils.decode(qrCodeResult);
        String[] pairs = null;
        if (payload.contains("&")) {
            pairs = payload.split("&");
        }
        if (pairs == null) {
            return result;
        }

        String userMobileKey = "user_mobile=";

        for (String pair : pairs) {
            if (pair.contains(userMobileKey)) {
                result = pair.substring(userMobileKey.length(), pair.length());
                break;
            }
        }

        return result;
    }
}
