/*
 * Shows one company news post. It takes the company code, name, logo and post record from the
 * launch bundle, fetches the post detail by the record's id, and fills the header, text, image
 * grid, viewer avatars and counts. Tapping the like count sends a like for a logged-in user and
 * then reloads the detail so the counts refresh; a guest is routed to login instead. The title bar
 * action opens a share popup that is built once and reused. A one-second Handler counter runs from
 * onStart to onStop, and a count above 3 is sent as a browse track record.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.netBody.LikeConditionBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.PileLayout;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业动态详情
 */
public class CompanyConditionDetailActivity extends SimpleActivity  {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_company_des)
    TextView tvCompanyDes;
    @BindView(R.id.MultiImageView)
    com.lorrilia.exhibition.widget.MultiImageView MultiImageView;
    @BindView(R.id.pile_layout)
    PileLayout pileLayout;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    /**
     * Company code of the post's owner. It is compared with the logged-in user's code to block
     * self-likes, and it is sent in the share data and the track record.
     */
    private String mMemberCode;
    private String mCompanyName;
    private String mLogo;
    /**
     * Post record from the bundle; only its id is used, for the detail request, the like body and
     * the share data. loadDetail calls getId on it directly, so the bundle must carry "entity".
     */
    private CompanyConditionEntity.RecordsBean item;
    /**
     * Created on the first share tap and kept for later taps.
     */
    private SharePop mSharePop;

    @Override
    protected int getLayout() {
        return R.layout.activity_company_condition_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // With a null bundle all four fields stay null.
        if (bundle !=null){
            mMemberCode = bundle.getString("memberCode");
            mCompanyName = bundle.getString("companyName");
            mLogo = bundle.getString("logo");
            item = (CompanyConditionEntity.RecordsBean) bundle.getSerializable("entity");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        topToolbar.tvAction.setVisibility(View.VISIBLE);
        // The share icon is drawn at the right of the action text view, and tapping that view runs
        // share().
        topToolbar.tvAction.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.icon_share01),null);
        topToolbar.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        loadDetail();
    }

    private void loadDetail() {
        // Requests the detail by the record id, and onNext passes the result to bindData. zan()
        // calls this again after a like succeeds so the counts are fetched anew.
        NetClient.getInstance(mContext).getNetApi().conditionDetail(item.getId())
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<CompanyConditionDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyConditionDetailEntity data) {
                        bindData(data);
                    }
                });
    }

    private void bindData(CompanyConditionDetailEntity data) {
        // Logo and company name come from the bundle, not the response; only time, text, files and
        // viewer data are read from the detail.
        GlideLoaderUtils.commonImg(mContext,mLogo,ivIcon);
        tvName.setText(mCompanyName);
        tvTime.setText(data.getCreateTime());

        String description = data.getDescription();
        tvCompanyDes.setText(description);

        List<CompanyConditionDetailEntity.FileVOsBean> fileVOs = data.getFileVOs();
        List<String> list = new ArrayList<>();
        // Collects each file URL in order; a null or empty file list leaves the list empty.
        if (fileVOs !=null && fileVOs.size()>0){
            for (int i = 0; i < fileVOs.size(); i++) {
                String url = fileVOs.get(i).getFileUrl();
                list.add(url);
            }
        }
        // The grid gets a new list only when there is at least one URL, so a response without
        // files keeps whatever the grid showed before.
        if (list.size()>0){
            MultiImageView.setList(list);
        }
        bindViewData(data);
    }
    /*分享*/
    public void share(){
        if (mSharePop == null){
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        // setData runs on every tap, so a reused popup still carries the current post id and
        // company code.
        mSharePop.setData(this, "companyDynamicShare",item.getId(),mMemberCode);
        mSharePop.showBottom(llRoot);
    }

    private void bindViewData(CompanyConditionDetailEntity data) {
        // Clearing first stops avatars from piling up when bindData runs again after a like.
        pileLayout.removeAllViews();
        List<CompanyConditionDetailEntity.ViewUsersBean> viewUsers = data.getViewUsers();

        List<String> list = new ArrayList<>();
        // getViewUsers is read without a null check, so the response must include the list, even
        // if it is empty.
        if (viewUsers.size() == 0){
            list.clear();
            pileLayout.setVisibility(View.GONE);
        }else {
            pileLayout.setVisibility(View.VISIBLE);
            //裁剪，显示最多5个
            if (viewUsers.size()>5){
                // Caps the avatars at five: a list of 7 viewers becomes subList(0, 5), which holds
                // entries 0 to 4.
                viewUsers = viewUsers.subList(0,5);
            }
        }
        for (int i = 0; i < viewUsers.size(); i++) {
            list.add(viewUsers.get(i).getAvatar());
        }
        for (int i = 0; i < list.size(); i++) {
            // Inflated with attachToRoot false, so addView below attaches it; the cast needs
            // item_praise's root to be a CircleImageView.
            CircleImageView imageView = (CircleImageView) getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
            Glide.with(mContext).load(list.get(i)).into(imageView);
            pileLayout.addView(imageView);
        }
        tvLookNum.setText(String.format("%s人浏览过",data.getNumRead()));
        // Appending an empty string turns the count into text; passing a bare int to setText would
        // make it look up a string resource id.
        tvZan.setText(data.getNumLiked()+"");
    }

    @OnClick(R.id.tv_zan)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_zan){
            zan();
        }
    }

    private void zan() {
        // A logged-in user cannot like their own company's post, which is checked by comparing the
        // user's code with mMemberCode.
        boolean login = UserManager.getInstance().isLogin();
        String memunicode = UserManager.getInstance().getMemunicode();
        if (login){
            if (memunicode.equals(mMemberCode)){
                ToastUitl.show("不能点赞自己企业的动态",2);
                return;
            }
            LikeConditionBody likeConditionBody = new LikeConditionBody();
            likeConditionBody.setId(item.getId());
            NetClient.getInstance(mContext).getNetApi().likeCompanyCondition(likeConditionBody)
                    .compose(RxUtil.bTSchedulers())
                    .compose(RxUtil.<BaseResponse>dialogSchedulers((IBaseView) mContext,getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse data) {
                            // The like response body is ignored, and the detail is fetched again
                            // to show the new like count.
                            loadDetail();
                        }
                    });
        }else {
            Router.navigation(new RouterLoginAndRegist());
        }
    }


    //以下是日志统计代码
    private Handler mHander = new Handler();
    private int mCount = 0;    //阅读时间(秒)

    /**
     * Ticks once as soon as it is posted and then every 1000 ms by posting itself again, so mCount
     * is about the seconds visible plus one.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);    // 1 秒
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");

        // Each start begins a fresh count, so each visible period is reported on its own.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Without removeCallbacks the runnable would keep posting itself while the screen is
        // hidden.
        mHander.removeCallbacks(mCounter);

        // A stop at 2.5 s reads 3 (ticks at 0, 1 and 2 s) and sends nothing; a stop at 3.2 s reads
        // 4 and sends a record.
        if (mCount > 3) {
            TrackSaveBody body = new TrackSaveBody();
            body.setModuleId(20);
            body.setBrowseDuration(mCount);
            // The company code fills both the business code and the target member code.
            body.setBizUnicode(mMemberCode);
            body.setTargetMemberCode(mMemberCode);

            trackSave(body);
        }
    }


    /**
     * The response is ignored in onNext, and nothing is shown to the user.
     */
    public void trackSave(TrackSaveBody body) {
        NetClient.getInstance(mContext).getNetApi().trackSave(body).compose(RxUtil.<BaseResponse>bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse model) {

                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only if share was used, so toNull is skipped otherwise.
        if (mSharePop !=null){
            mSharePop.toNull();
        }
    }
}
