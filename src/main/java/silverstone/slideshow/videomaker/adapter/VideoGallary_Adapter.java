/*
 * Turns a list of video file paths into grid cells, each showing a thumbnail and the file's name.
 * getView reuses the recycled cell when it is given one and otherwise inflates a new one. Glide
 * then loads the path into the image, cropped to fill it, with the app icon shown until the load
 * ends. getItem returns the path string itself, and the item id is just the position.
 */
package silverstone.slideshow.videomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import silverstone.slideshow.videomaker.R;

/**
 * Grid of saved videos: each cell shows the video's thumbnail and its file name.
 */
public class VideoGallary_Adapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference, not copied, so the caller's list and this adapter share one list of
     * paths.
     */
    ArrayList<String> videos;

    public VideoGallary_Adapter(Context context, ArrayList<String> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no cell to recycle; a reused cell keeps its old image
        // and text until the lines below overwrite them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.slideshow_video_item_ss, parent, false);
        }
        ImageView img_video = convertView.findViewById(R.id.img_video);
        TextView txt_video_name = convertView.findViewById(R.id.txt_video_name);

        // The load runs asynchronously, so the placeholder shows first, and a new load into a
        // recycled ImageView replaces the one still pending for that view.
        Glide.with(context)
             .load(videos.get(position))
             .centerCrop()
             .placeholder(R.mipmap.icon128)
             .into(img_video);
        // Only the last path component is shown, so /…/Videos/a.mp4 reads as a.mp4.
        txt_video_name.setText(new File(videos.get(position)).getName());
        return convertView;
    }
}
