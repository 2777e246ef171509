/*
 * Opens an AmbilWarnaDialog on click, starting from TextActivity.savedColor, and passes itself to
 * ColorPickedListener2 so the chosen color can reach this activity's preview.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener2 implements View.OnClickListener {
    final TextEditActivity activity;

    ColorPickerOpenListener2(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(activity, TextActivity.savedColor, new ColorPickedListener2(this)).show();
    }
}
