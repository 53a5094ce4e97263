/*
 * Shows verification records in a RecyclerView, one item_verify_record row per record. addRecords
 * appends to the list the adapter owns and clearRecords empties it, and each asks for a full
 * redraw. onBindViewHolder fills a row's code, time, description and coloured status from the
 * record at that position.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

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
import com.garrorix.android.common.StringUtils;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.util.GroupingFormatter;
import com.garrorix.android.trident.util.TimeFormatter;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;

import java.util.List;

public class VerifyResultAdapter extends RecyclerView.Adapter<VerifyResultAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final Resources resources;

    /**
     * The adapter's own list; records passed in are appended to it, so the caller's list object is
     * not kept.
     */
    private List<VerificationRecordEntity> records = CollectionUtils.newArrayList();

    public VerifyResultAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
    }

    public void addRecords(List<VerificationRecordEntity> records) {
        // Null or empty input changes nothing and triggers no redraw.
        if (!CollectionUtils.isEmpty(records)) {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    public void clearRecords() {
        this.records.clear();
        notifyDataSetChanged();
    }

    @Override
    public VerifyResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        View view = inflater.inflate(R.layout.item_verify_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, which is
        // records.size().
        VerificationRecordEntity record = records.get(position);
        // 验证码
        if (!StringUtils.isEmpty(record.identifyingCode)) {
            holder.textIdentifyingCode.setText(GroupingFormatter.insertSeparators(record.identifyingCode, "-"));
        } else {
            holder.textIdentifyingCode.setText("");
        }
        // 验证时间
        if (record.createTime > 0) {
            holder.textCreateTime.setText(TimeFormatter.format(record.createTime));
        } else {
            holder.textCreateTime.setText("");
        }
        // 验证描述
        StringBuilder description = new StringBuilder();
        // Name and spec are joined by one space: name "Tea" and spec "500ml" give "Tea 500ml",
        // while a spec alone gives " 500ml" with the leading space.
        if (!StringUtils.isEmpty(record.productName)) {
            description.append(record.productName);
        }
        if (!StringUtils.isEmpty(record.spec)) {
            description.append(" ").append(record.spec);
        }
        if (!StringUtils.isEmpty(description)) {
            holder.textDescription.setText(description);
        } else {
            holder.textDescription.setText("");
        }
        // 状态
        int colorRes;
        StringBuilder status = new StringBuilder();
        // Indexes 1 and 7 share R.color.boring_green, 8 uses pale_red, and every other label uses
        // faded_orange; an index outside the listed cases gets no label.
        switch (record.resultType.getIndex()) {
            case 4: {
                status.append("未使用");
                colorRes = R.color.faded_orange;
                break;
            }
            case 1:
            case 7: {
                colorRes = R.color.boring_green;
                status.append("消码成功");
                break;
            }
            case 2: {
                status.append("消码失败");
                colorRes = R.color.faded_orange;
                break;
            }
            case 8: {
                colorRes = R.color.pale_red;
                status.append("退款中");
                break;
            }
            case 5: {
                status.append("错误码");
                colorRes = R.color.faded_orange;
                break;
            }
            case 9: {
                status.append("已过期");
                colorRes = R.color.faded_orange;
                break;
            }
            case 3: {
                colorRes = R.color.faded_orange;
                status.append("消码结果未知异常");
                break;
            }
            case 6: {
                colorRes = R.color.faded_orange;
                status.append("无效码");
                break;
            }
            case 10: {
                colorRes = R.color.faded_orange;
                status.append("订单已被冻结");
                break;
            }
            default: {
                colorRes = R.color.faded_orange;
                break;
            }
        }
        // Only the default case leaves status empty; then the text is cleared and the text colour
        // is left unchanged.
        if (!StringUtils.isEmpty(status)) {
            holder.textStatus.setTextColor(resources.getColor(colorRes));
            holder.textStatus.setText(status);
        } else {
            holder.textStatus.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Its four fields are filled by ButterKnife.bind in the constructor, which fails if the
     * inflated row lacks any of the ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_create_time)
        TextView textCreateTime;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_identifying_code)
        TextView textIdentifyingCode;
        @BindView(R.id.text_description)
        TextView textDescription;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
