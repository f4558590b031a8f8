/*
 * Shows scheduled live entries (LiveListBean) as rows with their title and a prefixed start time.
 * The edit button always opens the same fixed one-button notice dialog. The start button first
 * runs isPermissionOK and only continues to CreatLiveForecastActivity, with the item's title,
 * banner, unicode and industry id, if that returns true. mContext must be an Activity, because the
 * permission check casts it.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LiveListBean;
import com.lorrilia.exhibition.mvp.ui.find.activity.CreatLiveForecastActivity;
import com.lorrilia.exhibition.qiniuyun.push.utils.PermissionChecker;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.AppDialog;

import java.util.List;

public class LiveForecastAdapter extends BaseQuickAdapter<LiveListBean, BaseViewHolder> {
    private Context context;

    public LiveForecastAdapter(Context context,int layoutId, List<LiveListBean> datas) {
        super(layoutId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder holder, LiveListBean item) {
        holder.setText(R.id.tv_name,item.getTitle());
        holder.setText(R.id.tv_time,"预告开播："+item.getStartTime());
        holder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not depend on the item, so every row shows the same text.
                showDialog();
            }
        });
        holder.getView(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning early leaves the user on the list, with only the toast from
                // isPermissionOK.
                if (!isPermissionOK()) {
                    return;
                }
                CreatLiveForecastActivity.open(mContext,1,item.getTitle(),item.getBanner(),item.getUnicode(),item.getIndustryId());
            }
        });
    }

    public void showDialog(){
        // The single button's callback is empty; tapping it has no effect beyond whatever
        // AppDialog itself does on click.
        AppDialog.textOneButton(mContext,"直播间已关闭","这里是运营关闭直播间时填写的原因，可能会比较长。","我知道了",new AppDialog.OneButtonOnClickListener() {
            @Override
            public void onRightClick() {
            }
        }).show();
    }


    /**
     * Below Android M this returns true without consulting the checker. On M and above the result
     * comes from checker.checkPermission. The checker is built in both cases, so a non-Activity
     * mContext fails the cast even on older devices.
     */
    public  boolean isPermissionOK() {
        boolean PermissionOK = true;
        PermissionChecker checker = new PermissionChecker((Activity) mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checker.checkPermission()) {
                PermissionOK = false;
            }
        }
        if (!PermissionOK) {
            ToastUitl.show("请获取相关的权限", 3);
        }
        return PermissionOK;
    }
}
