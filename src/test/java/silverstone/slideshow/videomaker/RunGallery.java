package silverstone.slideshow.videomaker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The app's start, not a test: opens the video gallery in Robolectric, its host here, and prints
 * what the screen shows. -Dstorage=DIR makes DIR the device's external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class RunGallery {

    /** Opens the gallery as the launcher does and lets its folder scan finish. */
    static slideshow_VideoGalleryActivity_ss open() {
        // AsyncTasks started during setup wait in this executor and run only at runAll, after the
        // activity exists.
        PausedExecutorService scan = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(scan);
        slideshow_VideoGalleryActivity_ss gallery =
                Robolectric.buildActivity(slideshow_VideoGalleryActivity_ss.class).setup().get();
        scan.runAll();
        // Runs the task's result delivery and the ad callbacks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    /** The file name that the grid's cell at position shows. */
    static String name(GridView grid, int position) {
        // A fresh cell is built for position, so this works for cells the grid never laid out.
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.txt_video_name)).getText().toString();
    }

    @Test
    public void start() {
        String storage = System.getProperty("storage");
        // Without -Dstorage, Robolectric's default external storage is scanned.
        if (storage != null) {
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(storage).toAbsolutePath());
        }
        slideshow_VideoGalleryActivity_ss gallery = open();
        TextView noVideo = gallery.findViewById(R.id.novideotext);
        GridView grid = gallery.findViewById(R.id.lstList);
        // With the no-video text shown, no names are printed.
        if (noVideo.getVisibility() == View.VISIBLE) {
            System.out.println(noVideo.getText());
            return;
        }
        for (int i = 0; i < grid.getCount(); i++) {
            System.out.println(name(grid, i));
        }
    }
}
