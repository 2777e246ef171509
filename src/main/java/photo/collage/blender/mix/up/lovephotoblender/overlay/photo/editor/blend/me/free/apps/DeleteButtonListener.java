package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

/**
 * There is one listener per PhotoShareActivity, and that activity stays reachable while the button
 * holds the listener.
 */
class DeleteButtonListener implements View.OnClickListener {

	/**
	 * Passes the click straight to the activity's delete routine.
	 */
	@Override
    public void onClick(View v) {
		activity.showDeleteDialog();
	}

	final PhotoShareActivity activity;

	DeleteButtonListener(PhotoShareActivity activity) {
		this.activity = activity;
	}
}
