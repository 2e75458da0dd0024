/*
 * Adapts a list of FrameModel entries to cells that each show the drawable resource named by the
 * model's ID inside a rounded, outlined frame. The list given to the constructor is kept by
 * reference, so count and items follow that list. Every getView call builds a fresh
 * rounded-rectangle drawable and sets it as the background of both the container and the image. It
 * then decodes the resource into a bitmap synchronously.
 */
package silverstone.slideshow.videomaker.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import silverstone.slideshow.videomaker.R;
import silverstone.slideshow.videomaker.model.FrameModel;

public class Frameadapter extends BaseAdapter {
	
	Context context;
	
	ArrayList<FrameModel> frames;
	private LayoutInflater inflater;
	private int resource;



	public Frameadapter(Context context,
	ArrayList<FrameModel> frames) {
			this.context=context;
			this.frames=frames;
			inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	@Override
	public int getCount() {
		return frames.size();
	}

	@Override
	public Object getItem(int i) {
		return frames.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Views are reused, but no holder is kept, so the children are looked up again on every
		// call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.slideshow_theme_item_ss, null);
		}

		ImageView img_theme=convertView.findViewById(R.id.img_theme);
		LinearLayout linear=convertView.findViewById(R.id.linear);

		// The corner radius of 50 and the stroke width of 10 are in pixels, and the stroke takes
		// the primary color.
		GradientDrawable shapeDrawable = new GradientDrawable();
		shapeDrawable.setShape(GradientDrawable.RECTANGLE);
		shapeDrawable.setCornerRadius(50);
		shapeDrawable.setStroke(10, context.getResources().getColor(R.color.colorPrimary));

		linear.setBackground(shapeDrawable);
		img_theme.setBackground(shapeDrawable);

		// Clipping to the outline is missing on older platforms
		try {
			// With clipping on, the bitmap is cut to the drawable's rounded outline; the fallback
			// only enlarges the shared drawable's radius to 70.
			img_theme.setClipToOutline(true);
		} catch (NoSuchMethodError e) {
			shapeDrawable.setCornerRadius(70);
		}

		resource=frames.get(position).getFrmId();
		// The resource is decoded on the calling thread at every bind, including binds of recycled
		// views.
		img_theme.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),resource));


		return convertView;

	}
	

}
