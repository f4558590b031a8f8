/*
 * Lists the exhibitor companies of one exhibition page by page, filtered by keyword and tag, using
 * BaseListFragment's paging with a YunExhibitionNewCompanyAdapter. initView reads the exhibition
 * code, keyword, type and tag from the arguments and then attaches two listeners. Tapping a row
 * opens CloudSystemMainActivity with the member code, and tapping a child view of a row opens a
 * share popup for that member. getListData requests one page of 10 records and hands the records
 * to onLoadListSuccess. The share popup is created on first use and released in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionNewDetailCompanyEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.YunExhibitionNewCompanyAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class YunExhibitionNewDetailFragment extends BaseListFragment {
    Unbinder unbinder;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private String mUnicode;
    private String mKeyWord;
    private String mType;
    private SharePop mSharePop;
    /**
     * This stays -2 only if the fragment has no arguments, since newInstance always supplies a
     * tag.
     */
    private int mTagKey = -2;

    public static YunExhibitionNewDetailFragment newInstance(String id, String key, String type, int tagKey) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode", id);
        bundle.putString("keyword", key);
        bundle.putString("type", type);
        bundle.putInt("tagKey", tagKey);
        YunExhibitionNewDetailFragment fragment = new YunExhibitionNewDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yunexhibition_new_detail;
    }

    @Override
    protected void initView() {
        // The argument fields are set before super.initView runs; getListData later sends
        // mUnicode, mKeyWord and mTagKey as request parameters.
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
            mKeyWord = getArguments().getString("keyword");
            mType = getArguments().getString("type");
            mTagKey = getArguments().getInt("tagKey");
        }
        super.initView();
        // mType must be non-null here: with no arguments, or with no "type" value, this call
        // throws NullPointerException.
        if (mType.equals("1")) {
            tvNoData.setText(R.string.zanwushuju);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YunExhibitionNewDetailCompanyEntity.RecordsBean item = (YunExhibitionNewDetailCompanyEntity.RecordsBean)adapter.getItem(position);
                // The share pairs this exhibition's code with the tapped record's member code.
                share(item.getMemunicode());
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YunExhibitionNewDetailCompanyEntity.RecordsBean item = (YunExhibitionNewDetailCompanyEntity.RecordsBean)adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The mContext cast requires the host to be a SimpleActivity; otherwise it throws
                // ClassCastException.
                bundle.putString("memberCode", item.getMemunicode());
                ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new YunExhibitionNewCompanyAdapter();
    }

    @Override
    protected void getListData() {
        // An empty string is sent for a Chinese locale and "1" for any other.
        String lang = MultiLanguageUtil.isZh(mContext) ? "" : "1";
        // The request uses the base class's current page with a page size of 10, and
        // dialogSchedulers is handed the host activity and the loading text, which again requires
        // mContext to be a SimpleActivity.
        NetClient.getInstance(mContext)
                .getNetApi()
                .yunExhibitNewDetailCompanyList(mUnicode, page, 10, mKeyWord, lang,mTagKey)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(((SimpleActivity)mContext), mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<YunExhibitionNewDetailCompanyEntity>(mContext) {
                    @Override
                    public void onNext(YunExhibitionNewDetailCompanyEntity t) {
                        // A null response makes no call to onLoadListSuccess, while a non-null one
                        // passes its records list as it is, even if that list is null.
                        if (t != null) {
                            List<YunExhibitionNewDetailCompanyEntity.RecordsBean> records = t.getRecords();
                            onLoadListSuccess(records);
                        }
                    }

                    // This override does not call MyObserver.onSubscribe, so whatever that method
                    // does is skipped and the Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void share(String memCode) {
        // The popup is created and initialized only on the first share; later shares reuse it and
        // just replace its data.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }
        mSharePop.setData(this, "exhibitionExhibitorShare", mUnicode, memCode);
        // showBottom is given the bound root layout llRoot, so this must run while the view is
        // bound.
        mSharePop.showBottom(llRoot);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // toNull is called only when a popup was created, and mSharePop itself keeps its reference
        // afterwards.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
