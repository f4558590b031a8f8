/*
 * Shows, in a bottom dialog, the goods mylivecanproduct returns for a live room, loading them page
 * by page as the list is scrolled to its end. Tapping an item toggles its selection; confirm sends
 * the unicodes of the selected items to addproducts and, on success, closes the dialog and calls
 * the listener. The page and isLoading fields tie the scroll listener to the running request so it
 * starts no load while one is pending.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.netBody.AddGoodBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the anchor's goods that can still be put into the live room. The user ticks
 * some and confirms; once the server has added them the dialog closes and tells the
 * {@link OnAddGoodsListener}.
 */
public class AddGoodsDialog extends BaseGravityBottomDialog {

    /**
     * These fields have no initializers because initView runs inside the super constructor; an
     * initializer would overwrite what initView assigned.
     */
    private RecyclerView recyclerView;
    private TextView tvEmpty;
    private SeeLiveGoodsDialog.GoodsAdapter adapter;
    private BaseActivity mActivity;
    private String liveUnicode;
    /**
     * Last page that returned records; 0 until the first records arrive.
     */
    private int page;
    /**
     * True from the start of a request until it answers or fails; the scroll listener loads
     * nothing while it is set.
     */
    private boolean isLoading;
    private OnAddGoodsListener mListener;

    public AddGoodsDialog(Context context, BaseActivity activity, String liveUnicode) {
        super(context);
        this.mActivity = activity;
        this.liveUnicode = liveUnicode;
        page = 0;
        // Runs after super, so initView has already created the adapter and empty label that the
        // response fills.
        loadPage(1);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_add_goods);
        tvEmpty = findViewById(R.id.tv_add_goods_empty);
        tvEmpty.setVisibility(View.GONE);
        adapter = new SeeLiveGoodsDialog.GoodsAdapter(true);
        adapter.setOnGoodsClickListener(new SeeLiveGoodsDialog.GoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(LiveGoodsEntity.RecordsBean item) {
                // Selection lives on the item itself, which addGoods later reads back from the
                // adapter's data.
                item.setSelect(!item.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Loads the next page only on a downward scroll that has reached the end of the
                // list.
                if (dy > 0 && !rv.canScrollVertically(1) && !isLoading) {
                    loadPage(page + 1);
                }
            }
        });
        findViewById(R.id.tv_add_goods_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_add_goods_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGoods();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_add_goods;
    }

    /**
     * 可上架到直播间的商品，一页一页加载
     */
    private void loadPage(final int current) {
        isLoading = true;
        NetClient.getInstance(mContext).getNetApi()
                .mylivecanproduct(current, liveUnicode)
                .compose(RxUtil.<LiveGoodsEntity>aTSchedulers())
                .subscribe(new MyObserver<LiveGoodsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LiveGoodsEntity entity) {
                        isLoading = false;
                        List<LiveGoodsEntity.RecordsBean> records = entity.getRecords();
                        // An empty or missing page leaves page unchanged, so reaching the end
                        // again asks for the same page: after pages 1 and 2, an empty page 3 keeps
                        // page at 2 and the next scroll requests 3 again.
                        if (records != null && !records.isEmpty()) {
                            page = current;
                            adapter.addData(records);
                        }
                        // The empty label depends on everything loaded so far, not on this page
                        // alone.
                        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFaile(int code, String message) {
                        super.onFaile(code, message);
                        // Clearing the flag lets the next scroll to the end retry the same page.
                        isLoading = false;
                    }
                });
    }

    /**
     * 上架选中的商品
     */
    private void addGoods() {
        List<String> productCodes = new ArrayList<>();
        for (LiveGoodsEntity.RecordsBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                productCodes.add(bean.getUnicode());
            }
        }
        // With nothing selected no request is sent and a toast asks the user to choose.
        if (productCodes.isEmpty()) {
            ToastUitl.show(mContext.getString(R.string.qingxuanze), 1);
            return;
        }
        NetClient.getInstance(mContext).getNetApi()
                .addproducts(new AddGoodBody(liveUnicode, productCodes))
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mActivity, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // dismiss is called before the listener, so the listener runs with the
                        // dialog already asked to close.
                        dismiss();
                        if (mListener != null) {
                            mListener.onAddGoodsSuccess();
                        }
                    }
                });
    }

    public void setOnAddGoodsListener(OnAddGoodsListener listener) {
        mListener = listener;
    }

    public interface OnAddGoodsListener {
        void onAddGoodsSuccess();
    }
}
