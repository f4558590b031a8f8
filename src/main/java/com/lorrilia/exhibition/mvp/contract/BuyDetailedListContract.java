/*
 * Covers three purchase steps: loading a detail by type and purchase id, generating an order from
 * a PurchaseOrderBody, and submitting an order by id. The view declares three success callbacks,
 * and only the detail one carries data.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.PurchaseDetailEntity;
import com.lorrilia.exhibition.netBody.PurchaseOrderBody;

public class BuyDetailedListContract {
    public interface Presenter extends IBasePresenter<View> {
        void getPurchaseDetail(String type,String purchaseId);

        void generatePurchaseOrder(PurchaseOrderBody purchaseOrderBody);

        void submitOrder(String orderId);

    }

    public interface View extends IBaseView {
        void getDetailSuccess(PurchaseDetailEntity entity);

        void generateSuccess();
        void submitSuccess();
    }
}
