/*
 * Binds saved records for the modules named in the class comment into a layout chosen by the
 * caller, and varies the two text lines by moduleId. Every module shows a picture and a title. Ids
 * 3 and 4 add an opening-time line and a place line, 5 hides the place line, and 10 shows the
 * price text in it. moduleId must not be null, since every branch calls equals on it.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MyCollectListBean;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

/*
* 收藏列表适配器   展览、会议、模型、商品
* */
public class ExhibitionAdapter extends BaseQuickAdapter<MyCollectListBean.RecordsBean, BaseViewHolder> {
    private Context context;
    private String moduleId;

    public ExhibitionAdapter(Context context, int layoutId, String moduleId) {
        super(layoutId);
        this.context = context;
        this.moduleId = moduleId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListBean.RecordsBean bean) {
        ImageView imageView = helper.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(context, bean.getPic(), imageView);
        helper.setText(R.id.tv_title, bean.getTitle());

        // The time line is R.string.kaimu1 followed by getBeginTime; since setGone's flag means
        // visible, only ids 3 and 4 show tv_time.
        if (moduleId.equals("3") || moduleId.equals("4")) {//展览 ， 会议
            helper.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) + bean.getBeginTime());
            helper.setGone(R.id.tv_time, true);
        } else {
            helper.setGone(R.id.tv_time, false);
        }
        if (moduleId.equals("3") || moduleId.equals("4")) {
            // The place is built as country-state-city, and each part is added only if the part
            // before it is non-empty: "A", "B", "C" gives "A-B-C"; "A", "", "C" gives "A"; an
            // empty country gives "", and the line is still shown.
            StringBuffer buffer = new StringBuffer();
            String countryName = bean.getCountryName();
            String stateName = bean.getStateName();
            String cityName = bean.getCityName();
            if (!TextUtils.isEmpty(countryName)) {
                buffer.append(countryName);
                if (!TextUtils.isEmpty(stateName)) {
                    buffer.append("-");
                    buffer.append(stateName);
                    if (!TextUtils.isEmpty(cityName)) {
                        buffer.append("-");
                        buffer.append(cityName);
                    }
                }
            }
            helper.setText(R.id.tv_address, buffer.toString());
            helper.setGone(R.id.tv_address, true);
        } else if (moduleId.equals("5")) {//模型
            helper.setGone(R.id.tv_address, false);
        } else if (moduleId.equals("10")) {//商品
            // For goods, the price text takes the address line's place and that line is shown.
            helper.setGone(R.id.tv_address, true);
            helper.setText(R.id.tv_address, bean.getPriceText());
        }
        // Clicks on the collect icon go to the adapter's child-click listener with the row
        // position.
        helper.addOnClickListener(R.id.iv_collect);
    }
}
