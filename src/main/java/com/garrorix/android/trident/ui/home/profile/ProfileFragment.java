/*
 * Shows the app version and the merchant name under a toolbar, and offers logout behind a
 * confirmation dialog. refresh fills versionName, accountManager and sessionCleaner through the
 * AppComponent, onCreateView inflates and binds the views, and onActivityCreated then writes the
 * texts. Confirming logout calls SessionCleaner, opens LoginActivity and finishes the host
 * activity.
 */
package com.garrorix.android.trident.ui.home.profile;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.StringUtils;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.core.component.AppComponent;
import com.garrorix.android.trident.ui.base.BaseFragment;
import com.garrorix.android.trident.ui.login.LoginActivity;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.android.trident.util.SessionCleaner;

public class ProfileFragment extends BaseFragment {

    /**
     * Read only by updateViews, which prefixes it with "v ", so 1.2.0 shows as "v 1.2.0".
     */
    String versionName;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_version)
    TextView textVersion;
    @BindView(R.id.text_restaurant_name)
    TextView textRestaurantName;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    SessionCleaner sessionCleaner;
    AccountManager accountManager;

    public static Fragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot true, inflate returns the new FrameLayout wrapping the layout, not the
        // container argument, which is left to the fragment manager.
        View fragmentView = inflater.inflate(R.layout.fragment_profile, new FrameLayout(getActivity()), true);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after injection and binding, since it reads versionName and accountManager and
        // writes the bound views.
        updateViews();
    }

    private void updateViews() {
        setupToolbar();

        textVersion.setText("v " + StringUtils.nullToEmpty(versionName));
        // The merchant name is written only when a profile exists; otherwise the text keeps its
        // layout value.
        if (accountManager.getProfile() != null) {
            textRestaurantName.setText(StringUtils.nullToEmpty(accountManager.getProfile().getMerchantName()));
        }
    }

    private void setupToolbar() {
        toolbar.setTitle("个人页");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation finishes the whole host activity rather than popping the fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void refresh() {
        // Supplies accountManager, sessionCleaner and versionName, which updateViews needs.
        getComponent(AppComponent.class).injectProfileFragment(this);
    }

    @OnClick
    public void onClick() {
        new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setTitle("提示")
                .setMessage("是否退出登录")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadingBar.show();
                        // Logout returns before LoginActivity starts and the host finishes, so the
                        // login screen opens after the session call is done.
                        sessionCleaner.logout();
                        Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        loadingBar.hide();
                    }
                }).setNegativeButton("取消", null).show();
    }
}
