/*
 * Shows trading records as list rows. The fragment fills the list through clearRecords and
 * addRecords, and each of them refreshes the whole list. onBindViewHolder formats the amounts,
 * strikes through a positive original fee and greys revoked records. Row taps go to a single
 * optional listener set by the fragment.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.util.AmountFormatter;
import com.garrorix.highgarden.lib.api.model.merchant.TradingRecordEntity.TradingRecord;

import java.util.List;

public class TradingRecordAdapter extends RecyclerView.Adapter {

  private final LayoutInflater inflater;
  /**
   * Starts empty and is never reassigned, so getRecords always returns this same live list.
   */
  private List<TradingRecord> records = CollectionUtils.newArrayList();
  private final Resources resources;

  public TradingRecordAdapter(Context context) {
    inflater = LayoutInflater.from(context);
    this.resources = context.getResources();
  }

  public void addRecords(List<TradingRecord> records) {
    // Appends without removing duplicates; the fragment calls clearRecords first to replace the
    // contents.
    this.records.addAll(records);
    notifyDataSetChanged();
  }

  public List<TradingRecord> getRecords() {
    return records;
  }

  public void clearRecords() {
    this.records.clear();
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_trading_record, parent, false);
    return new TradingRecordViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final TradingRecord record = records.get(position);
    TradingRecordViewHolder tradingRecordViewHolder = (TradingRecordViewHolder) holder;
    tradingRecordViewHolder.textPaymentAt.setText(record.paymentAt);

    // Amounts are narrowed to int before formatCents, and a space and the yuan sign are appended.
    tradingRecordViewHolder.textActualFee.setText(AmountFormatter.formatCents((int) record.actualFee) + " 元");
    // A zero or negative original fee hides the struck-through price with INVISIBLE, so its space
    // in the row is kept.
    if (record.originalFee > 0) {
      tradingRecordViewHolder.textOriginalFee.setVisibility(View.VISIBLE);
      tradingRecordViewHolder.textOriginalFee.getPaint().setStrikeThruText(true);
      tradingRecordViewHolder.textOriginalFee.setText(AmountFormatter.formatCents((int) record.originalFee) + " 元");
    } else {
      tradingRecordViewHolder.textOriginalFee.setVisibility(View.INVISIBLE);
    }

    // Only the exact status "revoked" greys the amount and shows the status label; any other value
    // uses the normal color, and a null status throws in this switch.
    switch (record.transactionStatus) {
      case "revoked":
        tradingRecordViewHolder.textActualFee.setTextColor(resources.getColor(R.color.silver));
        tradingRecordViewHolder.textTransactionStatus.setVisibility(View.VISIBLE);
        break;
      default:
        tradingRecordViewHolder.textActualFee.setTextColor(resources.getColor(R.color.charcoal_grey));
        tradingRecordViewHolder.textTransactionStatus.setVisibility(View.INVISIBLE);
        break;
    }
    tradingRecordViewHolder.textUserDesc.setText(record.userDesc);
    // A new listener is set on each bind so the tap passes this position's record; the listener
    // field is read at tap time, so one set later still takes effect.
    tradingRecordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onItemClick(record);
        }
      }
    });

  }

  @Override
  public int getItemCount() {
    return records.size();
  }

  /**
   * Its fields are filled by the generated view binder when the holder is constructed.
   */
  static class TradingRecordViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_payment_at)
    TextView textPaymentAt;

    @BindView(R.id.text_actual_fee)
    TextView textActualFee;

    @BindView(R.id.text_original_fee)
    TextView textOriginalFee;

    @BindView(R.id.text_transaction_status)
    TextView textTransactionStatus;

    @BindView(R.id.text_user_desc)
    TextView textUserDesc;

    public TradingRecordViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Null until the fragment sets it; taps before then are ignored.
   */
  private OnItemClickListener listener;

  public interface OnItemClickListener {
    void onItemClick(TradingRecord tradingRecord);
  }
}
