package com.lorrilia.exhibition.notify;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.MineLiveActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.MyExhibitionMsgActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterMyExhibitionMsg;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tapped push notification opens its target screen. The push service is a host: the
 * test hands the tapped message to the click handler the app registered with Umeng's PushAgent,
 * as the service does.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void tappedLivePushOpensMyLives() throws Exception {
        AppHost.openMain();
        AppHost.loginAs("13800000001", "123456");
        shadowOf(app()).clearNextStartedActivities();

        tap("my_live");
        assertEquals(MineLiveActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** A management target carries its page type; an account target selects the Mine tab. */
    @Test
    public void managementAndTabTargets() throws Exception {
        MainActivity main = AppHost.openMain();
        AppHost.loginAs("13800000001", "123456");
        shadowOf(app()).clearNextStartedActivities();

        tap("product_manage");
        Intent managed = nextScreen();
        assertEquals(MyExhibitionMsgActivity.class.getName(), managed.getComponent().getClassName());
        assertEquals(5, ((RouterMyExhibitionMsg) managed.getSerializableExtra(Router.EXTRA)).getType());

        tap("my_account");
        assertTrue(AppHost.idleUntil(() -> ((RadioButton) main.findViewById(R.id.rb_personer)).isChecked()));
    }

    /** A push whose only target is the personal centre (no second level) selects the Mine tab. */
    @Test
    public void personalCentreTargetSelectsMine() throws Exception {
        MainActivity main = AppHost.openMain();
        AppHost.loginAs("13800000001", "123456");

        tap(null);
        assertTrue(AppHost.idleUntil(() -> ((RadioButton) main.findViewById(R.id.rb_personer)).isChecked()));
    }

    /** The message Umeng hands over when a "go_app" notification with the app's extra fields is tapped. */
    private static void tap(String targetTwoLevel) throws Exception {
        JSONObject raw = new JSONObject()
                .put("msg_id", "m" + System.nanoTime())
                .put("display_type", "notification")
                .put("body", new JSONObject().put("title", "展会通知").put("text", "您有新的消息").put("ticker", "展会通知")
                        .put("after_open", "go_app"))
                .put("extra", new JSONObject().put("targetOneLevel", "person_center").put("targetTwoLevel", targetTwoLevel));
        UMessage msg = new UMessage(raw);
        msg.clickOrDismiss = true;
        PushAgent.getInstance(app()).getNotificationClickHandler().handleMessage(app(), msg);
    }

    /** The next screen opened, skipping the launcher the click handler brings to the front first. */
    private static Intent nextScreen() {
        while (true) {
            assertTrue(AppHost.idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null));
            Intent intent = shadowOf(app()).getNextStartedActivity();
            if (intent.getComponent() != null && !intent.getComponent().getClassName().endsWith("SplashActivity")) {
                return intent;
            }
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
