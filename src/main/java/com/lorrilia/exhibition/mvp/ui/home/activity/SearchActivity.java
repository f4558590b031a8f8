/*
 * Hosts a tabbed search screen whose result pages depend on a type read from the launch bundle:
 * home, exhibition, model or find. initView builds the pages through initFragment, attaches them
 * to the ViewPager and tab strip, then focuses the search box and sets up its listeners. Each text
 * change stores the trimmed text in keyWord. Pressing the keyboard's search action pushes that
 * keyword into every page created for the current type and asks each page to reload. The fragment
 * fields also record which pages exist, so initFragment must run before search.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.GlobalExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.MeetingFragment;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.YunExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindCloudSystemFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindLiveFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindNewsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindPosterFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindTenderFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindThreedFragment;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.ContractorFragment;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.DesignerFragment;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.ModleFragment2;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.ClearableEditText;

import java.util.ArrayList;

public class SearchActivity extends SimpleActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    /**
     * Pages in adapter order. Index i is shown under tab title mTitles[i], so initFragment must
     * fill both in the same order and with the same length.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    /**
     * Trimmed contents of the search box, updated on every text change and empty at start. A
     * whitespace-only entry therefore reads as empty and blocks the search.
     */
    private String keyWord = "";
    /**
     * Values expected in the "type" bundle extra. initFragment and search each branch on them, and
     * any other value adds no pages to mFragments.
     */
    public static final String HOME_SEARCH_TYPE = "1";//搜索类别   首页
    public static final String EXHIBITION_SEARCH_TYPE = "2";//搜索类别   展览
    public static final String MODEL_SEARCH_TYPE = "3";//搜索类别   模型
    public static final String FIND_SEARCH_TYPE = "4";//搜索类别   发现

    /**
     * Set from the "type" extra, and the home type when that extra is absent. initFragment and
     * search both call mType.equals, so it must be non-null before initView runs.
     */
    private String mType = HOME_SEARCH_TYPE;
    /**
     * Each page field stays null unless initFragment created it for the current type, and search
     * skips null ones. For example, findGoodsFragment exists only when the open_goods flag is on.
     */
    private FindCloudSystemFragment findCloudSystemFragment;//云展系统
    private YunExhibitionFragment yunExhibitionFragment;//云上展览
    private FindGoodsFragment findGoodsFragment;//企业展品
    private FindThreedFragment findThreedFragment;//展品3D
    private FindLiveFragment findLiveFragment;//现场直播
    private FindNewsFragment findNewsFragment;//产业头条
    private GlobalExhibitionFragment globalExhibitionFragment;//全球展览
    private MeetingFragment meetingFragment;//全球会议
    private ModleFragment2 modleFragment2;//展厅
    private DesignerFragment designerFragment;//设计师
    private ContractorFragment contractorFragment;//工程商

    private FindPosterFragment findPosterFragment;//海报
    private FindTenderFragment findTenderFragment;//招标



    /**
     * This call supplies no type argument, so onGetBundle keeps the home default unless a "type"
     * extra reaches the bundle.
     */
    public static void open(Context context){
        IntentUtil.startActivity(context, SearchActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null){
            mType = bundle.getString("type", mType);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the cancel click handler through
        // SearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Adds a top margin equal to the status bar height to the search header, so the header
        // sits below the status bar.
        ImmersionBar.setTitleBarMarginTop(this, layoutSearch);
    }

    @Override
    protected void initView() {
        // Tabs are built before the input listeners are attached. Search only runs from the editor
        // action, so it cannot fire before the pages exist.
        initTabLayout();
        //打开软件直接弹出软键盘
        showInput(etSearch);
        //初始化EdiitText效果
        initEdittext();
    }

    private void initEdittext() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming here means the emptiness check on the search key treats an entry such
                // as "  " as empty.
                keyWord = editable.toString().trim();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView TextView, int actionId, KeyEvent event) {
                // 隐藏软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    // An empty keyword shows a toast, reloads no page and returns false, which
                    // leaves the action unhandled.
                    if (TextUtils.isEmpty(keyWord)) {
                        ToastUitl.show("请输入关键字", 3);
                        return false;
                    }
                    // The search runs before the keyboard is hidden. Returning true marks the
                    // action as consumed.
                    search();
                    hideInput();
                    return true;
                }
                // Other editor actions are passed through unhandled.
                return false;
            }
        });
    }


    /**
     * Wires the pages, tab strip and pager together. initFragment must fill mFragments and mTitles
     * before the adapter and setViewPager read them.
     */
    public void initTabLayout() {
        initFragment();
        // The adapter reads mFragments directly, so getCount equals the page count chosen by
        // initFragment: for example 10 for the home type with open_goods on, and 9 with it off.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // Tab titles come from mTitles by position, so their order has to line up with mFragments
        // for labels to match pages.
        tabLayout.setViewPager(viewpager,mTitles);
        // Tapping a tab moves the pager, and the pager listener below moves the tab and restyles
        // the titles. This keeps both in step whichever one the user touches.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected title becomes 17sp bold and all others 15sp regular. The loop
                // visits every tab, so the previously selected title is reset.
                tabLayout.setCurrentTab(position);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);

                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first page is shown without a page-selected callback, so tab 0 gets the highlighted
        // style by hand here.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        // Keeps every page other than the visible one retained offscreen, for example 9 for 10
        // pages, so created pages are not destroyed when the user swipes away.
        viewpager.setOffscreenPageLimit(mFragments.size() - 1);//预加载fragment数量, 默认为1
    }


    /**
     * Chooses the hint, titles and pages for mType. The home and find branches read the open_goods
     * flag from Hawk, which defaults to true when unset. When the flag is false, they drop the
     * goods page and its title together.
     */
    private void initFragment(){
        if (mType.equals(HOME_SEARCH_TYPE)){//首页
            boolean isOpen = Hawk.get("open_goods",true);
            if (isOpen){
                etSearch.setHint(getResources().getString(R.string.homesearch));
                mTitles = new String[]{getResources().getString(R.string.yunzhanxitong), getResources().getString(R.string.yunshangzhanlan), getResources().getString(R.string.qiyezhanpin), getResources().getString(R.string.ThreeDzhanshi), getResources().getString(R.string.xianchangzhibo), getResources().getString(R.string.chanyetoutiao), getResources().getString(R.string.quanqiuzhanlan), getResources().getString(R.string.quanqiuhuiyi), getResources().getString(R.string.zhantingfuwu), getResources().getString(R.string.haibaozhizuo)};
            }else{
                etSearch.setHint(getResources().getString(R.string.homesearch2));
                mTitles = new String[]{getResources().getString(R.string.yunzhanxitong), getResources().getString(R.string.yunshangzhanlan), getResources().getString(R.string.ThreeDzhanshi), getResources().getString(R.string.xianchangzhibo), getResources().getString(R.string.chanyetoutiao), getResources().getString(R.string.quanqiuzhanlan), getResources().getString(R.string.quanqiuhuiyi), getResources().getString(R.string.zhantingfuwu), getResources().getString(R.string.haibaozhizuo)};
            }
            findCloudSystemFragment = FindCloudSystemFragment.newInstance(FindCloudSystemFragment.SEARCH_TYPE);//云展系统
            yunExhibitionFragment = YunExhibitionFragment.newInstance(YunExhibitionFragment.SEARCH_TYPE);//云上展览
            findThreedFragment = FindThreedFragment.newInstance(FindThreedFragment.SEARCH_TYPE);//展品3D
            findLiveFragment = FindLiveFragment.newInstance(FindLiveFragment.SEARCH_TYPE);
            findNewsFragment = FindNewsFragment.newInstance(FindNewsFragment.SEARCH_TYPE);
            globalExhibitionFragment = GlobalExhibitionFragment.newInstance(GlobalExhibitionFragment.SEARCH_TYPE);
            meetingFragment = MeetingFragment.newInstance(MeetingFragment.SEARCH_TYPE);
            modleFragment2 = ModleFragment2.newInstance(ModleFragment2.SEARCH_TYPE);
            findPosterFragment = FindPosterFragment.newInstance(FindPosterFragment.SEARCH_TYPE);

            // Add order defines tab order and must match the mTitles array above. The goods page
            // is inserted third only when the flag is on.
            mFragments.add(findCloudSystemFragment);
            mFragments.add(yunExhibitionFragment);
            if (isOpen){
                findGoodsFragment = FindGoodsFragment.newInstance(FindGoodsFragment.SEARCH_TYPE);//企业展品
                mFragments.add(findGoodsFragment);
            }
            mFragments.add(findThreedFragment);
            mFragments.add(findLiveFragment);
            mFragments.add(findNewsFragment);
            mFragments.add(globalExhibitionFragment);
            mFragments.add(meetingFragment);
            mFragments.add(modleFragment2);
            mFragments.add(findPosterFragment);
        }else if (mType.equals(EXHIBITION_SEARCH_TYPE)){//展览
            etSearch.setHint(getResources().getString(R.string.zhanlansearch));
            mTitles = new String[]{getResources().getString(R.string.yunshangzhanlan), getResources().getString(R.string.quanqiuzhanlan), getResources().getString(R.string.quanqiuhuiyi)};

            yunExhibitionFragment = YunExhibitionFragment.newInstance(YunExhibitionFragment.SEARCH_TYPE);//云上展览
            globalExhibitionFragment = GlobalExhibitionFragment.newInstance(GlobalExhibitionFragment.SEARCH_TYPE);
            meetingFragment = MeetingFragment.newInstance(MeetingFragment.SEARCH_TYPE);

            mFragments.add(yunExhibitionFragment);
            mFragments.add(globalExhibitionFragment);
            mFragments.add(meetingFragment);
        }else if (mType.equals(MODEL_SEARCH_TYPE)){//展厅
            etSearch.setHint(getResources().getString(R.string.modelsearch));
            mTitles = new String[]{getResources().getString(R.string.zhantingfuwu), getResources().getString(R.string.shejishi), getResources().getString(R.string.gongchengshang)};

            modleFragment2 = ModleFragment2.newInstance(ModleFragment2.SEARCH_TYPE);
            designerFragment = DesignerFragment.newInstance(DesignerFragment.SEARCH_TYPE);//设计师
            contractorFragment = ContractorFragment.newInstance(ContractorFragment.SEARCH_TYPE);//工程商

            mFragments.add(modleFragment2);
            mFragments.add(designerFragment);
            mFragments.add(contractorFragment);
        }else if (mType.equals(FIND_SEARCH_TYPE)){//发现
            boolean isOpen = Hawk.get("open_goods",true);
            if (isOpen) {
                etSearch.setHint(getResources().getString(R.string.findsearch));
                mTitles = new String[]{getResources().getString(R.string.yunzhanxitong), getResources().getString(R.string.zhibo), getResources().getString(R.string.zhanpin), getResources().getString(R.string.threeD), getResources().getString(R.string.chanyetoutiao), getResources().getString(R.string.haibaozhizuo), getResources().getString(R.string.zhaobiao)};
            }else{
                etSearch.setHint(getResources().getString(R.string.findsearch2));
                mTitles = new String[]{getResources().getString(R.string.yunzhanxitong), getResources().getString(R.string.zhibo), getResources().getString(R.string.threeD), getResources().getString(R.string.chanyetoutiao), getResources().getString(R.string.haibaozhizuo), getResources().getString(R.string.zhaobiao)};
            }
            findPosterFragment = FindPosterFragment.newInstance(FindPosterFragment.SEARCH_TYPE);
            findNewsFragment = FindNewsFragment.newInstance(FindNewsFragment.SEARCH_TYPE);
            findThreedFragment = FindThreedFragment.newInstance(FindThreedFragment.SEARCH_TYPE);//展品3D
            findCloudSystemFragment = FindCloudSystemFragment.newInstance(FindCloudSystemFragment.SEARCH_TYPE);//云展系统
            findTenderFragment = FindTenderFragment.newInstance(FindTenderFragment.SEARCH_TYPE);
            findLiveFragment = FindLiveFragment.newInstance(FindLiveFragment.SEARCH_TYPE);




            // The order here is cloud system, live, goods (only when the flag is on), 3D, news,
            // poster, tender, matching the title array above.
            mFragments.add(findCloudSystemFragment);
            mFragments.add(findLiveFragment);
            if (isOpen) {
                findGoodsFragment = FindGoodsFragment.newInstance(FindGoodsFragment.SEARCH_TYPE);//企业展品
                mFragments.add(findGoodsFragment);
            }
            mFragments.add(findThreedFragment);
            mFragments.add(findNewsFragment);
            mFragments.add(findPosterFragment);
            mFragments.add(findTenderFragment);
        }


    }



    /**
     * Sets mKeyWord on each page of the current type and calls lazyLoadData(true) on it. The null
     * checks let the same calls cover the optional goods page.
     */
    private void search(){
        if (mType.equals(HOME_SEARCH_TYPE)) {//首页
            if (findCloudSystemFragment != null) {
                findCloudSystemFragment.mKeyWord = keyWord;
                findCloudSystemFragment.lazyLoadData(true);
            }
            if (yunExhibitionFragment != null) {
                yunExhibitionFragment.mKeyWord = keyWord;
                yunExhibitionFragment.lazyLoadData(true);
            }
            // Null when open_goods was off at the time initFragment ran.
            if (findGoodsFragment != null) {
                findGoodsFragment.mKeyWord = keyWord;
                findGoodsFragment.lazyLoadData(true);
            }
            if (findThreedFragment != null) {
                findThreedFragment.mKeyWord = keyWord;
                findThreedFragment.lazyLoadData(true);
            }
            if (findLiveFragment != null) {
                findLiveFragment.mKeyWord = keyWord;
                findLiveFragment.lazyLoadData(true);
            }
            if (findNewsFragment != null) {
                findNewsFragment.mKeyWord = keyWord;
                findNewsFragment.lazyLoadData(true);
            }
            if (globalExhibitionFragment != null) {
                globalExhibitionFragment.mKeyWord = keyWord;
                globalExhibitionFragment.lazyLoadData(true);
            }
            if (meetingFragment != null) {
                meetingFragment.mKeyWord = keyWord;
                meetingFragment.lazyLoadData(true);
            }
            if (modleFragment2 != null) {
                modleFragment2.mKeyWord = keyWord;
                modleFragment2.lazyLoadData(true);
            }
            if (findPosterFragment != null) {
                findPosterFragment.mKeyWord = keyWord;
                findPosterFragment.lazyLoadData(true);
            }
        }else if (mType.equals(EXHIBITION_SEARCH_TYPE)){//展览
            if (yunExhibitionFragment != null) {
                yunExhibitionFragment.mKeyWord = keyWord;
                yunExhibitionFragment.lazyLoadData(true);
            }
            if (globalExhibitionFragment != null) {
                globalExhibitionFragment.mKeyWord = keyWord;
                globalExhibitionFragment.lazyLoadData(true);
            }
            if (meetingFragment != null) {
                meetingFragment.mKeyWord = keyWord;
                meetingFragment.lazyLoadData(true);
            }
        }else if (mType.equals(MODEL_SEARCH_TYPE)){//展厅
            if (modleFragment2 != null) {
                modleFragment2.mKeyWord = keyWord;
                modleFragment2.lazyLoadData(true);
            }
            if (designerFragment != null) {
                designerFragment.mKeyWord = keyWord;
                designerFragment.lazyLoadData(true);
            }
            if (contractorFragment != null){
                contractorFragment.mKeyWord = keyWord;
                contractorFragment.lazyLoadData(true);
            }
        }else if (mType.equals(FIND_SEARCH_TYPE)) {//发现
            // These calls follow a different order from the tabs, but each page of the find type
            // is still reached once.
            if (findLiveFragment != null) {
                findLiveFragment.mKeyWord = keyWord;
                findLiveFragment.lazyLoadData(true);
            }
            if (findPosterFragment != null) {
                findPosterFragment.mKeyWord = keyWord;
                findPosterFragment.lazyLoadData(true);
            }
            if (findNewsFragment != null) {
                findNewsFragment.mKeyWord = keyWord;
                findNewsFragment.lazyLoadData(true);
            }
            if (findGoodsFragment != null) {
                findGoodsFragment.mKeyWord = keyWord;
                findGoodsFragment.lazyLoadData(true);
            }
            if (findThreedFragment != null) {
                findThreedFragment.mKeyWord = keyWord;
                findThreedFragment.lazyLoadData(true);
            }
            if (findCloudSystemFragment != null) {
                findCloudSystemFragment.mKeyWord = keyWord;
                findCloudSystemFragment.lazyLoadData(true);
            }
            if (findTenderFragment != null) {
                findTenderFragment.mKeyWord = keyWord;
                findTenderFragment.lazyLoadData(true);
            }
        }
    }

    /**
     * Receives clicks on the cancel text via SearchActivity_ViewBinding. Any other id is ignored.
     */
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancle) {
            finish();
        }
    }

    @Override
    public void showInput(EditText et) {
        // Focus is requested first because the input method is shown for the focused view.
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et,InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor view yet. In that case there is
        // no token to hide against, and nothing happens.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
