/*
 * Fetches company info for the memberCode from the launch bundle, then uses the returned role id
 * to fill parallel lists of tab icons, titles and fragments, which drive both the generated radio
 * buttons and a FragmentPagerAdapter. Clicking a tab moves the pager to the page with the same
 * index and shows or hides the toolbar. A one-second Handler counter runs between onStart and
 * onStop and reports the browse duration once it passes three ticks. Screen-capture and
 * overlay-permission results lead to a "walk" event posted on EventBus.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.qiniu.droid.rtc.QNScreenCaptureUtil;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPage3DFragment2;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageCardFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageConditionFragment2;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageMainFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageModelFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishExhibitionFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.WindowUtils;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.CustomViewPager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CloudSystemCardActivity extends SimpleActivity {
    /**
     * Request code for the overlay-permission settings screen, which onActivityResult matches when
     * the user comes back from it.
     */
    private static final int REQUEST_OVERLAY = 4444;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    // data
    private ArrayList<Integer> drawableList = new ArrayList<>();
    /**
     * These three lists are parallel: entry i of each belongs to tab i, and tab i's RadioButton id
     * and pager position are also i.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    //data
    private String memberCode;
    private int roleId;
    private FragmentPagerAdapter adapter;
    private CompanyInfoEntity mCompanyInfoEntity;
    private WindowUtils mWindowUtils;
    /**
     * Kept so onDestroy can cancel the request, which stops a late response from building tabs on
     * a destroyed activity.
     */
    private Disposable mCompanyInfoDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mCompanyInfoDisposable != null) {
            mCompanyInfoDisposable.dispose();
            mCompanyInfoDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // Only memberCode is read from the bundle; with a null bundle it stays null and is
            // still passed to the request and to every fragment.
            memberCode = bundle.getString("memberCode");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cloud_system_main;
    }

    @Override
    protected void initView() {
        loadData();
    }

    private void loadData() {
        // The dialog transformer casts mContext to IBaseView, so the context must implement it or
        // a ClassCastException is thrown. On success the entity goes to initFragment, error code
        // 1026 goes to forbidden, and any other error falls back to MyObserver's default handling.
        NetClient.getInstance(mContext).getNetApi().companyInfo(memberCode)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CompanyInfoEntity>(mContext) {
                    @Override
                    public void onNext(CompanyInfoEntity companyInfoEntity) {
                        initFragment(companyInfoEntity);
                    }

                    @Override
                    public void onFaile(int errCode, String errMsg) {
                        if (errCode == 1026) {
                            forbidden(errMsg);
                        } else {
                            super.onFaile(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompanyInfoDisposable = d;
                    }
                });
    }

    private void forbidden(String errMsg) {

    }

    /**
     * The lists are only appended to, so this must run once per activity, or every tab would be
     * duplicated.
     */
    private void initFragment(CompanyInfoEntity mCompanyInfoEntity) {
        this.mCompanyInfoEntity = mCompanyInfoEntity;
        roleId = Integer.valueOf(mCompanyInfoEntity.getRoleId());

        Integer yunqi = R.drawable.selector_yunzhan_rb_bg;
        Integer dongtai = R.drawable.selector_dongtai_rb_bg;
        Integer sanwei = R.drawable.selector_sanwei_rb_bg;
        Integer mingpian = R.drawable.selector_mingpian_rb_bg;
        // Roles 2, 3 and 4/5 differ only in the second tab's icon, title and fragment
        // (PublishExhibitionFragment, PersonalPageGoodsFragment or PersonalPageModelFragment). Any
        // other role leaves all lists empty, so no buttons are added and the adapter has no pages.
        if (roleId == 2) {
            //展览网站
            drawableList.add(mingpian);
            drawableList.add(R.drawable.selector_exhibition_rb_bg);
            drawableList.add(sanwei);
            drawableList.add(dongtai);
            drawableList.add(yunqi);

            titleList.add(getString(R.string.mingpian));
            titleList.add(getString(R.string.zhanlan));
            titleList.add(getString(R.string.sanwei));
            titleList.add(getString(R.string.dongtai));
            titleList.add(getString(R.string.yunqi));

            fragmentList.add(PersonalPageCardFragment.newInstance(memberCode));
            fragmentList.add(PublishExhibitionFragment.newInstance(memberCode));
            fragmentList.add(PersonalPage3DFragment2.newInstance(memberCode, "2"));
            fragmentList.add(PersonalPageConditionFragment2.newInstance(memberCode, mCompanyInfoEntity));
            fragmentList.add(PersonalPageMainFragment.newInstance(memberCode, mCompanyInfoEntity, "2"));
        } else if (roleId == 3) {
            //供应商
            drawableList.add(mingpian);
            drawableList.add(R.drawable.selector_shangpin_rb_bg);
            drawableList.add(sanwei);
            drawableList.add(dongtai);
            drawableList.add(yunqi);

            titleList.add(getString(R.string.mingpian));
            titleList.add(getString(R.string.shangpin));
            titleList.add(getString(R.string.sanwei));
            titleList.add(getString(R.string.dongtai));
            titleList.add(getString(R.string.yunqi));

            fragmentList.add(PersonalPageCardFragment.newInstance(memberCode));
            fragmentList.add(PersonalPageGoodsFragment.newInstance(memberCode));
            fragmentList.add(PersonalPage3DFragment2.newInstance(memberCode, "2"));
            fragmentList.add(PersonalPageConditionFragment2.newInstance(memberCode, mCompanyInfoEntity));
            fragmentList.add(PersonalPageMainFragment.newInstance(memberCode, mCompanyInfoEntity, "2"));
        } else if (roleId == 4 || roleId == 5) {

            drawableList.add(mingpian);
            drawableList.add(R.drawable.selector_model_rb_bg2);
            drawableList.add(sanwei);
            drawableList.add(dongtai);
            drawableList.add(yunqi);

            titleList.add(getString(R.string.mingpian));
            titleList.add(getString(R.string.moxing));
            titleList.add(getString(R.string.sanwei));
            titleList.add(getString(R.string.dongtai));
            titleList.add(getString(R.string.yunqi));

            fragmentList.add(PersonalPageCardFragment.newInstance(memberCode));
            fragmentList.add(PersonalPageModelFragment.newInstance(memberCode));
            fragmentList.add(PersonalPage3DFragment2.newInstance(memberCode, "2"));
            fragmentList.add(PersonalPageConditionFragment2.newInstance(memberCode, mCompanyInfoEntity));
            fragmentList.add(PersonalPageMainFragment.newInstance(memberCode, mCompanyInfoEntity, "2"));
        }

        for (int i = 0; i < titleList.size(); i++) {
            RadioButton rgBtn = new RadioButton(this);
            // Integer division gives each tab an equal share of the screen width, e.g. 1080 px
            // over 5 titles gives 216 px.
            int width = ScreenUtils.getScreenWidth(mContext) / titleList.size();
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(width, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            rgBtn.setLayoutParams(params);
            rgBtn.setText(titleList.get(i));
            rgBtn.setTextSize(12);
            // Because the id equals the index, the click handler can use v.getId() directly as the
            // pager position and title index, and check(0) below selects the first tab.
            rgBtn.setId(i);
            Drawable img = getDrawable(drawableList.get(i));
            rgBtn.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            rgBtn.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 5f));
            // Hides the radio circle so only the top icon and text show; the color state list
            // changes the text color with the checked state.
            rgBtn.setButtonDrawable(android.R.color.transparent);
            rgBtn.setGravity(Gravity.CENTER);
            rgBtn.setTextColor(getResources().getColorStateList(R.color.selector_title_text2));
            rgGroup.addView(rgBtn);

            rgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false skips the page animation. Index 0 and the last index (4 with
                    // five tabs) hide the toolbar; indexes 1 to 3 show it with that tab's title.
                    viewpager.setCurrentItem(v.getId(), false);
                    rgGroup.check(v.getId());
                    if (v.getId() == titleList.size() - 1 || v.getId() == 0) {
                        topToolbar.setVisibility(View.GONE);
                    } else {
                        topToolbar.setVisibility(View.VISIBLE);
                        topToolbar.setTitle(titleList.get(v.getId()));
                    }
                }
            });
        }

        topToolbar.setVisibility(View.GONE);
        topToolbar.ivBack.setVisibility(View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        adapter = new FragmentPagerAdapter(fm) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };
        viewpager.setAdapter(adapter);
        // Asking for size-1 offscreen pages keeps all five fragments alive once they are created,
        // so switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(fragmentList.size() - 1);
        // check only marks the button and does not fire its OnClickListener, so the toolbar stays
        // hidden as set above while the pager shows page 0.
        rgGroup.check(0);
    }

    private Handler mHander = new Handler();
    private int mCount;
    /**
     * Each run increments mCount and reposts itself one second later, until onStop removes it.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // Reset for each visible period; the immediate post makes the first tick happen at once,
        // so mCount ends up about one more than the whole seconds elapsed.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        mHander.removeCallbacks(mCounter);
        // Only visits longer than three ticks are reported. For example, stopping 5.5 s after
        // onStart leaves ticks at 0 through 5 s, so mCount is 6 and 6 is sent as the duration.
        // Each stop sends its own record.
        if (mCount > 3) {
            TrackSaveBody trackSaveBody = new TrackSaveBody();
            trackSaveBody.setModuleId(1);
            trackSaveBody.setBrowseDuration(mCount);
            trackSaveBody.setTargetMemberCode(memberCode);
            trackSave(trackSaveBody);
        }
    }

    /**
     * The response is ignored, and the empty onSubscribe keeps no Disposable, so this request is
     * not cancelled along with the activity.
     */
    public void trackSave(TrackSaveBody trackSaveBody) {
        NetClient.getInstance(mContext).getNetApi().trackSave(trackSaveBody)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse s) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8000 counts only if QNScreenCaptureUtil accepts the result. Returning from the
        // overlay settings screen posts the walk event directly, without calling canDrawOverlays
        // again.
        if (requestCode == 8000 && QNScreenCaptureUtil.onActivityResult(requestCode, resultCode, data)) {
            requestOverlayPermission();
        } else if (requestCode == REQUEST_OVERLAY) {
            showWalkWindow();
        }
    }

    /**
     * 处理否授予悬浮权限
     */
    private void requestOverlayPermission() {
        // Below API 23, overlay permission is granted at install, so the event is posted at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查设备上是否授予此权限
            if (!Settings.canDrawOverlays(mContext)) {
                // 如果没有授予此权限，请定向用户到管理页面
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY);
            } else {
                // 否则，显示窗口
                showWalkWindow();
            }
        } else {
            showWalkWindow();
        }
    }

    /**
     * 显示漫游窗口
     */
    private void showWalkWindow() {
        // Opens no window itself; it posts a MessageEventEntity tagged "walk", with module "14"
        // and this memberCode, for EventBus subscribers to act on.
        MessageEventEntity eventMessage = new MessageEventEntity("walk");
        eventMessage.setModuleId("14");
        eventMessage.setMemberCode(memberCode);
        EventBus.getDefault().post(eventMessage);
    }
}
