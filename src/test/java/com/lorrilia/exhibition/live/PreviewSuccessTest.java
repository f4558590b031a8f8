package com.lorrilia.exhibition.live;

import android.app.Activity;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.router.RouterCreatePreViewSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screen a created or edited preview opens (MyLiveTest reaches it through the form). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PreviewSuccessTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void readsItsTitleAndBackClosesIt() {
        // opened as the form does once 提交 is answered
        Activity done = AppHost.navigate(new RouterCreatePreViewSuccess("", "门锁直播预告", "2032-05-01 10:00:00", "智能家居", "预告说明"));
        assertEquals(Arrays.asList("返回", "创建直播预告"), AppHost.texts(done.findViewById(R.id.top_toolbar)));
        AppHost.backCloses(done);
    }
}
