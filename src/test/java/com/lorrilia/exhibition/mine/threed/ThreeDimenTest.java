/*
 * Opens the 3D showrooms screen from the mine entry and checks that it is MyThreeDimenActivity,
 * that both tab labels appear in its window and that the rv_3d adapter holds no items.
 */
package com.lorrilia.exhibition.mine.threed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.mvp.ui.mine.threed.activity.MyThreeDimenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Own 3D showrooms, in two tabs (the screens hold no data source yet: both lists are empty). */
@RunWith(RobolectricTestRunner.class)
public class ThreeDimenTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void myThreeDimenShowsShownAndTakenDownTabs() {
        Activity showrooms = MineEntry.open("13800000003", "my_three_dimensions");
        assertTrue(showrooms instanceof MyThreeDimenActivity);
        List<String> shown = AppHost.texts(showrooms.getWindow().getDecorView());
        // The labels are searched as whole texts anywhere in the window, not on a particular tab
        // view.
        assertTrue(shown.toString(), shown.contains("展示中") && shown.contains("已下架"));
        RecyclerView list = showrooms.findViewById(R.id.rv_3d);
        // The count is read from the adapter, so it does not depend on how many rows are laid out.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
