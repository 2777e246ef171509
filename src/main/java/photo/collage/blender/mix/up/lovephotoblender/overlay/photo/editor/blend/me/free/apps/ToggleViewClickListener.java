/*
 * Opens or closes the adjust panel, seekLayout, for the selected layer, and tracks its state in
 * adjustPanelHidden.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;
import android.widget.Toast;

class ToggleViewClickListener implements View.OnClickListener {
    final BlendEditorActivity activity;

    ToggleViewClickListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Without a selected layer, the user gets a toast and no panel changes.
        if (BlendEditorActivity.selectedLayerView == null) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.selectim), Toast.LENGTH_LONG).show();
        } else if (BlendEditorActivity.adjustPanelHidden) {
            BlendEditorActivity.seekLayout.setVisibility(View.VISIBLE);
            BlendEditorActivity.adjustPanelHidden = false;
            // Opening the adjust panel closes the background panel, so this button never leaves
            // both open.
            BlendEditorActivity.backsLayout.setVisibility(View.GONE);
            BlendEditorActivity.backgroundPanelHidden = true;
        } else {
            BlendEditorActivity.seekLayout.setVisibility(View.GONE);
            BlendEditorActivity.adjustPanelHidden = true;
        }
        // At tutorial step 2 the on-photo hint is shown after every click, including one that only
        // produced the toast.
        if (BlendEditorActivity.prefs.getInt("tut", 9) == 2) {
            BlendEditorActivity.onPhotoHint.setVisibility(View.VISIBLE);
        }
    }
}
