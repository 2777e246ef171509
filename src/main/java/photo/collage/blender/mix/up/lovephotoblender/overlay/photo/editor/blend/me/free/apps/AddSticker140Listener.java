/*
 * On each click, builds an ImageView showing drawable st140 at half scale with its own
 * StickerTouchListener and appends it to the activity's stickerLayout.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;
import android.widget.ImageView;

class AddSticker140Listener implements View.OnClickListener {
    final StickerActivity activity;
    AddSticker140Listener(StickerActivity activity){this.activity = activity;}
    @Override
    public void onClick(View view) {
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.st140);
        imageView.setOnTouchListener(new StickerTouchListener());
        imageView.setScaleX(0.5f);
        imageView.setScaleY(0.5f);
        activity.stickerLayout.addView(imageView);
        // Kept in step with addView so UndoStickerListener can remove this newest child by index.
        activity.selectedIndex++;
        activity.removeButton.setVisibility(View.VISIBLE);
    }
}
