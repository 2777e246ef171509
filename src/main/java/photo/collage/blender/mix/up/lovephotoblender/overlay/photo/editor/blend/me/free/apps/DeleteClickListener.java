package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ShareActivity activity;

    DeleteClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates straight to activity.showDeleteDialog(), and the listener holds no state of its own.
     */
    @Override
    public void onClick(View view) {
        activity.showDeleteDialog();
    }
}
