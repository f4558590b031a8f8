/*
 * Shows a paged list of a company's employees for the member code passed in at creation, and lets
 * the user share a member card or exchange cards with a listed person. The overrides plug into the
 * base list fragment: createAdapter supplies the row adapter, and getListData fetches page `page`
 * of ten rows and hands them to onLoadListSuccess. Tapping a row opens that person's card page,
 * and tapping a child view leads to share or exchange. The member code in unicode is shared by
 * loading and by remind, and the share popup is built once, reused, and released in onDestroy.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.CompanyEmployees;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemCardActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageEmployeesAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Implements both adapter click interfaces itself, and initView registers this instance as the
 * item and child click listener.
 */
public class CompanyEmployeesFragment extends BaseListCustomerFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These view fields are set by CompanyEmployeesFragment_ViewBinding from the layout's ids and
     * are null again after unbind.
     */
    ImageView ivNoContent;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvNoDataContent;
    TextView tvNoDataTitle;
    TextView tvReload;
    Unbinder unbinder;
    /**
     * Member code of the company whose employees are listed; it is null until initView reads the
     * argument.
     */
    private String unicode;


    /**
     * Stores the code under the key "unicode", the same key initView reads back; the arguments
     * Bundle is kept when Android re-creates the fragment, which a plain field would not be.
     */
    public static CompanyEmployeesFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode", unicode);
        CompanyEmployeesFragment fragment = new CompanyEmployeesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPageEmployeesAdapter("2");
    }

    @Override
    protected void initView() {
        //获取传递的
        if (getArguments() != null) {
            // Read before super.initView() so the code is in place before any base setup that
            // loads the first page.
            unicode = getArguments().getString("unicode");
        }
        super.initView();

        // mAdapter must be non-null here, so the listeners are attached only after the base setup
        // has returned.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected void getListData() {
        // The loading dialog casts mContext to IBaseView, so a host that does not implement it
        // throws ClassCastException.
        NetClient.getInstance(mContext)
                .getNetApi()
                .companyEmployees(unicode, page, 10)
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<CompanyEmployees>>(mContext) {
                    // Left empty, so the Disposable is not kept and the request cannot be
                    // cancelled from this fragment.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CompanyEmployees> response) {
                        // Rows reach the base list only when both the data object and its records
                        // list are non-null; otherwise onLoadListSuccess is not called for this
                        // page.
                        if (response.getData() != null) {
                            if (response.getData().getRecords() != null) {
                                List<CompanyEmployees.RecordsBean> records = response.getData().getRecords();
                                onLoadListSuccess(records);
                            }
                        }
                    }
                });
    }

    @Override
    protected void reload() {
        // Reload does not fetch the list again here; it posts a remind record with module id 6 for
        // this company.
        remind(6);

    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText("暂无内容");

    }

    @Override
    protected void setNoDataContent() {


    }

    /**
     * 记录花名册提醒
     */
    private void remind(int type) {
        // The body pairs the module id (6 from reload) with the company member code, and the reply
        // is ignored.
        RemindBody body = new RemindBody();
        body.setModuleId(type);
        body.setTargetMemberCode(unicode);

        NetClient.getInstance(mContext)
                .getNetApi()
                .remind(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponseResponse) {
                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Created on the first share tap and reused for later ones; onDestroy releases it.
     */
    private SharePop mSharePop;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's own member code is what share, the self-check and the exchange all use.
        final CompanyEmployees.RecordsBean recordsBean = (CompanyEmployees.RecordsBean) adapter.getItem(position);
        boolean islogin = UserManager.getInstance().isLogin();
        String myunicode = UserManager.getInstance().getMemunicode();
        switch (view.getId()) {
            case R.id.image_share://分享
                share(recordsBean.getMemunicode());
                break;
            case R.id.iv_exchange://交换名片
                // Exchange needs a logged-in user; otherwise the tap only routes to the login and
                // register screen.
                if (!islogin) {
                    Router.navigation(new RouterLoginAndRegist());
                } else {
                    // Equal codes mean the user tapped their own card, so a toast says cards
                    // cannot be exchanged with oneself and no request is sent.
                    if (myunicode.equals(recordsBean.getMemunicode())) {
                        ToastUitl.show("不能与自己交换名片", 2);
                    } else {
                        exeChangerCard(recordsBean.getMemunicode());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Anchor view for the share popup, set by the view binding from R.id.ll_root.
     */
    LinearLayout llRoot;

    private void share(String unicode) {
        if (null == mSharePop) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow((SimpleActivity) mContext);
        }
        // The popup is shown at the bottom of llRoot, then filled with the share type
        // "memberCardShare" and the member code for both id arguments.
        mSharePop.showBottom(llRoot);
        mSharePop.setData((IBaseView) mContext, "memberCardShare", unicode, unicode);
    }


    public void exeChangerCard(String membUnicode) {
        NetClient.getInstance(mContext)
                .getNetApi()
                .exchangeCard(membUnicode)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponseResponse) {
                        // Code 0 means exchanged, code 1 means the card is already in the user's
                        // card holder, and any other code shows the server's message; for example,
                        // code 1 gives the already-have-card toast.
                        if (baseResponseResponse.getCode() == 0) {
                            ToastUitl.show("交换成功，您可以在个人中心-我的名片-名片夹查阅！", 2);
                        } else if (baseResponseResponse.getCode() == 1) {
                            ToastUitl.show("您已有TA的名片，无需再次交换，您可以在个人中心-我的名片-名片夹查阅！", 2);
                        } else {
                            ToastUitl.show(baseResponseResponse.getMsg(), 2);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens CloudSystemCardActivity with the tapped row's member code under "memberCode";
        // mContext must be a SimpleActivity.
        final CompanyEmployees.RecordsBean recordsBean = (CompanyEmployees.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("memberCode", recordsBean.getMemunicode());
        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemCardActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers the case where share was never tapped, so the popup was never built.
        if (null != mSharePop) {
            mSharePop.toNull();
        }
    }
}
