/*
 * Shows a paged list of people tied to one member code. The type argument decides which server
 * call fills each page: the share type uses sharerList and every other type uses viewerList, both
 * at 10 rows per page. Each row has a chat action and a detail action. Chat opens a conversation
 * only when the user is logged in, and otherwise routes to login. Detail passes the row and the
 * fragment's type codes to ViewerDetailActivity.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.ViewerListEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter.ViewerAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;

import io.reactivex.disposables.Disposable;

public class ViewerFragment extends BaseListFragment implements BaseQuickAdapter.OnItemChildClickListener {

  /**
   * Public string codes for callers. Inside this class, mType is compared only with
   * ViewerActivity.BE_SHARE_TYPE.
   */
  public static final String CLOUD_TYPE = "1";
  public static final String SUB_ACCOUNT_TYPE = "2";
  public static final String MINE_DATA_TYPE = "3";

  ImageView ivNoContent;
  LinearLayout llRoot;
  RelativeLayout noData;
  RecyclerView recyclerView;
  SmartRefreshLayout refreshLayout;
  TextView tvReload;

  /**
   * Decides which endpoint getListData calls and is handed to the adapter and to the detail
   * screen. mParentType is passed to the same two places, unchanged.
   */
  private String mType;
  private String mMemberUnicode;
  private String mParentType;

  public static ViewerFragment newInstance(String type, String memberUnicode, String parentType) {
    Bundle args = new Bundle();
    args.putString("type", type);
    args.putString("memberUnicode", memberUnicode);
    args.putString("parentType", parentType);
    ViewerFragment fragment = new ViewerFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  protected void initView() {
    // The arguments are read before super.initView(), because createAdapter needs mType and
    // mParentType.
    if (getArguments() != null) {
      mType = getArguments().getString("type");
      mMemberUnicode = getArguments().getString("memberUnicode");
      mParentType = getArguments().getString("parentType");
    }
    super.initView();
    mAdapter.setOnItemChildClickListener(this);
  }

  @Override
  protected BaseQuickAdapter createAdapter() {
    return new ViewerAdapter(mType, mParentType);
  }

  @Override
  protected void getListData() {
    // Both branches send the base's current page, 10 rows and null as the last argument, and pass
    // the records to onLoadListSuccess.
    if (ViewerActivity.BE_SHARE_TYPE.equals(mType)) {
      NetClient.getInstance(mContext).getNetApi().sharerList(page, 10, mMemberUnicode, null)
          .compose(RxUtil.aTSchedulers())
          .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
          .subscribe(new MyObserver<ViewerListEntity>(mContext) {
            @Override
            public void onNext(ViewerListEntity viewerListEntity) {
              onLoadListSuccess(viewerListEntity.getRecords());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
          });
    } else {
      NetClient.getInstance(mContext).getNetApi().viewerList(mType, mMemberUnicode, page, 10, null)
          .compose(RxUtil.aTSchedulers())
          .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
          .subscribe(new MyObserver<ViewerListEntity>(mContext) {
            @Override
            public void onNext(ViewerListEntity viewerListEntity) {
              onLoadListSuccess(viewerListEntity.getRecords());

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
          });
    }

  }


  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The two nested value objects are fetched for every click, even though only the chat branch
    // uses memberCardVO.
    ViewerListEntity.RecordsBean entity = (ViewerListEntity.RecordsBean) adapter.getItem(position);
    ViewerListEntity.RecordsBean.MemberCardCloudSystemUserInfoVOBean vo = entity.getMemberCardCloudSystemUserInfoVO();
    ViewerListEntity.RecordsBean.MemberCardVO memberCardVO = entity.getMemberCardVO();
    Bundle bundle = new Bundle();
    boolean isLogin = UserManager.getInstance().isLogin();
    int id = view.getId();
    if (id == R.id.tv_chat) {
      if (isLogin) {

        // The chat route gets the row's huanxin id, user name, avatar and company name.
        Router.navigation(new RouterChat(vo.getHuanxinId(), vo.getUserName(), vo.getAvatar(), memberCardVO.getCompanyName()));
      } else {
        Router.navigation(new RouterLoginAndRegist());
      }
    } else if (id == R.id.tv_detail) {
      bundle.putSerializable("entity", entity);
      // Concatenating with "" turns these values into strings, and a null value becomes the text
      // "null".
      bundle.putString("id", entity.getId() + "");
      bundle.putString("memUnicode", entity.getMemberCardCloudSystemUserInfoVO().getMemUnicode() + "");
      bundle.putString("type", mType);
      bundle.putString("parentType", mParentType);
      startActivity(bundle, ViewerDetailActivity.class);
    }
  }
}
