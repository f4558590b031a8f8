/*
 * Shows the detail of one system message. onGetBundle keeps the "unicode" value, initView calls
 * loadData, and loadData requests the detail for that key with a loading dialog, then fills the
 * title, time and content views. loadData relies on onGetBundle having stored mUnicode before
 * initView runs.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.PostterDetailEntity;
import com.lorrilia.exhibition.mvp.entity.PostterEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

public class PostterDetailActivity extends SimpleActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    private String mUnicode;
    private PostterEntity.RecordsBean mRecordsBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_postter_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // Stays null when no bundle arrives, and then loadData sends a null key.
            mUnicode = bundle.getString("unicode");
        }
    }

    @Override
    protected void initView() {
        loadData();
    }

    private void loadData() {
        // The dialog transformer receives mContext cast to SimpleActivity, so mContext must be an
        // instance of that class.
        NetClient.getInstance(mContext).getNetApi().sysMessageDetail(mUnicode).compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity)mContext,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PostterDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PostterDetailEntity data) {
                        // A null body is skipped, so the views keep whatever text the layout gives
                        // them.
                        if (data != null) {
                            bindData(data);
                        }
                    }
                });
    }

    private void bindData(PostterDetailEntity data) {
        if (data != null) {
            tvName.setText(data.getTitle());
            tvTime.setText(data.getCreateTime());
            // Title and time are set as plain text, while content is parsed as HTML so its markup
            // renders.
            tvMsg.setText(Html.fromHtml(data.getContent()));
        }
    }
}
