/*
 * Binds model records into a RecyclerView list through the CommonAdapter base. Each row shows the
 * record's picture and title, and a tap routes to the model detail screen keyed by the record's
 * unicode. When the adapter is built with type "1", the row width is forced to 130dp.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PersonalModelAdapter extends CommonAdapter<ModelEntity.RecordsBean> {
    public static final String HOME_TYPE="1";
    /**
     * Set once by the constructor and must be non-null, because convert calls equals on it for
     * every row.
     */
    private final String mType;

    public PersonalModelAdapter(Context context, int layoutId, List<ModelEntity.RecordsBean> datas, String mType) {
        super(context, layoutId, datas);
        this.mType = mType;
    }

    @Override
    protected void convert(ViewHolder holder, ModelEntity.RecordsBean item, int i) {
        LinearLayout layout = holder.getView(R.id.item_layout);
        // Only item_layout's width changes; for any other type the layout keeps its own width.
        if(mType.equals(HOME_TYPE)){
            layout.getLayoutParams().width= ScreenUtils.dip2px(mContext,130);
        }
        ImageView imageView = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), imageView);
        holder.setText(R.id.tv_title, item.getTitle());

        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind, so it opens the record most recently
                // bound to this row.
                Router.navigation(new RouterModleDetail(item.getUnicode()));
            }
        });
    }
}
