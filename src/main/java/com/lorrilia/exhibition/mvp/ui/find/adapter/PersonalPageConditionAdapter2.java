/*
 * Binds company condition records in a compact style, with the first attached image as the cover
 * and the description as the title. A tap starts CompanyConditionDetailActivity with the member
 * code, the company's name and logo when present, and the record itself. The company entity and
 * the code are fixed at construction and shared by every row.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyConditionDetailActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageConditionAdapter2 extends BaseQuickAdapter<CompanyConditionEntity.RecordsBean, BaseViewHolder> {

    /**
     * Read only on click, so it must be non-null by the time a row is tapped.
     */
    private CompanyInfoEntity companyInfoEntity;
    private String memunicode;

    public PersonalPageConditionAdapter2(CompanyInfoEntity companyInfoEntity, String memunicode) {
        super(R.layout.item_person_page_condition2);
        this.companyInfoEntity = companyInfoEntity;
        this.memunicode = memunicode;

    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyConditionEntity.RecordsBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Only the first file is used as the cover; for example, a record with three images shows
        // the first one.
        if(item.getFileVOs()!=null&&item.getFileVOs().size()>0){
            GlideLoaderUtils.commonImg(mContext,item.getFileVOs().get(0).getFileUrl(), iv_pic);
        }else{
            // Clearing removes any image a recycled row still showed from an earlier record.
            Glide.with(mContext).clear(iv_pic);
        }
        helper.setText(R.id.tv_title,item.getDescription());
        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", memunicode);
                // A null name or logo is left out of the Bundle, so the detail screen finds those
                // keys absent.
                if(companyInfoEntity.getCompanyName()!=null){
                    bundle.putString("companyName", companyInfoEntity.getCompanyName());
                }
                if(companyInfoEntity.getLogo()!=null){
                    bundle.putString("logo", companyInfoEntity.getLogo());
                }
                bundle.putSerializable("entity",item);
                ((SimpleActivity)mContext).startActivity(bundle, CompanyConditionDetailActivity.class);
            }
        });
    }
}
