/*
 * Shows the detail page of one online exhibition hall. The unicode from the router extra drives
 * the presenter requests, and the presenter answers through updateDetail, updateNum,
 * updateProductRecommend and appSuccess. updateDetail stores the title, dates, tags and contact
 * fields that the click handlers, the sign-up dialog and the share popup read later, so most
 * actions depend on it having run. The lower area is a YunExhibitionNewDetailFragment in
 * frame_container, which search-tag clicks replace with one for a different tab id. While the page
 * is visible a Handler counts seconds, and onStop reports that viewing time through the presenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xj.marqueeview.MarqueeView;
import com.xj.marqueeview.base.MultiItemTypeAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.YunExhibitionDetailContract;
import com.lorrilia.exhibition.mvp.entity.LinkEntity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.entity.TabBean;
import com.lorrilia.exhibition.mvp.entity.YunDetailBean;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.YunExhibitionDetailPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LinkAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.MyTagAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.TagSearchAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.YunExhibitNewDetailNumAdapter;
import com.lorrilia.exhibition.mvp.ui.home.fragment.YunExhibitionNewDetailFragment;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLearnMore;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.AppDialog;
import com.lorrilia.exhibition.widget.ExpandView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;
import com.lorrilia.exhibition.widget.popwindow.SharePop;
import com.lorrilia.exhibition.widget.popwindow.SmartRecommendPop;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 云展馆详情页
 */
public class YunExhibitionNewDetailActivity extends BaseActivity<YunExhibitionDetailPresenter> implements YunExhibitionDetailContract.View {


    ImageView iv;

    TextView tvTitleMain;
    ImageView ivCollect;
    ImageView ivCollectiton;
    TextView tvCollect;
    RecyclerView rvDataNum;
    RelativeLayout rlBanner;
    ImageView ivShare;
    ExpandView expandView;
    LinearLayout layoutSearch;
    RelativeLayout rlRoot;
    NestedScrollView scrollView;
    LinearLayout lTop;
    RelativeLayout rlTitle;
    FrameLayout frameContainer;
    LinearLayout bottomBar;
    TextView tvAudit;
    TextView tvSignUp;
    TextView tvChat;
    TopDetailLayout layoutTop;
    ImageView ivSmooth;
    TextView tvTitle;
    TextView tvTime;
    TextView tvHost;
    TextView tv3dPlay;
    RecyclerView rvSearchTag;

    private LinearLayoutManager mLinkLinearLayoutManager;
    private YunExhibitNewDetailNumAdapter mYunExhibitNewDetailNumAdapter;

    /**
     * Favourite state from the detail. The code treats 1 as collected and any other value as not
     * collected, and collect switches it between 1 and 0 only after a request succeeds.
     */
    private int hadFav;
    private String commpanyUnicode;
    private String companyName;
    private String unicode;
    /**
     * Taken from the router extra. The value 2 selects the examine request in initView and makes
     * updateNum ignore its data; any other value loads the normal detail and product
     * recommendations.
     */
    private int type;


    /**
     * Set only by updateDetail and null until then, so apply, the chat action and the scroll
     * listener all depend on that call having happened.
     */
    private YunExhiDetailEntity.InfoBean info;
    private List<YunDetailBean> detailBeans;
    private List<YunExhiDetailEntity.DescriptionsBean> descriptions;
    private String unitChengban;
    private String unitXieban;
    private String unitZhichi;
    private String unitZhuban;

    private String memberCode;//用户编号
    private String huanxinId;//环信账号
    private String thriddUrl;
    private String title;
    private boolean isAudit;


    private SharePop mSharePop;
    private YunExhiDetailEntity.ExtendInfoBean extendInfo;
    /**
     * Publisher role id from the detail. It stays 0 if no detail arrived, and onStop uses it to
     * choose the tracking module id.
     */
    private int publisherRoleId;
    private int roleId;
    /**
     * Start and end dates joined by a hyphen in updateDetail, later shown in the sign-up success
     * dialog.
     */
    private String time;
    private TwoBtnDialog twoBtnDialog;
    RecyclerView rvLink;
    private MyTagAdapter tagAdapter;
    private List<LinkEntity> linkEntities = new ArrayList<>();//跑马灯链接数据
    MarqueeView marqueeView;
    private LinkAdapter linkAdapter;
    /**
     * Backing list of tagAdapter. It is created once in expandViewInit and refilled in place by
     * updateDetail, so the adapter keeps the same list instance.
     */
    private ArrayList<String> tagList;
    private SmartRecommendPop mSmartRecommendPop;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_yun_exhibition_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The extra carries unicode, type and the audit flag. Without it no presenter request
        // starts and unicode stays null.
        RouterYunExhibitionNewDetail yunExhiDetail = getExtra(RouterYunExhibitionNewDetail.class);
        if (yunExhiDetail != null) {
            unicode = yunExhiDetail.getUnicode();
            type = yunExhiDetail.getType();
            isAudit = yunExhiDetail.ismAudit();
            if (type == 2) {
                // Type 2 loads only the examine detail; product recommendations are requested only
                // in the other branch.
                mPresenter.getExamineDetailExibition(unicode);
            } else {
                mPresenter.getDatailData(unicode);
                mPresenter.productRecommend(unicode);
            }
        }
        // ivCollectiton is hidden every time; the favourite state is shown through ivCollect
        // instead.
        ivCollectiton.setVisibility(View.GONE);
        // rl_collect and iv_share collect and share here; the header's two have no callback, so they stay hidden.
        layoutTop.ivCollection.setVisibility(View.GONE);
        layoutTop.ivShare.setVisibility(View.GONE);
        if (isAudit) {//云展馆审核
            // In audit mode the bottom bar and share button are hidden and the audit label is
            // shown, and nothing in this class reverses that.
            bottomBar.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            tvAudit.setVisibility(View.VISIBLE);
        }
        // roleId is read when the page opens and read again on each sign-up click, so a role
        // change while the page is open is seen there.
        roleId = UserManager.getInstance().getRoleId();
        expandViewInit();
        initStatistical();
        // Only these two exact unicode values get extra search tags, and only the first also gets
        // the marquee links; every other hall shows neither.
        if ("OLE20200713_43255007".equals(unicode)) {
            initRvLink();
            initSearchTag("1");
        } else if ("OLE20201119_93985912".equals(unicode)) {
            initSearchTag("2");
        }

    }

    /**
     * Fills linkEntities with four fixed headline entries and binds them to the marquee. A click
     * opens a web view with type "3" and the clicked entry's url and text, looked up by position
     * in the same list. It is called once from initView, because a second call would append four
     * more entries.
     */
    private void initRvLink() {
        //设置跑马灯效果
        marqueeView.setVisibility(View.VISIBLE);
        //构造要轮播的新闻链接数据
        LinkEntity linkEntity1 = new LinkEntity();
        linkEntity1.setText("企业上“云”新实践,看“云上东莞(常平)商品博览会”");
        linkEntity1.setUrl("http://cn.chinadaily.com.cn/a/202009/08/WS5f56f6fca310084978423e5c.html");
        linkEntities.add(linkEntity1);

        LinkEntity linkEntity2 = new LinkEntity();
        linkEntity2.setText("东莞150多家企业与你相约常平“云上”商品博览会");
        linkEntity2.setUrl("https://static.nfapp.southcn.com/content/202009/08/c4007179.html");
        linkEntities.add(linkEntity2);

        LinkEntity linkEntity3 = new LinkEntity();
        linkEntity3.setText("为期7天！150多家企业！云上东莞（常平）商品博览会启航");
        linkEntity3.setUrl("http://www.dgchina.cn/shouyetuijian/kdg/8020.html");
        linkEntities.add(linkEntity3);

        LinkEntity linkEntity4 = new LinkEntity();
        linkEntity4.setText("东莞150多家企业打破商业边界 云上东莞商品博览会正式上线");
        linkEntity4.setUrl("https://view.inews.qq.com/a/20200908A0BDYU00");
        linkEntities.add(linkEntity4);
        //设置适配器
        linkAdapter = new LinkAdapter(mContext, linkEntities);
        marqueeView.setAdapter(linkAdapter);
        linkAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Router.navigation(new RouterWebView("3", unicode, memberCode, linkEntities.get(position).getUrl(), linkEntities.get(position).getText()));
            }
        });
    }

    /**
     * 云展馆搜索标签
     */
    private void initSearchTag(String flag) {
        //数据标签
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal strip of search tags. Each tag swaps the fragment below for one filtered by
        // that tag's id.
        rvSearchTag.setLayoutManager(linearLayoutManager);
        final TagSearchAdapter tagSearchAdapter = new TagSearchAdapter();
        rvSearchTag.setAdapter(tagSearchAdapter);
        //设置type类型数据
        List<TabBean> tags = new ArrayList<>();
        // The first tag always has id -1. Flag "1" adds ids 1 to 5 and flag "2" adds ids 6 and 7;
        // any other flag leaves only the id -1 tag.
        TabBean tagBean = new TabBean();
        tagBean.setId(-1);
        tagBean.setText(getResources().getString(R.string.quanbu));
        tags.add(tagBean);
        if ("1".equals(flag)) {
            TabBean tagBean1 = new TabBean();
            tagBean1.setId(1);
            tagBean1.setText(getResources().getString(R.string.dianzidianqi));
            tags.add(tagBean1);
            TabBean tagBean2 = new TabBean();
            tagBean2.setId(2);
            tagBean2.setText(getResources().getString(R.string.jixiegongye));
            tags.add(tagBean2);
            TabBean tagBean3 = new TabBean();
            tagBean3.setId(3);
            tagBean3.setText(getResources().getString(R.string.wujinsuliao));
            tags.add(tagBean3);
            TabBean tagBean4 = new TabBean();
            tagBean4.setId(4);
            tagBean4.setText(getResources().getString(R.string.jiajuyongpin));
            tags.add(tagBean4);
            TabBean tagBean5 = new TabBean();
            tagBean5.setId(5);
            tagBean5.setText(getResources().getString(R.string.zongheqita));
            tags.add(tagBean5);
        } else if ("2".equals(flag)) {
            TabBean tagBean1 = new TabBean();
            tagBean1.setId(6);
            tagBean1.setText(getResources().getString(R.string.zizhulingshou));
            tags.add(tagBean1);
            TabBean tagBean2 = new TabBean();
            tagBean2.setId(7);
            tagBean2.setText(getResources().getString(R.string.youxiyouyi));
            tags.add(tagBean2);
        }
        tagSearchAdapter.setNewData(tags);
        tagSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TabBean tabBean = (TabBean) adapter.getItem(position);
                // setPosition marks the tapped tag, then frame_container gets a fragment built for
                // that tag's id. For example, tapping the third tag under flag "1" passes id 2.
                tagSearchAdapter.setPosition(position);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, YunExhibitionNewDetailFragment.newInstance(unicode, "", "", tabBean.getId())).commit();
            }
        });
    }

    /**
     * Sets up the collapsible introduction: ivSmooth expands or collapses it depending on its
     * current state. The flow layout gets a MyTagAdapter over an empty tagList that updateDetail
     * fills later, so this must run before any detail is shown.
     */
    private void expandViewInit() {
        expandView.setContentView();
        ivSmooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandView.isExpand()) {
                    expandView.collapse();
                } else {
                    expandView.expand();
                }
            }
        });

        TagFlowLayout flowLayout = expandView.getFlowLayout();
        tagList = new ArrayList<>();
        tagAdapter = new MyTagAdapter(tagList, mContext, flowLayout);
        flowLayout.setAdapter(tagAdapter);
    }

    /**
     * 数据统计
     */
    private void initStatistical() {
        // Horizontal strip of statistics items, whose clicks are handled by position alone.
        // Positions 2, 3 and 4 open ExhibitionTagSearchActivity with type "1", "2" and "3",
        // position 5 opens LivePhotoActivity, and every other position does nothing.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvDataNum.setLayoutManager(manager);
        mYunExhibitNewDetailNumAdapter = new YunExhibitNewDetailNumAdapter();
        rvDataNum.setAdapter(mYunExhibitNewDetailNumAdapter);
        mYunExhibitNewDetailNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                if (position == 2) {//参展产品
                    bundle.putString("type", "1");
                    bundle.putString("unicode", unicode);
                    startActivity(bundle, ExhibitionTagSearchActivity.class);
                } else if (position == 3) {//在线交易
                    bundle.putString("type", "2");
                    bundle.putString("unicode", unicode);
                    startActivity(bundle, ExhibitionTagSearchActivity.class);
                } else if (position == 4) {//实时直播
                    bundle.putString("type", "3");
                    bundle.putString("unicode", unicode);
                    startActivity(bundle, ExhibitionTagSearchActivity.class);
                } else if (position == 5) {//街拍
                    // memberCode is set only by updateDetail, so a tap before the detail arrives
                    // passes null.
                    bundle.putString("unicode", unicode);
                    bundle.putString("memberCode", memberCode);
                    startActivity(bundle, LivePhotoActivity.class);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Receives the detail from the presenter and copies out what the rest of the page reads:
     * picture, dates, introduction, tags, company and member ids, contact id, 3D url and favourite
     * state. It then installs the scroll listener and fills frame_container with a fragment for
     * tab id -2, which differs from every search-tag id.
     */
    @Override
    public void updateDetail(YunExhiDetailEntity mEntity) {
        Log.e("", "");
        //详情实体类
        this.info = mEntity.getInfo();
        //扩展信息类
        this.extendInfo = mEntity.getExtendInfo();
        Glide.with(mContext).load(info.getPic()).into(iv);

        this.publisherRoleId = info.getRoleId();

        // Both dates go through str2Date and then date2Str_1 with null patterns. The display joins
        // them with the zhi string, while time joins them with a hyphen.
        String startDate = DateUtil.date2Str_1(DateUtil.str2Date(info.getBeginTime(), null), null);
        String endData = DateUtil.date2Str_1(DateUtil.str2Date(info.getEndTime(), null), null);
        tvTime.setText(startDate + getResources().getString(R.string.zhi) + endData);
        time = startDate + "-" + endData;
        expandView.getExpandText().setText(info.getIntroduction());
        String tags = info.getTags();
        // The tag list is rebuilt on every detail. An empty or missing tags string leaves it empty.
        tagList.clear();
        if (!TextUtils.isEmpty(tags)) {
            // Tags are comma separated, so "a,b,c" gives three entries. String.split drops
            // trailing empty pieces, so "a,b," gives two.
            String[] strings = tags.split(",");
            for (int i = 0; i < strings.length; i++) {
                tagList.add(strings[i]);
            }
        }
        tagAdapter.notifyDataChanged();
        tvTitleMain.setText(info.getTitle());
        this.commpanyUnicode = info.getUnicode();
        this.companyName = info.getCompanyName();

        this.descriptions = mEntity.getDescriptions();
        this.unitChengban = mEntity.getExtendInfo().getUnitChengban();
        this.unitXieban = mEntity.getExtendInfo().getUnitXieban();
        this.unitZhichi = mEntity.getExtendInfo().getUnitZhichi();
        this.unitZhuban = mEntity.getExtendInfo().getUnitZhuban();
        mPresenter.getDetailList();

        this.memberCode = info.getMemberCode();
        this.huanxinId = info.getHuanxinId();
        this.thriddUrl = info.getThriddUrl();
        this.title = info.getTitle();

        // The listener is installed only here, after info is set, because it reads info.getTitle()
        // on every scroll.
        titleBackChange();//滑动设置标题显示与背景

        if (TextUtils.isEmpty(info.getThriddUrl())) {//3D链接地址，有则显示，无则隐藏
            // The 3D button is only ever hidden here; nothing in this class shows it again.
            tv3dPlay.setVisibility(View.GONE);
        }
        this.hadFav = info.getHadFav();
        if (hadFav == 1) {//已收藏
            ivCollect.setImageResource(R.mipmap.icon_collection04);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucang);
        }
        // Tab id -2 is used for the first fragment, before any search tag is tapped.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, YunExhibitionNewDetailFragment.newInstance(unicode, "", "", -2)).commit();
    }

    /**
     * 滑动设置标题显示与背景
     */
    private void titleBackChange() {
        // Fades the top bar from transparent to opaque white over the first lTop-height pixels of
        // scroll. With a 200 px bar and scrollY 50, scale is 0.25 and alpha is 63. If the bar
        // measures 0, any positive scroll falls to the last branch, so the division never runs
        // with a zero height. The title is cleared at the top and set through loadTitle otherwise.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = lTop.getMeasuredHeight();
                if (scrollY <= 0) {   //设置标题的背景颜色
                    lTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvTitle.setText("");
                } else if (scrollY > 0 && scrollY <= height) {
                    //滑动距离小于顶部栏的高度时，背景透明度渐变
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    lTop.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tvTitle.setText(loadTitle(info.getTitle()));
                } else {
                    lTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvTitle.setText(loadTitle(info.getTitle()));
                }
            }
        });
    }

    @Override
    public void updateNum(List<YunDetailBean> bean) {
        // Data is dropped when it is null, when the page was opened with type 2, or when
        // initStatistical has not yet created the adapter.
        if (bean != null && type != 2) {
            if (mYunExhibitNewDetailNumAdapter != null) {
                mYunExhibitNewDetailNumAdapter.setNewData(bean);
            }
        }
    }

    @Override
    public void appSuccess() {
        // The dialog shows the title and the time string built in updateDetail, so both require a
        // detail to have arrived. Both listener methods are empty, so cancel and confirm do only
        // what AppDialog does itself.
        AppDialog.applyDialog(mContext, getResources().getString(R.string.baomingchenggong),
                info.getTitle(), time, getResources().getString(R.string.wozhidaole),
                "", type,
                new AppDialog.ApplyOnClickListener() {
                    @Override
                    public void onCancleClick() {

                    }

                    @Override
                    public void onConfirmClick() {

                    }
                }).show();
    }

    @Override
    public void updateProductRecommend(List<ProductRecommendEntity> entities) {
        // A null or empty list shows nothing. The popup is created once and reused; each non-empty
        // result shows it centred over rlRoot and then hands it the entities.
        if (entities != null && entities.size() > 0) {
            if (mSmartRecommendPop == null) {
                mSmartRecommendPop = new SmartRecommendPop();
                mSmartRecommendPop.initPopWindow(mContext);
            }
            mSmartRecommendPop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
            mSmartRecommendPop.setData(entities);
        }
    }

    /**
     * Dispatches taps by view id, reading the login state once per tap. Sign-up and chat send a
     * logged-out user to login, and collect checks login itself. Share, search, more, host and 3D
     * run without a login check.
     */
    public void onViewClicked(View view) {
        boolean login = UserManager.getInstance().isLogin();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_share:
                share();
                break;
            case R.id.tv_sign_up:
                // Role 3 applies, roles 2 and 1 get a toast or the certification dialog, and any
                // other role gets a different toast.
                roleId = UserManager.getInstance().getRoleId();
                if (login) {
                    if (roleId == 3) {
                        apply();
                    } else if (roleId == 2) {
                        ToastUitl.show(getResources().getString(R.string.nindangqianweizhubanshang), 1);
                    } else if (roleId == 1) {
                        // The dialog is built once with its texts and confirm action, then reused
                        // on later taps.
                        if (twoBtnDialog == null) {
                            twoBtnDialog = new TwoBtnDialog(mContext);
                            twoBtnDialog.setTextTitle(getResources().getString(R.string.canzhantishi));
                            twoBtnDialog.setTextContent(getResources().getString(R.string.nindangqianweicanguanshang));
                            twoBtnDialog.setBtnConfirm(getResources().getString(R.string.qushenqingrenzheng));
                            twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                                @Override
                                public void onConfirmOnClick() {
                                    startActivity(null, ExhibitorCertificationApplyTabActivity.class);
                                }
                            });
                        }
                        twoBtnDialog.show();
                    } else {
                        ToastUitl.show(getResources().getString(R.string.canzhanshangcainengbaoming), 1);
                    }
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.tv_chat:
                if (login) {
                    // Chat needs both detail objects. The avatar falls back to the hall picture
                    // when the company logo is empty.
                    if (info != null && extendInfo != null) {
                        Router.navigation(new RouterChat(huanxinId, extendInfo.getContact(), !TextUtils.isEmpty(info.getCompanyLogo()) ? info.getCompanyLogo() : info.getPic(), companyName));
                    }
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;

            case R.id.rl_collect:
                collect();
                break;
            case R.id.layout_search:
                // Opens company search only when the value StringUtil.ifNullReplace returns for
                // unicode with "" is not empty.
                if (!TextUtils.isEmpty(StringUtil.ifNullReplace(unicode, ""))) {
                    bundle.putString("unicode", unicode);
                    startActivity(bundle, ExhibitCompanySearchActivity.class);
                }
                break;

            case R.id.tv_more:
                // Passes the descriptions and the four unit strings stored by updateDetail; before
                // a detail arrives they are all null.
                Router.navigation(new RouterLearnMore(descriptions, unitZhuban, unitZhichi, unitChengban, unitXieban));
                break;
            case R.id.tv_host:
                // Guards on memberCode the same way as the search case, then starts the activity
                // through mContext cast to SimpleActivity.
                if (!TextUtils.isEmpty(StringUtil.ifNullReplace(memberCode, ""))) {
                    bundle.putString("memberCode", memberCode);
                    ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);//我的云展馆
                }
                break;

            case R.id.tv_3d_play:
                //3D云展馆
                Router.navigation(new RouterWebView("4", unicode, memberCode, thriddUrl, title));
                break;
        }

    }

    /**
     * 申请参展
     */
    private void apply() {
        // Uses the unicode inside info rather than the page's unicode field, and does nothing
        // before the detail arrives.
        if (info != null) {
            mPresenter.appay(info.getUnicode());
        }
    }

    private void share() {
        // The popup is created once, but setData runs on every tap, so it always gets the current
        // unicode and memberCode.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        mSharePop.setData(this, "exhibitionInfoOnLineShare", unicode, memberCode);
        mSharePop.showBottom(rlRoot);
    }

    /**
     * 收藏（取消）
     */
    public void collect() {
        // A logged-out user is sent to login and no request is made. The body always uses module
        // id 3 and the page unicode, and hadFav chooses between the remove call and the add call.
        boolean login = UserManager.getInstance().isLogin();
        if (!login) {
            Router.navigation(new RouterLoginAndRegist());
            return;
        }
        CollectBody body = new CollectBody();
        body.setBizUnicode(unicode);
        body.setModuleId(3);
        if (hadFav == 1) {//已收藏点击取消
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .unCollec(body)
                    .compose(RxUtil.<BaseResponse>dialogSchedulers(this,
                            getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse data) {
                            // hadFav and the icon change only in onNext, so a failed request
                            // leaves both as they were and the next tap repeats the same call.
                            hadFav = 0;
                            ivCollect.setImageResource(R.mipmap.shoucang);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } else {
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .collec(body)
                    .compose(RxUtil.<BaseResponse>dialogSchedulers(this,
                            getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse data) {
                            hadFav = 1;
                            ivCollect.setImageResource(R.mipmap.icon_collection04);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }


    /**
     * Ticks counted during the current visible period; each onStart resets it.
     */
    private int mCount = 0;
    // 创建一个Handler
    private Handler mHander = new Handler();

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        mCount = 0;
        // Posting at once makes the first tick count 1 at start, so after t seconds mCount is
        // about t+1.
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Stops the ticking while the page is not visible; the next onStart begins a fresh count.
        mHander.removeCallbacks(mCounter);
        //时间大于3秒的保存
        if (mPresenter != null && mCount > 3) {
            // mCount > 3 needs four ticks. Visible for 3.5 s gives ticks at 0, 1, 2 and 3 s, so
            // mCount is 4 and the time is saved; visible for 2.5 s gives 3, so nothing is saved.
            TrackSaveBody body = new TrackSaveBody();
            // publisherRoleId 2 selects module id 15. Any other value, including 0 when no detail
            // arrived, selects 14.
            if (publisherRoleId == 2) {
                body.setModuleId(15);
            } else {
                body.setModuleId(14);
            }
            body.setBrowseDuration(mCount);
            body.setBizUnicode(unicode);
            body.setTargetMemberCode(memberCode);
            mPresenter.trackSave(body);
        }
    }

    // 每秒累加一次浏览时长
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            // Counts first, then schedules itself one second later. This forms a loop that only
            // removeCallbacks in onStop ends.
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both popups are created lazily, so either may still be null here.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
        if (mSmartRecommendPop != null) {
            mSmartRecommendPop.toNull();
        }
    }
}
