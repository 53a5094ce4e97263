/*
 * Shows one restaurant's settlements and turns a row tap into a download request. onCreate needs
 * presenter and toaster already injected; it then registers the download receiver, attaches itself
 * to the presenter, shows the loading bar and asks for the list. The presenter answers through
 * onSettlementResult or showMessage, and both hide the bar. A tap shows the bar again and starts
 * DownloadService with the settlement id, and only the completion broadcast hides it. onDestroy
 * unregisters the receiver and detaches from the presenter.
 */
package com.garrorix.android.trident.ui.home.enjoypass.settlement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.service.DownloadService;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.widget.EnjoyProgressbar;
import com.garrorix.android.trident.util.AmountFormatter;
import com.garrorix.highgarden.lib.api.model.merchant.SettlementResult;
import com.garrorix.highgarden.lib.api.model.merchant.SettlementResult.SettlementEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * 结算记录页: lists the restaurant's settlements; tapping one downloads its PDF through
 * DownloadService, whose broadcast carries the saved path, or null on failure.
 */
public class SettlementActivity extends BaseActivity implements SettlementView {

    /**
     * Intent key for the restaurant id; createIntent writes it and onCreate reads it back with -1
     * as the default.
     */
    private static final String EXTRA_RESTAURANT_ID = "extra_restaurant_id";

    @Inject
    SettlementPresenter presenter;
    @Inject
    ToastHelper toaster;

    /**
     * Assigned in onCreate before the receiver is registered or the presenter attached, so every
     * hide and show call below finds it set.
     */
    private EnjoyProgressbar loadingBar;
    /**
     * One adapter for the activity's whole life; only its list is replaced, on each non-empty
     * result.
     */
    private final SettlementAdapter adapter = new SettlementAdapter();

    /**
     * Registered through LocalBroadcastManager, so it only hears broadcasts sent through that
     * manager within this process.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadingBar.hide();
            // A null path means the download failed; the bar is hidden in both cases because
            // download showed it.
            String path = intent.getStringExtra("extra_download_complete_file_path");
            toaster.show(path != null ? "结算单已保存到 " + path : "结算单下载失败");
        }
    };

    public static Intent createIntent(Context context, long restaurantId) {
        Intent intent = new Intent(context, SettlementActivity.class);
        intent.putExtra(EXTRA_RESTAURANT_ID, restaurantId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        loadingBar = (EnjoyProgressbar) findViewById(R.id.loading_bar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("结算记录");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Registered before any row can be tapped, so no completion broadcast is missed; onDestroy
        // unregisters it so the manager keeps no reference to a destroyed activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver,
                new IntentFilter("com.garrorix.highgarden.ACTION_DOWNLOAD_COMPLETE"));
        // Attach comes before loadSettlements so the answer has a view to reach; a null presenter
        // here would throw NullPointerException.
        presenter.attachView(this);
        loadingBar.show();
        // With no extra in the intent, the id sent is -1.
        presenter.loadSettlements(getIntent().getLongExtra(EXTRA_RESTAURANT_ID, -1L));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        presenter.detachView(false);
    }

    @Override
    public void refresh() {
        // Fills presenter and toaster through the activity's injection component.
        getInjectionComponent().injectSettlementActivity(this);
    }

    @Override
    public void onSettlementResult(SettlementResult settlementResult) {
        loadingBar.hide();
        // A null result, a null list and an empty list are all handled alike: a toast, and any
        // rows already shown stay as they were.
        if (settlementResult != null && !CollectionUtils.isEmpty(settlementResult.settlementList)) {
            // The adapter keeps the result's own list, not a copy.
            adapter.settlements = settlementResult.settlementList;
            adapter.notifyDataSetChanged();
        } else {
            toaster.show("暂无结算记录");
        }
    }

    @Override
    public void showMessage(String message) {
        loadingBar.hide();
        toaster.show(message);
    }

    private void download(SettlementEntity settlement) {
        // Only downloadReceiver hides the bar again, so it stays up until a completion broadcast
        // arrives.
        loadingBar.show();
        startService(new Intent(this, DownloadService.class)
                .putExtra("extra_download_settlement_id", settlement.settlementId));
    }

    private class SettlementAdapter extends RecyclerView.Adapter<SettlementViewHolder> {

        /**
         * Starts empty rather than null, so getItemCount returns 0 before the first result.
         */
        private List<SettlementEntity> settlements = CollectionUtils.newList();

        @Override
        public SettlementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SettlementViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_settlement, parent, false));
        }

        @Override
        public void onBindViewHolder(SettlementViewHolder holder, int position) {
            // Held in a final local so the click listener below captures this row's entity.
            final SettlementEntity settlement = settlements.get(position);
            holder.textPeriod.setText(settlement.startAt + " ~ " + settlement.endAt);
            holder.textAmount.setText(AmountFormatter.formatCents((int) settlement.amount) + " 元");
            holder.textStatus.setText(settlement.done ? "已结算" : "待结算");
            // A new listener is set on every bind, so a recycled row always downloads the
            // settlement it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download(settlement);
                }
            });
        }

        @Override
        public int getItemCount() {
            return settlements.size();
        }
    }

    /**
     * Static, so it holds no reference to the activity; it looks up its three text views once per
     * inflated row rather than on every bind.
     */
    private static class SettlementViewHolder extends RecyclerView.ViewHolder {
        final TextView textPeriod;
        final TextView textAmount;
        final TextView textStatus;

        SettlementViewHolder(View itemView) {
            super(itemView);
            textPeriod = (TextView) itemView.findViewById(R.id.text_settlement_period);
            textAmount = (TextView) itemView.findViewById(R.id.text_settlement_amount);
            textStatus = (TextView) itemView.findViewById(R.id.text_settlement_status);
        }
    }
}
