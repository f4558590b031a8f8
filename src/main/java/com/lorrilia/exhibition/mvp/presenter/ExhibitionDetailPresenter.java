/*
 * Sets up a seven-tab detail pager and fetches the detail data shown in it. initTabLayout fills
 * one Bundle with the description key/value pairs, the showroom, unicode and the costs. It passes
 * that Bundle as arguments to six of the seven tab fragments, pairs the fragments by index with
 * seven resource titles, and binds them through the given FragmentManager to the view's
 * SlidingTabLayout. getDataDetail and getExamineDetailExibition each load a YunExhiDetailEntity
 * and pass it to mView.updateDetail when the data is non-null. trackSave posts a tracking body and
 * ignores the reply.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ExhibitionDetailContract;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.ui.home.fragment.ExhibitionHallFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.LivePhotoFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewAttentionFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewCostFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewIExonerationFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewInfoFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewRangeFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExhibitionDetailPresenter extends RxPresenter<ExhibitionDetailContract.View> implements ExhibitionDetailContract.Presenter{

    @Inject
    public ExhibitionDetailPresenter() {
    }

    /**
     * descriptions must not be null because its size is read; the caller chooses through fm
     * whether the pages nest under a fragment or an activity.
     */
    @Override
    public void initTabLayout(FragmentManager fm, List<YunExhiDetailEntity.DescriptionsBean> descriptions, ArrayList<YunExhiDetailEntity.CostsBean> costsBeans, YunExhiDetailEntity.ShowroomBean showroomBean,String unicode) {
        final Bundle mBundle = new Bundle();
        // Each description becomes a string entry under its descKey, so duplicate keys overwrite
        // and the last one wins; two entries keyed "x" with values "a" then "b" leave "b". Because
        // "showroom", "unicode" and "costs" are written after the loop, a description using one of
        // those keys is replaced.
        for (int i = 0; i <descriptions.size() ; i++) {
           //添加数据
           mBundle.putString(descriptions.get(i).getDescKey(),descriptions.get(i).getDescValue());
        }
        mBundle.putSerializable("showroom",showroomBean);//展馆
        mBundle.putString("unicode",unicode);

        mBundle.putSerializable("costs",costsBeans);//费用

        // The seven titles pair by index with the seven fragments added below, so reordering one
        // list means reordering the other.
        String[] mTitles = {
                mContext.getResources().getString(R.string.jianjie),
                mContext.getResources().getString(R.string.fanwei),
                mContext.getResources().getString(R.string.feiyong),
                mContext.getResources().getString(R.string.zhanguanxinxi),
                mContext.getResources().getString(R.string.zhaopianzhibo),
                mContext.getResources().getString(R.string.zhuyishixiang),
                mContext.getResources().getString(R.string.mianzeshengming)
        };

        // The fragment list is final because the adapter below captures it.
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        WebViewInfoFragment webViewFragment= new WebViewInfoFragment();
        webViewFragment.setArguments(mBundle);
        mFragments.add(webViewFragment);

        WebViewRangeFragment rangeFragment= new WebViewRangeFragment();
        rangeFragment.setArguments(mBundle);
        mFragments.add(rangeFragment);

        WebViewCostFragment costFragment= new WebViewCostFragment();
        costFragment.setArguments(mBundle);
        mFragments.add(costFragment);

        ExhibitionHallFragment exhibitionHallFragment= new ExhibitionHallFragment();
        exhibitionHallFragment.setArguments(mBundle);
        mFragments.add(exhibitionHallFragment);

        LivePhotoFragment livePhotoFragment= new LivePhotoFragment();
        livePhotoFragment.setArguments(mBundle);
        mFragments.add(livePhotoFragment);

        WebViewAttentionFragment attentionFragment= new WebViewAttentionFragment();
        attentionFragment.setArguments(mBundle);
        mFragments.add(attentionFragment);

        // This is the only fragment that is given no arguments, so it has nothing from mBundle to
        // read.
        WebViewIExonerationFragment iExonerationFragment= new WebViewIExonerationFragment();
        mFragments.add(iExonerationFragment);

        final ViewPager viewPager = mView.getViewPager();
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        };
        viewPager.setAdapter(mPagerAdapter);

        final SlidingTabLayout tabLayout = mView.getTabLayout();
        tabLayout.setViewPager(viewPager, mTitles);
        // Tapping a tab moves the pager to that page; tapping the current tab again does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each selection resets every title, leaving only the selected one bold at 17sp
                // and the rest plain at 15sp.
                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    if (i==j){
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
                    }else {
                        tabLayout.getTitleView(j).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        tabLayout.getTitleView(j).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Starts both the tab strip and the pager on the first page.
        tabLayout.onPageSelected(0);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void getDataDetail(String exhibitionId) {
        String isEn="";//源数据是中文
        // Any locale for which isZh is false gets "1", and that flag is sent as the second
        // argument of getAllExhibitionDetail.
        if (!MultiLanguageUtil.isZh(this.mContext)){
            isEn="1";//源数据是英文
        }
        // Only the dialog transformer is composed here, with no bTSchedulers step as used by
        // trackSave.
        NetClient.getInstance(mContext).getNetApi().getAllExhibitionDetail(exhibitionId,isEn)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> response) {
                        // When the data is null the view is left unchanged and no message is
                        // shown.
                        if (response.getData()!=null){
                            YunExhiDetailEntity entity=response.getData();
                            mView.updateDetail(entity);
                        }
                    }
                });
    }

    @Override
    public void getExamineDetailExibition(String exhibitionId) {
        // Handles the response like getDataDetail, but uses examineDetailExhibition and sends no
        // language flag.
        NetClient.getInstance(mContext).getNetApi().examineDetailExhibition(exhibitionId)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> response) {
                        if (response.getData()!=null){
                            YunExhiDetailEntity entity=response.getData();
                            mView.updateDetail(entity);
                        }
                    }
                });
    }

    @Override
    public void trackSave(TrackSaveBody trackSaveBody) {
        // No loading dialog is composed, and onNext is empty, so success and a non-zero code look
        // the same to the view.
        NetClient.getInstance(mContext).getNetApi().trackSave(trackSaveBody).compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }


}
