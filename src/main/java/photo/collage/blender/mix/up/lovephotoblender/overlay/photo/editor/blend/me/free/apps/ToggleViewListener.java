package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

/**
 * Shows or hides the background picker, with backgroundPanelHidden tracking which way the next click goes.
 */
class ToggleViewListener implements View.OnClickListener {
    final BlendEditorActivity activity;

    ToggleViewListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // True means the picker is hidden; opening it also hides the seek bar and marks
        // adjustPanelHidden.
        if (BlendEditorActivity.backgroundPanelHidden) {
            BlendEditorActivity.backsLayout.setVisibility(View.VISIBLE);
            BlendEditorActivity.backgroundPanelHidden = false;
            BlendEditorActivity.seekLayout.setVisibility(View.GONE);
            BlendEditorActivity.adjustPanelHidden = true;
        } else {
            BlendEditorActivity.backsLayout.setVisibility(View.GONE);
            BlendEditorActivity.backgroundPanelHidden = true;
        }
        // The background hint is set invisible after either branch, keeping its space in the
        // layout.
        BlendEditorActivity.backgroundHint.setVisibility(View.INVISIBLE);
    }
}
