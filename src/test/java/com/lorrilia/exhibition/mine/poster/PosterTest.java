/*
 * Opens the my posters screen from the mine entry and checks its title, its grid of four places
 * and that the last cell's picture is shown, after the static block has started the backend.
 */
package com.lorrilia.exhibition.mine.poster;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.mvp.ui.mine.poster.MyPosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Own posters (a fixed grid of poster places; the screen asks the backend nothing). */
@RunWith(RobolectricTestRunner.class)
public class PosterTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void myPostersShowsItsPosterGrid() {
        Activity posters = MineEntry.open("13800000003", "my_poster");
        assertTrue(posters instanceof MyPosterActivity);
        assertTrue(AppHost.texts(posters.getWindow().getDecorView()).contains("我的海报"));
        RecyclerView grid = posters.findViewById(R.id.recyclerview);
        // The grid must hold exactly four places; index 3 below is the last of them.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertTrue(AppHost.row(grid, 3).findViewById(R.id.iv).isShown());
    }
}
