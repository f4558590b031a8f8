/*
 * Binds exhibition records: cover, title and an opening time line, with a tap routing to one of
 * two detail screens by the record's live flag. For type "1", the row and cover are sized from the
 * count of items in the whole list, so one, two, or three or more items fill the width
 * differently. Sizing runs in three passes in order, and a later pass overwrites what an earlier
 * one set, so the last HOME_TYPE block decides the final sizes.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageExhibitionAdapter extends BaseQuickAdapter<PesonalJoinExhibitionEntity.RecordsBean, BaseViewHolder> {

    public static final String HOME_TYPE="1";
    /**
     * Must be non-null for the equals calls below; the value "1" matches HOME_TYPE.
     */
    private final String mType;

    public PersonalPageExhibitionAdapter(String mType) {
        super(R.layout.item_person_page_exhibit);
        this.mType=mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PesonalJoinExhibitionEntity.RecordsBean item) {
        LinearLayout ll_conference = helper.getView(R.id.ll_conference);
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Sets 130dp by 72dp for type "1"; the blocks below then resize the same views.
        if("1".equals(mType)){
            ll_conference.getLayoutParams().width=ScreenUtils.dip2px(mContext,130);
            imageView.getLayoutParams().width=ScreenUtils.dip2px(mContext,130);
            imageView.getLayoutParams().height=ScreenUtils.dip2px(mContext,72);
        }
        if(mType.equals(HOME_TYPE)){
            // The size is read from the whole list at bind time, so rows bound before the list
            // grew or shrank keep their older sizes until they are bound again.
            if(mData.size()>=3){
                ll_conference.getLayoutParams().width= ScreenUtils.dip2px(mContext,130);
                imageView.getLayoutParams().width= ScreenUtils.dip2px(mContext,130);
                imageView.getLayoutParams().height= ScreenUtils.dip2px(mContext,72);
            }else if(mData.size()==2){
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                int dp22 = ScreenUtils.dip2px(mContext, 45);
                // With two items, each takes half the width left after 45dp; for example, 1080px
                // at density 3 gives (1080 - 135) / 2 = 472 after integer division.
                int itemWidth = (screenWidth - dp22) / 2;
                ll_conference.getLayoutParams().width=itemWidth;
                imageView.getLayoutParams().width= itemWidth;
                imageView.getLayoutParams().height=ScreenUtils.dip2px(mContext,92);
            }else if(mData.size()==1){
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                int dp22 = ScreenUtils.dip2px(mContext, 30);
                int itemWidth = screenWidth - dp22;
                ll_conference.getLayoutParams().width=itemWidth;
                imageView.getLayoutParams().width=itemWidth;
                imageView.getLayoutParams().height=ScreenUtils.dip2px(mContext,191);
            }
        }
        // This last sizing pass sets the values rows end up with for type "1".
        if(mType.equals(HOME_TYPE)){//首页
            if(mData.size()>=3){
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                int dp22 = ScreenUtils.dip2px(mContext, 30);
                // Three or more items show about one and a half items across; for example, 1080px
                // at density 3 gives (1080 - 90) / 1.5 = 660px, which is cut to int below.
                double itemWidth = (screenWidth - dp22)/1.5;
                ll_conference.getLayoutParams().width=(int) itemWidth;
                imageView.getLayoutParams().width=(int) itemWidth;
                imageView.getLayoutParams().height=ScreenUtils.dip2px(mContext,124);
            }else if(mData.size()==2){
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                int dp22 = ScreenUtils.dip2px(mContext, 45);
                int itemWidth = (screenWidth - dp22) / 2;
                ll_conference.getLayoutParams().width=itemWidth;
                imageView.getLayoutParams().width= itemWidth;
                imageView.getLayoutParams().height=ScreenUtils.dip2px(mContext,94);
            }else if(mData.size()==1){
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                int dp22 = ScreenUtils.dip2px(mContext, 30);
                // A single item spans the screen width less 30dp; for example, 1080 - 90 = 990px,
                // with a 191dp tall cover.
                int itemWidth = screenWidth - dp22;
                ll_conference.getLayoutParams().width=itemWidth;
                imageView.getLayoutParams().width=itemWidth;
                imageView.getLayoutParams().height=ScreenUtils.dip2px(mContext,191);
            }
        }
        GlideLoaderUtils.commonImg(mContext,item.getPic(), imageView);
        helper.setText(R.id.tv_title,item.getTitle());
        // The time line is the kaimu1 string followed directly by the begin time, with no
        // separator added.
        helper.setText(R.id.tv_time, String.format("%s%s", mContext.getString(R.string.kaimu1), item.getBeginTime()));

        ll_conference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live flag of 1 opens RouterExhibitionDetail; any other value opens
                // RouterYunExhibitionNewDetail. Both are keyed by the record's unicode.
                if (item.getLiveFlag() == 1) {
                    Router.navigation(new RouterExhibitionDetail(item.getUnicode()));
                } else {
                    Router.navigation(new RouterYunExhibitionNewDetail(item.getUnicode()));
                }
            }
        });
    }
}
