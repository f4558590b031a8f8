/*
 * Binds each record to item_company_threed, showing a cover image and company logo through
 * GlideLoaderUtils, up to two category tags, the title and the company name. A tap on rl_layout
 * routes to a web view. Both tags' visibility is settled before the title is built, because the
 * title's indent is computed from which tags are visible.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CompanyThreedEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.utils.ViewUtil;

public class CompanyThreedAdapter extends BaseQuickAdapter<CompanyThreedEntity.RecordsBean, BaseViewHolder> {

    public CompanyThreedAdapter() {
        super(R.layout.item_company_threed);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyThreedEntity.RecordsBean item) {

        final ImageView pic = helper.getView(R.id.iv_pic);
        final ImageView icon = helper.getView(R.id.iv_icon);

        GlideLoaderUtils.commonImg(mContext, item.getPic(), pic);
        GlideLoaderUtils.commonImg(mContext, item.getCompanyLogo(), icon);


        TextView textView = helper.getView(R.id.tv_tag1);
        TextView textView2 = helper.getView(R.id.tv_tag2);
        TextView titleTet = helper.getView(R.id.tv_title);

        // A tag is shown only when its name is non-empty. Otherwise it is set to GONE, so it adds
        // nothing to the title indent below.
        if(item.getCategoryParentName()!=null && !TextUtils.isEmpty(item.getCategoryParentName())){
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getCategoryParentName());
        }
        else{
            textView.setVisibility(View.GONE);
        }
        if(item.getCategoryName()!=null && !TextUtils.isEmpty(item.getCategoryName())){
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(item.getCategoryName());
        }else{
            textView2.setVisibility(View.GONE);
        }

        // The first-line margin is the width of each visible tag plus 10dp, so the title starts
        // after the tags. For example, tags reported as 60px and 80px at density 2 give 60 + 80 +
        // 20 = 160px. With both tags gone, the margin is 20px.
        CharSequence builder = new SpannableStringUtils.Builder()
                .append(item.getTitle()).setLeadingMargin(((textView.getVisibility() == View.VISIBLE ? ViewUtil.getViewWidth(textView) : 0) + (textView2.getVisibility() == View.VISIBLE ? ViewUtil.getViewWidth(textView2) : 0))+ ScreenUtils.dip2px(mContext,10), 0).create();
        titleTet.setText(builder);


        helper.setText(R.id.tv_company_name, item.getCompanyName());

        helper.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The record's memunicode fills both the second and third RouterWebView arguments,
                // after the fixed "1". The third-party URL and the title come after them.
                Router.navigation(new RouterWebView("1",item.getMemunicode(),item.getMemunicode(),item.getThriddUrl() ,item.getTitle()));
            }
        });


    }
}
