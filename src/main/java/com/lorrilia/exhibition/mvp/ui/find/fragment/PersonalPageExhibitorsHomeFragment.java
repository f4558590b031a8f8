/*
 * Builds an exhibitor's home page as a vertical list of sections drawn by
 * PersonalPageExhibitorsHomeAdapter. newInstance packs the member code, two investment record
 * lists, a company entity and an AllViewDataBean into arguments; initView unpacks them and decides
 * which section type ids to show. A fixed set of sections always appears, and the two investment
 * sections are added only when their lists are non-empty. Clicking an investment item either opens
 * an InvestMutilRolePop that lists its details or starts CloudSystemMainActivity for the item's
 * member code. onDestroy then releases the last pop that was created.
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
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageExhibitorsHomeAdapter;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageExhibitorsHomeFragment extends SimpleFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Member code from the arguments; it goes to the adapter unchanged.
     */
    private String memunicode;
    /**
     * Holds only the most recently created pop; each click that has details replaces it.
     */
    private InvestMutilRolePop mInvestMutilRolePop;

    private ArrayList<InvestEntity.RecordsBean> investRecords;
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
    private CompanyInfoEntity companyInfoEntity;
    private AllViewDataBean allViewDataBean;

    /**
     * The lists must be ArrayList because Bundle.putSerializable needs a Serializable, and the
     * entity and bean are stored the same way; any of them may be null.
     */
    public static PersonalPageExhibitorsHomeFragment newInstance(ArrayList<InvestEntity.RecordsBean> investRecords, ArrayList<InvestEntity.RecordsBean> investOuterRecords, String memunicode, CompanyInfoEntity companyInfoEntity, AllViewDataBean allViewDataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("memunicode", memunicode);
        bundle.putSerializable("investList", investRecords);
        bundle.putSerializable("investOuterList", investOuterRecords);
        bundle.putSerializable("entity", companyInfoEntity);
        bundle.putSerializable("allViewDataBean", allViewDataBean);
        PersonalPageExhibitorsHomeFragment personalPageHomeFragment = new PersonalPageExhibitorsHomeFragment();
        personalPageHomeFragment.setArguments(bundle);
        return personalPageHomeFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_page_home;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            memunicode = getArguments().getString("memunicode");
            // Unchecked casts back to the types packed in newInstance; a key that was stored as
            // null comes back as null.
            investRecords = (ArrayList<InvestEntity.RecordsBean>) getArguments().getSerializable("investList");
            investOuterRecords = (ArrayList<InvestEntity.RecordsBean>) getArguments().getSerializable("investOuterList");
            companyInfoEntity = (CompanyInfoEntity) getArguments().getSerializable("entity");
            allViewDataBean = (AllViewDataBean) getArguments().getSerializable("allViewDataBean");
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);


        // Section type ids in display order: 2, 3, 4, 5, 8, 6, then 0 and 1 when their data
        // exists, and 7 last. With both investment lists empty there are 7 entries; with both
        // non-empty there are 9.
        List<PersonalPageItemBean> strings = new ArrayList<>();
        strings.add(new PersonalPageItemBean(2));
        strings.add(new PersonalPageItemBean(3));
        strings.add(new PersonalPageItemBean(4));
        strings.add(new PersonalPageItemBean(5));
        strings.add(new PersonalPageItemBean(8));
        strings.add(new PersonalPageItemBean(6));

        // investment sections are only shown when there is data for them
        if (investRecords != null && investRecords.size() > 0) {
            strings.add(new PersonalPageItemBean(0));
        }
        if (investOuterRecords != null && investOuterRecords.size() > 0) {
            strings.add(new PersonalPageItemBean(1));
        }
        strings.add(new PersonalPageItemBean(7));


        // The adapter also receives the raw lists and entities, which may still be null if the
        // arguments lacked them.
        PersonalPageExhibitorsHomeAdapter adapter = new PersonalPageExhibitorsHomeAdapter(strings, memunicode, investRecords, investOuterRecords, companyInfoEntity, allViewDataBean);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        // The callback decides per clicked record: if it has details, the pop is shown; if not,
        // the member page is opened.
        adapter.setPersonalPageCallback(new PersonalPageExhibitorsHomeAdapter.PersonalPageCallback() {
            @Override
            public void OnItemClick(InvestEntity.RecordsBean partItem) {
                if (partItem.getDetails() != null && partItem.getDetails().size() > 0) {
                    // A new pop is created and initialised on each click rather than reused.
                    mInvestMutilRolePop = new InvestMutilRolePop();
                    mInvestMutilRolePop.initPopWindow(mContext);
                    // Shown centred over llRoot, and its data is filled in after it is displayed.
                    mInvestMutilRolePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                    mInvestMutilRolePop.setData(partItem.getDetails());
                } else {
                    // Navigation happens only when the record has a non-empty member code;
                    // otherwise the click does nothing.
                    if (partItem.getPartMemberUnicode() != null && !TextUtils.isEmpty(partItem.getPartMemberUnicode())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode",partItem.getPartMemberUnicode());
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pop exists only if a detailed item was clicked; toNull is called only on the most
        // recent one.
        if (mInvestMutilRolePop != null) {
            mInvestMutilRolePop.toNull();
        }
    }
}
