/*
 * Loads the same paged 3D list as PersonalPage3DFragment for the member code and type given to
 * newInstance. It differs in using PersonalPage3DAdapter2, defining no layout manager of its own,
 * taking the no-data title from a string resource and hiding the no-data content line. initView
 * stores the arguments, getListData loads each page of 10 through the shared network client and
 * passes the records to onLoadListSuccess, and reload sends a remind request instead of
 * refetching. ButterKnife attaches the views in onCreateView and detaches them in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPage3DAdapter2;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalPage3DFragment2 extends BaseListCustomerFragment {


    /**
     * Left package-private for PersonalPage3DFragment2_ViewBinding, which writes them directly.
     */
    LinearLayout llRoot;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;

    Unbinder unbinder;


    private String mUnicode;
    private String mType;

    /**
     * Both values are kept in the arguments Bundle and read back only in initView.
     */
    public static PersonalPage3DFragment2 newInstance(String unicode, String type) {
        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        args.putString("type", type);
        PersonalPage3DFragment2 fragment = new PersonalPage3DFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Read before super.initView() so that any load it starts sends the right member code and
        // type.
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
            mType = getArguments().getString("type");
        }
        super.initView();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPage3DAdapter2();
    }

    @Override
    protected void getListData() {
        // page comes from the base class; the mContext cast fails if the host is not a
        // SimpleActivity.
        NetClient.getInstance(mContext).getNetApi().personalThreeDList(mUnicode, page, 10, mType)
                .compose(RxUtil.<PersonalThreeDEntity>aTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PersonalThreeDEntity response) {
                        // Null responses are dropped without calling onLoadListSuccess.
                        if (response != null) {
                            List<PersonalThreeDEntity.RecordsBean> records = response.getRecords();
                            onLoadListSuccess(records);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife looks up PersonalPage3DFragment2_ViewBinding for this class and fills the
        // fields from the inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the view references held in the fields once the view is
        // gone.
        unbinder.unbind();
    }

    @Override
    protected void reload() {
        // The remind call targets mUnicode with module id 10; nothing from the reply is used.
        remind(10);
    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }

    @Override
    protected void setNoDataContent() {
        // GONE also frees the line's space, unlike INVISIBLE.
        tvNoDataContent.setVisibility(View.GONE);
    }

    private void remind(int moduleId) {
        RemindBody body = new RemindBody();
        body.setModuleId(moduleId);
        body.setTargetMemberCode(mUnicode);

        NetClient.getInstance(mContext).getNetApi().remind(body)
                .compose(RxUtil.<BaseResponse>bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }
}
