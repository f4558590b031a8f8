/*
 * Binds company condition records. Each row shows the logo and company name given at construction,
 * the record's time and description, and its attached images in a MultiImageView. A tap packs the
 * company data and the record into a Bundle and starts CompanyConditionDetailActivity through the
 * hosting SimpleActivity. Every row shares the same logo, name and member code; only the record
 * fields vary.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyConditionDetailActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.MultiImageView;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageConditionAdapter extends BaseQuickAdapter<CompanyConditionEntity.RecordsBean, BaseViewHolder> {


    /**
     * Set once by the constructor and used for every row's header and for the detail screen's
     * extras.
     */
    private String companyName;
    private String logo;
    private String memberCode;
    private ExamineDialog introduceDialog;

    public PersonalPageConditionAdapter(String companyName, String logo, String memberCode) {
        super(R.layout.item_person_page_condition);
        this.companyName = companyName;
        this.logo = logo;
        this.memberCode = memberCode;

    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyConditionEntity.RecordsBean item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext,logo,icon);
        helper.setText(R.id.tv_name,companyName);
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_company_des,item.getDescription());
        MultiImageView multiImageView = helper.getView(R.id.MultiImageView);
        List<CompanyConditionEntity.RecordsBean.FileVOsBean> fileVOs = item.getFileVOs();
        // Collects only the file URLs, in fileVOs order; a null or empty fileVOs leaves the list
        // empty.
        List<String>imageList=new ArrayList<>();
        if(fileVOs!=null&&fileVOs.size()>0){
            for (int index=0;index<fileVOs.size();index++){
                imageList.add(fileVOs.get(index).getFileUrl());
            }
        }
        // With no URLs the image grid is hidden, so a recycled row does not show another record's
        // images.
        if(imageList.size()>0){
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setList(imageList);
        }else{
            multiImageView.setVisibility(View.GONE);
        }
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be a SimpleActivity, because the click casts it to start the
                // detail screen.
                Bundle bundle = new Bundle();
                bundle.putString("memberCode",memberCode);
                bundle.putString("companyName",companyName);
                bundle.putString("logo",logo);
                // Stored with putSerializable, which needs the record type to implement
                // Serializable.
                bundle.putSerializable("entity",item);
                ((SimpleActivity)mContext).startActivity(bundle, CompanyConditionDetailActivity.class);
            }
        });
    }

}
