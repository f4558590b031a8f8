/*
 * Binds 3D records: a picture, an optional category tag placed before the title, and a marker
 * icon, with a tap opening a web view route for the record. When built with type "1", the root and
 * image are fixed at 130dp for home lists. The title's first-line indent depends on the tag's
 * width, so the tag text is set before the title is built.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.utils.ViewUtil;

public class PersonalPage3DAdapter extends BaseQuickAdapter<PersonalThreeDEntity.RecordsBean, BaseViewHolder> {
    public static final String HOME_TYPE="1";
    /**
     * Compared with HOME_TYPE on every bind, so it must be non-null.
     */
    private String mType;

    public PersonalPage3DAdapter(String mType) {
        super(R.layout.item_person_page_three_d_company);
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalThreeDEntity.RecordsBean item) {
        RelativeLayout rl_3d_root = helper.getView(R.id.rl_layout);
        ImageView iv_company_3d = helper.getView(R.id.icon);
        if(mType.equals(HOME_TYPE)){
            rl_3d_root.getLayoutParams().width= ScreenUtils.dip2px(mContext,130);
            iv_company_3d.getLayoutParams().width= ScreenUtils.dip2px(mContext,130);
            iv_company_3d.getLayoutParams().height= ScreenUtils.dip2px(mContext,130);
        }
        GlideLoaderUtils.commonImg(mContext,item.getPic(), iv_company_3d);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        TextView tv_title = helper.getView(R.id.tv_title);
        if(item.getCategoryName()!=null&&!TextUtils.isEmpty(item.getCategoryName())){
            // Adds the prefix "云上" unless the name already contains it, so "A" becomes "云上A" and
            // "云上A" stays as it is.
            helper.setText(R.id.tv_tag,item.getCategoryName().contains("云上")?item.getCategoryName():"云上"+item.getCategoryName());
            tv_tag.setVisibility(View.VISIBLE);
            // The first line is indented by the tag width that ViewUtil reports plus 10dp, so the
            // title starts after the tag; the following lines get no indent.
            tv_title.setText(new SpannableStringUtils.Builder().append(item.getTitle()).setLeadingMargin(ViewUtil.getViewWidth(tv_tag)+ ScreenUtils.dip2px(mContext,10),0).create());
        }else {
            tv_tag.setVisibility(View.GONE);
            // The title is rebuilt without a margin, so a recycled row that once had a tag does
            // not keep the indent.
            tv_title.setText(new SpannableStringUtils.Builder().append(item.getTitle()).create());
        }
        // The marker icon is visible only when the record has a non-empty thriddUrl and is gone
        // otherwise, which also resets recycled rows.
        helper.setGone(R.id.iv_tag,!TextUtils.isEmpty(item.getThriddUrl()));
        rl_3d_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the record's id, memunicode, thriddUrl and title to the web view route,
                // together with the fixed "1".
                Router.navigation(new RouterWebView("1", item.getThreeDimensionalId(), item.getMemunicode(), item.getThriddUrl(), item.getTitle()));
            }
        });
    }
}
