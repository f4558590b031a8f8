/*
 * Shows a two-column grid of live-room cards and opens a live player when a card is tapped. open()
 * starts the screen through IntentUtil, and initView sets up the grid through initRVConference.
 * The adapter gets a list created inside that method. The tap listener ignores which card was
 * tapped and always opens LivePlayerActivity with the same fixed stream address and the value 1.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LiveAdapter;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

public class LookLiveActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Starts this screen from any Context by passing the class to IntentUtil.startActivity.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, LookLiveActivity.class);
    }

    @Override
    protected void initView() {
        initRVConference(recyclerview);
    }

    /**
     * 查看直播间
     * @param recyclerview
     */
    private void initRVConference(RecyclerView recyclerview) {
        // Focus and nested scrolling are turned off, so the grid does not take focus and does not
        // pass its scroll events to an enclosing scrolling parent.
        recyclerview.setFocusable(false);
        recyclerview.setNestedScrollingEnabled(false);
        List<ExhibiEntity.RecordsBean> mDates = new ArrayList<>();
        // Each row has two columns, so five items would fill rows of 2, 2 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview.setNestedScrollingEnabled(false);

        LiveAdapter liveAdapter = new LiveAdapter(mContext, R.layout.list_item_live, mDates);
        recyclerview.setAdapter(liveAdapter);
        // Both position and itemIndex are ignored, so every item starts the same stream, and the
        // trailing 1 is passed to LivePlayerActivity as it is.
        liveAdapter.setOnLiveListener(new LiveAdapter.OLiveListener() {
            @Override
            public void onItemOnClick(int position, int itemIndex) {
                LivePlayerActivity.open(mContext, "rtmp://pili-publish.example/live/75051271202004141817054695?e=1586863028&token=YOUR_ACCESS_KEY:YOUR_SIGNATURE",1);

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_look_live;
    }
}
