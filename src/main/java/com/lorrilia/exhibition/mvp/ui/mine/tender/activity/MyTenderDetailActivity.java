/*
 * Shows the detail of one tender audit record. mAuditId is read from the launch bundle by
 * onGetBundle, and initView then calls loadData, which sends that id to the network API behind a
 * loading dialog. When the response carries data, bindData fills the review banner, the tag line
 * and the title, and hands the HTML body to initWebview. loadData reads mAuditId, so it depends on
 * onGetBundle having stored the id before initView runs.
 */
package com.lorrilia.exhibition.mvp.ui.mine.tender.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MyTenderDetailEntity;
import com.lorrilia.exhibition.netWork.HtmlFormat;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import butterknife.BindView;
import io.reactivex.disposables.Disposable;

/**
 * @Notes 我的招标详情
 */
public class MyTenderDetailActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.rl_audit)
    RelativeLayout rlAudit;
    @BindView(R.id.tv_audit_title)
    TextView tvAuditTitle;
    @BindView(R.id.tv_audit_content)
    TextView tvAuditContent;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.webview_content)
    WebView webviewContent;

    /**
     * Audit id stored under the "auditId" key, the key MyTenderRecordAdapter writes when it opens
     * this screen; it stays null when no bundle arrives and is then sent to the request as null.
     */
    private String mAuditId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_tender_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (null != bundle) {
            mAuditId = bundle.getString("auditId");
        }
    }

    @Override
    protected void initView() {
        loadData();
    }

    private void loadData() {

        // The request runs through RxUtil.dialogSchedulers, which takes this activity and the
        // R.string.jiazaizhong text, and the result is delivered to the MyObserver below.
        NetClient.getInstance(mContext)
                .getNetApi()
                .myTenderDetail(mAuditId)
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<MyTenderDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MyTenderDetailEntity> myTenderDetailEntityBaseResponse) {

                        // A response whose data is null leaves every view as the layout set it.
                        if (null != myTenderDetailEntityBaseResponse.getData()) {
                            bindData(myTenderDetailEntityBaseResponse.getData());
                        }

                    }
                });


    }

    /**
     * 详情数据绑定
     */
    private void bindData(MyTenderDetailEntity myTenderDetailEntity) {

        // The banner appears only for a non-empty remark: status 1 shows "审核中" and every other
        // status shows "审核拒绝"; an empty or null remark hides the banner whatever the status is.
        if (null != myTenderDetailEntity.getAuditRemark() && !TextUtils.isEmpty(myTenderDetailEntity.getAuditRemark())) {
            rlAudit.setVisibility(View.VISIBLE);

            if (myTenderDetailEntity.getStatus() == 1) {
                tvAuditTitle.setText("审核中");
            } else {
                tvAuditTitle.setText("审核拒绝");
            }

            tvAuditContent.setText(myTenderDetailEntity.getAuditRemark());

        } else {
            rlAudit.setVisibility(View.GONE);
        }

        // Parts of the tag line are separated by two spaces, and the state name follows the
        // country name with no separator, so industry "A", type "B", country "C" and state "D"
        // give "A  招标B  CD". When the industry is missing, the line starts with the two spaces.
        StringBuffer buffer = new StringBuffer();


        String pIndustry = myTenderDetailEntity.getIndustryPName();
        // The prefix is joined even when the type is null, but this string is only appended after
        // the raw type has been checked for null or empty.
        String type = "招标"+myTenderDetailEntity.getType();
        String countryName = myTenderDetailEntity.getCountryName();
        String stateName = myTenderDetailEntity.getStateName();

        if (null != pIndustry && !TextUtils.isEmpty(pIndustry)) {
            buffer.append(pIndustry);
        }

        if (null != myTenderDetailEntity.getType() && !TextUtils.isEmpty(myTenderDetailEntity.getType())) {
            buffer.append("  " + type);
        }

        if (null != countryName && !TextUtils.isEmpty(countryName)) {
            buffer.append("  " + countryName);
            if (null != stateName && !TextUtils.isEmpty(stateName)) {
                buffer.append(stateName);
            }
        } else {
            // With no country name, the state name takes the country's place and gets its own
            // two-space separator.
            if (null != stateName && !TextUtils.isEmpty(stateName)) {
                buffer.append("  " + stateName);
            }
        }
        tvTag.setText(buffer.toString());

        tvTitleName.setText(myTenderDetailEntity.getTitle());

        initWebview(myTenderDetailEntity.getContent());
    }

    /**
     * The content is passed through HtmlFormat.getNewContent and loaded as text/html. UTF-8 is set
     * both as the WebView's default encoding and as the encoding of the loaded data.
     */
    private void initWebview(String content) {
        WebSettings settings = webviewContent.getSettings();
        //设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        //获取网页内容
        String htmlDate = content;

        // A null base URL and a null history URL are passed, so the page is loaded from the string
        // alone.
        webviewContent.loadDataWithBaseURL(null, HtmlFormat.getNewContent(htmlDate), "text/html", "utf-8", null);

    }
}
