/*
 * Builds a profile page as a vertical RecyclerView whose rows come from a list of integer item
 * codes. initView restores the member code, both invest lists, the company entity and the view
 * data from the arguments, builds the code list and passes everything to
 * PersonalPageEngineeringHomeAdapter. Taps on investment records come back through the adapter's
 * callback. A record with details opens a popup, and a record without details can open
 * CloudSystemMainActivity for its partner member. onDestroy releases the last popup that was
 * created.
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
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageEngineeringHomeAdapter;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PersonalPageEngineeringHomeFragment.java
 * @Description 工程公司
 */
public class PersonalPageEngineeringHomeFragment extends SimpleFragment {
    /**
     * Both views must be bound before initView runs. llRoot is the anchor for the popup.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * May be null or empty. Only a non-empty list adds its row code.
     */
    private ArrayList<InvestEntity.RecordsBean> investRecords;
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
    private String memunicode;

    private InvestMutilRolePop mInvestMutilRolePop;
    private AllViewDataBean allViewDataBean;
    private CompanyInfoEntity companyInfoEntity;

    /**
     * Writes the same five keys that initView reads back. Null arguments are stored unchanged.
     */
    public static PersonalPageEngineeringHomeFragment newInstance(ArrayList<InvestEntity.RecordsBean> investRecords,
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
        PersonalPageEngineeringHomeFragment fragment = new PersonalPageEngineeringHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            memunicode = getArguments().getString("memunicode");
            // The unchecked cast relies on newInstance having stored an ArrayList under this key.
            investRecords = (ArrayList<InvestEntity.RecordsBean>) getArguments().getSerializable("investList");
            investOuterRecords = (ArrayList<InvestEntity.RecordsBean>) getArguments().getSerializable("investOuterList");
            companyInfoEntity = (CompanyInfoEntity) getArguments().getSerializable("entity");
            allViewDataBean = (AllViewDataBean) getArguments().getSerializable("allViewDataBean");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<PersonalPageItemBean> list = new ArrayList<>();
        // Fixed leading codes are 2, 3, 8, 6. Unlike the designer page, code 4 is not included.
        list.add(new PersonalPageItemBean(2));
        list.add(new PersonalPageItemBean(3));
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
        // Code 7 always closes the list.
        list.add(new PersonalPageItemBean(7));
        PersonalPageEngineeringHomeAdapter adapter = new PersonalPageEngineeringHomeAdapter(list, memunicode, investRecords, investOuterRecords, companyInfoEntity, allViewDataBean);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setPersonalPageCallback(new PersonalPageEngineeringHomeAdapter.PersonalPageCallback() {
            @Override
            public void OnItemClick(InvestEntity.RecordsBean bean) {
                // Each tap on a record with details creates, initialises and centres a fresh popup
                // over llRoot, then passes it the details. The field keeps only the newest popup.
                if (bean.getDetails() != null && bean.getDetails().size() > 0) {
                    mInvestMutilRolePop = new InvestMutilRolePop();
                    mInvestMutilRolePop.initPopWindow(mContext);
                    mInvestMutilRolePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                    mInvestMutilRolePop.setData(bean.getDetails());
                } else {
                    // The partner code must be non-empty, or nothing happens. The host context
                    // must be a SimpleActivity for the cast below.
                    if (bean.getPartMemberUnicode() != null && !TextUtils.isEmpty(bean.getPartMemberUnicode())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", bean.getPartMemberUnicode());
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when no popup was ever created. Otherwise it releases the popup held in the
        // field.
        if (mInvestMutilRolePop != null) {
            mInvestMutilRolePop.toNull();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_page_home;
    }
}
