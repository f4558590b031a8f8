/*
 * Tests the two watch buttons on a detail screen of the 会展 tab. An exhibition (page 1) lists its
 * on-air lives under 观看直播 and its recordings under 直播回放. A playback row starts PlayBackActivity
 * with the playback's unicode. A meeting (page 2) with only an upcoming live shows the no-data
 * view. The watch helper opens a fresh main screen for each call, taps the first row, then the
 * named button, and returns the WatchLiveActivity that the button started.
 */
package com.lorrilia.exhibition.conference;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.WatchLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch the lives of an exhibition or a meeting from its detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class WatchLiveTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void exhibitionListsItsLivesAndPlaybacks() {
        List<String> live = AppHost.texts(watch(1, "观看直播").getWindow().getDecorView());
        assertTrue(live.toString(), live.contains("智能音箱现场讲解") && live.contains("直播中"));
        // The playback title is missing here, so 观看直播 filters out recordings.
        assertFalse(live.contains("展会开幕回放"));

        WatchLiveActivity back = watch(1, "直播回放");
        List<String> texts = AppHost.texts(back.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("展会开幕回放") && !texts.contains("智能音箱现场讲解"));
        // a playback opens the playback player with its unicode
        ((RecyclerView) back.findViewById(R.id.rv_livelist)).getChildAt(0).findViewById(R.id.ll_conference).performClick();
        // Waits with peek, which leaves the started intent in place; getNextStartedActivity then
        // takes it off the queue.
        assertTrue(AppHost.idleUntil(() -> shadowOf(back).peekNextStartedActivity() != null));
        Intent player = shadowOf(back).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("L6003", player.getStringExtra("unicode"));
        // the replay list reads its title, and 返回 closes it
        PlayBackActivity replays = org.robolectric.Robolectric.buildActivity(PlayBackActivity.class, player).setup().get();
        assertEquals(java.util.Arrays.asList("返回", "回放"), AppHost.texts(replays.findViewById(R.id.top_toolbar)));
        AppHost.backCloses(replays);
    }

    @Test
    public void meetingWithoutALiveOnAirShowsNoData() {
        // 智能家居产业峰会 has only a live still to come (预告)
        WatchLiveActivity live = watch(2, "观看直播");
        assertTrue(AppHost.texts(live.findViewById(R.id.top_toolbar)).contains("观看直播"));
        // The no_data view being visible is the sign that the list had no live on air.
        assertEquals(View.VISIBLE, live.findViewById(R.id.no_data).getVisibility());
    }

    /** Opens the first item of the 会展 page and taps its watch button. */
    private static WatchLiveActivity watch(int page, String button) {
        // A fresh main screen each time, so the two calls in one test do not share a back stack.
        MainActivity main = AppHost.openMain();
        ConferenceTab.tapRow(ConferenceTab.openPage(main, page), 0);
        Activity detail = AppHost.follow(main);
        AppHost.settle();
        AppHost.tappable(detail.getWindow().getDecorView(), button).performClick();
        AppHost.settle();
        WatchLiveActivity watch = (WatchLiveActivity) AppHost.follow(detail);
        AppHost.settle();
        return watch;
    }
}
