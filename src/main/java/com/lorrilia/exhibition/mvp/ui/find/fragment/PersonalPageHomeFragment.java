/*
 * Builds a fixed home page as a vertical list with eight sections, type ids 0 through 7 in order,
 * drawn by PersonalPageHomeAdapter. It reads no arguments and loads no data, so every instance
 * shows the same sections.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageHomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageHomeFragment extends SimpleFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    public static PersonalPageHomeFragment newInstance() {
        // The arguments bundle is empty; nothing is passed in.
        Bundle bundle = new Bundle();
        PersonalPageHomeFragment personalPageHomeFragment = new PersonalPageHomeFragment();
        personalPageHomeFragment.setArguments(bundle);
        return personalPageHomeFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_page_home;
    }

    @Override
    protected void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // Section type ids 0 to 7 in ascending order; the adapter decides what each one draws.
        List<PersonalPageItemBean> strings = new ArrayList<>();
        strings.add(new PersonalPageItemBean(0));
        strings.add(new PersonalPageItemBean(1));
        strings.add(new PersonalPageItemBean(2));
        strings.add(new PersonalPageItemBean(3));
        strings.add(new PersonalPageItemBean(4));
        strings.add(new PersonalPageItemBean(5));
        strings.add(new PersonalPageItemBean(6));
        strings.add(new PersonalPageItemBean(7));

        PersonalPageHomeAdapter adapter = new PersonalPageHomeAdapter(strings);
        recyclerView.setAdapter(adapter);

        // Called right after setAdapter, with the list already complete.
        adapter.notifyDataSetChanged();

    }
}
