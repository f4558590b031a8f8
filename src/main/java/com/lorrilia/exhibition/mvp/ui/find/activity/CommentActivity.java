/*
 * Lists the comments for one item identified by unicode, with pull-to-refresh and load-more
 * paging. initView reads unicode from the RouterComment extra, builds the list and adapter and
 * requests page 1, then attaches the refresh listeners; getCommentList fetches a page and
 * updateList merges it. page and isRefresh are shared by the listeners, the reload button and the
 * network callbacks, and decide whether results replace or extend the list.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CommentEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.CommentAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.RouterComment;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends SimpleActivity{
	BlackStyleBackTitleBar topToolbar;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    /**
     * Last page requested; stepped back by one when a load-more request fails.
     */
    private int page=1;
    /**
     * true when the next result should replace the list, false when it should be appended.
     */
    private boolean isRefresh=true;
    
    private String unicode;
    private CommentAdapter commentAdapter;
    private List<CommentEntity> commentEntities;

	/**
	 * 启动这个Activity
	 */
	public static void open(Context context) {
		IntentUtil.startActivity(context, CommentActivity.class);
	}
	@Override
	protected int getLayout() {
		return R.layout.activity_comment;
	}
	@Override
	protected void initView() {
		// Order matters: unicode must be read before the first request, and the list and adapter
		// must exist before the refresh listeners can clear them.
		initData();
		initRecyclerView(recyclerview);
		initRefreshLayout();
	}

	private void initData() {
		RouterComment extra = getExtra(RouterComment.class);
		if(null!=extra){
			unicode = extra.getUnicode();
		}
	}

	private void initRefreshLayout() {
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Cleared at once so old rows vanish while page 1 loads; updateList clears again
				// because isRefresh is true.
				commentEntities.clear();
				commentAdapter.notifyDataSetChanged();
				page=1;
				isRefresh=true;
				getCommentList(1);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Advanced before the request; onError in getCommentList steps it back on failure.
				page=page+1;
				isRefresh=false;
				getCommentList(page);
			}
		});
	}


	private void initRecyclerView(RecyclerView recyclerview) {
        commentEntities = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
	    commentAdapter = new CommentAdapter(mContext, R.layout.list_item_live_comment, commentEntities);
        recyclerview.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
      
		// The first load runs with page 1 and isRefresh true, so it replaces the empty list.
		getCommentList(page);
    }
	 public void getCommentList(int page) {
		NetClient.getInstance(mContext)
		 		 .getNetApi()
				 .getComments(unicode,page)
				 .compose(RxUtil.aListTSchedulers())
				 .compose(RxUtil.dialogSchedulers(this,mContext.getResources().getString(R.string.jiazaizhong)))
		         .subscribe(new MyObserver<List<CommentEntity>>(mContext) {
		            @Override
		            public void onSubscribe(Disposable disposable) {

		            }
		            @Override
		            public void onNext(List<CommentEntity> commentEntityList) {
						if (null!=commentEntityList){
							updateList(commentEntityList);
						}
		            }
		            @Override
		            public void onError(Throwable e) {
						super.onError(e);
						// Only load-more failures roll back: after a failed page 3, page is 2
						// again and the next load-more asks for 3 once more.
						if (!isRefresh){
							CommentActivity.this.page--;
						}
						// Both indicators are stopped so neither spinner stays up after a failure.
						refreshLayout.finishLoadMore();
						refreshLayout.finishRefresh();
		            }
		         });
	 }

	public void updateList(List<CommentEntity> list) {
    	// A refresh replaces the contents; load-more keeps them and appends.
    	if(isRefresh){
    		commentEntities.clear();
    	}
    	if (null!=list){
    		commentEntities.addAll(list);
    		commentAdapter.notifyDataSetChanged();
    		refreshLayout.finishLoadMore();
    		refreshLayout.finishRefresh();
    		// The empty view shows only when the whole list has no rows, not merely the latest
    		// page.
    		if (commentEntities.size()!=0){
    			noData.setVisibility(View.GONE);
    		}else {
    			noData.setVisibility(View.VISIBLE);
    		}
    	}	
    }	

	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Fills the view fields and links the reload click to onViewClicked through
	        // CommentActivity_ViewBinding.
	        ButterKnife.bind(this);
	    }
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tv_reload://重新加载评论
			// Reload starts again from page 1 and replaces the list.
			page=1;
			isRefresh=true;
			getCommentList(1);
			break;

		}
	}
}
