package com.lorrilia.exhibition.mine.apply;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the application forms: type, pick a region, pick photos. */
public class ApplyForms {

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Answers the gallery the screen opened with a small picture, as the system picker would. */
    static void pickPhoto(Activity screen) {
        AppHost.settle();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHost.settle();
    }

    /** Confirms the region wheel as it opens (the first country, state, city and district). */
    static void pickRegion(Activity screen, String row) {
        AppHost.tappable(screen.getWindow().getDecorView(), row).performClick();
        AppHost.settle();
        Dialog wheels = ShadowDialog.getLatestDialog();
        wheels.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle();
    }

    /** Fills every part of the company form (CompanyInfoActivity) and taps "下一步". */
    static void fillCompany(Activity company, String name) {
        pickRegion(company, "公司所在地区");
        AppHost.tappable(company.getWindow().getDecorView(), "公司LOGO").performClick();
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_gallery).performClick();
        pickPhoto(company);
        AppHost.tappable(company.getWindow().getDecorView(), "公司营业执照").performClick();
        pickPhoto(company);
        AppHost.tappable(company.getWindow().getDecorView(), "法人身份证正面").performClick();
        pickPhoto(company);
        AppHost.tappable(company.getWindow().getDecorView(), "法人身份证反面").performClick();
        pickPhoto(company);
        type(company, R.id.et_companyName, name);
        type(company, R.id.et_company_code, "91110000600001760P");
        type(company, R.id.et_address, "会展路 8 号");
        type(company, R.id.et_company_phone, "13912345678");
        type(company, R.id.et_company_email, "office@expo.example");
        type(company, R.id.et_company_info, name + "简介");
        type(company, R.id.et_company_legal, "周法人");
        // 下一步 lies below the screen: scrolled to, it shows whole and a finger's touch goes on
        AppHost.reachAndTouch(company.findViewById(R.id.tv_next));
    }

    /** Fills the contact form (ContactInfoActivity) and taps its button. */
    static void fillContact(Activity contact, String name) {
        type(contact, R.id.et_name, name);
        type(contact, R.id.et_phone, "13912345678");
        type(contact, R.id.et_email, "contact@expo.example");
        type(contact, R.id.et_wechat, "wx" + name.hashCode());
        type(contact, R.id.et_post, "经理");
        contact.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
    }
}
