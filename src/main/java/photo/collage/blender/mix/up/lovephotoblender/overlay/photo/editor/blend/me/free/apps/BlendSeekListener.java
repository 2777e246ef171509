/*
 * Re-blurs the selected blend layer as its seek bar moves and, like AlphaSeekListener, moves the
 * first-run tutorial from step 3 to step 4 when the user lets go. Each change passes
 * BlendEditorActivity.cachedBitmap to the activity's applyBlur and puts the result on
 * selectedLayerView. The radius is recorded both in that view's content description and in the
 * activity's blurRadius.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class BlendSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BlendEditorActivity activity;

    BlendSeekListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Position 0 is raised to radius 1, so the layer, its description and blurRadius never
        // hold 0. Position 7 is used as radius 7.
        if (progress == 0) {
            BlendEditorActivity.selectedLayerView.setImageBitmap(this.activity.applyBlur(BlendEditorActivity.cachedBitmap, 1, BlendEditorActivity.selectedLayerView));
            BlendEditorActivity.selectedLayerView.setContentDescription("" + 1);
            this.activity.blurRadius = 1;
            return;
        }
        // Every move starts from cachedBitmap, not from the image the view currently shows.
        BlendEditorActivity.selectedLayerView.setImageBitmap(this.activity.applyBlur(BlendEditorActivity.cachedBitmap, progress, BlendEditorActivity.selectedLayerView));
        // The radius is stored as text on the layer view itself, so each layer carries its own
        // value.
        BlendEditorActivity.selectedLayerView.setContentDescription("" + progress);
        this.activity.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The same step check as in AlphaSeekListener: only a stored 3 triggers it and writing 4
        // stops it repeating. Here TutorialTouchListener ends the step.
        if (BlendEditorActivity.prefs.getInt("tut", 9) == 3) {
            BlendEditorActivity.backgroundHint.setVisibility(View.GONE);
            BlendEditorActivity.photoHint.setVisibility(View.GONE);
            BlendEditorActivity.adjustHint.setVisibility(View.GONE);
            BlendEditorActivity.onPhotoHint.setVisibility(View.GONE);
            BlendEditorActivity.seekHint.setVisibility(View.GONE);
            BlendEditorActivity.startOverHint.setVisibility(View.VISIBLE);
            BlendEditorActivity.doneHint.setVisibility(View.VISIBLE);
            BlendEditorActivity.deleteHint.setVisibility(View.VISIBLE);
            BlendEditorActivity.backgroundButton.setEnabled(false);
            BlendEditorActivity.cameraGalleryButton.setEnabled(false);
            BlendEditorActivity.opacityButton.setEnabled(false);
            BlendEditorActivity.startOverButton.setEnabled(false);
            BlendEditorActivity.deleteButton.setEnabled(false);
            BlendEditorActivity.doneButton.setEnabled(false);
            BlendEditorActivity.tutorialLayer.setOnTouchListener(new TutorialTouchListener(this));
            SharedPreferences.Editor ed = BlendEditorActivity.prefs.edit();
            ed.putInt("tut", 4);
            ed.commit();
        }
    }
}
