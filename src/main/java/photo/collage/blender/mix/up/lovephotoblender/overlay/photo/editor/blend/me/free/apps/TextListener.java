/*
 * Opens TextActivity on click, passing the current pixel height of the editor's forcalLayout as
 * the "forcal" extra; the height is 0 before the layout is measured.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class TextListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    TextListener(PhotoEditorActivity photoEditorActivity) {
        activity = photoEditorActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra("forcal", activity.forcalLayout.getHeight());
        activity.startActivity(intent);
    }
}
