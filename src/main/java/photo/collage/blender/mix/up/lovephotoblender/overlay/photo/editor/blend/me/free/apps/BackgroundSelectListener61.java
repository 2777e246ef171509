/*
 * Click handler that hands the bgback61 drawable to loadBackgroundResource on the editor activity
 * given at construction; the clicked view is ignored.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class BackgroundSelectListener61 implements View.OnClickListener {
    final BlendEditorActivity activity;

    BackgroundSelectListener61(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadBackgroundResource(R.drawable.bgback61);
    }
}
