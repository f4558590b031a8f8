/*
 * Binds exhibit records to grid rows showing picture, title and price text. The 3D badge is
 * visible only when the record has a non-empty third-party URL. Tapping the row opens goods detail
 * for the record's unicode.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ExhibitsAdapter extends CommonAdapter<ExhibitsEntity.RecordsBean> {
    private Context mContext;

    public ExhibitsAdapter(Context context, int layoutId,
                           List<ExhibitsEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;

    }

    @Override
    protected void convert(ViewHolder holder, final ExhibitsEntity.RecordsBean item, int position) {
        ImageView imageView = holder.getView(R.id.iv_exhibits);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), imageView);
        String urlThird=item.getThriddUrl();
        // A null URL and an empty URL both hide the badge with GONE, so it takes no space. It is
        // set in both branches because rows are reused.
        if (urlThird!=null&&!urlThird.isEmpty()){
            holder.getView(R.id.tv_3d_show).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_3d_show).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_exhibits_name, item.getTitle());
        holder.setText(R.id.tv_exhibits_price, item.getPriceText());
         // The listener captures the bound item, so rebinding a reused row replaces it with the
         // new record's target.
         holder.getView(R.id.item_exhibits).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Router.navigation(new RouterGoodsDetail(item.getUnicode()));


            }
        });

    }


}
