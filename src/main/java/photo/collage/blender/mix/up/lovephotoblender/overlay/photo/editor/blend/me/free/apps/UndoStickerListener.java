/*
 * Asks the owning PhotoShareActivity to load an interstitial each time an ad is closed.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class UndoStickerListener implements View.OnClickListener {
    final StickerActivity activity;
    UndoStickerListener(StickerActivity activity){this.activity = activity;}
    @Override
    public void onClick(View view) {
        // Removes the most recently added sticker; hides the button once none remain
        if (activity.selectedIndex > 0) {
            // Example: with the index at 2, child 2 is removed and the index becomes 1.
            activity.stickerLayout.removeViewAt(activity.selectedIndex);
            activity.selectedIndex--;
        }
        else if (activity.selectedIndex == 0) {
            // At index 0 the last child goes, the button is hidden and the index drops to -1; at
            // -1 neither branch runs, so further clicks do nothing.
            activity.stickerLayout.removeViewAt(activity.selectedIndex);
            activity.removeButton.setVisibility(View.INVISIBLE);
            activity.selectedIndex--;
        }
    }
}
