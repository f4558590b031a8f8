/*
 * Fills each RecyclerView row with one MineContractsEntity.RecordsBean: an approval-status label
 * and its color, contact and company fields, a remark dialog, and an end date when the adapter was
 * built with type 8. The status colors work because the status view's original text colors are
 * stashed in its tag on the first bind, so recycled rows can return to them.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MineContractsEntity;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ContractsMsgAdapter extends CommonAdapter<MineContractsEntity.RecordsBean> {


    private Context mContext;
    /**
     * Mode flag fixed at construction; convert only compares it with 8, to decide whether the
     * finish-date row is shown.
     */
    private int  type;

    public ContractsMsgAdapter(Context context, int layoutId, List<MineContractsEntity.RecordsBean> datas,int type) {
        super(context, layoutId, datas);
        this.mContext=context;
        this.type=type;
    }

    @Override
    protected void convert(ViewHolder holder, final MineContractsEntity.RecordsBean item, int position) {
            TextView tvStatus = holder.getView(R.id.tv_status);
            // Runs only when the view has no tag yet. The first bind saves the layout's
            // ColorStateList there, and later binds of the same recycled view reuse it.
            if (tvStatus.getTag() == null) {
                tvStatus.setTag(tvStatus.getTextColors());
            }
            switch (item.getStatus()) {
                case 0:
                    tvStatus.setText("审核通过");
                    tvStatus.setTextColor(Color.parseColor("#66C23D"));
                    break;
                case 1:
                    tvStatus.setText("审核中");
                    // Restoring the saved list undoes any green set when this same view was
                    // earlier bound to a status 0 record. For example, a view that showed an
                    // approved row and is rebound to a status 1 record gets its layout colors
                    // back.
                    tvStatus.setTextColor((ColorStateList) tvStatus.getTag());
                    break;
                case 2:
                    tvStatus.setText("审核不通过");
                    tvStatus.setTextColor((ColorStateList) tvStatus.getTag());
                    break;
            }
            holder.setText(R.id.tv_time,item.getCreateTime());
            holder.setText(R.id.tv_name,item.getYourname());
            holder.setText(R.id.tv_company_name,item.getCompanyname());
            holder.setText(R.id.tv_phone,item.getTel());
            holder.setText(R.id.tv_email,item.getEmail());
            holder.setText(R.id.tv_wechat,item.getWechat());
            holder.getView(R.id.tv_remark).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExamineDialog mDialog = new ExamineDialog(mContext);
                    mDialog.setTextTitle("备注");
                    mDialog.setTextContent(item.getRemark());
                    mDialog.show();
                }
            });
            if(type==8){
                holder.getView(R.id.ll_finish_date).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_finish_date,item.getEndtime());
            }
    }

}
