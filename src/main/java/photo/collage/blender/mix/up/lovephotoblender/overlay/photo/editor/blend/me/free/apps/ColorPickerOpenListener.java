/*
 * A click opens the colour picker, seeded with the activity's current backgroundColor, and passes
 * it a ColorPickedListener that can reach back to this activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener implements View.OnClickListener {
    final BlendEditorActivity activity;

    ColorPickerOpenListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View view) {
        new AmbilWarnaDialog(this.activity, this.activity.backgroundColor, new ColorPickedListener(this)).show();
    }
}
