/*
 * Builds an organiser's personal home page as a vertical list of typed sections that one adapter
 * renders. newInstance packs the member code, two investment cooperation lists and two data
 * entities into the arguments, and initView reads them back. initView then builds a fixed sequence
 * of section codes, adds the two investment sections only when their lists have entries, and
 * passes codes and data to the adapter. Taps on investment records come back through the adapter
 * callback: a record with details opens a centred multi-role popup, otherwise the partner's page
 * opens. onDestroy releases the popup if one was created.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageOrganisersHomeAdapter;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageOrganisersHomeFragment extends SimpleFragment {

    Unbinder unbinder;
    RecyclerView recyclerView;
    private String memunicode; // 个人中心的id
    // 投资合作数据
    private ArrayList<InvestEntity.RecordsBean> investRecords;
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
    private CompanyInfoEntity companyInfoEntity;
    private AllViewDataBean allViewDataBean;

    /**
     * Holds the most recently created popup so that onDestroy can release it; each tap that has
     * details replaces it with a new one.
     */
    private InvestMutilRolePop mInvestMutilRolePop;
    /**
     * Anchor view for the popup, which is shown centred on it with zero offsets.
     */
    LinearLayout llRoot;

    /**
     * The keys written here are the ones initView reads back, so any rename must be made in both
     * places. Lists and entities go in through putSerializable, so their types must stay
     * Serializable.
     */
    public static PersonalPageOrganisersHomeFragment newInstance(ArrayList<InvestEntity.RecordsBean> investList,
                                                                 ArrayList<InvestEntity.RecordsBean> investOuterList,
                                                                 String memberCode, CompanyInfoEntity companyInfoEntity,
                                                                 AllViewDataBean allViewDataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("memunicode", memberCode);
        bundle.putSerializable("investList", investList);
        bundle.putSerializable("investOuterList", investOuterList);
        bundle.putSerializable("entity", companyInfoEntity);
        bundle.putSerializable("allViewDataBean", allViewDataBean);
        PersonalPageOrganisersHomeFragment fragment = new PersonalPageOrganisersHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_page_home;
    }

    @Override
    protected void initView() {
        // Without arguments every data field stays null; both investment checks below then skip
        // their sections, and the adapter receives nulls.
        if (getArguments() != null) {
            memunicode = getArguments().getString("memunicode");
            investRecords = (ArrayList<InvestEntity.RecordsBean>) getArguments().getSerializable("investList");
            investOuterRecords = (ArrayList<InvestEntity.RecordsBean>) getArguments().getSerializable("investOuterList");
            companyInfoEntity = (CompanyInfoEntity) getArguments().getSerializable("entity");
            allViewDataBean = (AllViewDataBean) getArguments().getSerializable("allViewDataBean");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The order of the adds sets the on-screen order, and each number is a section code that
        // the adapter interprets. For example, three investRecords and an empty investOuterRecords
        // give 2, 3, 4, 5, 8, 9, 6, 0, 7, which is nine rows.
        List<PersonalPageItemBean> dataList = new ArrayList<>();
        dataList.add(new PersonalPageItemBean(2));
        dataList.add(new PersonalPageItemBean(3));
        dataList.add(new PersonalPageItemBean(4));
        dataList.add(new PersonalPageItemBean(5));
        dataList.add(new PersonalPageItemBean(8));
        dataList.add(new PersonalPageItemBean(9));
        dataList.add(new PersonalPageItemBean(6));
        // 投资合作
        if (investRecords != null && investRecords.size() > 0) {
            dataList.add(new PersonalPageItemBean(0));
        }
        // Section 1 follows the same rule as section 0, using the outer list; a null list is
        // treated like an empty one.
        if (investOuterRecords != null && investOuterRecords.size() > 0) {
            dataList.add(new PersonalPageItemBean(1));
        }
        // Section 7 is added last, after any investment sections.
        dataList.add(new PersonalPageItemBean(7));

        // The adapter gets the section codes together with the raw data, so the list sizes checked
        // above must match what the adapter finds when it builds sections 0 and 1.
        PersonalPageOrganisersHomeAdapter personalPageAdapter = new PersonalPageOrganisersHomeAdapter(dataList, memunicode, investRecords, investOuterRecords, companyInfoEntity, allViewDataBean);
        recyclerView.setAdapter(personalPageAdapter);
        personalPageAdapter.notifyDataSetChanged();

        // The callback passes back only the tapped record; the branch below depends on that
        // record's details and partner code.
        personalPageAdapter.setPersonalPageCallback(new PersonalPageOrganisersHomeAdapter.PersonalPageCallback() {
            @Override
            public void OnItemClick(InvestEntity.RecordsBean recordsBean) {
                // A non-empty details list opens the popup; a null or empty list falls through to
                // the single-partner jump.
                if (recordsBean.getDetails() != null && recordsBean.getDetails().size() > 0) {
                    // 多角色显示弹框
                    mInvestMutilRolePop = new InvestMutilRolePop();
                    // initPopWindow has to run before showAtLocationCus. The details are handed to
                    // the popup only after it is shown.
                    mInvestMutilRolePop.initPopWindow(mContext);
                    mInvestMutilRolePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                    mInvestMutilRolePop.setData(recordsBean.getDetails());
                } else {
                    // 单个合作方跳转
                    if (recordsBean.getPartMemberUnicode() != null && !TextUtils.isEmpty(recordsBean.getPartMemberUnicode())) {
                        Bundle bundle = new Bundle();
                        // The partner code is passed under "memberCode", and the host context is
                        // cast to SimpleActivity to use its Bundle-based startActivity. That cast
                        // fails if the fragment is hosted anywhere else.
                        bundle.putString("memberCode", recordsBean.getPartMemberUnicode());
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup exists only if a record with details was tapped, so the null check covers
        // pages where it never opened.
        if (mInvestMutilRolePop != null) {
            mInvestMutilRolePop.toNull();
        }
    }
}
