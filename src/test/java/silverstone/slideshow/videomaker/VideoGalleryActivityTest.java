/*
 * Drives the video gallery screen through RunGallery.open against the saved-videos folder under
 * external storage. Before each test that folder is emptied and removed, so every test starts with
 * no videos. save adds empty files whose names alone decide what is listed. The tests cover name
 * order, the no-video state, playing a tapped video, the back and more-apps icons, the banner with
 * and without a network, and one interstitial display.
 */
package silverstone.slideshow.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;

import gifts.helsy.new_adspage2.AdsMainActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import silverstone.slideshow.videomaker.model.Utils;

@RunWith(RobolectricTestRunner.class)
public class VideoGalleryActivityTest {

    /**
     * Built from the same Utils fields as the app's storage path, so the files these tests write
     * land where the gallery is expected to look.
     */
    private final File folder = new File(Utils.RootPath + "/" + Utils.AppFolder + "/" + Utils.VideoFolder);

    @Before
    public void removeVideos() {
        // listFiles gives null when the folder is missing, and the loop guard turns that into no
        // deletions.
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        // Run after the files are gone, because deleting a directory that still has files in it
        // fails.
        folder.delete();
    }

    private File save(String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        // createNewFile returns false if the name already exists, so a leftover from an earlier
        // run fails here instead of passing silently.
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void showsEachSavedVideo() throws IOException {
        // Saved in reverse order, so finding a.mp4 at position 0 shows that the list is sorted by
        // name rather than kept in creation order.
        save("b.mp4");
        save("a.mp4");
        slideshow_VideoGalleryActivity_ss gallery = RunGallery.open();
        GridView grid = gallery.findViewById(R.id.lstList);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.novideotext).getVisibility());
        assertEquals(2, grid.getCount());
        assertEquals("a.mp4", RunGallery.name(grid, 0));
        assertEquals("b.mp4", RunGallery.name(grid, 1));
    }

    @Test
    public void missingOrVideoLessFolderShowsNoVideoText() throws IOException {
        slideshow_VideoGalleryActivity_ss gallery = RunGallery.open();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.novideotext).getVisibility());
        // The grid is made INVISIBLE, not GONE, while the text is shown.
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.lstList).getVisibility());

        // A non-.mp4 file makes the folder exist but still hold no video; the scan runs on
        // opening, so the screen must be opened again to see it.
        save("notes.txt");
        gallery = RunGallery.open();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.novideotext).getVisibility());
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.lstList).getVisibility());
    }

    @Test
    public void tappingAVideoPlaysThatVideo() throws IOException {
        save("a.mp4");
        File second = save("b.mp4");
        slideshow_VideoGalleryActivity_ss gallery = RunGallery.open();
        GridView grid = gallery.findViewById(R.id.lstList);
        // Position 1 is b.mp4 after sorting, which is the file saved second.
        grid.performItemClick(null, 1, 1);
        Intent play = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(second), play.getData());
        assertEquals("video/*", play.getType());
    }

    @Test
    public void backIconClosesTheScreen() {
        slideshow_VideoGalleryActivity_ss gallery = RunGallery.open();
        gallery.findViewById(R.id.fback).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void moreAppsIconOpensTheAdsPage() {
        slideshow_VideoGalleryActivity_ss gallery = RunGallery.open();
        gallery.findViewById(R.id.new_app_img).performClick();
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(AdsMainActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is checked by bitmask, so other flags on the intent do not
        // matter.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void bannerShowsOnlineAndCollapsesOffline() {
        // Each check opens a fresh screen, because the banner is set up when the screen starts.
        RelativeLayout banner = RunGallery.open().findViewById(R.id.adViewContainer_Banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        ConnectivityManager network = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; the banner is then hidden entirely and holds
        // no AdView.
        shadowOf(network).setActiveNetworkInfo(null);
        banner = RunGallery.open().findViewById(R.id.adViewContainer_Banner);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        RunGallery.open();
        // The load callback is posted to the main looper, which open idles, and each show writes
        // one line under the InterstitialAd tag, so exactly one entry means one display.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
