/*
 * Shows the user's chat partners as a list fetched from the server through the base list
 * fragment's paging, and opens a chat screen when a row is tapped. getListData passes the base
 * class's current page and a fixed 1000 to the chat list request, and hands the records to
 * onLoadListSuccess. The isFirst flag links the network callback to onResume: once a load has
 * succeeded, each later resume forces doRefresh(0).
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ChatListEntity;
import com.lorrilia.exhibition.mvp.ui.mine.message.adapter.ChatListAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;

import io.reactivex.disposables.Disposable;

public class ChatListFragment extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener {

    ImageView ivNoContent;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvReload;
    /**
     * Starts true and is cleared only inside a successful onNext, so it records whether any chat
     * list has arrived yet.
     */
    private boolean isFirst = true;

    public static ChatListFragment newInstance() {
        Bundle args = new Bundle();
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new ChatListAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume nothing is reloaded here; after data has arrived once, every return
        // to the fragment refreshes from page 0.
        if (!isFirst) {
            doRefresh(0);
        }
    }


    @Override
    public void getListData() {
        NetClient.getInstance(getActivity()).getNetApi().chatList(page, 1000)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<ChatListEntity>(mContext) {
                    @Override
                    public void onNext(ChatListEntity listEntity) {
                        onLoadListSuccess(listEntity.getRecords());
                        // Cleared after the records are handed over; a failed first request leaves
                        // it true, so resumes keep skipping the refresh.
                        isFirst = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a ChatListEntity.RecordsBean, which holds because
        // ChatListAdapter is the adapter created here.
        ChatListEntity.RecordsBean recordsBean = (ChatListEntity.RecordsBean) adapter.getItem(position);
        ChatListEntity.RecordsBean.ToMemberCardVOBean toMemberCardVO = recordsBean.getToMemberCardVO();
        // Picks the image for the chat screen: the company logo when it is non-empty, otherwise
        // the member avatar.
        if (toMemberCardVO.getCompanyLogo() != null && !TextUtils.isEmpty(toMemberCardVO.getCompanyLogo())) {
            // A roleId of 1 sends an empty company name; any other role sends the company name,
            // for example roleId 2 passes getCompanyName().
            Router.navigation(new RouterChat(toMemberCardVO.getHuanxinId(), toMemberCardVO.getContact(),
                    toMemberCardVO.getCompanyLogo(), toMemberCardVO.getRoleId() == 1 ? "" : toMemberCardVO.getCompanyName()));
        } else {
            Router.navigation(new RouterChat(toMemberCardVO.getHuanxinId(), toMemberCardVO.getContact(),
                    toMemberCardVO.getMemberAvatar(), toMemberCardVO.getRoleId() == 1 ? "" : toMemberCardVO.getCompanyName()));
        }
    }
}
