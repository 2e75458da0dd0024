/*
 * Supplies square thumbnail cells for a draggable grid of image URIs, on top of
 * BaseDynamicGridAdapter, which receives the same list and column count. getView inflates a cell
 * once and caches a holder in the view's tag. Glide then loads the URI string into the holder's
 * ImageView every time the cell is shown. Both the cell size and the decode size are a third of
 * the screen width.
 */
package silverstone.slideshow.videomaker.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import silverstone.slideshow.videomaker.R;
import silverstone.slideshow.videomaker.customdrag.BaseDynamicGridAdapter;

public class DynamicAdapter extends BaseDynamicGridAdapter {

    ArrayList<Uri> ditems = new ArrayList<>();
    Context ctx;
    /**
     * Screen width in pixels, refreshed whenever a new cell is inflated and zero until the first
     * one.
     */
    private int width;

    public DynamicAdapter(Context context, ArrayList<Uri> items, int columnCount) {
        super(context, items, columnCount);
        ditems = items;
        ctx = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridItemViewHolder holder;
        if (convertView == null) {
            DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
            // This must run before the holder is built, because the holder sizes its ImageView
            // from width; on a 1080-pixel screen each cell becomes 360 by 360.
            width = displayMetrics.widthPixels;

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.slideshow_gridview_item_list_ss, null);
            holder = new GridItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridItemViewHolder) convertView.getTag();
        }
        // Recycled cells reuse the holder's ImageView, so each bind starts a new Glide request
        // into it, showing the placeholder until the image arrives.
        Glide.with(ctx)
             .load(getItem(position).toString())
             .override(width / 3, width / 3)
             .centerCrop()
             .placeholder(R.mipmap.icon128)
             .crossFade()
             .into(holder.img_grid_item);

        return convertView;
    }

    private class GridItemViewHolder {

        private ImageView  img_grid_item;

        private GridItemViewHolder(View view) {
            img_grid_item = view.findViewById(R.id.img_grid_item);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width/3, width/3);
            img_grid_item.setLayoutParams(layoutParams);
        }
    }

}
