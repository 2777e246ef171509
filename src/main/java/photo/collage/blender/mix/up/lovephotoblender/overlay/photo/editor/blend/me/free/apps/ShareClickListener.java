/*
 * Click handler that forwards any click straight to the PhotoShareActivity's openShareScreen
 * method, ignoring which view was clicked.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

	@Override
    public void onClick(View v) {
		activity.openShareScreen();
	}

	final PhotoShareActivity activity;

	ShareClickListener(PhotoShareActivity activity) {
		this.activity = activity;
	}
}
