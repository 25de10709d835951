/*
 * Robolectric tests for MainActivity's grid of labelled icons, its banner and its menu.
 * Robolectric does not lay views out by itself, so the grid is measured and laid out by hand after
 * setup and again after any scroll. Only then do view holders exist to read or click.
 */
package com.solbevex.allsocialnetworksinoneapp2019;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView grid = activity.findViewById(R.id.rv1);

    {
        // Field initializers run first in textual order, so the grid has already been found when
        // this block lays it out.
        layOutGrid();
    }

    private void layOutGrid() {
        // At 480 by 800 only the first rows are bound, which is why position 35 needs a scroll and
        // a second layout.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
    }

    private Intent nextStarted() {
        // Runs any work still posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertShowsItem(int position, String label, int icon) {
        // Gives null for a position that is not laid out, so callers must lay the grid out first.
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(label, ((TextView) item.findViewById(R.id.tv1)).getText().toString());
        assertEquals(icon, shadowOf(((ImageView) item.findViewById(R.id.im1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridShowsLabelsWithIconsInThreeColumnsWithBannerAndAsksForStorage() {
        assertEquals(36, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertShowsItem(0, "GOOGLE", R.drawable.google);
        assertShowsItem(2, "YAHOO", R.drawable.yahoo);
        grid.scrollToPosition(35);
        layOutGrid();
        assertShowsItem(35, "VINE", R.drawable.vine);

        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void tappingAnItemOpensBrowserWithItsLabel() {
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(Browser.class.getName(), intent.getComponent().getClassName());
        // The label at position 1 is passed on unchanged as the cat extra.
        assertEquals("BING SEARCH", intent.getStringExtra("cat"));
    }

    @Test
    public void menuSharesAndRatesTheApp() {
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.share)));
        StartActivityTest.assertSharesStoreLink(nextStarted());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals(Uri.parse(StartActivityTest.MARKET), nextStarted().getData());
        // From here on the market link has no app to take it, so rate must fall back to the web
        // page.
        StartActivityTest.leaveOnlyTheWebStore();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals(Uri.parse(StartActivityTest.WEB_STORE), nextStarted().getData());
    }
}
