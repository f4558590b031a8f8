/*
 * Offers a year-and-month filter: initView builds a fixed year list and a month list running from
 * 1 to 12, each with its own TimeAdapter. Picking either stores the value and reports the current
 * year and month through the callback, and picking a year also shows the month panel. Year and
 * month are kept apart, so each report pairs the newest pick with the last value of the other.
 */
package com.lorrilia.exhibition.mvp.ui.category.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.TimeEntity;
import com.lorrilia.exhibition.mvp.ui.category.adapter.TimeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategroyTimeFragment extends SimpleFragment {

    @BindView(R.id.rv_time_year)
    RecyclerView rvTime;
    @BindView(R.id.rv_time_month)
    RecyclerView rvTimeMonth;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;

    /**
     * Reassigned for each month row; after initView it holds the last one, "12".
     */
    private TimeEntity monthEntity;

    /**
     * Both start empty, so a report sent before both are picked carries "" for the missing one.
     */
    private String year = "";
    private String month = "";

    /**
     * The bundle is empty; nothing in this class reads arguments.
     */
    public static CategroyTimeFragment newInstance() {
        Bundle bundle = new Bundle();
        CategroyTimeFragment categroyTimeFragment = new CategroyTimeFragment();
        categroyTimeFragment.setArguments(bundle);
        return categroyTimeFragment;
    }

    @Override
    protected void initView() {

        // Years are fixed at 2018 through 2022 in this order and do not follow the current date.
        List<TimeEntity> timeEntities = new ArrayList<>();
        TimeEntity timeEntity1 = new TimeEntity("2018");
        TimeEntity timeEntity2 = new TimeEntity("2019");
        TimeEntity timeEntity3 = new TimeEntity("2020");
        TimeEntity timeEntity4 = new TimeEntity("2021");
        TimeEntity timeEntity5 = new TimeEntity("2022");
        timeEntities.add(timeEntity1);
        timeEntities.add(timeEntity2);
        timeEntities.add(timeEntity3);
        timeEntities.add(timeEntity4);
        timeEntities.add(timeEntity5);
        TimeAdapter timeAdapter = new TimeAdapter(mContext, R.layout.item_layout_text, timeEntities);
        rvTime.setAdapter(timeAdapter);
        timeAdapter.setTimeAdapterListener(new TimeAdapter.TimeAdapterListener() {
            @Override
            public void getTimeString(String time) {
                year = time;
                // The callback runs before the month panel's visibility changes, and it uses
                // whatever month was picked earlier.
                if(mCategoryTimeFragmentCallback!=null){
                    mCategoryTimeFragmentCallback.getYearAndMonth(year,month);
                }

                // The month panel is shown only when the picked year is non-empty.
                if(!TextUtils.isEmpty(year)){
                    llMonth.setVisibility(View.VISIBLE);
                }else {
                    llMonth.setVisibility(View.GONE);
                }
            }
        });

        List<TimeEntity> timeMonths = new ArrayList<>();
        // i runs from 0 to 12 and 0 is skipped, giving twelve rows, "1" to "12", with no leading
        // zero.
        for (int i = 0; i < 13; i++) {
            String timeMonth = i + "";
            if (i != 0) {
                monthEntity = new TimeEntity(timeMonth);
                timeMonths.add(monthEntity);
            }
        }
        TimeAdapter timeAdapterMonth = new TimeAdapter(mContext, R.layout.item_layout_text, timeMonths);
        rvTimeMonth.setAdapter(timeAdapterMonth);
        timeAdapterMonth.setTimeAdapterListener(new TimeAdapter.TimeAdapterListener() {
            @Override
            public void getTimeString(String time) {
                // If no year has been picked yet, year is reported as an empty string alongside
                // this month.
                month = time;
                if(mCategoryTimeFragmentCallback!=null){
                    mCategoryTimeFragmentCallback.getYearAndMonth(year,month);
                }
            }
        });

    }

    private CategoryTimeFragmentCallback mCategoryTimeFragmentCallback;

    public void setCategoryTimeFragmentCallback(CategoryTimeFragmentCallback categoryTimeFragmentCallback) {
        mCategoryTimeFragmentCallback = categoryTimeFragmentCallback;
    }

    public interface CategoryTimeFragmentCallback {
        void getYearAndMonth(String year, String month);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_categroy_time;
    }
}
