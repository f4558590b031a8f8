/*
 * Lets the user pick one of three service-provider types from a single wheel dialog, then opens
 * the organiser application screen with a code for that type. initView builds the three options
 * from string resources and creates the dialog. The dialog's confirm callback shows the choice and
 * stores a remapped position in mPosition, which the next button turns into a RouterApplyOrganiser
 * code. Both the toolbar back arrow and the system back key call MyApplication's closeActivity
 * before finishing.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.DesinerApplyContrat;
import com.lorrilia.exhibition.mvp.presenter.DesinerApplyPresenter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterApplyOrganiser;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.SingleWheelViewDialog;

import java.util.ArrayList;
import java.util.List;

public class DesinerApplyAcitity extends BaseActivity<DesinerApplyPresenter> implements DesinerApplyContrat.View{


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;

    private SingleWheelViewDialog dialog;
    private List<String> stringList; //选择框的字段
    /**
     * Selected type after remapping: 1 or 2 for the second and third options, 3 for the first. 0
     * means nothing has been chosen yet.
     */
    private int mPosition;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        stringList = new ArrayList<>();
        stringList.add(getResources().getString(R.string.gongchengdajian));
        stringList.add(getResources().getString(R.string.shejishigeren));
        stringList.add(getResources().getString(R.string.shejishiqiye));
        dialog = new SingleWheelViewDialog(mContext, stringList,
                getResources().getString(R.string.fuwushangleixingxuanze));
        dialog.setOnWheelViewListener(new SingleWheelViewDialog.OnWheelViewListener() {
            @Override
            public void onClickConfirm(int position, String value) {
                tvIdentity.setText(value);
                mPosition = position;
                // Position 0 becomes 3 because 0 is the unselected default that the next handler
                // rejects; without this, the first option could never be submitted.
                if (position==0){
                    mPosition = 3;
                }
            }
        });

        topToolbar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onBack(BlackStyleBackTitleBar backTitleBar, ImageView back) {
                MyApplication.getInstance().closeActivity();
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_desiner_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_company_info, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company_info:
               dialog.show();
               break;
            case R.id.tv_next:
                // An empty identity text stops with no message. Otherwise the code comes from
                // mPosition: the first option gives mPosition 3 and code 4, the second gives code
                // 5, and the third gives code 3. Any other value, such as 0, shows a toast
                // instead.
                if (tvIdentity == null || tvIdentity.getText().toString().isEmpty()){
                    return;
                }
                switch (mPosition){
                    case 1:
                        Router.navigation(new RouterApplyOrganiser(5));
                        break;
                    case 2:
                        Router.navigation(new RouterApplyOrganiser(3));
                        break;
                    case 3:
                        Router.navigation(new RouterApplyOrganiser(4));
                        break;
                    default:
                        ToastUitl.show(getResources().getString(R.string.qingxuanzeleixing),3);
                        break;
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        MyApplication.getInstance().closeActivity();
        finish();
    }


}
