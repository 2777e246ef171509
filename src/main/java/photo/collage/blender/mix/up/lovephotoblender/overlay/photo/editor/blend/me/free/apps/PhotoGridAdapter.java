/*
 * Supplies grid cells for a list of PhotoItem objects, each showing the item's name and its image
 * file, which Universal Image Loader loads asynchronously with placeholders for loading, failure
 * and an empty URI. updateItems swaps the backing list and refreshes the grid, while
 * clearImageLoader empties the loader's memory and disk caches and stops it.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoGridAdapter extends ArrayAdapter {
    private int resourceId;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private ArrayList items;
    private Context appContext;
    Context context;

    public PhotoGridAdapter(Context context, int resourceId, ArrayList items) {
        super(context, resourceId, items);
        this.context = context;
        this.items = new ArrayList();
        this.resourceId = resourceId;
        appContext = context;
        // The caller's list is kept by reference, not copied.
        this.items = items;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_empty)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    public void clearImageLoader() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    public void updateItems(ArrayList photoItems) {
        items = photoItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts the items field, which updateItems can replace, rather than the list handed to
        // the superclass.
        return items.size();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh cell is inflated on every call and the recycled view is not reused, which the
        // ViewHolder lint suppression covers.
        View root = LayoutInflater.from(context).inflate(R.layout.c9527, parent, false);
        ImageView imageView = (ImageView) root.findViewById(R.id.imageViewItem9);
        TextView textView = (TextView) root.findViewById(R.id.textViewItem9);
        // Cells are square at screen width divided by 2.5; on a 1080-pixel-wide screen each side
        // is 432 pixels.
        imageView.getLayoutParams().width = (int) (AppConstants.screenWidth / 2.5);
        imageView.getLayoutParams().height = (int) (AppConstants.screenWidth / 2.5);
        PhotoItem photoItem = (PhotoItem) items.get(position);
        textView.setText(photoItem.getName());
        imageLoader.displayImage("file://" + photoItem.getPath(), imageView, displayOptions);
        return root;
    }
}
