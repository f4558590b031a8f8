/*
 * Checks the screen shown after registering: all three certification choices appear and a back
 * press leaves it open. Each choice, and the skip action, is shown to open its own screen class. A
 * RESULT_OK answer to the exhibitor request is expected to close the choice screen. The same
 * choice screen is used for every check, since nothing before the last step finishes it.
 */
package com.lorrilia.exhibition.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitorCertificationApplyTabActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistIndustryActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.ApplayOrganiserTabActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.DesinerApplyAcitity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After registering, the new user chooses a certification (or skips). */
@RunWith(RobolectricTestRunner.class)
public class ChooseCertificationTest {
    static {
        AppHost.startBackend();
    }

    /**
     * No size qualifier here, since no layout position is checked.
     */
    @Test
    public void eachChoiceOpensItsApplicationAndBackIsRefused() {
        Activity choose = ApplyEntry.registered("13900000301");
        List<String> shown = AppHost.texts(choose.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("参展商认证") && shown.contains("展会主办方认证") && shown.contains("服务商认证"));

        // A full key down and up pair, as a real back press sends; the screen must stay open.
        choose.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        choose.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(choose.isFinishing());

        assertEquals(ApplayOrganiserTabActivity.class, opened(choose, R.id.rl_organisers));
        // The service provider row opens this screen class.
        assertEquals(DesinerApplyAcitity.class, opened(choose, R.id.rl_service_providers));
        assertEquals(RegistIndustryActivity.class, opened(choose, R.id.tv_action));

        // 参展商认证提交成功 (RESULT_OK) 后本页关闭
        choose.findViewById(R.id.rl_exhibitors).performClick();
        // Taken here rather than peeked, since the request is answered directly with RESULT_OK and
        // no screen is followed.
        ShadowActivity.IntentForResult exhibitor = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(ExhibitorCertificationApplyTabActivity.class.getName(), exhibitor.intent.getComponent().getClassName());
        shadowOf(choose).receiveResult(exhibitor.intent, Activity.RESULT_OK, new Intent());
        assertTrue(choose.isFinishing());
        AppHost.settle();
    }

    /**
     * Taps the row, follows the screen it starts and returns that screen's class; the choice
     * screen stays underneath for the next call.
     */
    private static Class<?> opened(Activity choose, int id) {
        choose.findViewById(id).performClick();
        AppHost.settle();
        Activity next = AppHost.follow(choose);
        AppHost.settle();
        return next.getClass();
    }
}
