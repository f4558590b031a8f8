/*
 * Shows a member's 3D items in a two-column grid, fed by hooks of the base list fragment.
 * newInstance stores the member code and type, initView reads them before handing over to the base
 * setup, and getListData fetches the current page from the network API. Non-null responses pass
 * their records to onLoadListSuccess. Tapping an item routes to a web view with that item's
 * fields.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalThreeDAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalThreeDFragment extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener{
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;

    private String mUnicode;
    private String mType;
    private Unbinder unbinder;

    /**
     * Both values go under the "unicode" and "type" keys that initView reads.
     */
    public static PersonalThreeDFragment newInstance(String unicode,String type) {
        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        args.putString("type", type);
        PersonalThreeDFragment fragment = new PersonalThreeDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Uses the base list layout, which must contain the ids looked up by this fragment's view
        // binding.
        return super.getLayoutId();
    }

    @Override
    protected boolean setEnableRefresh() {
        // Turns off pull-down refresh for this list.
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalThreeDAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Lays items out two per row.
        return new GridLayoutManager(mContext,2);
    }

    @Override
    protected void initView() {
        // The code and type are set before super.initView(), so they are in place before any base
        // setup or request runs; without arguments both stay null.
        if (getArguments()!=null){
            mUnicode = getArguments().getString("unicode");
            mType = getArguments().getString("type");
        }
        super.initView();
        // The click listener is attached after the base setup, when mAdapter is in place.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void getListData() {
        // Asks for page number page with 10 items for the member code and type; dialogSchedulers
        // casts mContext to SimpleActivity, so the host activity must be one, and shows a loading
        // message.
        NetClient.getInstance(mContext)
                .getNetApi()
                .personalThreeDList(mUnicode,page,10,mType)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PersonalThreeDEntity data) {
                        // A null response ends here, so onLoadListSuccess is not called.
                        if (data == null) return;
                        List<PersonalThreeDEntity.RecordsBean> records = data.getRecords();
                        onLoadListSuccess(records);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields after the base class has inflated the view; the Unbinder is released in
        // onDestroyView.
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
        // The cast assumes every adapter item is a RecordsBean; RouterWebView gets "3", the member
        // code twice, the item's 3D URL and its title.
        PersonalThreeDEntity.RecordsBean recordsBean = (PersonalThreeDEntity.RecordsBean) adapter.getItem(position);
        Router.navigation(new RouterWebView("3",
                recordsBean.getMemunicode(),
                recordsBean.getMemunicode(),
                recordsBean.getThriddUrl(),
                recordsBean.getTitle()));
    }
}
