/*
 * Adds a new half-size ImageView showing st66 to the StickerActivity's sticker layout on each
 * click, then raises selectedIndex by one and shows the remove button.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;
import android.widget.ImageView;

class AddSticker66Listener implements View.OnClickListener {

	@Override
    public void onClick(View v) {
		ImageView add_sticker = new ImageView(activity);
		add_sticker.setImageResource(R.drawable.st66);
		add_sticker.setOnTouchListener(new StickerTouchListener());
		// Scaling only changes drawing: the view appears at half size but keeps its full layout
		// bounds.
		add_sticker.setScaleX((float)0.5);
		add_sticker.setScaleY((float)0.5);
		activity.stickerLayout.addView(add_sticker);
		activity.selectedIndex++;
		activity.removeButton.setVisibility(View.VISIBLE);
	}

	final StickerActivity activity;

	AddSticker66Listener(StickerActivity activity) {
		this.activity = activity;
	}
}
