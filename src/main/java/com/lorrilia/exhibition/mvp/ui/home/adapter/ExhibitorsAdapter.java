/*
 * Binds each exhibitor record to a row with its logo, company name and description. A third-party
 * link button appears only when the record has a non-empty link URL. A homepage button opens
 * CloudSystemMainActivity with the exhibitor's code under "memberCode". Each row also holds a
 * nested RecyclerView that gets a fresh adapter on every bind and always receives exactly three
 * product cells. Missing cells are blank beans: they show placeholder text, and tapping them shows
 * a toast instead of opening goods detail.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.ExhibitorEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ExhibitorsAdapter extends CommonAdapter<ExhibitorEntity.RecordsBean> {
    /**
     * Used for image loading, and cast to SimpleActivity when the homepage button is tapped, so
     * that click needs this adapter to be built with a SimpleActivity.
     */
    private Context mContext;

    public ExhibitorsAdapter(Context context, int layoutId,
                             List<ExhibitorEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final ExhibitorEntity.RecordsBean item, int position) {
        ImageView imageView = holder.getView(R.id.icon);
        GlideLoaderUtils.userIconLoad(mContext, item.getCompanyLogo(), imageView);
        holder.setText(R.id.tv_company, item.getCompanyname());
        holder.setText(R.id.tv_introduce, item.getCompanyDescription());
        final String companyThriddUrl = item.getCompanyThriddUrl();
        // A null URL and an empty URL both hide the button. Visibility is set in both branches
        // because rows are reused and would otherwise keep a previous record's state.
        if (companyThriddUrl != null && !TextUtils.isEmpty(companyThriddUrl)) {
            holder.setVisible(R.id.tv_three, true);
        } else {
            holder.setVisible(R.id.tv_three, false);
        }
        holder.getView(R.id.tv_homepage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", item.getExhibitorUniCode());
                ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });
        holder.getView(R.id.tv_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The listener captures the URL read at this bind, so it opens the link of the
              // record this row was last bound to.
              Router.navigation(new RouterWebView("3",item.getUnicode(),item.getExhibitorUniCode(),companyThriddUrl,item.getCompanyname()));
            }
        });
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        List<ExhibitorEntity.RecordsBean.ProductInfoVOSBean> productInfoVOS = item.getProductInfoVOS();

        // With no product list, the nested RecyclerView's adapter is cleared.
        if (productInfoVOS==null){
            recyclerView.setAdapter(null);
            return;
        }
        // Normalizes the list to three cells. With five products, only the first three are shown
        // through a subList view. With one product, two blank beans are appended, giving three.
        // Blanks are added to the list returned by getProductInfoVOS itself, so that list must
        // accept additions.
        if (productInfoVOS.size()>=3){
            productInfoVOS=productInfoVOS.subList(0,3);
        }else if (productInfoVOS.size()==0){
            for (int i = 0; i < 3; i++) {
                productInfoVOS.add(new ExhibitorEntity.RecordsBean.ProductInfoVOSBean());
            }
        }else if (productInfoVOS.size()==1){
            for (int i = 0; i < 2; i++) {
                productInfoVOS.add(new ExhibitorEntity.RecordsBean.ProductInfoVOSBean());
            }
        }else if (productInfoVOS.size()==2){
            for (int i = 0; i < 1; i++) {
                productInfoVOS.add(new ExhibitorEntity.RecordsBean.ProductInfoVOSBean());
            }
        }
        recyclerView.setAdapter(new CommonAdapter<ExhibitorEntity.RecordsBean.ProductInfoVOSBean>(mContext,R.layout.item_layout_goods,productInfoVOS) {
            @Override
            protected void convert(ViewHolder holder, final ExhibitorEntity.RecordsBean.ProductInfoVOSBean productInfoVOSBean, int position) {
                // Blank padding beans have no title, so they show the fixed placeholder text
                // instead.
                if (TextUtils.isEmpty(productInfoVOSBean.getTitle())){
                    holder.setText(R.id.tv_goods_name,"敬请期待");

                }else {
                    holder.setText(R.id.tv_goods_name, productInfoVOSBean.getTitle());
                }
                ImageView itemImage=holder.getView(R.id.iv_goods);
                GlideLoaderUtils.commonImg(mContext,productInfoVOSBean.getPic(),itemImage);
                itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing unicode marks a padding or incomplete product. Tapping it only
                        // shows the placeholder toast rather than routing to goods detail.
                        if (TextUtils.isEmpty(productInfoVOSBean.getUnicode())){
                            ToastUitl.showShort("敬请期待");
                        }else {

                            Router.navigation(new RouterGoodsDetail(productInfoVOSBean.getUnicode()));
                        }
                    }
                });
            }
        });
    }


}
