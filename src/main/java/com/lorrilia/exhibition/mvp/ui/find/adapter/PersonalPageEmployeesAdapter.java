/*
 * Binds employee records: the avatar, contact name and post, with a tap opening
 * CloudSystemCardActivity for that person's member code. When built with type "1", the root and
 * avatar are fixed at 131dp wide and the avatar at 131dp tall.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.CompanyEmployees;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemCardActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageEmployeesAdapter extends BaseQuickAdapter<CompanyEmployees.RecordsBean, BaseViewHolder> {
    public static final String HOME_TYPE="1";
    /**
     * Must be non-null, because it is compared with HOME_TYPE on every bind.
     */
    private String mType;

    public PersonalPageEmployeesAdapter(String mType) {
        super(R.layout.item_personal_page_employees);
        this.mType=mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEmployees.RecordsBean item) {
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        ImageView imageView=helper.getView(R.id.iv_icon);
        if(mType.equals(HOME_TYPE)){
            ll_root.getLayoutParams().width=ScreenUtils.dip2px(mContext,131);
            imageView.getLayoutParams().width=ScreenUtils.dip2px(mContext,131);
            imageView.getLayoutParams().height=ScreenUtils.dip2px(mContext,131);
        }
        // Passes R.mipmap.default_avatar to the loader along with the card avatar URL.
        GlideLoaderUtils.commonImg(mContext,item.getCardAvatar(),imageView, R.mipmap.default_avatar);
        helper.setText(R.id.tv_name,item.getContact());
        helper.setText(R.id.tv_post,item.getPost());

        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The employee's own memunicode goes under the key "memberCode". mContext must be
                // a SimpleActivity, because the next statement casts it.
                bundle.putString("memberCode",item.getMemunicode());
                ((SimpleActivity)mContext).startActivity(bundle, CloudSystemCardActivity.class);
            }
        });
    }

}
