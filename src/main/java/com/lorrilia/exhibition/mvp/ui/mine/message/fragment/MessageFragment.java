/*
 * Shows a paged list of messages, ten per request, and turns a tap on a row into an EventBus event
 * naming a destination. getListData runs the request through RxUtil's scheduler and dialog
 * transformers and passes the records to the base class's onLoadListSuccess. onItemClick reads the
 * record's two target levels and posts one MessageEventEntity, or none when the target is not
 * recognised. Views are bound by ButterKnife in onCreateView and released in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MessageListEntity;
import com.lorrilia.exhibition.mvp.ui.mine.message.adapter.MessageAdapter;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener {

    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView; onDestroyView relies on onCreateView having
     * run first.
     */
    Unbinder unbinder;

    /**
     * Starts as NOTICE_TYPE and is not reassigned in this class, so the tap handler always takes
     * its notice branch.
     */
    private String mType = NOTICE_TYPE;
    public static final String NOTICE_TYPE = "1";
    public static final String POSTER_TYPE = "2";


    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the base layout unchanged.
     */
    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initView() {
        super.initView();
        // Guarded because the click listener can only be attached once the base class has created
        // the adapter.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MessageAdapter();
    }


    @Override
    protected void getListData() {
        // Requests the base class's current page with a page size of 10.
        NetClient.getInstance(mContext).getNetApi().messageList(page,10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<MessageListEntity>dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MessageListEntity>(mContext) {
                    @Override
                    public void onNext(MessageListEntity entity) {
                        // A null reply skips onLoadListSuccess, so the list keeps what it already
                        // showed.
                        if (entity != null) {
                            List<MessageListEntity.RecordsBean> records = entity.getRecords();
                            onLoadListSuccess(records);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's fields to the view returned by the base class and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mType.equals(NOTICE_TYPE)) {
            // The cast assumes every adapter item is a MessageListEntity.RecordsBean, as produced
            // by MessageAdapter.
            MessageListEntity.RecordsBean recordsBean = (MessageListEntity.RecordsBean) adapter.getItem(position);
            String targetOneLevel = recordsBean.getTargetOneLevel();
            String targetTwoLevel = recordsBean.getTargetTwoLevel();
            // Handles records with only a first-level target: "person_center" with no second level
            // posts "per_centre".
            if (targetTwoLevel == null && targetOneLevel != null && targetOneLevel.equals("person_center")) {
                EventBus.getDefault().post(new MessageEventEntity("per_centre"));
            }


            // Maps the second-level target to an event name; for example "push_exhibition" posts
            // "exhibition_manage", and "my_account" posts "per_centre". Unlisted values post
            // nothing, and because this branch needs a non-null second level it never posts
            // alongside the check above.
            if (targetTwoLevel != null) {
                if(targetTwoLevel.equals("my_production_manage") ||
                        targetTwoLevel.equals("my_account") ||
                        targetTwoLevel.equals("my_three_dimensions"))  {
                    EventBus.getDefault().post(new MessageEventEntity("per_centre"));
                } else if (targetTwoLevel.equals("product_manage")) {
                    EventBus.getDefault().post(new MessageEventEntity("product_manage"));
                } else if (targetTwoLevel.equals("my_exhibition")) {
                    EventBus.getDefault().post(new MessageEventEntity("my_exhibition"));
                } else if (targetTwoLevel.equals("exhibition_manage") ||
                        targetTwoLevel.equals("push_exhibition")) {
                    EventBus.getDefault().post(new MessageEventEntity("exhibition_manage"));
                } else if (targetTwoLevel.equals("my_poster")) {
                    EventBus.getDefault().post(new MessageEventEntity("my_poster"));
                } else if (targetTwoLevel.equals("my_model")) {
                    EventBus.getDefault().post(new MessageEventEntity("my_model"));
                } else if (targetTwoLevel.equals("my_purchase")) {
                    EventBus.getDefault().post(new MessageEventEntity("my_purchase"));
                } else if (targetTwoLevel.equals("meeting_manage")) {
                    EventBus.getDefault().post(new MessageEventEntity("meeting_manage"));
                }else if (targetTwoLevel.equals("information_manage")) {
                    EventBus.getDefault().post(new MessageEventEntity("information_manage"));
                }else if (targetTwoLevel.equals("exhibition_hall_manage")) {
                    EventBus.getDefault().post(new MessageEventEntity("exhibition_hall_manage"));
                }else if (targetTwoLevel.equals("my_meeting")) {
                    EventBus.getDefault().post(new MessageEventEntity("my_meeting"));
                }else if (targetTwoLevel.equals("my_live")) {
                    EventBus.getDefault().post(new MessageEventEntity("my_live"));
                }
            }
        }
    }
}
