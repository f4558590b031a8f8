/*
 * Shows one summary screen of counts. It reads a type, a time-type code and an id from its
 * arguments, fetches a list from the allCount endpoint and shows that list in a two-column grid. A
 * header label is built locally from the same type and time-type codes. Its end date is always
 * yesterday, and for two of the codes it also has a start date from TimeUtils. The label does not
 * depend on the response: it is written at once, while the grid fills whenever the data arrives.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.AllCountEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter.StatiscsAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Description:数据统计
 */
public class StatisticsFragment extends SimpleFragment {


    /**
     * Filled by view binding from R.id.recyclerView. It gets its layout manager and adapter only
     * when data arrives, in bindData.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.tv_dataTip)
    TextView tvDataTip;

    /**
     * Compared against the ViewerActivity type constants to choose the label text, and passed to
     * both the request and the adapter.
     */
    private String mType;
    /**
     * 1, 2 or 3 selects which date appears in the label. Any other value shows no date, including
     * the default 0 left when no arguments were set.
     */
    private int mTimeType;
    private String mId;

    /**
     * The values go into the arguments Bundle rather than into fields, so the framework can
     * restore them when it recreates the fragment. initView reads them back.
     */
    public static StatisticsFragment newInstance(int timeType, String type, String id) {
        Bundle args = new Bundle();
        args.putInt("timeType", timeType);
        args.putString("type", type);
        args.putString("id", id);
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView() {
        // Without arguments, the fields keep their defaults: a null type and id, and time type 0.
        if (getArguments() != null) {
            mTimeType = getArguments().getInt("timeType");
            mType = getArguments().getString("type");
            mId = getArguments().getString("id");
        }

        // The request is started first and the label is set right after, without waiting for the
        // response.
        loadData();
        setTimeTip();
    }

    private void setTimeTip() {

        // Yesterday's date: 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int before it is
        // subtracted from the long current time.
        String endTime = TimeUtils.getFormat(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "yyyy-MM-dd");
        String typeStr = "";
        // If no constant matches, typeStr stays empty and the label shows only the suffix string.
        if (mType.equals(ViewerActivity.BE_VIEWED_TYPE)) {
            typeStr = getString(R.string.beichakan);
        } else if (mType.equals(ViewerActivity.BE_FORWARDED_TYPE)) {
            typeStr = getString(R.string.beizhuanfa);
        } else if (mType.equals(ViewerActivity.BE_LIKED_TYPE)) {
            typeStr = getString(R.string.beidianzan);
        } else if (mType.equals(ViewerActivity.BE_SHARE_TYPE)) {
            typeStr = getString(R.string.wodefenxiang);
        }

        // Code 1 shows a single date in parentheses. Codes 2 and 3 show a start~end range and
        // differ only in the selector passed to getPeriodDate. Any other code leaves out the
        // parentheses.
        if (1 == mTimeType) {
            tvDataTip.setText(String.format("（%s）%s%s", endTime, typeStr, getString(R.string.shujuhuizong1)));
        } else if (2 == mTimeType) {
            String startTime = TimeUtils.getPeriodDate('6').toString();
            tvDataTip.setText(String.format("（%s~%s）%s%s", startTime, endTime, typeStr, getString(R.string.shujuhuizong1)));
        } else if (3 == mTimeType) {
            String startTime = TimeUtils.getPeriodDate('7').toString();
            tvDataTip.setText(String.format("（%s~%s）%s%s", startTime, endTime, typeStr, getString(R.string.shujuhuizong1)));
        } else {
            tvDataTip.setText(String.format("%s%s", typeStr, getString(R.string.shujuhuizong1)));
        }
    }

    private void loadData() {
        NetClient.getInstance(mContext).getNetApi().allCount(mType, mTimeType, mId)
                .compose(RxUtil.aListTSchedulers())
                .subscribe(new MyObserver<List<AllCountEntity>>(mContext) {
                    @Override
                    public void onNext(List<AllCountEntity> list) {
                        bindData(list);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Runs on each successful response. It installs a new two-column grid manager and a new
     * StatiscsAdapter built with mType, then fills the adapter with the list.
     */
    private void bindData(List<AllCountEntity> list) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        StatiscsAdapter adapter = new StatiscsAdapter(mType);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
    }

}
