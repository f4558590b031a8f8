/*
 * Manages the seed provider's tenders on two ViewPager pages: page 0 lists online and taken-down
 * tenders, and page 1 lists audit records. confirm() presses a row's take-down or put-up button
 * and accepts the two-button dialog after checking its title. page() and rows() read a fragment's
 * view and its RecyclerView. One test moves a tender to taken down and back online; the other
 * checks the under-audit and rejected records, the reason dialog and the detail screen.
 */
package com.lorrilia.exhibition.mine.tender;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.mvp.ui.mine.tender.activity.MyTenderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Own tenders (online / taken down, audit records) of the seed service provider. */
@RunWith(RobolectricTestRunner.class)
public class TenderTest {
    static {
        AppHost.startBackend();
    }

    /** An online tender taken down moves to "已下架", and put up again comes back. */
    @Test
    public void tenderTakenDownAndPutUpAgain() {
        Activity tenders = MineEntry.open("13800000005", "my_tender");
        View list = page(tenders, 0);
        // Row 0 of the default filter is taken down; afterwards the list shows no_data.
        confirm(AppHost.row(rows(list), 0), "展会物流服务招标", "下架提示");
        assertFalse(AppHost.texts(list).contains("展会物流服务招标"));
        assertTrue(list.findViewById(R.id.no_data).isShown());

        // On this page tv_rejected filters taken-down tenders, whose rows offer 上架.
        list.findViewById(R.id.tv_rejected).performClick();
        AppHost.settle();
        View row = AppHost.row(rows(list), 0);
        assertTrue(AppHost.texts(row).contains("上架"));
        confirm(row, "展会物流服务招标", "上架提示");
        // Once put up again, the tender leaves this filter; tv_examine_ing then shows it online
        // with 下架.
        assertFalse(AppHost.texts(list).contains("展会物流服务招标"));

        list.findViewById(R.id.tv_examine_ing).performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(AppHost.row(rows(list), 0)).contains("下架"));
    }

    /** Records: one under audit, one rejected whose reason shows in a dialog and on its detail. */
    @Test
    public void tenderRecordsShowAuditAndRejectionReason() {
        Activity tenders = MineEntry.open("13800000005", "my_tender");
        ((ViewPager) tenders.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppHost.settle();
        View records = page(tenders, 1);
        assertTrue(AppHost.texts(AppHost.row(rows(records), 0)).contains("展会礼品定制招标"));

        // The same id on the records page filters the rejected records.
        records.findViewById(R.id.tv_rejected).performClick();
        AppHost.settle();
        View row = AppHost.row(rows(records), 0);
        assertTrue(AppHost.texts(row).contains("展馆保洁服务招标"));
        // tv_reason opens a dialog with the rejection text; the dialog is dismissed before the row
        // itself is clicked.
        row.findViewById(R.id.tv_reason).performClick();
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("缺少预算说明"));
        ShadowDialog.getLatestDialog().dismiss();
        AppHost.settle();

        row.performClick();
        Activity detail = AppHost.follow(tenders);
        assertTrue(detail instanceof MyTenderDetailActivity);
        AppHost.settle();
        List<String> shown = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("审核拒绝") && shown.contains("缺少预算说明") && shown.contains("展馆保洁服务招标"));
    }

    /** Taps the row's take-down/put-up button and confirms the dialog with that title. */
    private static void confirm(View row, String title, String dialogTitle) {
        assertTrue(AppHost.texts(row).contains(title));
        // One button id serves both directions, so the dialog title shows which action is asked.
        row.findViewById(R.id.tv_take_down).performClick();
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains(dialogTitle));
        dialog.findViewById(R.id.tv_two_btn_confirm).performClick();
        AppHost.settle();
    }

    private static View page(Activity tenders, int index) {
        return ((FragmentPagerAdapter) ((ViewPager) tenders.findViewById(R.id.viewpager)).getAdapter()).getItem(index).getView();
    }

    private static RecyclerView rows(View page) {
        return page.findViewById(R.id.recyclerView);
    }
}
