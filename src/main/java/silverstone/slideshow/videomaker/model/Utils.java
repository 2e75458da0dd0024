package silverstone.slideshow.videomaker.model;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Where the app keeps its saved videos, and the scan of a folder for them.
 */
public class Utils {

    /**
     * Read once, when the class is first used; a later change of external storage is not seen
     * here.
     */
    public static String RootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String AppFolder = "SlideshowVideoMaker";
    public static String VideoFolder = "Videos";

    /**
     * Paths of the files in dir of the given type, by name; "video" is the .mp4 files the app
     * saves. A folder that does not exist gives an empty list.
     */
    public static ArrayList<String> getfile(File dir, String type) {
        ArrayList<String> files = new ArrayList<>();
        File[] list = dir.listFiles();
        // listFiles gives null for a missing path or one that is not a folder.
        if (list == null) {
            return files;
        }
        // File order is by path, so the grid lists a.mp4 before b.mp4.
        Arrays.sort(list);
        for (File file : list) {
            // The extension check ignores case; any type other than "video" gives an empty list.
            if (file.isFile() && type.equals("video") && file.getName().toLowerCase().endsWith(".mp4")) {
                files.add(file.getAbsolutePath());
            }
        }
        return files;
    }
}
