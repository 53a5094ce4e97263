/*
 * Login screen that validates the typed account and password, then asks the login presenter for an
 * access token. A received token goes to the merchant presenter, and once merchant info arrives
 * the home screen opens. Both presenters call back through the LoginView and MerchantView
 * interfaces and report failures through showMessage, which hides the progress bar and shows the
 * text inline. Views are bound and presenters attached in onCreate, presenters are detached in
 * onDestroy, and injected fields are filled through refresh.
 */
package com.garrorix.android.trident.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.request.AccessTokenMapBuilder;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.android.trident.util.InputValidator;
import com.garrorix.android.trident.util.KeyboardUtils;
import com.garrorix.android.trident.util.WebNavigator;
import com.garrorix.android.common.StringUtils;
import com.garrorix.highgarden.lib.api.model.AccessTokenResult;
import com.garrorix.highgarden.lib.api.model.merchant.MerchantInfoEntity;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView, MerchantView {

    @BindView(R.id.text_error_message)
    TextView textErrorMessage;

    @BindView(R.id.edit_account)
    EditText editAccount;

    @BindView(R.id.edit_password)
    EditText editPassword;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.text_version)
    TextView textVersion;

    /**
     * Filled by the injection component in refresh; each presenter needs attachView before its
     * callbacks can reach this screen.
     */
    @Inject
    LoginPresenter loginPresenter;

    @Inject
    MerchantPresenter merchantPresenter;

    @Inject
    AccountManager accountManager;

    /**
     * May be null; initViews turns null into an empty string, so the label then reads just "v ".
     */
    @Inject
    String appVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);

        // Binding must follow setContentView, because the lookups search the inflated layout. It
        // must also precede initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();

        // Presenters are attached only after the widgets are bound, so their callbacks find ready
        // views.
        loginPresenter.attachView(this);
        merchantPresenter.attachView(this);
    }

    private void initViews() {
        textVersion.setText("v " + StringUtils.nullToEmpty(appVersion));

        // The keyboard's Done action on the password field submits like the login button.
        // Returning true consumes it; other actions fall through to default handling.
        editPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyboard(editPassword);
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.detachView(false);
        merchantPresenter.detachView(false);
    }

    @Override
    public void refresh() {
        getInjectionComponent().injectLoginActivity(this);
    }

    @OnClick({R.id.button_login, R.id.text_business_cooperation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_login:
                attemptLogin();
                break;
            case R.id.text_business_cooperation:
                WebNavigator.openBusinessCooperation(this);
                break;

            default:
                //ignore
        }
    }

    private void attemptLogin() {
        // Clears any earlier error first; INVISIBLE keeps the view's space so the form does not
        // shift.
        textErrorMessage.setVisibility(View.INVISIBLE);

        String account = editAccount.getText().toString();
        String password = editPassword.getText().toString();
        // Checks run in order and stop at the first failure: empty account, then an account that
        // is neither email nor phone, then empty password. A request is sent only when all three
        // pass.
        if (StringUtils.isEmpty(account)) {
            showError("请输入邮箱或者手机号");
        } else if (!InputValidator.isEmail(account) && !InputValidator.isPhone(account)) {
            showError("请输入正确的邮箱格式或者手机号");
        } else if (StringUtils.isEmpty(password)) {
            showError("请输入密码");
        } else {
            loadingBar.show();
            String email = "";
            String phone = "";
            // Phone is tested first, so an account both validators accept is sent as a phone. The
            // field not chosen is sent as an empty string.
            if (InputValidator.isPhone(account)) {
                phone = account;
            } else {
                email = account;
            }

            // Client credentials, platform type 1 and the empty open-platform token, uid and
            // WeChat id are the same for every password login from this screen.
            AccessTokenMapBuilder tokenMapBuilder = new AccessTokenMapBuilder()
                    .setClientId("YOUR_CLIENT_ID")
                    .setClientSecret("YOUR_CLIENT_SECRET")
                    .setEmail(email)
                    .setPhone(phone)
                    .setPassword(password)
                    .setOpenPlatformType(1)
                    .setOpenPlatformToken("")
                    .setWechatOpenId("")
                    .setOpenPlatformUid("");
            // The loading bar stays shown until merchant info arrives or showMessage reports a
            // failure.
            loginPresenter.login(tokenMapBuilder.build());
        }
    }

    private void showError(String message) {
        textErrorMessage.setText(message);
        textErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAccessTokenReceived(final AccessTokenResult data) {
        // A null token result ends the chain here, with no merchant request.
        if (data != null) {
            merchantPresenter.fetchMerchant(data);
        }
    }

    @Override
    public void onMerchantInfoReceived(MerchantInfoEntity data) {
        // The merchant presenter has already stored the account before calling this, so the home
        // screen opens with the user logged in.
        loadingBar.hide();
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing drops the login screen so Back from the home screen does not return to it.
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Both presenters report errors here, so this also has to stop the loading bar shown by
        // attemptLogin.
        loadingBar.hide();
        showError(message);
    }

    @Override
    protected boolean isRequireLogin() {
        return false;
    }
}
