/*
 * Builds a profile page as a vertical RecyclerView whose rows are picked by integer item codes.
 * initView restores the invest lists, member code, company entity and view data from the
 * arguments, assembles the code list and hands everything to PersonalPageDesignerHomeAdapter. The
 * adapter reports a tapped investment record through a callback. The callback either opens a popup
 * listing the record's details or, when there are none, opens CloudSystemMainActivity for the
 * partner member. The popup is kept in a field so onDestroy can release it.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageDesignerHomeAdapter;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PersonalPageDesignerHomeFragment.java
 * @Description 设计公司
 */
public class PersonalPageDesignerHomeFragment extends SimpleFragment {
    /**
     * llRoot anchors the popup and recyclerView hosts the rows. Both must be bound before initView
     * uses them.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * Either list may be null or empty. Each list decides whether its optional row code is added.
     */
    private ArrayList<InvestEntity.RecordsBean> investRecords;
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
    private String memunicode;

    private InvestMutilRolePop mInvestMutilRolePop;
    private AllViewDataBean allViewDataBean;
    private CompanyInfoEntity companyInfoEntity;

    /**
     * The keys written here must match those read in initView. Any argument may be null and is
     * stored as is.
     */
    public static PersonalPageDesignerHomeFragment newInstance(ArrayList<InvestEntity.RecordsBean> investRecords,
                                                               ArrayList<InvestEntity.RecordsBean> investOuterRecords,
                                                               String memunicode,
                                                               CompanyInfoEntity companyInfoEntity,
                                                               AllViewDataBean allViewDataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("memunicode", memunicode);
        bundle.putSerializable("investList", investRecords);
        bundle.putSerializable("investOuterList", investOuterRecords);
        bundle.putSerializable("entity", companyInfoEntity);
        bundle.putSerializable("allViewDataBean", allViewDataBean);
        PersonalPageDesignerHomeFragment fragment = new PersonalPageDesignerHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            memunicode = getArguments().getString("memunicode");
            // getSerializable returns Serializable, so the list is cast back unchecked. This works
            // only because newInstance stored an ArrayList under the same key.
            investRecords = (ArrayList<InvestEntity.RecordsBean>) getArguments().getSerializable("investList");
            investOuterRecords = (ArrayList<InvestEntity.RecordsBean>) getArguments().getSerializable("investOuterList");
            companyInfoEntity = (CompanyInfoEntity) getArguments().getSerializable("entity");
            allViewDataBean = (AllViewDataBean) getArguments().getSerializable("allViewDataBean");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
//      list(List<PersonalPageItemBean>) 用数组作为适配器到rec 下面的数字对应就是下面的不同的item
        List<PersonalPageItemBean> list = new ArrayList<>();
        // Fixed codes always come first, in this order: 2, 3, 4, 8, 6.
        list.add(new PersonalPageItemBean(2));
        list.add(new PersonalPageItemBean(3));
        list.add(new PersonalPageItemBean(4));
        list.add(new PersonalPageItemBean(8));
        list.add(new PersonalPageItemBean(6));

        //      投资经历
        if (investRecords != null && investRecords.size() > 0) {
            list.add(new PersonalPageItemBean(0));
        }
//      投资外部
        if (investOuterRecords != null && investOuterRecords.size() > 0) {
            list.add(new PersonalPageItemBean(1));
        }
        // Code 7 is always the last row, after any optional invest rows.
        list.add(new PersonalPageItemBean(7));
        PersonalPageDesignerHomeAdapter adapter = new PersonalPageDesignerHomeAdapter(list, memunicode, investRecords, investOuterRecords, companyInfoEntity, allViewDataBean);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
//        使用定义的的一个接口 实现点击的跳转
        adapter.setPersonalPageCallback(new PersonalPageDesignerHomeAdapter.PersonalPageCallback() {
            @Override
            public void OnItemClick(InvestEntity.RecordsBean bean) {
                // A record with at least one detail gets a new InvestMutilRolePop on each tap. It
                // is initialised with the context, shown centred over llRoot, and then given the
                // details.
                if (bean.getDetails() != null && bean.getDetails().size() > 0) {
                    mInvestMutilRolePop = new InvestMutilRolePop();
                    mInvestMutilRolePop.initPopWindow(mContext);
                    mInvestMutilRolePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                    mInvestMutilRolePop.setData(bean.getDetails());
                }else {
                    // With no details, the page opens only when the partner code is non-empty,
                    // passing it as "memberCode"; otherwise the tap does nothing. mContext must be
                    // a SimpleActivity for the cast to succeed.
                    if(bean.getPartMemberUnicode()!= null && !TextUtils.isEmpty(bean.getPartMemberUnicode())){
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", bean.getPartMemberUnicode());
                        ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the popup stored by the most recent tap. Nothing happens if no record with
        // details was ever tapped.
        if(mInvestMutilRolePop != null){
            mInvestMutilRolePop.toNull();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_page_home;
    }
}
