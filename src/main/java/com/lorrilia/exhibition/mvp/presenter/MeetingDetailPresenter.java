/*
 * Drives a meeting detail screen. getDataDetail and getExamineDetailMeeting each fetch a
 * MeetingDetailEntity from a different NetClient endpoint and pass any non-null data to the view's
 * updateDetail. initTabLayout takes that entity's description pairs, hall and info and builds five
 * pages from them. It binds the pages to the view's ViewPager and SlidingTabLayout and keeps the
 * selected tab title enlarged and bold. trackSave posts a tracking body and ignores the reply.
 * Every method works through mView and mContext from the RxPresenter base, so the view must be
 * attached before any call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.MeetingDetailContract;
import com.lorrilia.exhibition.mvp.entity.MeetingDetailEntity;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HallRoomFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewInfoFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * @描述 会议详情 presenter
 */
public class MeetingDetailPresenter extends RxPresenter<MeetingDetailContract.View> implements MeetingDetailContract.Presenter {
    /**
     * Empty injectable constructor; the view and context used by every method come from the
     * RxPresenter base, not from here.
     */
    @Inject
    public MeetingDetailPresenter() {
    }

    @Override
    public void initTabLayout(final FragmentManager childFragmentManager, List<MeetingDetailEntity.DescriptionsBean> descriptions, MeetingDetailEntity.HallBean hall, MeetingDetailEntity.InfoBean info) {
        // Flattens the key/value description list into a map so each page can look up its content
        // by key. A duplicate key keeps the last value. A missing key makes get return null, and
        // that null is handed to WebViewInfoFragment as it is.
        HashMap<String, String> descriptionMap = new HashMap<String, String>();
        for (int i = 0; i < descriptions.size(); i++) {
            descriptionMap.put(descriptions.get(i).getDescKey(), descriptions.get(i).getDescValue());
        }
        // The title order must match the index branches below, because tab i shows mFragments[i].
        String[] titles = {"简介", "嘉宾", "日程", "会场", "门票"};
        final ArrayList<Fragment> mFragments = new ArrayList<>();

        // Indexes 0, 1, 2 and 4 each read one description key ("info", "person", "richeng",
        // "prices"); index 3 builds the hall page from hall and info instead.
        for (int j = 0; j < titles.length; j++) {
            if (j == 0) {
                //简介
                mFragments.add(WebViewInfoFragment.newInstance(descriptionMap.get("info")));
            } else if (j == 1) {
                //嘉宾
                mFragments.add(WebViewInfoFragment.newInstance(descriptionMap.get("person")));
            } else if (j == 2) {
                //日程
                mFragments.add(WebViewInfoFragment.newInstance(descriptionMap.get("richeng")));
            } else if (j == 3) {
                //会场
                String address;
                // Address is the country alone, or country-state when both are non-empty. For
                // example, country "A" with state "B" gives "A-B", and country "A" with an empty
                // state gives "A". A null or empty country gives "" even when a state is present.
                if (info.getCountryName()!=null && !TextUtils.isEmpty(info.getCountryName())){
                    address = info.getCountryName();
                    if (info.getStateName() != null && !TextUtils.isEmpty(info.getStateName())){
                        address = info.getCountryName()+"-"+info.getStateName();
                    }
                }else {
                    address="";
                }
                // The hall object and the address built above go to the hall page together.
                mFragments.add(HallRoomFragment.newInstance(hall,address));
            } else if (j == 4) {
                //门票
                mFragments.add(WebViewInfoFragment.newInstance(descriptionMap.get("prices")));
            }


        }
        final ViewPager viewPager = mView.getViewPager();
        // The adapter serves the prebuilt list, so the page count is five and getItem hands back
        // the same fragment instances each time it is asked.
        viewPager.setAdapter(new FragmentPagerAdapter(childFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        final SlidingTabLayout tabLayout = mView.getTabLayout();
        // Titles and pages are both five here, so each title lines up with the page at the same
        // index.
        tabLayout.setViewPager(viewPager, titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to that page; reselecting the current tab does
                // nothing.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change restyles all tabs: the selected title becomes 17sp bold and
                // every other title 15sp normal, so no earlier selection stays highlighted.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {

                    if (position == i) {
                        /*改变Tab的字号吗，设置内容*/
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        /*设置加粗*/
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        /*设置非加粗*/
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //默认显示哪一个tab 0为第一个
        tabLayout.onPageSelected(0);
        // Both the tab layout and the pager are set to the first page before the user sees the
        // screen.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void getDataDetail(String id) {
        // Requests the meeting by id, composed with dialogSchedulers using the view and the
        // jiazaizhong string. A reply whose data is null is dropped without telling the view.
        // onError is not overridden here, so failures go to MyObserver's own handling.
        NetClient.getInstance(mContext).getNetApi().getMeetingDetail(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<MeetingDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MeetingDetailEntity> meetingDetailEntityBaseResponse) {
                        if (meetingDetailEntityBaseResponse.getData() != null) {
                            MeetingDetailEntity data = meetingDetailEntityBaseResponse.getData();
                            mView.updateDetail(data);
                        }
                    }
                });
    }

    /**
     * 我的参展审核-会议详情
     */
    @Override
    public void getExamineDetailMeeting(String id) {
        // Same flow as getDataDetail but against examineDetailMeeting. Both end in updateDetail,
        // so the view gets no sign of which endpoint answered.
        NetClient.getInstance(mContext).getNetApi().examineDetailMeeting(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<MeetingDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MeetingDetailEntity> meetingDetailEntityBaseResponse) {
                        if (meetingDetailEntityBaseResponse.getData() != null) {
                            MeetingDetailEntity data = meetingDetailEntityBaseResponse.getData();
                            mView.updateDetail(data);
                        }
                    }
                });
    }

    /**
     * 埋点
     */
    @Override
    public void trackSave(TrackSaveBody trackSaveBody) {
        // Uses bTSchedulers with no dialog schedulers, and the empty onNext discards the reply, so
        // a tracking call never changes the view.
        NetClient.getInstance(mContext).getNetApi().trackSave(trackSaveBody)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }
}
