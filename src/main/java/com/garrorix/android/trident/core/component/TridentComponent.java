/*
 * Declares the injection entry points for the app's activities, fragments, a service and a custom
 * view. Each method takes one already-created object and returns nothing, so the caller owns the
 * instance and only its dependencies are filled in. The interface holds no state of its own.
 * AppComponent extends it with one method for the application object.
 */
package com.garrorix.android.trident.core.component;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.service.DownloadService;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoycode.EnjoyCodeFragment;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeActivity;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeResultActivity;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassFragment;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptActivity;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptResultActivity;
import com.garrorix.android.trident.ui.home.enjoypass.settlement.SettlementActivity;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailActivity;
import com.garrorix.android.trident.ui.home.profile.ProfileActivity;
import com.garrorix.android.trident.ui.home.profile.ProfileFragment;
import com.garrorix.android.trident.ui.home.qrcode.QRCodeScanActivity;
import com.garrorix.android.trident.ui.landing.LandingActivity;
import com.garrorix.android.trident.ui.login.LoginActivity;
import com.garrorix.android.trident.ui.widget.AvatarView;

public interface TridentComponent {
    void injectHomeActivity(HomeActivity homeActivity);

    void injectDownloadService(DownloadService downloadService);

    /**
     * The parameter is the base type. Under Dagger's members-injection rules, only members
     * declared on BaseActivity and its supertypes are filled in; a subclass's own fields need a
     * method that takes that subclass.
     */
    void injectBaseActivity(BaseActivity baseActivity);

    void injectEnjoyCodeFragment(EnjoyCodeFragment enjoyCodeFragment);

    void injectVerificationCodeActivity(VerificationCodeActivity verificationCodeActivity);

    /**
     * Unlike its neighbours, the parameter here is named activity, but the target type is
     * VerificationCodeResultActivity as usual.
     */
    void injectVerificationCodeResultActivity(VerificationCodeResultActivity activity);

    void injectEnjoyPassFragment(EnjoyPassFragment enjoyPassFragment);

    void injectReceiptActivity(ReceiptActivity receiptActivity);

    void injectReceiptResultActivity(ReceiptResultActivity receiptResultActivity);

    void injectSettlementActivity(SettlementActivity settlementActivity);

    void injectTradingDetailActivity(TradingDetailActivity tradingDetailActivity);

    void injectProfileActivity(ProfileActivity profileActivity);

    void injectProfileFragment(ProfileFragment profileFragment);

    void injectQRCodeScanActivity(QRCodeScanActivity qrCodeScanActivity);

    void injectLandingActivity(LandingActivity landingActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    /**
     * AvatarView is a view rather than a screen or service. It is injected the same way, by
     * passing an existing instance, and nothing in this interface creates it.
     */
    void injectAvatarView(AvatarView avatarView);
}
