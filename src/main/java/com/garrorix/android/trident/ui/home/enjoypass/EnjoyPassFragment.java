/*
 * Shows the signed-in merchant's restaurant name, the amount awaiting settlement and a
 * swipe-to-refresh list of trading records, acting as the view the presenter drives.
 * onActivityCreated wires the list and toolbar, registers on the event bus, attaches to the
 * presenter and starts a load. The presenter then calls back showData, showEmptyState, showError
 * or showMessage, which switch among the record, empty and error panels. The restaurant id and
 * name kept from the last data feed the settlement and QR scan screens, and the QR scan first
 * passes a camera permission check.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import android.Manifest;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.core.component.AppComponent;
import com.garrorix.android.trident.ui.base.BaseFragment;
import com.garrorix.android.trident.util.AmountFormatter;
import com.garrorix.android.trident.util.WebNavigator;
import com.garrorix.android.trident.ui.home.enjoypass.settlement.SettlementActivity;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailActivity;
import com.garrorix.android.trident.ui.home.qrcode.QRCodeScanActivity;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.lib.api.model.merchant.RestaurantInfoEntity;
import com.garrorix.highgarden.lib.api.model.merchant.TradingRecordEntity;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class EnjoyPassFragment extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener, EnjoyPassView, EasyPermissions.PermissionCallbacks {

  /**
   * Used by every permission check and request in this class; request code 1 ties the request to
   * the annotated method and to onPermissionsGranted.
   */
  private static final String[] CAMERA_PERMISSIONS = new String[] {Manifest.permission.CAMERA};

  /**
   * Set from the last restaurant info shown; before any data arrives, a QR scan opens with id 0
   * and a null name.
   */
  private long restaurantId;

  private String restaurantName;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.loading_bar)
  EnjoyProgressbar loadingBar;

  @BindView(R.id.text_restaurant_name)
  TextView textRestaurantName;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.text_settlement_fee)
  TextView textSettlementFee;

  @BindView(R.id.view_empty)
  View viewEmpty;

  @BindView(R.id.view_trading_record)
  View viewTradingRecord;

  @BindView(R.id.network_error_layout)
  View errorView;

  /**
   * Created in setupRecyclerView; its record list is also what showEmptyState checks to choose
   * between the empty view and the earlier list.
   */
  private TradingRecordAdapter tradingRecordAdapter;

  /**
   * These three are assigned by injectEnjoyPassFragment in refresh(); onActivityCreated and
   * onDestroyView dereference them.
   */
  @Inject EnjoyPassPresenter presenter;

  @Inject ToastHelper toaster;

  @Inject Bus eventBus;

  public static Fragment newInstance() {
    return new EnjoyPassFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enjoypass, container, false);
    // Binding fills the @BindView fields through the generated view binder, and every later method
    // that touches a view relies on it.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The adapter must exist before loadData, because without a signed-in profile the presenter
    // calls showEmptyState at once, and that reads the adapter's records.
    setupRecyclerView();
    eventBus.register(this);

    // The view is attached before loading, since the presenter reports results through getView().
    presenter.attachView(this);
    loadingBar.show();
    loadData();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Mirrors onActivityCreated so bus events and presenter callbacks stop reaching the destroyed
    // views.
    eventBus.unregister(this);
    presenter.detachView(false);
  }

  @Override
  public void refresh() {
    getComponent(AppComponent.class).injectEnjoyPassFragment(this);
  }

  // 初始化RecyclerView
  private void setupRecyclerView() {
    setupToolbar();

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    tradingRecordAdapter = new TradingRecordAdapter(getActivity().getBaseContext());
    tradingRecordAdapter.setOnItemClickListener(new TradingRecordAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(TradingRecordEntity.TradingRecord tradingRecord) {
        startActivity(TradingDetailActivity.newIntent(getActivity().getBaseContext(), tradingRecord));
      }
    });
    recyclerView.setAdapter(tradingRecordAdapter);
    // A pull-to-refresh reloads without the loading bar; showData, showEmptyState and showError
    // each stop the swipe spinner.
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  // 初始化toolbar
  private void setupToolbar() {
    toolbar.setTitle("ENJOY PASS");
    toolbar.setNavigationIcon(null);
  }

  // 通过presenter加载数据
  private void loadData() {
    presenter.loadData();
  }

  @OnClick({
      R.id.text_settlement_fee,
      R.id.button_business_cooperation,
      R.id.image_qr,
      R.id.network_error_button
  })
  public void onClick(View view) {
    // All four bound views share this handler and are told apart by id.
    switch (view.getId()) {
      case R.id.text_settlement_fee:
        // The tag holds the restaurant id set in updateRestaurantInfo, so a tap before restaurant
        // info arrives does nothing; the cast unboxes the stored Long.
        if (textSettlementFee.getTag() != null) {
          startActivity(SettlementActivity.createIntent(getActivity().getBaseContext(),
              (long) textSettlementFee.getTag()));
        }
        break;
      case R.id.button_business_cooperation:
        WebNavigator.openBusinessCooperation(getActivity());
        break;
      case R.id.image_qr:
        // Below GINGERBREAD the scanner opens with no permission check; otherwise the camera
        // permission must already be held, or it is requested first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
          // 判断拍照权限
          if (EasyPermissions.hasPermissions(getActivity().getBaseContext(), CAMERA_PERMISSIONS)) {
            startActivity(QRCodeScanActivity.createIntent(getActivity().getBaseContext(),
                restaurantId, restaurantName, 1));
          } else {
            requestCameraPermission();
          }
        } else {
          startActivity(QRCodeScanActivity.createIntent(getActivity().getBaseContext(),
              restaurantId, restaurantName, 1));
        }
        break;
      case R.id.network_error_button:
        // Retry from the error layout shows the loading bar again before reloading.
        loadingBar.show();
        loadData();
        break;
    }
  }

  @Override
  public void showEmptyState() {
    // Both the loading bar and the swipe spinner are stopped, since either may have started the
    // load.
    loadingBar.hide();
    swipeRefreshLayout.setRefreshing(false);
    // The empty view appears only when no records are shown yet, so a refresh that finds nothing
    // shows the earlier list again.
    if (CollectionUtils.isEmpty(tradingRecordAdapter.getRecords())) {
      viewTradingRecord.setVisibility(View.INVISIBLE);
      showEmptyView();
    } else {
      hideEmptyView();
      viewTradingRecord.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Records stay in the adapter while the error layout shows, so a later empty result can show
   * them again.
   */
  @Override
  public void showError() {
    loadingBar.hide();
    swipeRefreshLayout.setRefreshing(false);

    viewEmpty.setVisibility(View.INVISIBLE);
    viewTradingRecord.setVisibility(View.INVISIBLE);
    errorView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showData(EnjoyPassData data) {
    loadingBar.hide();
    swipeRefreshLayout.setRefreshing(false);
    // A null result only hides the records panel, leaving the empty and error views as they were.
    if (data == null) {
      viewTradingRecord.setVisibility(View.INVISIBLE);
    } else {
      // Non-null data hides the empty view, the error view and the toolbar before filling the
      // header and the list.
      hideEmptyView();
      viewTradingRecord.setVisibility(View.VISIBLE);
      updateRestaurantInfo(data);
      updateTradingRecords(data);
    }
  }

  /**
   * Replaces the list only when the response holds at least one record; a null entity or an empty
   * list keeps the previous rows on screen.
   */
  private void updateTradingRecords(EnjoyPassData data) {
    TradingRecordEntity tradingRecordEntity = data.getTradingRecordEntity();
    if (tradingRecordEntity != null && !CollectionUtils.isEmpty(tradingRecordEntity.tradingRecordList)) {
      tradingRecordAdapter.clearRecords();
      tradingRecordAdapter.addRecords(tradingRecordEntity.tradingRecordList);
    }
  }

  // 显示空视图
  private void showEmptyView() {
    errorView.setVisibility(View.INVISIBLE);
    viewTradingRecord.setVisibility(View.INVISIBLE);
    viewEmpty.setVisibility(View.VISIBLE);
    // The toolbar comes back here because hideEmptyView hides it whenever data is shown.
    toolbar.setVisibility(View.VISIBLE);
  }

  // 隐藏空视图、错误视图和toolbar
  private void hideEmptyView() {
    errorView.setVisibility(View.INVISIBLE);
    viewEmpty.setVisibility(View.INVISIBLE);
    // GONE rather than INVISIBLE frees the toolbar's space while data is shown.
    toolbar.setVisibility(View.GONE);
  }

  // 更新餐厅名称和待结算金额
  private void updateRestaurantInfo(EnjoyPassData data) {
    RestaurantInfoEntity restaurantInfoEntity = data.getRestaurantInfoEntity();
    if (restaurantInfoEntity != null && restaurantInfoEntity.restaurantBasic != null) {
      // The id and name are kept for the QR scan and the settlement tap; when restaurant info is
      // missing, the earlier values stay.
      restaurantId = restaurantInfoEntity.restaurantBasic.getRestaurantId();
      restaurantName = restaurantInfoEntity.restaurantBasic.getRestaurantName();
      textRestaurantName.setText(restaurantName);
      textSettlementFee.setTag(restaurantId);
    }
    TradingRecordEntity tradingRecordEntity = data.getTradingRecordEntity();
    // A fee below 0 leaves the earlier text in the view; 0 replaces an amount since settled.
    if (tradingRecordEntity != null && tradingRecordEntity.settlementFee >= 0) {
      // The fee is narrowed to int before formatCents, and the result sits between the label and
      // the yuan sign.
      SpannableString settlementFeeText = new SpannableString("待结算金额 " + AmountFormatter.formatCents((int) tradingRecordEntity.settlementFee) + "元");
      // The span starts at 6, just past the five-character label and its space, so only the amount
      // and unit turn white; with a four-character amount the text is 11 characters long, and the
      // span covers indexes 6 through 10.
      settlementFeeText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), 6, settlementFeeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      textSettlementFee.setText(settlementFeeText);
    }
  }

  //将错误信息显示成小吐司
  @Override
  public void showMessage(String message) {
    // Only the loading bar is hidden; the swipe spinner and the visible panels are left unchanged.
    loadingBar.hide();
    toaster.show(message);
  }

  /**
   * Shared by the swipe gesture and the bus event; neither shows the loading bar.
   */
  @Override
  public void onRefresh() {
    loadData();
  }


  /**
   * EasyPermissions calls methods annotated with request code 1 again once all their permissions
   * are granted, so after a grant this runs again and finds the permission held.
   */
  @AfterPermissionGranted(1)
  private void requestCameraPermission() {
    if (!EasyPermissions.hasPermissions(getActivity().getBaseContext(), CAMERA_PERMISSIONS)) {
      EasyPermissions.requestPermissions(getActivity(), "扫描二维码需要打开相机的权限", 1, CAMERA_PERMISSIONS);
    }
  }

  /**
   * Hands the result to EasyPermissions, which calls back onPermissionsGranted or
   * onPermissionsDenied on this fragment.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    // Opens the scanner only for request code 1 when the camera is among the granted permissions,
    // using the id and name from the last data.
    if (requestCode == 1 && perms.contains(Manifest.permission.CAMERA)) {
      startActivity(QRCodeScanActivity.createIntent(getActivity().getBaseContext(),
          restaurantId, restaurantName, 1));
    }
  }

  /**
   * A denial is ignored; tapping the QR image again repeats the check and the request.
   */
  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {

  }

  /**
   * Otto delivers this only while the fragment is registered, between onActivityCreated and
   * onDestroyView.
   */
  @Subscribe
  public void onRefreshTradingRecord(RefreshTradingRecordEvent event) {
    onRefresh();
  }

  /**
   * Field-less event posted on the bus to make this screen reload its records.
   */
  public static class RefreshTradingRecordEvent {
    public RefreshTradingRecordEvent() {}
  }
}
