/*
 * Shows a paged, searchable list of sub-account statistics. It builds on BaseListFragment: the
 * base calls getListData with its current page, and each response goes back through
 * onLoadListSuccess. The request's date window comes from the type argument, and its keyword from
 * the search box. Typing only stores the keyword; pressing the keyboard's search action starts the
 * fetch. Tapping a row's name opens that sub-account's detail screen.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.SubStatiscsEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.SubAccountDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter.SubStatiscsAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

public class SubStatiscsFragment extends BaseListFragment implements BaseQuickAdapter.OnItemChildClickListener {


    /**
     * These view fields are package-private so that SubStatiscsFragment_ViewBinding, in the same
     * package, can assign them and later null them.
     */
    EditText etSearch;
    TextView tvcancle;
    ImageView ivNoContent;
    LinearLayout llRoot;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvReload;

    /**
     * "1" to "4" choose the date window in getListData.
     */
    private String mType;
    /**
     * The trimmed text from the search box. It is null until the user types, and every request
     * sends its current value.
     */
    private String mKeyword;


    public static SubStatiscsFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SubStatiscsFragment fragment = new SubStatiscsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_statiscs;
    }

    @Override
    protected void initView() {
        // The type is read before super.initView(), so it is already set for any load the base
        // setup starts.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        super.initView();
        // etSearch and tvcancle can be used here only because the binding class has already looked
        // them up.
        etSearch.setHint(getString(R.string.sousuoyonghuming_zizhanghao));
        tvcancle.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the keyword and does not fetch. The next request, from a search, a
                // refresh or a further page, uses it.
                mKeyword = s.toString().trim();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, by returning true, which fetches and hides
                // the keyboard. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getText().toString().trim();
                    mKeyword = keyword;
                    getListData();
                    hideInput();
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SubStatiscsAdapter();
    }

    @Override
    protected void getListData() {


        // The end date is yesterday, one day in ms before now. Types "1" to "3" set a start date
        // using different getPeriodDate selectors. "4" sends null for both dates. Any other type
        // sends an empty start with yesterday as the end.
        String endTime = TimeUtils.getFormat(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "yyyy-MM-dd");
        String startTime = "";
        if ("1".equals(mType)) {
            startTime = TimeUtils.getPeriodDate('5').toString();
        } else if ("2".equals(mType)) {
            startTime = TimeUtils.getPeriodDate('6').toString();
        } else if ("3".equals(mType)) {
            startTime = TimeUtils.getPeriodDate('7').toString();
        } else if ("4".equals(mType)) {
            startTime = null;
            endTime = null;
        }
        // Asks for 10 rows per page. mContext is cast to IBaseView for the loading dialog, so the
        // host must implement it, or the cast throws ClassCastException.
        NetClient.getInstance(mContext).getNetApi().subStatistics(page, 10, mKeyword, startTime, endTime)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<SubStatiscsEntity>(mContext) {
                    @Override
                    public void onNext(SubStatiscsEntity subStatiscsEntity) {
                        onLoadListSuccess(subStatiscsEntity.getRecords());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Only a tap on R.id.tv_name acts. It passes the row's memUnicode under the key "membercode".
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SubStatiscsEntity.RecordsBean item = (SubStatiscsEntity.RecordsBean) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.tv_name) {
            Bundle bundle = new Bundle();
            bundle.putString("membercode", item.getMemUnicode());
            startActivity(bundle, SubAccountDetailActivity.class);
        }
    }
}
