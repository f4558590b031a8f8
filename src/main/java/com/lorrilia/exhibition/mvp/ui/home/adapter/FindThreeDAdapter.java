/*
 * Binds 3D file records to cards showing a picture, company logo, company name, an optional
 * category tag and a single-line title. When the tag is visible, the title gets a leading margin
 * built from the tag's width. Tapping the card opens a web view whose arguments depend on the
 * record's module id.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ThirddfileEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.utils.ViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FindThreeDAdapter extends CommonAdapter<ThirddfileEntity.RecordsBean> {

    public FindThreeDAdapter(Context context, int layoutId, List<ThirddfileEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder,final ThirddfileEntity.RecordsBean item, int position) {
        RelativeLayout rlLayout = holder.getView(R.id.rl_layout);
        ImageView ivPic = holder.getView(R.id.iv_pic);
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext,item.getPic(),ivPic);
        GlideLoaderUtils.commonImg(mContext,item.getCompanyLogo(),ivIcon);
        TextView tvTag1 = holder.getView(R.id.tv_tag1);
        TextView tvTag2 = holder.getView(R.id.tv_tag2);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setSingleLine(true);
        // The first tag is shown only for a non-empty parent category name, and the second tag is
        // always hidden.
        if (item.getCategoryParentName()!=null&&!TextUtils.isEmpty(item.getCategoryParentName())){
            tvTag1.setVisibility(View.VISIBLE);
            tvTag1.setText(item.getCategoryParentName());
        }else {
            tvTag1.setVisibility(View.GONE);
        }
        tvTag2.setVisibility(View.GONE);
        // Tag visibility is set just above, so this check reads the current record's state. The
        // margin is the tag width plus 10 dp converted to pixels, or 0 when there is no tag. For
        // example, a 60 px tag on a 3.0 density screen gives 60 + 30 = 90.
        tvTitle.setText(new SpannableStringUtils.Builder().append(item.getTitle())
                .setLeadingMargin(tvTag1.getVisibility()==View.VISIBLE?ViewUtil.getViewWidth(tvTag1)+ScreenUtils.dip2px(mContext,10):0,0)
                .create());
        holder.setText(R.id.tv_company_name, item.getCompanyName());
        holder.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Module id 2 routes with the three-dimensional id and "1". Every other module id
                // routes with the record's unicode and "3".
                if (2==item.getModuleId()){
                    Router.navigation(new RouterWebView("1",item.getThreeDimensionalId(),item.getMemunicode(),item.getThriddUrl(),item.getTitle()));
                }else {
                    Router.navigation(new RouterWebView("3",item.getUnicode(),item.getMemunicode(),item.getThriddUrl(),item.getTitle()));
                }
            }
        });
    }


}
