/*
 * Renders single cells from Frameadapter and DynamicAdapter and checks them pixel by pixel.
 * Bitmaps are decoded and drawn for real so they can be compared. The frame test checks that a row
 * shows its own drawable inside a rounded border in the primary color. The grid test writes
 * solid-color PNG files to a temporary folder. It then checks that a cell is a square a third of
 * the screen wide, showing the icon placeholder first and then the chosen image.
 */
package silverstone.slideshow.videomaker.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import silverstone.slideshow.videomaker.R;
import silverstone.slideshow.videomaker.model.FrameModel;

/**
 * Native graphics mode makes decoding, drawing, sameAs and getPixel use real pixel data, which
 * every bitmap assertion here relies on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * A fresh folder is made for each test and deleted after it, so image names never clash
     * between tests.
     */
    @Rule
    public TemporaryFolder images = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private Bitmap bitmap(int resource) {
        return BitmapFactory.decodeResource(context.getResources(), resource);
    }

    @Test
    public void frameRowsShowTheirFrameInARoundedPrimaryBorder() {
        ArrayList<FrameModel> frames = new ArrayList<>();
        frames.add(new FrameModel(R.drawable.slideshow_back_ss));
        frames.add(new FrameModel(R.drawable.slideshow_more_apps_ss));
        Frameadapter adapter = new Frameadapter(context, frames);
        assertEquals(2, adapter.getCount());

        // Position 1 is used so a match proves the row follows its position rather than always
        // showing the first frame.
        View row = adapter.getView(1, null, new FrameLayout(context));
        Bitmap shown = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.img_theme)).getDrawable()).getBitmap();
        assertTrue(shown.sameAs(bitmap(R.drawable.slideshow_more_apps_ss)));

        GradientDrawable border = (GradientDrawable) row.findViewById(R.id.linear).getBackground();
        // Compared with zero tolerance: the radius must be exactly 50.
        assertEquals(50, border.getCornerRadius(), 0);
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        border.setBounds(0, 0, 200, 200);
        border.draw(new Canvas(drawn));
        // The point (3, 100) sits just inside the left edge at mid-height, clear of the 50-pixel
        // rounded corners, and is expected to fall on the border stroke.
        assertEquals(context.getResources().getColor(R.color.colorPrimary), drawn.getPixel(3, 100));
    }

    private Uri image(String name, int color) throws IOException {
        // A solid 40×30 image means any pixel of it, after any crop or scale, has that one color;
        // PNG is lossless, so the color survives the save.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = images.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void gridCellsAreThirdWideSquaresLoadingTheirImage() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(image("red.png", Color.RED));
        uris.add(image("blue.png", Color.BLUE));
        DynamicAdapter adapter = new DynamicAdapter(context, uris, 3);
        assertEquals(2, adapter.getCount());

        ImageView cell = adapter.getView(1, null, new FrameLayout(context)).findViewById(R.id.img_grid_item);
        // Integer division, so on a 320-pixel-wide screen the side is 106.
        int side = context.getResources().getDisplayMetrics().widthPixels / 3;
        assertEquals(side, cell.getLayoutParams().width);
        assertEquals(side, cell.getLayoutParams().height);
        // Kept so the loop below can tell when Glide has replaced the placeholder.
        Drawable placeholder = cell.getDrawable();
        assertTrue(((BitmapDrawable) placeholder).getBitmap().sameAs(bitmap(R.mipmap.icon128)));

        // Polls up to 500 times at 10 ms each, about five seconds, idling the main looper each
        // time so Glide's posted result can reach the view.
        for (int wait = 0; wait < 500 && cell.getDrawable() == placeholder; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Glide cross-fades from the placeholder to the loaded image, its second layer.
        Drawable loaded = ((TransitionDrawable) cell.getDrawable()).getDrawable(1);
        // The loaded layer is drawn at the cell's size and its center is sampled; blue shows that
        // position 1 loaded blue.png and not red.png.
        Bitmap image = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        loaded.setBounds(0, 0, side, side);
        loaded.draw(new Canvas(image));
        assertEquals(Color.BLUE, image.getPixel(side / 2, side / 2));
    }
}
