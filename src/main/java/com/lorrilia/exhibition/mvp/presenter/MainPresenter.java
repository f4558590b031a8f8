/*
 * Backs the main screen: it builds the five-tab bar with its pager and runs the startup data jobs
 * the view asks for. initTabLayout pairs the title and icon arrays with a fragment list by index,
 * and keeps the selected tab and the pager page in step in both directions. getAllLocation
 * replaces the stored region list with a freshly downloaded one. postDeviceToken, checkVersion and
 * getMsgFrom each make one backend request, and checkVersion and getMsgFrom pass a useful result
 * to the view only while it is attached. getEncrypt round-trips a fixed string through AES with
 * two helpers and only logs the results.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.symmetric.AES;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.MainContract;
import com.lorrilia.exhibition.mvp.entity.ChatListEntity;
import com.lorrilia.exhibition.mvp.entity.CheckVersionEntity;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.TabEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ExhibitionAndConferenceFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.FindFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.HomeFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.MineFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ModleFragment;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.AESUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.NoAnimationViewPager;
import com.lorrilia.exhibition.widget.ViewPagerScroller;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter{

    /**
     * Index i of the title, unselected-icon and selected-icon arrays describes tab i, and must
     * match the order fragments are added in initTabLayout: 0 home, 1 exhibition, 2 model, 3 find,
     * 4 mine.
     */
    private String[] mTitles = {"首页", "会展", "模型", "发现", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home_off, R.mipmap.tab_exhibition_off, R.mipmap.tab_model_off,
            R.mipmap.tab_find_off, R.mipmap.tab_mine_off};
    private int[] mIconSelectIds = {
            R.mipmap.tab_home_on, R.mipmap.tab_exhibition_on, R.mipmap.tab_model_on,
            R.mipmap.tab_find_on, R.mipmap.tab_mine_on};
    /**
     * Filled by initTabLayout and never cleared, so each call appends five more entries.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private HomeFragment homeFragment;
    private ExhibitionAndConferenceFragment exhibitionAndConferenceFragment;
    private FindFragment findFragment;
    private MineFragment personalFragment;
    private ModleFragment modleFragment;

    /**
     * The pager adapter reads this list on every getItem and getCount, so its order is the page
     * order.
     */
    public List<Fragment> fragmentList;
    @Inject
    public MainPresenter() {
    }

    /**
     * 初始化tab
     */
    @Override
    public void initTabLayout() {
        // Both widgets come from mView, so the view must be attached before this runs.
        final CommonTabLayout tabLayout = mView.getCommonTabLayout();
        final NoAnimationViewPager viewPager = mView.getNoAnimationViewPager();
        fragmentList = new ArrayList<>();
        homeFragment = HomeFragment.newInstance();
        exhibitionAndConferenceFragment = ExhibitionAndConferenceFragment.newInstance();
        modleFragment = ModleFragment.newInstance();
        findFragment = FindFragment.newInstance();
        personalFragment = MineFragment.newInstance();
        fragmentList.add(homeFragment);
        fragmentList.add(exhibitionAndConferenceFragment);
        fragmentList.add(modleFragment);
        fragmentList.add(findFragment);
        fragmentList.add(personalFragment);

        // The ViewPagerScroller is attached to the pager before the adapter is set.
        ViewPagerScroller scroller = new ViewPagerScroller(mContext);
        scroller.initViewPagerScroll(viewPager);

        // Builds one TabEntity per title, taking the selected and unselected icon at the same
        // index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);

        // Tab clicks move the pager, and the page-change listener below moves the tab back, so the
        // two stay in sync whichever one the user touches.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
        // The cast requires mContext to be an AppCompatActivity; fragments are served from
        // fragmentList by position.
        viewPager.setAdapter(new FragmentPagerAdapter(((AppCompatActivity) mContext).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When isFirstInApp is true, page 0 opens. When it is false, page 4 opens and the flag is
        // then set to true, so only that one launch starts on the last tab and later launches
        // start on the first.
        if (UserManager.getInstance().isFirstInApp()){
            viewPager.setCurrentItem(0);
        }else {
            viewPager.setCurrentItem(4);
            UserManager.getInstance().setFirstInApp(true);
        }
        // With five fragments the limit is 4, so every page stays in memory once created and
        // switching tabs does not recreate a fragment.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
    }

    /**
     * 获取所有的省市区
     */
    @Override
    public void getAllLocation() {
        //省市区
        final OperationModel operationModel = new OperationModel(mContext);
        // The listener is registered before getAlllocation starts, so the result has somewhere to
        // go.
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void alllocation(List<LocaltionEntity> localtionEntities) {
                // An empty result leaves the stored locations alone; only a non-empty one wipes
                // them before the new rows are inserted, so a blank download never empties the
                // table.
                if (localtionEntities.size() != 0) {
                    LocationManager.getInstance().deletAll();
                }
                for (int i = 0; i < localtionEntities.size(); i++) {
                    LocationManager.getInstance().insert(localtionEntities.get(i));
                }
                Log.d("ggyy",LocationManager.getInstance().getQueryAll().toString());
                Log.d("ggyy1",localtionEntities.toString());
                // The view may have been detached while the request ran, so it is checked before
                // being notified.
                if (mView != null){
                    mView.getAllLocationSuccess();
                }
            }
        });
        operationModel.getAlllocation(mView);
    }

    /**
     * 上传设备
     * @param deviceToken
     */
    @Override
    public void postDeviceToken(String deviceToken){
        // Same upload as in LoginAndRegistPresenter: only a non-zero response code reaches the
        // user, as a toast.
        NetClient.getInstance(mContext)
                .getNetApi()
                .postDeviceToken(deviceToken)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    // The Disposable is not kept by this override or by the other observers below.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() != 0){
                            ToastUitl.show(baseResponse.getMsg(), 3);
                        }
                    }
                });
    }

    /**
     * 版本更新
     */
    @Override
    public void checkVersion(){
        // Only the first entry of the returned list is used, and a null or empty list does
        // nothing.
        NetClient.getInstance(mContext)
                .getNetApi()
                .CheckVersion()
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<List<CheckVersionEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(List<CheckVersionEntity> checkVersionEntities) {
                        if (checkVersionEntities != null && checkVersionEntities.size()>0){
                            CheckVersionEntity checkVersionEntity = checkVersionEntities.get(0);
                            if (mView != null){
                                mView.startOut(checkVersionEntity);
                            }
                        }
                    }
                });
    }

    /**
     * 会话消息
     */
    @Override
    public void getMsgFrom(final String from){
        // Requests chatList with arguments 1 and 1000, and forwards the records only when there is
        // at least one and the view is still attached.
        NetClient.getInstance(mContext)
                .getNetApi()
                .chatList(1,1000)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<ChatListEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(ChatListEntity chatListEntity) {
                        List<ChatListEntity.RecordsBean> records = chatListEntity.getRecords();
                        if (records != null && records.size() > 0){
                            if (mView != null){
                                mView.getMsgFromSuccess(records);
                            }
                        }
                    }
                });
    }

    /**
     * These fields hold the results of the latest getEncrypt call.
     */
    String encrypt;
    String decrypt;
    public void getEncrypt(){
        // Any exception from AESUtil is printed and swallowed, so the second round trip in
        // SecureUtilAES still runs.
        try{
            encrypt = AESUtil.encryptAES("123456", "YOUR_AES_KEY_16B");
            decrypt = AESUtil.decryptAES(encrypt,"YOUR_AES_KEY_16B");
            Log.i("AES","encrypt=" + encrypt);
            Log.i("AES","decrypt=" + decrypt);
        }catch (Exception e){
            e.printStackTrace();
        }
        SecureUtilAES("123456");
    }

    /**
     * Inside this method, encrypt names the parameter, which hides the field of the same name.
     */
    private void SecureUtilAES(String encrypt) {
        // Uses CBC mode with PKCS5 padding, and both the key and the IV bytes come from the same
        // string via getBytes.
        AES aes = new AES(Mode.CBC, Padding.PKCS5Padding, "YOUR_AES_KEY_16B".getBytes(),"YOUR_AES_KEY_16B".getBytes());
        // This is a byte-array round trip whose result is not kept.
        byte[] encrypt1 = aes.encrypt(encrypt);
        aes.decrypt(encrypt1);
        //加密为16进制表示
        String encryptHex = aes.encryptHex(encrypt);
        // 解密
        String decryptStr = aes.decryptStr(encryptHex, CharsetUtil.CHARSET_UTF_8);
        //加密为Base64表示
        String encryptBase64 = aes.encryptBase64(encrypt);
        // The hex and Base64 outputs are each decrypted back as UTF-8 text, giving decryptStr and
        // s2 to compare with the input in the log.
        String s2 = aes.decryptStr(encryptBase64, CharsetUtil.CHARSET_UTF_8);

        Log.i("AES","------------->encryptHex="+encryptHex);
        Log.i("AES","------------->decryptStr="+decryptStr);
        Log.i("AES","------------->s1="+encryptBase64);
        Log.i("AES","------------->s2="+s2);

    }
}
