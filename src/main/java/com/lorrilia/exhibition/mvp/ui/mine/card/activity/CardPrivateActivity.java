/*
 * Lets the user toggle three card privacy switches and sends each change to the server through the
 * presenter. Starting values come from a RouterCardPrivate extra, where 0 means on. Each switch
 * keeps its status in an int field, and any toggle posts an EditCardBody holding all three current
 * statuses, so one change never resets the others. postSuccess does nothing, so the screen does
 * not react when a post completes.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.CardPrivateContract;
import com.lorrilia.exhibition.mvp.presenter.CardPrivatePresenter;
import com.lorrilia.exhibition.netBody.EditCardBody;
import com.lorrilia.exhibition.router.RouterCardPrivate;

/**
 * 名片隐私配置
 */

public class CardPrivateActivity extends BaseActivity<CardPrivatePresenter> implements CardPrivateContract.View {
    @BindView(R.id.is_secret)
    Switch isSecret;
    @BindView(R.id.is_agree)
    Switch isAgree;
    @BindView(R.id.is_serach)
    Switch isSerach;
    /**
     * Statuses in the order EditCardBody takes them (secret, agree, search): 0 for checked, 1 for
     * unchecked.
     */
    private int iIsSecretStatue;
    private int isAgreeStatue;
    private int isSerachStatue;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_card_private;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // If no extra is given, no switch is set and all three statuses keep the int default 0.
        RouterCardPrivate extra = getExtra(RouterCardPrivate.class);
        if (extra != null) {
            isAgreeStatue = extra.getIsAgree();
            // Only a 0 status is applied. Any other value leaves the switch as the layout inflated
            // it, while the field still records that value.
            if (isAgreeStatue == 0) {
                isAgree.setChecked(true);
            }

            iIsSecretStatue = extra.getIsSecret();
            if (iIsSecretStatue == 0) {
                isSecret.setChecked(true);

            }
            isSerachStatue = extra.getIsSerach();
            if (isSerachStatue == 0) {
                isSerach.setChecked(true);
            }
        }
        // Listeners are attached after the initial setChecked calls, so restoring the saved state
        // does not post anything.
        isSecret.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is updated before the body is built, so later toggles of the other
                // switches send this new value. Example: turning this switch off while agree is 0
                // and search is 1 posts EditCardBody(1, 0, 1).
                iIsSecretStatue = isChecked ? 0 : 1;
                if (isChecked) {
                    EditCardBody editCardBody = new EditCardBody(0, isAgreeStatue, isSerachStatue);
                    mPresenter.postEditCard(editCardBody);
                } else {
                    EditCardBody editCardBody = new EditCardBody(1, isAgreeStatue, isSerachStatue);
                    mPresenter.postEditCard(editCardBody);
                }
            }
        });
        isAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgreeStatue = isChecked ? 0 : 1;
                if (isChecked) {
                    EditCardBody editCardBody = new EditCardBody(iIsSecretStatue, 0, isSerachStatue);
                    mPresenter.postEditCard(editCardBody);
                } else {
                    EditCardBody editCardBody = new EditCardBody(iIsSecretStatue, 1, isSerachStatue);
                    mPresenter.postEditCard(editCardBody);
                }
            }
        });
        isSerach.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSerachStatue = isChecked ? 0 : 1;
                if (isChecked) {
                    EditCardBody editCardBody = new EditCardBody(iIsSecretStatue, isAgreeStatue, 0);
                    mPresenter.postEditCard(editCardBody);
                } else {
                    EditCardBody editCardBody = new EditCardBody(iIsSecretStatue, isAgreeStatue, 1);
                    mPresenter.postEditCard(editCardBody);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void postSuccess() {

    }
}
