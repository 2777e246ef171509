/*
 * Each click appends a new ImageView showing st111 to the host's stickerLayout, with its own
 * StickerTouchListener. It also raises the host's selectedIndex by one and shows removeButton.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener111 implements View.OnClickListener {

    final StickerActivity host;

    StickerClickListener111(StickerActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        final ImageView image = new ImageView(host);

        int drawable = R.drawable.st111;
        image.setImageResource(drawable);
        image.setOnTouchListener(new StickerTouchListener());

        image.setScaleX((float) (0.5));
        image.setScaleY((float) (0.5));

        // Appended as the last child, so it draws on top of stickers added earlier.
        host.stickerLayout.addView(image);
        host.selectedIndex++;
        host.removeButton.setVisibility(View.VISIBLE);
    }
}
