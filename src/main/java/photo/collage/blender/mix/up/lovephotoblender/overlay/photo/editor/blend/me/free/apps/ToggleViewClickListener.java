package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;
import android.widget.Toast;

/**
 * Toggles the blend adjustment panel, or asks the user to pick an image first when none is loaded.
 */
class ToggleViewClickListener implements View.OnClickListener {
    final BlendEditorActivity activity;

    ToggleViewClickListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View v) {
        if (BlendEditorActivity.selectedLayerView == null) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.selectim), 1).show();
        } else if (BlendEditorActivity.adjustPanelHidden) {
            BlendEditorActivity.seekLayout.setVisibility(0);
            BlendEditorActivity.adjustPanelHidden = false;
            BlendEditorActivity.backsLayout.setVisibility(8);
            BlendEditorActivity.backgroundPanelHidden = true;
        } else {
            BlendEditorActivity.seekLayout.setVisibility(8);
            BlendEditorActivity.adjustPanelHidden = true;
        }
        // Tutorial step 2 is stored under "tut"; 9 is the default when the key is absent.
        if (BlendEditorActivity.prefs.getInt("tut", 9) == 2) {
            BlendEditorActivity.onPhotoHint.setVisibility(0);
        }
    }
}
