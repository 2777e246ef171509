/*
 * Applies the colour chosen in the picker dialog as a solid background: it fills the photo
 * container, clears the photo view and closes both side panels. When the tutorial preference "tut"
 * is 0, it also moves the tutorial to its photo step and saves "tut" as 1, so that step runs only
 * once.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenListener openListener;

    ColorPickedListener(ColorPickerOpenListener colorPickerOpenListener) {
        this.openListener = colorPickerOpenListener;
    }

    /**
     * A cancel changes nothing, so the previous background and panel state stay as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        this.openListener.activity.photoContainer.setBackgroundColor(i);
        // The colour is stored so that ColorPickerOpenListener opens the next dialog with it
        // preselected.
        this.openListener.activity.backgroundColor = i;
        // Both -1 values mean MATCH_PARENT, so the coloured container fills its parent.
        this.openListener.activity.photoContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Clearing the bitmap lets the solid colour show through in place of any earlier image
        // background.
        this.openListener.activity.photoView.setImageBitmap(null);
        BlendEditorActivity.seekLayout.setVisibility(View.GONE);
        BlendEditorActivity.adjustPanelHidden = true;
        BlendEditorActivity.backsLayout.setVisibility(View.GONE);
        BlendEditorActivity.backgroundPanelHidden = true;
        // A missing key reads as 9, so only a stored 0 enters the tutorial step.
        if (BlendEditorActivity.prefs.getInt("tut", 9) == 0) {
            BlendEditorActivity.backsLayout.setVisibility(View.GONE);
            BlendEditorActivity.backgroundPanelHidden = true;
            BlendEditorActivity.backgroundHint.setVisibility(View.GONE);
            // Swapping the hints and enabling only the camera/gallery button leaves adding a photo
            // as the next possible action.
            BlendEditorActivity.photoHint.setVisibility(View.VISIBLE);
            BlendEditorActivity.backgroundButton.setEnabled(false);
            BlendEditorActivity.cameraGalleryButton.setEnabled(true);
            BlendEditorActivity.opacityButton.setEnabled(false);
            BlendEditorActivity.startOverButton.setEnabled(false);
            BlendEditorActivity.deleteButton.setEnabled(false);
            BlendEditorActivity.doneButton.setEnabled(false);
            SharedPreferences.Editor edit = BlendEditorActivity.prefs.edit();
            edit.putInt("tut", 1);
            edit.commit();
        }
    }
}
