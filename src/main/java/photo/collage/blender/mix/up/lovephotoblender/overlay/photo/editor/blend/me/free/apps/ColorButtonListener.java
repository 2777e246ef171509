/*
 * Opens the AmbilWarna colour picker seeded with the current border colour; ColorPickerListener
 * receives the choice and reaches the activity through this listener.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorButtonListener implements View.OnClickListener {
    final BorderActivity activity;

    ColorButtonListener(BorderActivity borderActivity) {
        activity = borderActivity;
    }

    public void onClick(View view) {
        new AmbilWarnaDialog(activity, activity.borderColor, new ColorPickerListener(this)).show();
    }
}
