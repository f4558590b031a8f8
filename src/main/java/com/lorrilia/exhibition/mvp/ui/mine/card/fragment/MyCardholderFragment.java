/*
 * Shows the user's saved card contacts as a paged list, fetched from the myCardContacts API ten
 * records per page with an optional keyword, and opens a card screen when a row is tapped.
 * newInstance stores the keyword and a type in the arguments; initView reads them first, then lets
 * the base list fragment set up, and only then uses mAdapter. getListData is the list fragment's
 * fetch hook; it feeds each response's records to onLoadListSuccess. The search box can't be typed
 * in: a tap on it goes through onViewClicked to a separate search screen, and the type value can
 * hide the whole search bar.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CardHolderEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemCardActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.VisitorCardActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.MyCardHolderSearchActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.adapter.MyCardholderAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class MyCardholderFragment  extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * A type argument equal to this value hides the search bar in initView.
     */
    public static final String SEARCH_TYPE="1";
    /**
     * These view fields are filled by MyCardholderFragment_ViewBinding; some are only bound and
     * never read in this class.
     */
    LinearLayout layoutSearch;
    LinearLayout llRoot;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    Unbinder unbinder;
    EditText etSearch;
    TextView tvcancle;
    // 分享弹窗
    private SharePop mSharePop;
    private String mKeyword;
    private String mType;

    /**
     * The keys "keyword" and "type" must match the ones read in initView; either value may be
     * null.
     */
    public static MyCardholderFragment newInstance(String keyword, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("type", type);
        MyCardholderFragment fragment = new MyCardholderFragment(  );
        fragment.setArguments( bundle );
        return fragment;
    }

    @Override
    protected void initView() {
        // With no arguments both values stay null: the search bar stays visible, because
        // SEARCH_TYPE.equals(null) is false, and a null keyword is passed to the API.
        if (getArguments() != null) {
            mKeyword = getArguments().getString("keyword");
            mType = getArguments().getString("type");
        }
        super.initView();
        tvcancle.setVisibility( View.INVISIBLE );
        etSearch.setHint(getString(R.string.sousuoxingming));
        // With focus turned off, a tap doesn't open the keyboard; it only fires the click
        // listener, which opens the search screen.
        etSearch.setClickable(true);
        etSearch.setFocusableInTouchMode(false);
        etSearch.setFocusable(false);
        if (SEARCH_TYPE.equals(mType)) {
            layoutSearch.setVisibility(View.GONE);
        }
        // Set after super.initView, because mAdapter is used only once the base setup has
        // returned.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MyCardholderAdapter();

    }

    @Override
    protected void getListData() {
        // page comes from the base list fragment and the page size is fixed at 10; the loading
        // dialog casts mContext to IBaseView, so the host must implement it or this throws
        // ClassCastException.
        NetClient.getInstance( mContext ).getNetApi().myCardContacts( page, 10, mKeyword)
                .compose( RxUtil.aTSchedulers() )
                .compose( RxUtil.dialogSchedulers((IBaseView) mContext, getString( R.string.jiazaizhong ) ) )
                .subscribe( new MyObserver<CardHolderEntity>( mContext ) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CardHolderEntity o) {
                        // A null response adds nothing to the list and does not call
                        // onLoadListSuccess.
                        if (o != null) {
                            onLoadListSuccess( o.getRecords() );
                        }
                    }

                    @Override
                    public void onFaile(int code, String msg) {
                        // Failure handling is left entirely to MyObserver.
                        super.onFaile( code, msg );
                    }
                } );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base onDestroy; the null check covers the case where the adapter was
        // never created.
        if(mAdapter != null) {
            ((MyCardholderAdapter) mAdapter).toNull();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search screen is opened with no extras, so it starts without the current
            // keyword.
            case R.id.et_search:
                startActivity(null, MyCardHolderSearchActivity.class);
                break;
            default:
                break;
            }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A role id of 1 opens the visitor card screen and any other value opens the cloud system
        // card screen; both get the record's member code under "memberCode".
        CardHolderEntity.RecordsBean item= ((CardHolderEntity.RecordsBean)adapter.getItem(position));
        int  roleId = item.getRoleId();
        Bundle bundle = new Bundle();
       if (roleId==1){
           bundle.putString("memberCode", item.getMemunicode());
           startActivity(bundle,VisitorCardActivity.class);
       }else {
           bundle.putString("memberCode", item.getMemunicode());
           startActivity(bundle,CloudSystemCardActivity.class);
       }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_card_holder;
    }


}
