/*
 * Renders one company employee card per record, with default_avatar as the avatar placeholder and
 * — — wherever ifNullReplace finds a field missing. Share and exchange taps are registered as
 * child clicks for the adapter's listener, and role id 1 hides the company name row.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CompanyEmployees;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.StringUtil;

public class CompanyEmployeesAdapter extends BaseQuickAdapter<CompanyEmployees.RecordsBean, BaseViewHolder> {

    public CompanyEmployeesAdapter() {
        super(R.layout.item_company_employees2);

    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEmployees.RecordsBean item) {
        helper.setText(R.id.tv_name, StringUtil.ifNullReplace(item.getContact(),"— —"));
        TextView tvPost = helper.getView(R.id.tv_post);
        tvPost.setText(StringUtil.ifNullReplace(item.getPost(),"— —"));
        int roleId = item.getRoleId();

        ImageView imageView = helper.getView(R.id.iv_user_header);
        GlideLoaderUtils.commonImg(mContext, item.getMemberAvatar(), imageView, R.mipmap.default_avatar);
        // Mobile and fixed numbers are joined with a slash when both exist, so 123 and 456 give
        // 123/456; when only one exists, that one is shown alone.
        String mobile = StringUtil.ifNullReplace(item.getPhone(), "");
        String phone = StringUtil.ifNullReplace(item.getFixedphone(), "");
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(mobile)){
            stringBuffer.append(mobile);
            if (!TextUtils.isEmpty(phone)){
                stringBuffer.append("/");
                stringBuffer.append(phone);
            }
        }else {
            stringBuffer.append(phone);
        }
        helper.setText(R.id.tv_phone, StringUtil.ifNullReplace(stringBuffer.toString(),"— —"));
        helper.setText(R.id.tv_email, StringUtil.ifNullReplace(item.getEmail(),"— —"));
        helper.setText(R.id.tv_company_name, StringUtil.ifNullReplace(item.getCompanyName(),"— —"));
        TextView textView = helper.getView(R.id.tv_company_address);
        // Each address part goes through the one-argument ifNullReplace before concatenation, and
        // the parts are joined with no separator in the order continent, country, state, city,
        // region, street address.
        textView.setText(StringUtil.ifNullReplace(
                StringUtil.ifNullReplace(item.getContinentName()) +StringUtil.ifNullReplace(item.getCountryName()) + StringUtil.ifNullReplace(item.getStateName())
                        + StringUtil.ifNullReplace(item.getCityName()) + StringUtil.ifNullReplace(item.getRegionName())
                        + StringUtil.ifNullReplace(item.getAddress()),"— —"));


        helper.addOnClickListener(R.id.image_share);
        // In this adapter library, setGone(id, true) makes the view visible, so the exchange icon
        // is shown on every card.
        helper.setGone(R.id.iv_exchange,true);
        helper.addOnClickListener(R.id.iv_exchange);


        // Both branches set visibility because rows are recycled; role id 1 hides the company row
        // and any other role shows it.
        if (roleId==1){
            helper.setGone(R.id.rl_company_name,false);
        }else {
            helper.setGone(R.id.rl_company_name,true);
        }
    }
}
