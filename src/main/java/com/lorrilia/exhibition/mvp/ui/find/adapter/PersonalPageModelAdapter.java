/*
 * Binds model records into tiles with a picture and title, and opens the model detail route by
 * unicode when the root layout is tapped. The constructor's type picks the sizing. HOME_TYPE gives
 * fixed dp sizes, while any other type sizes the picture from the screen width.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageModelAdapter extends BaseQuickAdapter<ModelEntity.RecordsBean, BaseViewHolder> {
 public static final String HOME_TYPE="1";
    private final String mType;

    public PersonalPageModelAdapter(String type) {
        super(R.layout.item_person_page_model);
        this.mType=type;
    }


    @Override
    protected void convert(BaseViewHolder holder, ModelEntity.RecordsBean item) {
        LinearLayout rootLayout = holder.getView(R.id.ll_root);
        ImageView icon = holder.getView(R.id.iv_icon);
        if (mType.equals(HOME_TYPE)){
            rootLayout.getLayoutParams().width= ScreenUtils.dip2px(mContext,130f);
            icon.getLayoutParams().width= ScreenUtils.dip2px(mContext,130f);
            icon.getLayoutParams().height= ScreenUtils.dip2px(mContext,92f);
        }else {
            // The width is half of the screen width minus 30dp, and the picture height keeps a
            // 45:32 width-to-height ratio. For example, on a 1080px screen at density 3, 30dp is
            // 90px. Width is then (1080 - 90) / 2 = 495, and height is 495 * 32 / 45 = 352.
            // Multiplying before dividing leaves integer truncation to the last step.
            int width = (ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dip2px(mContext,30))/2;
            icon.getLayoutParams().height= width*32/45;
        }
        GlideLoaderUtils.commonImg(mContext, item.getPic(), icon);
        holder.setText(R.id.tv_title, item.getTitle());
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterModleDetail(item.getUnicode()));
            }
        });
    }
}
