/*
 * Shows one paged list of exhibition records and picks what to fetch from two inputs. The first is
 * a type from the RouterApplyVisit extra: 1, 2 or 3 selects the meeting, exhibitor or visitor
 * family of presenter calls. The second is whichever of the "will", "ing" and "end" argument keys
 * holds a non-zero value. The same type-and-key dispatch runs on first display, pull-to-refresh,
 * load-more and the reload tap. The presenter answers through updateIngList, which replaces or
 * appends to the adapter's backing list depending on isRefresh.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.WaitOpenContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.presenter.WaitOpenPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.WaitOpenAdapter;
import com.lorrilia.exhibition.router.RouterApplyVisit;

import java.util.ArrayList;
import java.util.List;

public class WaitOpenFragment extends BaseFragment<WaitOpenPresenter> implements
  WaitOpenContract.View {


  /**
   * ButterKnife fills these in onCreateView; they are null before binding and after onDestroyView.
   */
  RecyclerView recyclerview;
  RelativeLayout noData;
  SmartRefreshLayout refreshLayout;
  /**
   * Backing list handed to the adapter; updateIngList changes it in place and then notifies the
   * adapter, so it must stay the same instance the adapter was built with.
   */
  private List<ReleaseEntity.RecordsBean> datas;
  private WaitOpenAdapter adapter;

  /**
   * Last page requested: refresh and reload reset it to 1, and load-more increments it before
   * requesting, so after a refresh two load-mores ask for pages 2 and 3.
   */
  private int page = 1;
  /**
   * Tells updateIngList whether the next result replaces the list (true, set by refresh and
   * reload) or is appended to it (false, set by load-more).
   */
  private boolean isRefresh = true;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_wait_open;
  }

  /**
   * Stays 0 unless the extra supplies it; with type 0 no switch case matches and no request is
   * made.
   */
  private int type;
  /**
   * Copied from the non-zero argument key and passed to the adapter when the adapter is built.
   */
  private int status;
  Unbinder unbinder;

  @Override
  protected void initView() {
    // The type must be read before the argument dispatch below, because the switch depends on it.
    RouterApplyVisit data = getExtra(RouterApplyVisit.class);
    if (data != null) {
      type = data.getType();
    }
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Bundle.getInt returns 0 for a missing key, so each check below fires only for a key set to
      // a non-zero value. If several keys are set, each matching request is sent and status ends
      // with the last value.
      switch (type) {
        case 1:
          int integer1 = bundle.getInt("will");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getMeetingwaitList(1);
          }
          integer1 = bundle.getInt("ing");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getMeetingingList(1);
          }
          integer1 = bundle.getInt("end");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getMeetingendList(1);
          }
          break;
        case 2:
          integer1 = bundle.getInt("will");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getExhibitorwaitList(1);
          }
          integer1 = bundle.getInt("ing");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getExhibitoringList(1);
          }
          integer1 = bundle.getInt("end");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getExhibitorendList(1);
          }
          break;
        case 3:
          integer1 = bundle.getInt("will");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getVisitorwaitList(1);
          }
          integer1 = bundle.getInt("ing");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getVisitoringList(1);
          }
          integer1 = bundle.getInt("end");
          if (integer1 != 0) {
            status = integer1;
            mPresenter.getVisitorendList(1);
          }
          break;
      }
    }
    // Runs after the dispatch so the adapter is built with the status just chosen; the adapter
    // receives it as an int, so later changes to status do not reach it.
    initRecyclerView();
    initRefreshLayout();
  }

  private void initRefreshLayout() {
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Paging is reset before the request so that the answer replaces the list instead of being
        // appended.
        page = 1;
        isRefresh = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
          switch (type) {
            case 1:
              int integer2 = bundle.getInt("will");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getMeetingwaitList(1);
              }
              integer2 = bundle.getInt("ing");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getMeetingingList(1);
              }
              integer2 = bundle.getInt("end");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getMeetingendList(1);
              }
              break;
            case 2:
              integer2 = bundle.getInt("will");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getExhibitorwaitList(1);
              }
              integer2 = bundle.getInt("ing");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getExhibitoringList(1);
              }
              integer2 = bundle.getInt("end");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getExhibitorendList(1);
              }
              break;
            case 3:
              integer2 = bundle.getInt("will");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getVisitorwaitList(1);
              }
              integer2 = bundle.getInt("ing");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getVisitoringList(1);
              }
              integer2 = bundle.getInt("end");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getVisitorendList(1);
              }
              break;
          }
        }
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Increments first so the request asks for the next unseen page; with page at 1 after a
        // refresh, this fetches page 2.
        page++;
        isRefresh = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
          switch (type) {
            case 1:
              int integer2 = bundle.getInt("will");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getMeetingwaitList(page);
              }
              integer2 = bundle.getInt("ing");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getMeetingingList(page);
              }
              integer2 = bundle.getInt("end");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getMeetingendList(page);
              }
              break;
            case 2:
              integer2 = bundle.getInt("will");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getExhibitorwaitList(page);
              }
              integer2 = bundle.getInt("ing");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getExhibitoringList(page);
              }
              integer2 = bundle.getInt("end");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getExhibitorendList(page);
              }
              break;
            case 3:
              integer2 = bundle.getInt("will");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getVisitorwaitList(page);
              }
              integer2 = bundle.getInt("ing");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getVisitoringList(page);
              }
              integer2 = bundle.getInt("end");
              if (integer2 != 0) {
                status = integer2;
                mPresenter.getVisitorendList(page);
              }
              break;
          }
        }
      }
    });
  }

  /**
   * Creates a new empty list and adapter on each call, dropping any items already shown.
   */
  public void initRecyclerView() {
    datas = new ArrayList<>();
    adapter = new WaitOpenAdapter(mContext, R.layout.list_item_wait_open, datas, status, type);
    recyclerview.setAdapter(adapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Binds the view fields and the reload click; the returned Unbinder is released in
    // onDestroyView.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields after the base teardown, so the fragment must not touch its
    // views after this point.
    unbinder.unbind();
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  public void updateIngList(List<ReleaseEntity.RecordsBean> dataSet) {
    // Only a refresh or reload discards the old rows; a load-more result is appended after them.
    if (isRefresh) {
      datas.clear();
    }
    datas.addAll(dataSet);
    adapter.notifyDataSetChanged();
    // Both finish calls run on every result, so whichever indicator is active stops, whichever
    // action started the request.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
    // Checks the combined list, so an empty load-more page keeps the existing rows visible and the
    // empty view hidden; only an empty list after a refresh shows it.
    if (datas.size() == 0) {
      noData.setVisibility(View.VISIBLE);
    } else {
      noData.setVisibility(View.GONE);
    }
  }

  /**
   * Handles only the reload control; it repeats the refresh path but does not start the refresh
   * indicator.
   */
  public void onViewClicked(View view) {
    if (view.getId() == R.id.tv_reload) {
      page = 1;
      isRefresh = true;
      Bundle bundle = getArguments();
      if (bundle != null) {
        switch (type) {
          case 1:
            int integer2 = bundle.getInt("will");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getMeetingwaitList(1);
            }
            integer2 = bundle.getInt("ing");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getMeetingingList(1);
            }
            integer2 = bundle.getInt("end");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getMeetingendList(1);
            }
            break;
          case 2:
            integer2 = bundle.getInt("will");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getExhibitorwaitList(1);
            }
            integer2 = bundle.getInt("ing");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getExhibitoringList(1);
            }
            integer2 = bundle.getInt("end");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getExhibitorendList(1);
            }
            break;
          case 3:
            integer2 = bundle.getInt("will");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getVisitorwaitList(1);
            }
            integer2 = bundle.getInt("ing");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getVisitoringList(1);
            }
            integer2 = bundle.getInt("end");
            if (integer2 != 0) {
              status = integer2;
              mPresenter.getVisitorendList(1);
            }
            break;
        }
      }
    }
  }
}
