/*
 * Shows the statistics for one interaction kind, chosen by the "type" argument, above a list of
 * matching people in a child fragment. initView reads the type, underlines the tip text, puts a
 * MyDataSubFragment for the same type into frame_container and then calls loadData. The response
 * holds a section per kind, and bindData copies the matching section into today, yesterday and
 * total counts plus a ratio text with an up or down arrow. Clicks on the tip open an explanation
 * dialog, and clicks on the analysis link open StatisticsActivity. The request's Disposable is
 * kept so that onDestroyView can cancel it.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MyCardDataStaticsEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.StatisticsActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import io.reactivex.disposables.Disposable;

/**
 * <数据统计篇>
 *
 */

public class MyDataFragment extends SimpleFragment {

    /**
     * Interaction kind from the "type" argument. It is compared with ViewerActivity's BE_*_TYPE
     * constants to pick texts, icons and the response section, and it is passed on to the child
     * list and to StatisticsActivity.
     */
    private String mType;

    /**
     * Child list built with the same type as this fragment, so the counts and the list always
     * describe the same kind.
     */
    private MyDataSubFragment mMyDataSubFragment;

    Unbinder unbinder;
    /**
     * These views are assigned by MyDataFragment_ViewBinding, which also routes clicks on tvTip
     * and tvAnalysis to onViewClicked.
     */
    TextView tvTip;
    TextView tvBeViewed;
    TextView tvBeForwarded;
    TextView tvBeLiked;
    TextView tvShare;
    TextView tvType;
    TextView tvTodayNew;
    TextView tvComparedWithTheSame;
    TextView tvYesterdayNew;
    TextView tvTotalNew;
    TextView tvAnalysis;

    private int mIndex = 1;

    /**
     * Set in onSubscribe of the statistics request and disposed in onDestroyView.
     */
    private Disposable mDisposable;

    public MyDataFragment() {
    }

    /**
     * @param str 1 为被查看, 2 为被转发 ,3 为被点赞 ,4 为我的分享(主动分享)
     */
    public static MyDataFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        // "type" is the key initView reads back; MyDataSubFragment uses the same key.
        bundle.putString("type", str);
        MyDataFragment myDataFragment = new MyDataFragment();
        myDataFragment.setArguments(bundle);
        return myDataFragment;
    }

    @Override
    protected void initView() {
        // The type must be read first, because the child fragment, the tip dialog and bindData all
        // branch on it.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }

        // ORing in the underline flag keeps the paint flags already set on the view.
        tvTip.setPaintFlags(tvTip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvTip.invalidate();//刷新
        mMyDataSubFragment = MyDataSubFragment.newInstance(mType);
        // replace() removes any fragment already in frame_container, so only one child list is
        // shown.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_container, mMyDataSubFragment).commit();

        // Runs last, so mType is already set when the response reaches bindData.
        loadData();
    }



    public void onViewClicked(View view) {

        // A new bundle is built on each click and carries the current type under "type".
        Bundle bundle = new Bundle();
        bundle.putString("type", mType);

        switch (view.getId()) {
            case R.id.tv_analysis:
                //数据分析
                startActivity(bundle,StatisticsActivity.class);
                break;
            case R.id.tv_tip:
                // If the type matches none of the four constants, the dialog is shown with only
                // the close button text set.
                ExamineDialog dialog = new ExamineDialog(mContext);
                if(mType.equals(ViewerActivity.BE_VIEWED_TYPE)){
                    dialog.setTextTitle(getString(R.string.beichakan));
                    dialog.setTextContent(getString(R.string.beichakanshushuoming));
                }else if(mType.equals(ViewerActivity.BE_FORWARDED_TYPE)){
                    dialog.setTextTitle(getString(R.string.beizhuanfa));
                    dialog.setTextContent(getString(R.string.beizhuanfashushuoming));
                }else if(mType.equals(ViewerActivity.BE_LIKED_TYPE)){
                    dialog.setTextTitle(getString(R.string.beidianzan));
                    dialog.setTextContent(getString(R.string.beidianzanshushuoming));
                }else if(mType.equals(ViewerActivity.BE_SHARE_TYPE)){
                    dialog.setTextTitle(getString(R.string.wodefenxiang));
                    dialog.setTextContent(getString(R.string.zhudongfenxiangshushuoming));
                }

                dialog.setBtnConfirm(getResources().getString(R.string.guanbi));
                dialog.show();
                break;
        }
    }

    /**
     * 获取统计数据
     */
    private void loadData() {
        // One request returns the sections for all four kinds; bindData keeps only the one that
        // matches mType.
        NetClient.getInstance(mContext).getNetApi()
                .myCardDataStatistics()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MyCardDataStaticsEntity>(mContext) {
                    @Override
                    public void onNext(MyCardDataStaticsEntity result) {
                        bindData(result);
                    }

                    // Overriding onSubscribe keeps the Disposable so the view can cancel the
                    // request when it is destroyed.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }
                });
    }


    private void bindData(MyCardDataStaticsEntity result) {
        // All four branches work the same way and differ only in texts, icon and response section.
        // If mType matches none of them, the views keep their layout defaults.
        if(mType.equals(ViewerActivity.BE_VIEWED_TYPE)){
            //被查看
            tvTip.setText(getString(R.string.shenmejiaobeichakan));

            tvType.setText(getString(R.string.xinzengbeichakan));
            // The kind's icon is placed at the left of the type label.
            tvType.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_mp_look), null, null, null);
            MyCardDataStaticsEntity.ViewBean be_viewed = result.getView();

            // Concatenating with "" produces a String, so setText shows the number as text;
            // passing an int to setText would make it look for a string resource id.
            tvTodayNew.setText(be_viewed.getTodayAdd() + "");
            tvYesterdayNew.setText(be_viewed.getYesterdayAdd() + "");
            tvTotalNew.setText(be_viewed.getAllAdd() + "");
            tvComparedWithTheSame.setText(be_viewed.getRatioText());

            // A value of 1 puts icon_shang at the right of the ratio text; any other value, 0
            // included, puts icon_xia there.
            if(be_viewed.getDownOrUp() == 1){
                //1 上升
                tvComparedWithTheSame.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_shang),null);
            }else{
                //0 下降
                tvComparedWithTheSame.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_xia),null);
            }

        }else if(mType.equals(ViewerActivity.BE_FORWARDED_TYPE)){
            //被转发
            tvTip.setText(getString(R.string.shenmejiaobeizhuanfa));

            tvType.setText(getString(R.string.xinzengbeizhuanfa));
            tvType.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_mp_forward), null, null, null);
            // Forwarded counts come from the forward section of the same response.
            MyCardDataStaticsEntity.ForwardBean be_forwarded = result.getForward();
            tvTodayNew.setText(be_forwarded.getTodayAdd() + "");
            tvYesterdayNew.setText(be_forwarded.getYesterdayAdd() + "");
            tvTotalNew.setText(be_forwarded.getAllAdd() + "");
            tvComparedWithTheSame.setText(be_forwarded.getRatioText());

            if(be_forwarded.getDownOrUp() == 1){
                //1 上升
                tvComparedWithTheSame.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_shang),null);
            }else{
                //0 下降
                tvComparedWithTheSame.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_xia),null);
            }

        }else if(mType.equals(ViewerActivity.BE_LIKED_TYPE)){
            //被点赞
            tvTip.setText(getString(R.string.shenmejiaobeidianzan));

            tvType.setText(getString(R.string.xinzengbeidianzan));
            tvType.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_mp_zan), null, null, null);
            // Liked counts come from the like section.
            MyCardDataStaticsEntity.LikeBean be_liked = result.getLike();
            tvTodayNew.setText(be_liked.getTodayAdd() + "");
            tvYesterdayNew.setText(be_liked.getYesterdayAdd() + "");
            tvTotalNew.setText(be_liked.getAllAdd() + "");
            tvComparedWithTheSame.setText(be_liked.getRatioText());

            if(be_liked.getDownOrUp() == 1){
                //1 上升
                tvComparedWithTheSame.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_shang),null);
            }else{
                //0 下降
                tvComparedWithTheSame.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_xia),null);
            }

        }else if(mType.equals(ViewerActivity.BE_SHARE_TYPE)){
            //我的分享
            tvTip.setText(getString(R.string.shenmejiaozhudongfenxiang));

            tvType.setText(getString(R.string.xinzengwodefenxiang));
            tvType.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_mp_share), null, null, null);
            // Own shares come from the own section of the response.
            MyCardDataStaticsEntity.OwnBean share = result.getOwn();
            tvTodayNew.setText(share.getTodayAdd() + "");
            tvYesterdayNew.setText(share.getYesterdayAdd() + "");
            tvTotalNew.setText(share.getAllAdd() + "");
            tvComparedWithTheSame.setText(share.getRatioText());

            if(share.getDownOrUp() == 1){
                //1 上升
                tvComparedWithTheSame.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_shang),null);
            }else{
                //0 下降
                tvComparedWithTheSame.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_xia),null);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_data;
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops a late response from reaching bindData after
        // the views are gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
