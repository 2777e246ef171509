/*
 * Starts CropActivity from PhotoEditorActivity and passes the current height of forcalLayout as
 * the "forcal" extra. That height is 0 until the layout has been measured.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class OpenCropClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    OpenCropClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, CropActivity.class);
        intent.putExtra("forcal", this.activity.forcalLayout.getHeight());
        this.activity.startActivity(intent);
    }
}
