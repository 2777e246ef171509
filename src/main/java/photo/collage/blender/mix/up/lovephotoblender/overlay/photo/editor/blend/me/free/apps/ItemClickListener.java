/*
 * Handles a tap on a saved-picture list item. It starts PhotoShareActivity with the item's file
 * path under the "imgPath" extra, then calls showInterstitial.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final SavedCollagesActivity activity;

    ItemClickListener(SavedCollagesActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the tapped picture in the single view, then the interstitial.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, PhotoShareActivity.class);
        // position indexes photoItems directly, so that list must stay in the same order as the
        // adapter's rows.
        intent.putExtra("imgPath", ((PhotoItem) activity.photoItems.get(position)).getPath());
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
