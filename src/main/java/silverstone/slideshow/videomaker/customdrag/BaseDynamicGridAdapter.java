/*
 * Holds a context and a list of items for subclasses that supply getView. Count, item and id come
 * straight from the list.
 */
package silverstone.slideshow.videomaker.customdrag;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of a grid adapter over a list of items laid out in columnCount columns.
 */
public abstract class BaseDynamicGridAdapter extends BaseAdapter {

    private Context context;
    private List<?> items;

    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable across changes to the list.
        return position;
    }
}
