/*
 * Exercises an exhibition's tools from both sides: the organiser sees visitor and exhibitor lists,
 * review tabs, live photos and posters, and the exhibitor removes and adds exhibits. Tests insert
 * exhibitions, products and sign-ups straight into the backend's records with TestAccounts.insert,
 * sign in through AppHost, and move through the Mine menus with the Screens helpers.
 * removeOwnRecords deletes those records after every test, whether or not it inserted them.
 * Several tests read the backend's records back as JSON to confirm what the screens sent.
 */
package com.lorrilia.exhibition.manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.maneger.activity.ContractsListActivity;
import com.lorrilia.exhibition.mvp.ui.maneger.activity.ExhibitionGoodsActivity;
import com.lorrilia.exhibition.mvp.ui.maneger.activity.MyRealInfoMsgActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.ApplyVisitActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.MyExhibitionActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.AddGoodsMsgActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.LivePhotoActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.MyExhibitionMsgActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.PostersActivity;
import com.lorrilia.exhibition.netBody.ExhibitorEnrollBody;
import com.lorrilia.exhibition.netWork.NetClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import backend.TestAccounts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An exhibition's contact lists, its exhibits, its live photos and its posters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ExhibitionToolsTest {
    static {
        // Runs once at class load, before the first test.
        AppHost.startBackend();
    }

    /** The test's own records leave the lists that other tests read. */
    @After
    public void removeOwnRecords() {
        // Deletes by unicode every exhibition, product and sign-up that any test here may insert;
        // removing a record that is absent is expected to be harmless.
        for (String unicode : new String[]{"EX3901", "EX3902", "EX3903"}) {
            TestAccounts.remove("exhibitions", "unicode", unicode);
        }
        TestAccounts.remove("products", "unicode", "P3903");
        TestAccounts.remove("products", "unicode", "P3904");
        TestAccounts.remove("signups", "unicode", "EX3903");
    }

    /** An exhibition of the organiser's own, not yet open. */
    private static void ownExhibition(String unicode, String title, int liveFlag) {
        // The 2033 dates keep the exhibition from having opened. memberCode M1001 makes it appear
        // among the organiser's own, and liveFlag is passed through as given.
        TestAccounts.insert("exhibitions", "{\"unicode\": \"" + unicode + "\", \"title\": \"" + title + "\", \"memberCode\": \"M1001\", "
                + "\"beginTime\": \"2033-05-01 09:00:00\", \"endTime\": \"2033-05-05 18:00:00\", \"liveFlag\": " + liveFlag + ", \"status\": 1}");
    }

    /** The organiser's live exhibitions (Mine > 我的展览 > first tab). */
    private static View liveExhibitions() {
        // Signs in the organiser account, which sees M1001's exhibitions, then opens page 0 of
        // 我的展览.
        AppHost.loginAs("13800000001", "123456");
        MyExhibitionMsgActivity manage = Screens.mineMenu("我的展览");
        return Screens.page(manage, 0);
    }

    @Test
    public void organiserSeesVisitorsAndExhibitorsOfOwnExhibition() {
        // The row's actions open screens from the managing activity, which is the row's context,
        // so follow is called on that activity.
        View row = Screens.rowWith(liveExhibitions(), R.id.recyclerView, "2026 国际智能家居展");
        AppHost.tappable(row, "参观").performClick();
        ContractsListActivity visitors = (ContractsListActivity) AppHost.follow((Activity) row.getContext());
        Screens.rowWith(visitors.getWindow().getDecorView(), R.id.recyclerView, "赵观众");
        assertTrue(Screens.texts(visitors.getWindow().getDecorView()).contains("参观商列表"));

        // The same row's 参展 action opens the exhibitor list in a second ContractsListActivity.
        AppHost.tappable(row, "参展").performClick();
        ContractsListActivity exhibitors = (ContractsListActivity) AppHost.follow((Activity) row.getContext());
        assertTrue(Screens.texts(exhibitors.findViewById(R.id.top_toolbar)).contains("参展商列表"));
        View exhibitor = Screens.rowWith(exhibitors.getWindow().getDecorView(), R.id.recyclerView, "上海智家科技");
        // The seeded exhibitor row shows the exhibitor's name and an in-review status.
        assertTrue(Screens.texts(exhibitor).containsAll(Arrays.asList("李展商", "审核中")));
    }

    @Test
    public void onlineExhibitionListsExhibitorsByReviewStatus() {
        // With liveFlag 0, the exhibitor list opens as MyRealInfoMsgActivity with review-status
        // tabs, rather than ContractsListActivity.
        ownExhibition("EX3901", "联系人测试云展", 0);
        AppHost.loginAs("13800000002", "123456");
        // Signs up as the exhibitor account through the API before the organiser signs in, so that
        // the sign-up is pending when the organiser opens the list.
        ExhibitorEnrollBody body = new ExhibitorEnrollBody();
        body.setUnicode("EX3901");
        body.setYourname("李报名");
        NetClient.getInstance(RuntimeEnvironment.getApplication()).getNetApi().myexhibitorExhi(body).blockingFirst();

        View row = Screens.rowWith(liveExhibitions(), R.id.recyclerView, "联系人测试云展");
        AppHost.tappable(row, "参展").performClick();
        MyRealInfoMsgActivity contacts = (MyRealInfoMsgActivity) AppHost.follow((Activity) row.getContext());
        assertTrue(Screens.texts(contacts.getWindow().getDecorView()).containsAll(Arrays.asList("参展商列表", "待审核", "审核通过", "审核拒绝")));
        // The pending sign-up appears on tab 0 (待审核). Tab 1 (审核通过) ends up empty and does not list
        // it.
        assertTrue(Screens.shows(Screens.page(contacts, 0), "李报名"));
        View passed = Screens.page(contacts, 1);
        assertTrue(AppHost.idleUntil(() -> passed.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
        assertFalse(Screens.texts(passed).contains("李报名"));
    }

    @Test
    public void exhibitorTakesExhibitOffAndAddsExhibitsBack() {
        // the row offers its exhibits before the exhibition opens (while it runs the app hides them)
        ownExhibition("EX3903", "展品测试展", 1);
        // P3903 is already in EX3903, while P3904 belongs to no exhibition; both belong to the
        // exhibitor, M1002.
        TestAccounts.insert("products", "{\"unicode\": \"P3903\", \"title\": \"展品测试门锁\", \"memberCode\": \"M1002\", "
                + "\"exhibitionCode\": \"EX3903\", \"sellStatus\": 1, \"auditStatus\": 0}");
        TestAccounts.insert("products", "{\"unicode\": \"P3904\", \"title\": \"展品测试窗帘\", \"memberCode\": \"M1002\", "
                + "\"sellStatus\": 1, \"auditStatus\": 0}");
        MyExhibitionActivity mine = exhibitorWithPassedSignUp();
        mine.findViewById(R.id.ll_exhibtior).performClick();
        ApplyVisitActivity signUps = (ApplyVisitActivity) AppHost.follow(mine);
        View row = Screens.rowWith(Screens.page(signUps, 0), R.id.recyclerview, "展品测试展");
        AppHost.tappable(row, "产品").performClick();
        ExhibitionGoodsActivity goods = (ExhibitionGoodsActivity) AppHost.follow(signUps);
        View list = goods.findViewById(R.id.recyclerView);
        AppHost.tappable(Screens.rowWith(goods.getWindow().getDecorView(), R.id.recyclerView, "展品测试门锁"), "删除").performClick();
        // Confirms the deletion in the dialog; the row must then leave the list, and the backend
        // must no longer hold P3903 in EX3903.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_examine_confirm).performClick();
        assertTrue(AppHost.idleUntil(() -> !Screens.texts(list).contains("展品测试门锁")));
        assertFalse(exhibitCodes().contains("P3903"));

        Screens.action(row, "添加展品");
        // 添加展品 starts its screen from the sign-up list, so next is read from signUps.
        AddGoodsMsgActivity add = (AddGoodsMsgActivity) AppHost.next(signUps);
        // Both products are ticked: the removed lock goes back in, and the curtain is added for
        // the first time.
        Screens.rowWith(add.getWindow().getDecorView(), R.id.recyclerView, "展品测试门锁").findViewById(R.id.checkbox).performClick();
        Screens.rowWith(add.getWindow().getDecorView(), R.id.recyclerView, "展品测试窗帘").findViewById(R.id.checkbox).performClick();
        add.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.idleUntil(add::isFinishing));
        AppHost.tappable(row, "产品").performClick();
        ExhibitionGoodsActivity again = (ExhibitionGoodsActivity) AppHost.follow(signUps);
        // Reopening the exhibits shows both products.
        assertTrue(Screens.listTexts(again.getWindow().getDecorView(), R.id.recyclerView).containsAll(Arrays.asList("展品测试门锁", "展品测试窗帘")));
        mine.findViewById(R.id.ll_exhibtior).performClick();
        View reopened = Screens.rowWith(Screens.page((ApplyVisitActivity) AppHost.follow(mine), 0), R.id.recyclerview, "展品测试展");
        // Reopening the sign-up list, the row's goods count includes 2; on failure, the message
        // shows the row's texts.
        assertTrue(Screens.texts(reopened).toString(), Screens.texts(reopened.findViewById(R.id.ll_goods)).contains("2"));
    }

    /** An exhibit ticked, ticked again after a refresh and then unticked is not added; the one left ticked is. */
    @Test
    public void exhibitUntickedAfterARefreshIsNotAdded() {
        // Neither product starts in an exhibition here, so whatever ends up in EX3903 was added by
        // this screen.
        ownExhibition("EX3903", "展品测试展", 1);
        TestAccounts.insert("products", "{\"unicode\": \"P3903\", \"title\": \"展品测试门锁\", \"memberCode\": \"M1002\", \"sellStatus\": 1, \"auditStatus\": 0}");
        TestAccounts.insert("products", "{\"unicode\": \"P3904\", \"title\": \"展品测试窗帘\", \"memberCode\": \"M1002\", \"sellStatus\": 1, \"auditStatus\": 0}");
        MyExhibitionActivity mine = exhibitorWithPassedSignUp();
        mine.findViewById(R.id.ll_exhibtior).performClick();
        ApplyVisitActivity signUps = (ApplyVisitActivity) AppHost.follow(mine);
        Screens.action(Screens.rowWith(Screens.page(signUps, 0), R.id.recyclerview, "展品测试展"), "添加展品");
        AddGoodsMsgActivity add = (AddGoodsMsgActivity) AppHost.next(signUps);
        View root = add.getWindow().getDecorView();
        // Trace: the curtain is ticked, and the refresh reloads the list. The curtain is then
        // ticked and unticked again, and the lock is ticked. Only P3903 may be sent; P3904 must
        // not survive the refresh as ticked.
        Screens.rowWith(root, R.id.recyclerView, "展品测试窗帘").findViewById(R.id.checkbox).performClick();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) add.findViewById(R.id.refreshLayout)).autoRefresh();
        AppHost.settle();
        Screens.rowWith(root, R.id.recyclerView, "展品测试窗帘").findViewById(R.id.checkbox).performClick();
        Screens.rowWith(root, R.id.recyclerView, "展品测试窗帘").findViewById(R.id.checkbox).performClick();
        Screens.rowWith(root, R.id.recyclerView, "展品测试门锁").findViewById(R.id.checkbox).performClick();
        add.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.idleUntil(add::isFinishing));
        assertTrue(exhibitCodes().contains("P3903"));
        assertFalse(exhibitCodes().contains("P3904"));
    }

    /** M1002's 我的展览, after a sign-up to EX3903 that the platform has passed (status 0): only its row has the action labels. */
    private static MyExhibitionActivity exhibitorWithPassedSignUp() {
        // Status 0 marks the sign-up as passed, so its row in the exhibitor's list carries the
        // action labels.
        TestAccounts.insert("signups", "{\"id\": \"S3903\", \"role\": \"exhibition/myexhibitor\", \"unicode\": \"EX3903\", "
                + "\"memberCode\": \"M1002\", \"yourname\": \"李展商\", \"status\": 0}");
        AppHost.loginAs("13800000002", "123456");
        return Screens.mineMenu("我的展览");
    }

    /** Codes of the products the backend now holds in EX3903. */
    private static String exhibitCodes() {
        // Joins each code with a trailing space, so callers check with contains; a product without
        // exhibitionCode is skipped.
        StringBuilder codes = new StringBuilder();
        for (JsonElement p : JsonParser.parseString(TestAccounts.records("products")).getAsJsonArray()) {
            JsonObject product = p.getAsJsonObject();
            if (product.has("exhibitionCode") && "EX3903".equals(product.get("exhibitionCode").getAsString())) {
                codes.append(product.get("unicode").getAsString()).append(' ');
            }
        }
        return codes.toString();
    }

    @Test
    public void organiserUploadsLivePhotos() throws Exception {
        // liveFlag 1 gives the exhibition a photo album; it starts empty, so no_data is shown.
        ownExhibition("EX3902", "相册测试展", 1);
        View row = Screens.rowWith(liveExhibitions(), R.id.recyclerView, "相册测试展");
        AppHost.tappable(row, "相册").performClick();
        LivePhotoActivity photos = (LivePhotoActivity) AppHost.follow((Activity) row.getContext());
        assertTrue(Screens.texts(photos.findViewById(R.id.top_toolbar)).contains("照片直播"));
        assertTrue(AppHost.idleUntil(() -> photos.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));

        photos.findViewById(R.id.tv_action).performClick();
        // Confirming the two-button dialog starts a picker for a result, which Robolectric only
        // records.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_two_btn_confirm).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(photos).getNextStartedActivityForResult();
        // A 40 by 30 JPEG is written to the cache directory and returned as the picker's result,
        // standing for a chosen photo.
        File jpg = new File(photos.getCacheDir(), "stand.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photos).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        Dialog upload = ShadowDialog.getLatestDialog();
        // The upload dialog shows iv_success once the server accepts the file; tv_finish closes
        // it.
        assertTrue(AppHost.idleUntil(() -> upload.findViewById(R.id.iv_success).getVisibility() == View.VISIBLE));
        upload.findViewById(R.id.tv_finish).performClick();
        assertTrue(AppHost.idleUntil(() -> photos.findViewById(R.id.no_data).getVisibility() == View.GONE));
        // The list groups photos by upload day, formatted from today's local date as yyyy-MM-dd.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(Screens.shows(photos.findViewById(R.id.recyclerView), day));
        // The backend's photo records include one for EX3902.
        assertTrue(TestAccounts.records("photos").contains("\"unicode\":\"EX3902\""));
    }

    @Test
    public void invitationPostersOpenFromOwnExhibition() {
        // The seeded exhibition's row opens the posters through 邀请海报.
        View row = Screens.rowWith(liveExhibitions(), R.id.recyclerView, "2026 国际智能家居展");
        Screens.action(row, "邀请海报");
        PostersActivity posters = (PostersActivity) AppHost.follow((Activity) row.getContext());
        assertTrue(Screens.texts(posters.findViewById(R.id.top_toolbar)).contains("邀请海报"));
        RecyclerView grid = posters.findViewById(R.id.rv_select);
        // At least two posters are loaded, and a label ending in 个海报 shows how many there are.
        assertTrue(AppHost.idleUntil(() -> grid.getAdapter().getItemCount() >= 2));
        assertTrue(Screens.texts(posters.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("个海报")));
    }
}
