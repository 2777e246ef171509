/*
 * Sets the opacity of the selected blend layer from a seek bar, and moves the first-run tutorial
 * on when the user lets go. The bar is read in reverse, so the far end of the track gives the
 * lowest alpha. The tutorial step is kept in shared preferences under "tut". Step 3 becomes step 4
 * here, and the touch listener installed here ends that step.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BlendEditorActivity activity;

    AlphaSeekListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reversed against the bar's maximum: with a maximum of 255, progress 55 gives alpha 200
        // and progress 255 gives 0.
        progress = BlendEditorActivity.opacitySeek.getMax() - progress;
        // With no layer selected, moving the bar changes nothing.
        if (BlendEditorActivity.selectedLayerView != null) {
            // Up to Jelly Bean the setAlpha path is taken; above it, setImageAlpha.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                BlendEditorActivity.selectedLayerView.setAlpha(progress);
            } else {
                BlendEditorActivity.selectedLayerView.setImageAlpha(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A missing key reads as 9, so only a stored step 3 triggers this block, and writing 4
        // keeps it from running twice.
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
            // The six buttons stay disabled until this listener sees a touch on the tutorial
            // layer.
            BlendEditorActivity.tutorialLayer.setOnTouchListener(new AlphaTutorialTouchListener(this));
            SharedPreferences.Editor ed = BlendEditorActivity.prefs.edit();
            ed.putInt("tut", 4);
            ed.commit();
        }
    }
}
