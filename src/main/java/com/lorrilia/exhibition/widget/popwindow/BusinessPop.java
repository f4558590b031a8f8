/*
 * Shows company registration details from a CompanyInfoEntity in five read-only text fields.
 * getContentViewCus must run before setData, because setData writes straight into the views it
 * looks up there. Each field goes through StringUtil.ifNullReplace with the "— —" placeholder.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

/**
 *    工商信息
 */

public class BusinessPop extends BasePopWindow {

    TextView tvRegisteredCapital;
    TextView tvDateIncorporation;
    TextView tvIndustry;
    TextView tvAddress;
    TextView tvMainProducts;

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_business, null);
        tvRegisteredCapital = view.findViewById(R.id.tv_registered_capital);
        tvDateIncorporation = view.findViewById(R.id.tv_date_incorporation);
        tvIndustry = view.findViewById(R.id.tv_industry);
        tvAddress = view.findViewById(R.id.tv_address);
        tvMainProducts = view.findViewById(R.id.tv_main_products);
        return view;
    }

    /**
     * The entity must not be null, since every getter is called on it without a check.
     */
    public void setData(CompanyInfoEntity mCompanyInfoEntity) {
        String registerMoney = mCompanyInfoEntity.getRegisterMoney(); // 万元
        String registerTime = mCompanyInfoEntity.getRegisterTime();
        String industryText = mCompanyInfoEntity.getIndustryText();
        String mainProducts = mCompanyInfoEntity.getMainProducts();
        String country = mCompanyInfoEntity.getCountry();
        String province = mCompanyInfoEntity.getProvince();
        String city = mCompanyInfoEntity.getCity();
        String address = mCompanyInfoEntity.getAddress();
        // An empty or null amount becomes null so the placeholder is used; otherwise the 万元 unit
        // is appended, e.g. "500" shows as "500万元".
        tvRegisteredCapital.setText(StringUtil.ifNullReplace(TextUtils.isEmpty(registerMoney) ? null : registerMoney + "万元", "— —"));
        tvDateIncorporation.setText(StringUtil.ifNullReplace(registerTime, "— —"));
        tvIndustry.setText(StringUtil.ifNullReplace(industryText, "— —"));
        // The address is built from country, province and city only; the entity's street address
        // is read but not shown.
        StringBuffer stringBuffer = new StringBuffer();
        // Country and province are added only when the country is exactly 中国, and the city is
        // added whenever it is present. For example, country 中国, province 浙江 and city 杭州 give
        // "中国浙江杭州", while any other country with the same city gives just "杭州".
        if (!TextUtils.isEmpty(country) && "中国".equals(country)) {
            stringBuffer.append(country);
        }
        if (!TextUtils.isEmpty(province) && "中国".equals(country)) {
            stringBuffer.append(province);
        }
        if (!TextUtils.isEmpty(city)) {
            stringBuffer.append(city);
        }
        tvAddress.setText(StringUtil.ifNullReplace(stringBuffer.toString(), "— —"));
        tvMainProducts.setText(StringUtil.ifNullReplace(mainProducts, "— —"));
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

}
