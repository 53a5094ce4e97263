/*
 * Drives the code-redemption screen: a ten-cell code input, a panel showing a code's status,
 * description, price and confirm button, and a paged list of verification records. Filling the
 * last cell calls onCodeComplete, which starts a lookup through lookupPresenter;
 * onVerificationResult fills the panel from the first record of a list and refreshes the record
 * list. The confirm button sends the code stored in its tag to resultPresenter, and showResults
 * clears the input and refreshes the list again. Record pages arrive through showRecords, which
 * appends, and replaceRecords, which restarts the list, while onLoadMore asks for more only while
 * hasMoreRecords holds. Presenters and the event bus are attached in onActivityCreated and
 * released in onDestroyView.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.common.StringUtils;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.core.component.AppComponent;
import com.garrorix.android.trident.ui.base.BaseFragment;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeResultActivity;
import com.garrorix.android.trident.ui.home.profile.ProfileActivity;
import com.garrorix.android.trident.ui.home.qrcode.QRCodeScanActivity;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.android.trident.ui.widget.paging.LoadMoreScrollListener;
import com.garrorix.android.trident.ui.widget.paging.PagingHelper;
import com.garrorix.android.trident.util.AmountFormatter;
import com.garrorix.android.trident.util.DisplayUtils;
import com.garrorix.android.trident.util.KeyboardUtils;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationResultType;

import java.util.List;

import javax.inject.Inject;

public class EnjoyCodeFragment extends BaseFragment implements InputEnjoyCodeView.OnFillInVerifyCodeListener,
    VerificationRecordView, VerificationResultView, RecordListView, PagingHelper.OnLoadMoreListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    /**
     * Used by both the toolbar check and requestCameraPermission, so the check and the request
     * always cover the same single permission.
     */
    private static final String[] PERMISSIONS_CAMERA = {android.Manifest.permission.CAMERA};

    @Inject
    RecordListPresenter recordPresenter;
    @Inject
    IdentifyingCodePresenter lookupPresenter;
    @Inject
    VerificationResultPresenter resultPresenter;
    @Inject
    ToastHelper toaster;
    @Inject
    com.squareup.otto.Bus eventBus;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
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
    View containerVerifyResult;
    @BindView(R.id.container_verify)
    View containerVerify;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_input_enjoy_code)
    InputEnjoyCodeView viewInputEnjoyCode;
    @BindView(R.id.view_split_line)
    View viewSplitLine;

    /**
     * Created in setupViews; bindRecords appends to it and replaceRecords empties it first, so it
     * holds every page bound since the last refresh.
     */
    private VerifyResultAdapter resultAdapter;
    /**
     * Kept only so that replaceRecords can reset it when a fresh first page replaces the list.
     */
    private LoadMoreScrollListener scrollListener;
    /**
     * Becomes false as soon as a bound page holds fewer than 10 records; a refreshed list sets it
     * back to true, so paging goes on from its first page.
     */
    private boolean hasMoreRecords = true;
    /**
     * Set only when the confirm button starts a verification; while it is set, the next refreshed
     * record list is checked and a failed result is reported to analytics.
     */
    private boolean awaitingVerify;

    public static Fragment newInstance() {
        return new EnjoyCodeFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_enjoy_code, container, false);
        // Fills the @BindView fields and wires @OnClick; everything in onActivityCreated relies on
        // these fields being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up before any presenter is attached or a page is requested, so
        // resultAdapter already exists when the first records reach bindRecords.
        setupViews();

        recordPresenter.attachView(this);
        lookupPresenter.attachView(this);
        resultPresenter.attachView(this);

        // The bar stays up until showRecords, replaceRecords or showMessage hides it.
        loadingBar.show();
        recordPresenter.requestPage();
        // Paired with unregister in onDestroyView, so onVerificationCodeComplete only runs while
        // this layout exists.
        eventBus.register(this);
    }

    private void setupViews() {
        setupToolbar();

        viewInputEnjoyCode.setOnFillInVerifyCodeListener(this);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(manager);
        resultAdapter = new VerifyResultAdapter(getActivity().getBaseContext());
        recyclerView.setAdapter(resultAdapter);
        // PagingHelper gets this fragment as its OnLoadMoreListener, so scrolling the list is what
        // triggers onLoadMore.
        scrollListener = new PagingHelper(this).attachTo(recyclerView);
    }

    private void setupToolbar() {
        toolbar.setTitle("消码");
        toolbar.setNavigationIcon(null);
        toolbar.inflateMenu(R.menu.menu_enjoy_code);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_qr_code:
                    // Without the camera permission the tap only starts the request; the scanner
                    // then opens from onPermissionsGranted, not from here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
                        && !pub.devrel.easypermissions.EasyPermissions.hasPermissions(getActivity().getBaseContext(), PERMISSIONS_CAMERA)) {
                        requestCameraPermission();
                    } else {
                        // The second argument is passed to the scanner unchanged; the permission
                        // callback onPermissionsGranted uses the same value, so the two entry
                        // points open the same scanner mode.
                        startActivity(QRCodeScanActivity.createIntent(getActivity().getBaseContext(), 2));
                        com.a.a.a.a_2.c()
                            .a(new com.a.a.a.k("BATCH_VERIFICATION"));
                    }
                    break;
                case R.id.action_setting:
                    startActivity(ProfileActivity.createIntent(getActivity().getBaseContext()));
                    break;
                default:
                    break;
            }
            // Returning true marks every item as handled, including ids that fall through to
            // default.
            return true;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each attachView in onActivityCreated is undone here; if the view is created again, the
        // next onActivityCreated attaches all three afresh.
        recordPresenter.detachView(false);
        lookupPresenter.detachView(false);
        resultPresenter.detachView(false);
        eventBus.unregister(this);
    }

    @Override
    public void refresh() {
        // Despite its name this only injects the @Inject fields; they stay null until it has run,
        // and onActivityCreated dereferences them straight away.
        getComponent(AppComponent.class).injectEnjoyCodeFragment(this);
    }

    @OnClick(R.id.button_confirm)
    public void onClick(View view) {
        // The tag is the identifyingCode that showResult stored on the button, and the cast
        // assumes it is a String. If the trimmed code is empty the tap does nothing and
        // awaitingVerify is left as it was.
        final String verificationCode = StringUtils.trim((String) view.getTag());
        if (!StringUtils.isEmpty(verificationCode)) {
            loadingBar.show();
            // Set before the request, so that the refreshed list arriving in replaceRecords is
            // checked by reportVerificationFailure.
            awaitingVerify = true;
            resultPresenter.verifyCode(verificationCode);
        }
    }

    @Override
    public void onCodeComplete(final String code) {
        // Resets the panel left by any earlier result: no status colour, result hidden, and the
        // loading text shown until onVerificationResult or onLookupFailed replaces it.
        containerVerify.setBackgroundResource(android.R.color.transparent);
        containerVerify.setVisibility(View.VISIBLE);
        containerVerifyResult.setVisibility(View.INVISIBLE);
        textLoading.setVisibility(View.VISIBLE);
        lookupPresenter.loadRecords(code);
        com.a.a.a.a_2.c()
            .a(new com.a.a.a.k("MANUAL_VERIFICATION"));
    }

    @Override
    public void onCodeCleared() {
        // The input view calls this on each delete press past the first cell, so any edit hides a
        // panel that no longer matches the digits.
        containerVerify.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showRecords(final List<VerificationRecordEntity> entityList) {
        // The bar is hidden even for an empty page; such a page appends nothing and leaves
        // hasMoreRecords as it was.
        loadingBar.hide();
        if (!CollectionUtils.isEmpty(entityList)) {
            bindRecords(entityList);
        }
    }

    @Override
    public void replaceRecords(final List<VerificationRecordEntity> entityList) {
        loadingBar.hide();
        if (!CollectionUtils.isEmpty(entityList)) {
            // Order matters: paging is reset and hasMoreRecords set to true before bindRecords,
            // which may set it false again if this first page is short, and the failure check
            // reads awaitingVerify before it is cleared. An empty list changes nothing, so
            // awaitingVerify stays set.
            scrollListener.reset();
            hasMoreRecords = true;
            resultAdapter.clearRecords();
            bindRecords(entityList);
            reportVerificationFailure(entityList);
            awaitingVerify = false;
        }
    }

    private void reportVerificationFailure(final List<VerificationRecordEntity> entityList) {
        if (awaitingVerify) {
            // Only the first record of the refreshed list is examined.
            final VerificationRecordEntity entity = entityList.get(0);
            int resultCode = entity.resultType.getIndex();
            // A result whose index is neither SUCCESS nor USED yields a VERIFICATION_FAILED event
            // that carries the index and the record type.
            if (!isValidResult(resultCode)) {
                com.a.a.a.a_2.c()
                    .a(new com.a.a.a.k("VERIFICATION_FAILED").a("result", resultCode).a("type", entity.type));
            }
        }
    }

    private boolean isValidResult(final int resultCode) {
        return resultCode == VerificationResultType.SUCCESS.getIndex()
            || resultCode == VerificationResultType.USED.getIndex();
    }

    private void bindRecords(final List<VerificationRecordEntity> entityList) {
        // A short page marks the end. Pages of 10 and then 3 records leave hasMoreRecords false
        // after the second page, and only replaceRecords sets it back to true.
        if (entityList.size() < 10) {
            hasMoreRecords = false;
        }
        // These are made visible on every bind; nothing in this class hides them again.
        viewSplitLine.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        resultAdapter.addRecords(entityList);
    }

    @Override
    public void showMessage(final String message) {
        // Hiding the bar here ends the loading state when a request finishes with a message
        // instead of records.
        loadingBar.hide();
        toaster.show(message);
    }

    @Override
    public void onLoadMore(final int page) {
        // The page number is not passed on, since loadMore takes no argument; once a short page
        // has been bound the call is skipped.
        if (hasMoreRecords) {
            recordPresenter.loadMore();
        }
    }

    @Override
    public void onLookupFailed() {
        // Hides the panel that onCodeComplete made visible.
        containerVerify.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRecordsUpdated(final List<VerificationRecordEntity> entityList) {

    }

    @Override
    public void onVerificationResult(final List<VerificationRecordEntity> entityList) {
        // With an empty list the loading text stays visible and the panel keeps the blank state
        // set by onCodeComplete.
        if (!CollectionUtils.isEmpty(entityList)) {
            textLoading.setVisibility(View.INVISIBLE);
            // Only the first record is shown; the record list is then refreshed as well.
            showResult(entityList.get(0));
            recordPresenter.refresh();
        }
    }

    private void showResult(final VerificationRecordEntity entity) {
        int backgroundColor;
        // The index 6 and default branches set no text colour of their own and keep this one.
        // backgroundColor is assigned in every branch, so it needs no default.
        int textColor = R.color.faded_orange;
        if (entity != null) {
            containerVerifyResult.setVisibility(View.VISIBLE);
            StringBuilder statusBuilder = new StringBuilder();
            StringBuilder descBuilder = new StringBuilder();
            if (!StringUtils.isEmpty(entity.productName)) {
                descBuilder.append(entity.productName);
            }
            if (!StringUtils.isEmpty(entity.spec)) {
                // The spec follows a space, so product name A with spec B gives "A B"; index 6 and
                // the default branch discard this text anyway.
                descBuilder.append(" ");
                descBuilder.append(entity.spec);
            }
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The description's top margin in dp: 12 by default, 23.5 for index 7, and 16 for
            // index 6 and the default branch. It is converted to pixels further down, and the int
            // cast drops any fraction.
            float topMargin = 12f;

            // Indexes 4 and 9 show both the price and the confirm button, and 7 shows the price
            // but hides the button. Index 6 and any other index replace the description with a
            // fixed message and hide both.
            switch (entity.resultType.getIndex()) {
                case 4:
                    statusBuilder.append("正常");
                    backgroundColor = R.color.light_grey_green;
                    textColor = R.color.boring_green;
                    textPrice.setVisibility(View.VISIBLE);
                    buttonConfirm.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    statusBuilder.append("已使用");
                    backgroundColor = R.color.beige;
                    textColor = R.color.pale_red;
                    topMargin = 23.5f;
                    textPrice.setVisibility(View.VISIBLE);
                    buttonConfirm.setVisibility(View.GONE);
                    break;
                case 9:
                    statusBuilder.append("已过期");
                    backgroundColor = R.color.duck_egg_blue;
                    textColor = R.color.windows_blue;
                    textPrice.setVisibility(View.VISIBLE);
                    buttonConfirm.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    statusBuilder.append("无效码");
                    backgroundColor = R.color.pale;
                    topMargin = 16f;
                    descBuilder.setLength(0);
                    descBuilder.append("此码不属于此商家，如有疑问，请与商务联系");
                    textPrice.setVisibility(View.GONE);
                    buttonConfirm.setVisibility(View.GONE);
                    break;
                default:
                    statusBuilder.append("错误码");
                    backgroundColor = R.color.pale;
                    topMargin = 16f;
                    descBuilder.setLength(0);
                    descBuilder.append("不存在此消费码，请确认是否正确");
                    textPrice.setVisibility(View.GONE);
                    buttonConfirm.setVisibility(View.GONE);
                    break;
            }
            containerVerify.setBackgroundResource(backgroundColor);
            textStatus.setTextColor(getResources().getColor(textColor));
            textStatus.setText(statusBuilder);
            params.topMargin = (int) DisplayUtils.dpToPx(getResources(), topMargin);
            textDescription.setLayoutParams(params);
            // For indexes 4, 7 and 9 the description is hidden when both productName and spec are
            // empty.
            if (!StringUtils.isEmpty(descBuilder)) {
                textDescription.setVisibility(View.VISIBLE);
                textDescription.setText(descBuilder);
            } else {
                textDescription.setVisibility(View.GONE);
            }
            // The price is truncated to int before formatting. A price of 0 or less hides the
            // price line, even for indexes that just made it visible. With entityName set, the
            // text is the amount, the " 元" suffix, a slash and the name.
            if (entity.price > 0) {
                StringBuilder priceBuilder = new StringBuilder(AmountFormatter.formatCents((int) entity.price));
                priceBuilder.append(" 元");
                if (!StringUtils.isEmpty(entity.entityName)) {
                    priceBuilder.append("/");
                    priceBuilder.append(entity.entityName);
                }
                textPrice.setText(priceBuilder);
            } else {
                textPrice.setVisibility(View.GONE);
            }

            // onClick reads this tag back, so the confirm button verifies the code of the most
            // recently shown result.
            buttonConfirm.setTag(entity.identifyingCode);
            // The button background reuses the status text colour so the two match.
            buttonConfirm.setBackgroundResource(textColor);
        }
    }

    @Override
    public void showNetworkError() {
        // Clearing the flag here keeps a later refresh that the confirm button did not start from
        // being checked for failure.
        awaitingVerify = false;
    }

    @Override
    public void showResults(final List<VerificationRecordEntity> failedRecords,
        final List<VerificationRecordEntity> successRecords) {
        // Both lists are ignored; the input is cleared, the panel and keyboard are hidden, and the
        // record list is reloaded.
        loadingBar.hide();
        viewInputEnjoyCode.clearCode();
        containerVerify.setVisibility(View.INVISIBLE);
        KeyboardUtils.hideKeyboard(getView().findFocus());
        recordPresenter.refresh();
    }

    /**
     * When EasyPermissions reruns this method after a grant, the permission is already present and
     * the body does nothing; opening the scanner is left to onPermissionsGranted.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1)
    private void requestCameraPermission() {
        // The request code 1 here must match both the annotation value and the check in
        // onPermissionsGranted, or the scanner will not open after the permission is granted.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(getActivity().getBaseContext(), PERMISSIONS_CAMERA)) {
            // Ask for camera permission
            pub.devrel.easypermissions.EasyPermissions
                .requestPermissions(getActivity(), "扫描二维码需要打开相机的权限", 1,
                    PERMISSIONS_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the same scanner mode as the toolbar path, but only for request code 1 with CAMERA
        // among the granted permissions.
        if (requestCode == 1 && perms.contains(android.Manifest.permission.CAMERA)) {
            startActivity(QRCodeScanActivity.createIntent(getActivity().getBaseContext(), 2));
        }
    }

    /**
     * A denial is not acted on, and the scanner stays closed.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @com.squareup.otto.Subscribe
    public void onVerificationCodeComplete(final VerificationCodeResultActivity.ExitEvent event) {
        // Otto calls this for an ExitEvent posted while the fragment is registered, and the record
        // list is reloaded.
        recordPresenter.refresh();
    }
}
