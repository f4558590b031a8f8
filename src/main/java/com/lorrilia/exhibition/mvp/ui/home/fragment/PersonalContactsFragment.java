/*
 * Shows one business contact card built from a serialized CardInfoEntity passed in the arguments
 * under "cardInfo", or the empty view when none is given. initView copies the entity's fields into
 * a CardInfoBean, joins the location parts into one string, and hands a list of at most one bean
 * to the adapter. Views are bound in onCreateView and released in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.PersonalContactsContract;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.CardInfoEntity;
import com.lorrilia.exhibition.mvp.presenter.PersonalContactsPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ContactsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalContactsFragment extends BaseFragment<PersonalContactsPresenter> implements PersonalContactsContract.View {

    RecyclerView rvPublishContracts;
    RelativeLayout noData;

    Unbinder unbinder;
    private CardInfoBean cardInfoBean;
    private CardInfoEntity cardInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_publish_contrat;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Without arguments neither branch runs, so the list stays empty and the empty view keeps
        // whatever visibility the layout gives it.
        if (arguments != null) {
            cardInfo = (CardInfoEntity) arguments.getSerializable("cardInfo");
            if (cardInfo != null) {
                noData.setVisibility(View.GONE);
                cardInfoBean = new CardInfoBean();
                cardInfoBean.setName(cardInfo.getContact());
                cardInfoBean.setCompanyName(cardInfo.getCompanyName());
                cardInfoBean.setEmail(cardInfo.getEmail());
                cardInfoBean.setLogo(cardInfo.getCompanyLogo());
                // Area code and number are joined by a space, for example "+1" and "5550100" give
                // "+1 5550100"; a null part becomes the text "null" through string concatenation.
                cardInfoBean.setPhone(cardInfo.getPhonearea() + " " + cardInfo.getPhone());
                cardInfoBean.setFixedphone(cardInfo.getFixedphone());
                cardInfoBean.setPosition(cardInfo.getPost());

                // Builds the location from the most general part down and stops at the first empty
                // one. Country "A", state "B" and an empty city give "A-B", and the address is
                // left out even if present. With no country, the address alone is used, whether or
                // not it is empty.
                String local = "";
                if (!TextUtils.isEmpty(cardInfo.getCountryName())) {
                    local += cardInfo.getCountryName();
                    if (!TextUtils.isEmpty(cardInfo.getStateName())) {
                        local += "-" + cardInfo.getStateName();
                        if (!TextUtils.isEmpty(cardInfo.getCityName())) {
                            local += "-" + cardInfo.getCityName();
                            if (!TextUtils.isEmpty(cardInfo.getAddress())) {
                                local += "-" + cardInfo.getAddress();
                            }
                        }
                    }
                } else {
                    local = cardInfo.getAddress();
                }
                cardInfoBean.setLocal(local);
            } else {
                noData.setVisibility(View.VISIBLE);
            }

        }
        // Holds at most one card; when it is empty, the adapter has nothing to show.
        List<CardInfoBean> list = new ArrayList<>();
        if (cardInfoBean!=null){
            list.add(cardInfoBean);
        }

        ContactsAdapter adapter = new ContactsAdapter(mContext, R.layout.item_layout_personal_contracts, list);
        rvPublishContracts.setAdapter(adapter);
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
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {


        }
    }
}
